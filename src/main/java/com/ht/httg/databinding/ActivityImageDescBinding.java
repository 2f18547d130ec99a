/*
 * Abstract binding for activity_image_desc with no view fields and no variables. Callers get an
 * instance only through inflate or bind, and the concrete subclass handles rebinding.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Photo/cover guide page: static text only, the screen sets nothing but its title.
 */
public abstract class ActivityImageDescBinding extends ViewDataBinding {



  /**
   * Passes the component, root and observable slot count straight to ViewDataBinding, since there
   * are no view fields to store.
   */
  protected ActivityImageDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }


  @NonNull
  public static ActivityImageDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. The trailing null means no
    // DataBindingComponent is used.
    return ViewDataBinding.<ActivityImageDescBinding>inflateInternal(inflater, R.layout.activity_image_desc, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityImageDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters have no parent to resolve against, and
    // nothing is attached.
    return ViewDataBinding.<ActivityImageDescBinding>inflateInternal(inflater, R.layout.activity_image_desc, null, false, null);
  }

  public static ActivityImageDescBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, again with a null component.
    return (ActivityImageDescBinding) bind(null, view, R.layout.activity_image_desc);
  }
}
