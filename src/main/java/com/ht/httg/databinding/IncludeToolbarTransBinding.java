/*
 * Declares the binding for include_toolbar_trans, with no view fields, and static inflate and bind
 * methods tied to that layout id.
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
public abstract class IncludeToolbarTransBinding extends ViewDataBinding {
  /**
   * Hands only the root and the local field count to the base class.
   */
  protected IncludeToolbarTransBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeToolbarTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeToolbarTransBinding>inflateInternal(inflater, R.layout.include_toolbar_trans, root, attachToRoot, null);
  }

  @Nullable
  public static IncludeToolbarTransBinding bind(@NonNull View view) {
    // Finds the binding of a view inflated from include_toolbar_trans.
    return (IncludeToolbarTransBinding) bind(null, view, R.layout.include_toolbar_trans);
  }
}
