/*
 * Holds final references to the two views, stored as passed in. The Impl subclass fills them from
 * bindings slots 1 and 2, and the layout has no variables.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Seller contact row: the masked contact and its copy button.
 */
public abstract class FragmentOrderDetailConnectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConnectType;
  @NonNull
  public final android.widget.TextView btnCopy;

  protected FragmentOrderDetailConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConnectType,
      android.widget.TextView btnCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConnectType = tvConnectType;
    this.btnCopy = btnCopy;
  }
}
