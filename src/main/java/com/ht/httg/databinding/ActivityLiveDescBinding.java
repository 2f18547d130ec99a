/*
 * Abstract binding for activity_live_desc that exposes one ImageView and no variables. Callers
 * obtain it through inflate or bind, each with a null DataBindingComponent.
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
 * Live-streaming guide: one long image the user can long-press to save.
 */
public abstract class ActivityLiveDescBinding extends ViewDataBinding {

  /**
   * The only view reference, stored once by the constructor.
   */
  @NonNull
  public final android.widget.ImageView iv;


  protected ActivityLiveDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv) {
    // The observable slot count goes to the base class before the view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }


  @NonNull
  public static ActivityLiveDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityLiveDescBinding>inflateInternal(inflater, R.layout.activity_live_desc, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLiveDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<ActivityLiveDescBinding>inflateInternal(inflater, R.layout.activity_live_desc, null, false, null);
  }

  public static ActivityLiveDescBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return (ActivityLiveDescBinding) bind(null, view, R.layout.activity_live_desc);
  }
}
