/*
 * Keeps the five views of one timeline row: two TextViews, an ImageView and two plain Views above
 * and below it, typed as View so any view class with those ids fits.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One step of the parcel trace, with the timeline lines around the dot.
 */
public abstract class RvItemExpressInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvExpressTime;
  @NonNull
  public final android.view.View lineTop;
  @NonNull
  public final android.widget.ImageView ivStatus;
  @NonNull
  public final android.view.View lineBottom;
  @NonNull
  public final android.widget.TextView tvExpressContent;

  /**
   * The order here, time, lineTop, ivStatus, lineBottom, content, is the slot order 1 to 5 that
   * the subclass casts.
   */
  protected RvItemExpressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvExpressTime,
      android.view.View lineTop,
      android.widget.ImageView ivStatus,
      android.view.View lineBottom,
      android.widget.TextView tvExpressContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpressTime = tvExpressTime;
    this.lineTop = lineTop;
    this.ivStatus = ivStatus;
    this.lineBottom = lineBottom;
    this.tvExpressContent = tvExpressContent;
  }
}
