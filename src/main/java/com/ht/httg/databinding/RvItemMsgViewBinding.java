/*
 * Exposes six views as final fields: the avatar and mute images, and the name, last message, time
 * and tip text views. The generated subclass finds them by id and passes them in slot order.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One recent IM contact: avatar, name, last message, time, mute mark and unread count.
 */
public abstract class RvItemMsgViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMsgIcon;
  @NonNull
  public final android.widget.TextView tvMsgName;
  @NonNull
  public final android.widget.TextView tvMsgContent;
  @NonNull
  public final android.widget.TextView tvMsgTime;
  @NonNull
  public final android.widget.ImageView ivMsgNoDisturbing;
  @NonNull
  public final android.widget.TextView tvItemTip;

  /**
   * Parameter order follows slots 1 to 6 of the subclass; four of them are TextViews, so a
   * misordered call still compiles.
   */
  protected RvItemMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMsgIcon,
      android.widget.TextView tvMsgName,
      android.widget.TextView tvMsgContent,
      android.widget.TextView tvMsgTime,
      android.widget.ImageView ivMsgNoDisturbing,
      android.widget.TextView tvItemTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgIcon = ivMsgIcon;
    this.tvMsgName = tvMsgName;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.ivMsgNoDisturbing = ivMsgNoDisturbing;
    this.tvItemTip = tvItemTip;
  }
}
