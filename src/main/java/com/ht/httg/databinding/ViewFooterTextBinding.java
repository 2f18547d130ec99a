/*
 * Abstract binding for the view_footer_text layout with no view fields of its own; callers reach
 * the layout only through the root. Inflate builds a new tree and bind wraps an existing view, and
 * each returns the subclass cast to this type.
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
public abstract class ViewFooterTextBinding extends ViewDataBinding {
  protected ViewFooterTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFooterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewFooterTextBinding>inflateInternal(inflater, R.layout.view_footer_text, root, attachToRoot, null);
  }

  /**
   * Nullable result, so the caller checks it before use.
   */
  @Nullable
  public static ViewFooterTextBinding bind(@NonNull View view) {
    return (ViewFooterTextBinding) bind(null, view, R.layout.view_footer_text);
  }
}
