/*
 * Exposes a group name TextView, an edit ImageView and a delete TextView as final fields, set once
 * from the subclass's mapped views.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One quick reply group with its edit and delete buttons.
 */
public abstract class RvItemMsgGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGroupName;
  @NonNull
  public final android.widget.ImageView ivEdit;
  @NonNull
  public final android.widget.TextView tvDel;

  /**
   * Views arrive in slot order 1 to 3; swapping the two TextViews would still compile but bind the
   * wrong view.
   */
  protected RvItemMsgGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGroupName,
      android.widget.ImageView ivEdit,
      android.widget.TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
    this.ivEdit = ivEdit;
    this.tvDel = tvDel;
  }
}
