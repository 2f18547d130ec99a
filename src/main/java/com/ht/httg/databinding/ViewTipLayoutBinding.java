/*
 * Typed entry point for the view_tip_layout layout. Instances are created by inflate from the
 * layout resource, or by bind around an already inflated tree. ViewTipLayoutBindingImpl implements
 * the rest.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Holds only the root; no code reads views of this layout.
 */
public abstract class ViewTipLayoutBinding extends ViewDataBinding {
  /**
   * The concrete subclass always passes 0 for the local field count, as no fields are observed.
   */
  protected ViewTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewTipLayoutBinding>inflateInternal(inflater, R.layout.view_tip_layout, root, attachToRoot, null);
  }

  @Nullable
  public static ViewTipLayoutBinding bind(@NonNull View view) {
    // Uses the base bind with no binding component and this layout's id, then casts the result
    // down to this type.
    return (ViewTipLayoutBinding) bind(null, view, R.layout.view_tip_layout);
  }
}
