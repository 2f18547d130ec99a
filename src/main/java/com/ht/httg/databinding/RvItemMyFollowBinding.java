/*
 * Exposes six views of a user row as final fields: an avatar image, two FrameLayout containers,
 * and the name, info and follow-label text views. The generated subclass maps them by id and
 * passes them in slot order.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One followed user or fan: avatar, name, info and the follow button.
 */
public abstract class RvItemMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUserIcon;
  /**
   * Despite its name this is a FrameLayout, not a TextView; the same holds for tvFollow.
   */
  @NonNull
  public final android.widget.FrameLayout tvNickName;
  @NonNull
  public final android.widget.TextView tvUserName;
  @NonNull
  public final android.widget.TextView tvUserInfo;
  @NonNull
  public final android.widget.FrameLayout tvFollow;
  @NonNull
  public final android.widget.TextView tvUserFollow;

  /**
   * Parameters follow slots 1 to 6 of the subclass.
   */
  protected RvItemMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivUserIcon,
      android.widget.FrameLayout tvNickName,
      android.widget.TextView tvUserName,
      android.widget.TextView tvUserInfo,
      android.widget.FrameLayout tvFollow,
      android.widget.TextView tvUserFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.tvNickName = tvNickName;
    this.tvUserName = tvUserName;
    this.tvUserInfo = tvUserInfo;
    this.tvFollow = tvFollow;
    this.tvUserFollow = tvUserFollow;
  }
}
