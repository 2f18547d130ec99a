/*
 * Exposes final references to the thirteen views of a list-style notice task row. The generated
 * subclass hands them over in slot order, and the code filling a row sets each view directly.
 * Unlike the grid card, the tag area here is a single TextView, tvType, not separate icon
 * ImageViews; clTopBg is a ConstraintLayout.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Notice task row (list): picture, value, contact type, title, tag icons, demands and the not-interested panel.
 */
public abstract class RvItemNoticeTaskLinearBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;
  @NonNull
  public final android.widget.ImageView ivAcceptOffer;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.ImageView ivDelete;
  /**
   * A TextView in slot 5, where the grid card uses icon ImageViews for its tags.
   */
  @NonNull
  public final android.widget.TextView tvType;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvContactType;
  @NonNull
  public final android.widget.TextView tvFansDemand;
  @NonNull
  public final android.widget.TextView tvPriceDemand;
  @NonNull
  public final android.widget.TextView tvCount;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopBg;
  @NonNull
  public final android.widget.TextView tvInterested;

  /**
   * Argument order equals slot order, from ivImg in slot 1 to tvInterested in slot 13. Changing
   * one means changing the id table and casts in the subclass as well.
   */
  protected RvItemNoticeTaskLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.ImageView ivAcceptOffer,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivDelete,
      android.widget.TextView tvType,
      android.widget.TextView tvPrice,
      android.widget.TextView tvContactType,
      android.widget.TextView tvFansDemand,
      android.widget.TextView tvPriceDemand,
      android.widget.TextView tvCount,
      android.widget.TextView tvTime,
      androidx.constraintlayout.widget.ConstraintLayout clTopBg,
      android.widget.TextView tvInterested) {
    // The base class uses _localFieldCount to size its observer table; 0 arrives from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivAcceptOffer = ivAcceptOffer;
    this.tvTitle = tvTitle;
    this.ivDelete = ivDelete;
    this.tvType = tvType;
    this.tvPrice = tvPrice;
    this.tvContactType = tvContactType;
    this.tvFansDemand = tvFansDemand;
    this.tvPriceDemand = tvPriceDemand;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.clTopBg = clTopBg;
    this.tvInterested = tvInterested;
  }
}
