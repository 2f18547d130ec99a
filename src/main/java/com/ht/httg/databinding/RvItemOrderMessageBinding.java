/*
 * Holds a message row's four views as final fields; the Impl subclass finds each by id and passes
 * it in once through the constructor.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One order message: avatar, name, time and content.
 */
public abstract class RvItemOrderMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOrderMsgIcon;
  @NonNull
  public final android.widget.TextView tvOrderMsgName;
  @NonNull
  public final android.widget.TextView tvOrderMsgTime;
  @NonNull
  public final android.widget.TextView tvOrderMsgContent;

  /**
   * Argument order matches slots 1 to 4 of the Impl's id map; swapping two of the same-typed
   * TextView arguments would compile but put text in the wrong view.
   */
  protected RvItemOrderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivOrderMsgIcon,
      android.widget.TextView tvOrderMsgName,
      android.widget.TextView tvOrderMsgTime,
      android.widget.TextView tvOrderMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderMsgIcon = ivOrderMsgIcon;
    this.tvOrderMsgName = tvOrderMsgName;
    this.tvOrderMsgTime = tvOrderMsgTime;
    this.tvOrderMsgContent = tvOrderMsgContent;
  }
}
