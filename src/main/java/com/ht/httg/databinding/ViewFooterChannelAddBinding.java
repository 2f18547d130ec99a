/*
 * Abstract binding for the view_footer_channel_add layout that exposes no view fields, so callers
 * work only with the root. Inflate creates the layout and bind wraps an existing instance, both
 * returning the subclass cast to this type.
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
public abstract class ViewFooterChannelAddBinding extends ViewDataBinding {
  protected ViewFooterChannelAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null as the last argument supplies no binding component to the inflation.
   */
  @NonNull
  public static ViewFooterChannelAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewFooterChannelAddBinding>inflateInternal(inflater, R.layout.view_footer_channel_add, root, attachToRoot, null);
  }

  @Nullable
  public static ViewFooterChannelAddBinding bind(@NonNull View view) {
    return (ViewFooterChannelAddBinding) bind(null, view, R.layout.view_footer_channel_add);
  }
}
