/*
 * Typed entry point for the view_header_search layout. Callers get an instance either from
 * inflate, which builds the view tree from the layout, or from bind, which attaches to a tree that
 * already exists. ViewHeaderSearchBindingImpl supplies the concrete behaviour.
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
public abstract class ViewHeaderSearchBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 for the local field count because this layout observes no data
   * fields.
   */
  protected ViewHeaderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHeaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewHeaderSearchBinding>inflateInternal(inflater, R.layout.view_header_search, root, attachToRoot, null);
  }

  @Nullable
  public static ViewHeaderSearchBinding bind(@NonNull View view) {
    // Delegates to the base class's generic bind with no binding component and this layout's id,
    // then narrows the result to this type.
    return (ViewHeaderSearchBinding) bind(null, view, R.layout.view_header_search);
  }
}
