/*
 * Declares the binding for include_toolbar with no view fields, plus inflate and bind methods that
 * tie the class to that layout id.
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
public abstract class IncludeToolbarBinding extends ViewDataBinding {
  /**
   * Only passes the root and the local field count to the base class.
   */
  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeToolbarBinding>inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, null);
  }

  @Nullable
  public static IncludeToolbarBinding bind(@NonNull View view) {
    // Looks up the binding of a view inflated from include_toolbar.
    return (IncludeToolbarBinding) bind(null, view, R.layout.include_toolbar);
  }
}
