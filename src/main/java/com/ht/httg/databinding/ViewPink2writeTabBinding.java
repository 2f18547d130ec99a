/*
 * Typed entry point for the view_pink2write_tab layout. A caller either inflates a new view tree
 * through inflate or wraps an existing one through bind. The behaviour lives in
 * ViewPink2writeTabBindingImpl.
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
public abstract class ViewPink2writeTabBinding extends ViewDataBinding {
  /**
   * The Impl subclass supplies 0 as the local field count because the layout observes no fields.
   */
  protected ViewPink2writeTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPink2writeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewPink2writeTabBinding>inflateInternal(inflater, R.layout.view_pink2write_tab, root, attachToRoot, null);
  }

  @Nullable
  public static ViewPink2writeTabBinding bind(@NonNull View view) {
    // Passes no binding component and this layout's id to the base bind, then narrows the returned
    // binding to this class.
    return (ViewPink2writeTabBinding) bind(null, view, R.layout.view_pink2write_tab);
  }
}
