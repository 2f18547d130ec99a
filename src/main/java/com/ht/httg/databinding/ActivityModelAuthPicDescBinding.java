/*
 * Typed entry point for the activity_model_auth_pic_desc layout, which exposes no views and no
 * variables. Callers get an instance through the static inflate or bind methods, and the data
 * binding runtime picks the concrete binding for that layout id.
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
 * Unqualified-photo guide for model authentication: static text only.
 */
public abstract class ActivityModelAuthPicDescBinding extends ViewDataBinding {



  /**
   * _localFieldCount is the number of observable slots the base class reserves; the concrete
   * binding passes 0.
   */
  protected ActivityModelAuthPicDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }


  @NonNull
  public static ActivityModelAuthPicDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null binding component selects the default one; with attachToRoot false the root ViewGroup
    // only supplies layout params.
    return ViewDataBinding.<ActivityModelAuthPicDescBinding>inflateInternal(inflater, R.layout.activity_model_auth_pic_desc, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityModelAuthPicDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityModelAuthPicDescBinding>inflateInternal(inflater, R.layout.activity_model_auth_pic_desc, null, false, null);
  }

  public static ActivityModelAuthPicDescBinding bind(@NonNull View view) {
    // The view must come from this layout, since the layout id selects the binding class the cast
    // expects.
    return (ActivityModelAuthPicDescBinding) bind(null, view, R.layout.activity_model_auth_pic_desc);
  }
}
