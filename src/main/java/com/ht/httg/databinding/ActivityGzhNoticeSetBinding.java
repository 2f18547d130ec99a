/*
 * Declares the handles of the notice-settings layout: a tip text, an image and a save button, and
 * the save handler the layout binds. The subclass assigns the views and implements setClick.
 * getClick returns the last handler set, or null before one is set.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_gzh_notice_set.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivityGzhNoticeSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip;
  @NonNull
  public final android.widget.ImageView ivGzh;
  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Its onSaveClick runs when the save button is tapped, looked up at tap time.
   */
  @Bindable
  protected com.ht.httg.ui.activity.GzhNoticeSetActivity.SaveImageHandler mClick;

  protected ActivityGzhNoticeSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTip, android.widget.ImageView ivGzh, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.ivGzh = ivGzh;
    this.tvSave = tvSave;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.GzhNoticeSetActivity.SaveImageHandler click);

  @Nullable
  public com.ht.httg.ui.activity.GzhNoticeSetActivity.SaveImageHandler getClick() {
    return mClick;
  }
}
