/*
 * Holds the switch row's title and two frame views as final fields, set once in the constructor
 * from views the Impl subclass finds by id.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The invited-orders switch row.
 */
public abstract class RvItemOrderInviteButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.FrameLayout btnOpen;
  @NonNull
  public final android.widget.FrameLayout ivInviteOpen;

  /**
   * Order matters: the Impl passes slots 1, 2 and 3, mapped from tvTitle, btnOpen and
   * iv_invite_open, and both frames share a type, so a swap would still compile.
   */
  protected RvItemOrderInviteButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.FrameLayout btnOpen,
      android.widget.FrameLayout ivInviteOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnOpen = btnOpen;
    this.ivInviteOpen = ivInviteOpen;
  }
}
