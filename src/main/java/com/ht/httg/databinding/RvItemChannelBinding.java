/*
 * Keeps final references to two views of a channel row, passed in by a subclass and stored after
 * the root and observed-field count go to ViewDataBinding.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One channel: icon and name.
 */
public abstract class RvItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;
  @NonNull
  public final android.widget.TextView tv;

  protected RvItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }
}
