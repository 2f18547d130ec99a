/*
 * Exposes the views of one report grid cell. Here item is the FrameLayout root itself, in slot 0,
 * and the Impl clears the root's tag through this field rather than through a separate root field.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One report picture or video in the grid, with its selected mark.
 */
public abstract class RvItemReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout item;
  @NonNull
  public final android.widget.ImageView iv;
  @NonNull
  public final android.widget.ImageView ivVideo;
  @NonNull
  public final android.widget.ImageView tvSelect;

  /**
   * iv, ivVideo and tvSelect arrive from slots 1 to 3, and all three are cast to ImageView,
   * tvSelect included.
   */
  protected RvItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout item,
      android.widget.ImageView iv,
      android.widget.ImageView ivVideo,
      android.widget.ImageView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.iv = iv;
    this.ivVideo = ivVideo;
    this.tvSelect = tvSelect;
  }
}
