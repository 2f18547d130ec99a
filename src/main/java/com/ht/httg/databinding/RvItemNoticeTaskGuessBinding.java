/*
 * Keeps final references to the fifteen views of a recommended notice task row. The generated
 * subclass hands them over in slot order, and the code filling a row then sets each view directly.
 * clTopBg is a ConstraintLayout and every other field is an ImageView or a TextView; nothing here
 * binds data or holds state beyond these references.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Recommended notice task row: picture, value, contact type, title, tags, demands and the not-interested panel.
 */
public abstract class RvItemNoticeTaskGuessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;
  @NonNull
  public final android.widget.ImageView ivAcceptOffer;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * Its id in the subclass table is R.id.ivCancel, in camel case unlike the others, so the layout
   * must use that exact id.
   */
  @NonNull
  public final android.widget.ImageView ivCancel;
  @NonNull
  public final android.widget.ImageView ivTaskRequire;
  @NonNull
  public final android.widget.ImageView ivTaskType;
  @NonNull
  public final android.widget.ImageView ivTaskPushWay;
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
   * ivImg is slot 1, ivCancel slot 4, tvContactType slot 9 and tvInterested slot 15. The subclass
   * casts bindings[n] for the nth view parameter, so the two orders must change together.
   */
  protected RvItemNoticeTaskGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.ImageView ivAcceptOffer,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivCancel,
      android.widget.ImageView ivTaskRequire,
      android.widget.ImageView ivTaskType,
      android.widget.ImageView ivTaskPushWay,
      android.widget.TextView tvPrice,
      android.widget.TextView tvContactType,
      android.widget.TextView tvFansDemand,
      android.widget.TextView tvPriceDemand,
      android.widget.TextView tvCount,
      android.widget.TextView tvTime,
      androidx.constraintlayout.widget.ConstraintLayout clTopBg,
      android.widget.TextView tvInterested) {
    // Passes the observed-field count on to the base class; the subclass gives 0, so no field
    // listeners are created.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivAcceptOffer = ivAcceptOffer;
    this.tvTitle = tvTitle;
    this.ivCancel = ivCancel;
    this.ivTaskRequire = ivTaskRequire;
    this.ivTaskType = ivTaskType;
    this.ivTaskPushWay = ivTaskPushWay;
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
