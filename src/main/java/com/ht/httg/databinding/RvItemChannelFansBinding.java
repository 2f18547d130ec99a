/*
 * Keeps final references to three views of a channel row with fans, passed positionally by a
 * subclass. The constructor forwards the root and observed-field count to ViewDataBinding, then
 * stores each view.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One channel with its fan count.
 */
public abstract class RvItemChannelFansBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;
  @NonNull
  public final android.widget.TextView tv;
  @NonNull
  public final android.widget.TextView tvFans;

  protected RvItemChannelFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.TextView tv,
      android.widget.TextView tvFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvFans = tvFans;
  }
}
