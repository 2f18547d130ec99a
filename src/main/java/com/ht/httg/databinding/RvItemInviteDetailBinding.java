/*
 * Gives an adapter direct references to the four TextViews of an invited-user row; the constructor
 * only stores what the generated subclass hands it.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Invited user: name, type, register time and auth state.
 */
public abstract class RvItemInviteDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInviteName;
  @NonNull
  public final android.widget.TextView tvType;
  @NonNull
  public final android.widget.TextView tvOrderTime;
  @NonNull
  public final android.widget.TextView tvOrderStatus;

  /**
   * The four views arrive in the order of slots 1 to 4 of the subclass's id table, so reordering
   * these parameters without that table would send each text to the wrong view.
   */
  protected RvItemInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvInviteName,
      android.widget.TextView tvType,
      android.widget.TextView tvOrderTime,
      android.widget.TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInviteName = tvInviteName;
    this.tvType = tvType;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderStatus = tvOrderStatus;
  }
}
