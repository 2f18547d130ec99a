/*
 * Gives direct, final references to the sixteen views of a grid-style notice task card, so the
 * code filling a card sets images and text without view lookups. The generated subclass maps these
 * views from the inflated layout and hands them to the protected constructor in slot order; this
 * class only stores them. Nine fields are TextViews, six are ImageViews and one, clTopBg, is a
 * ConstraintLayout.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Notice task card (grid): picture, value, title, tags, demands, sign-up count and the not-interested panel.
 */
public abstract class RvItemNoticeTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;
  @NonNull
  public final android.widget.ImageView ivPushWay;
  @NonNull
  public final android.widget.ImageView ivDelete;
  @NonNull
  public final android.widget.ImageView ivAcceptOffer;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.ImageView ivTaskRequire;
  @NonNull
  public final android.widget.ImageView ivTaskType;
  @NonNull
  public final android.widget.TextView tvXhsBmStatus;
  @NonNull
  public final android.widget.TextView tvNeedCar;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvFansDemand;
  @NonNull
  public final android.widget.TextView tvPriceDemand;
  @NonNull
  public final android.widget.TextView tvCount;
  @NonNull
  public final android.widget.TextView tvTime;
  /**
   * This is the only container among the fields, so the layout must have a ConstraintLayout with
   * id cl_top_bg, or the cast in the subclass fails.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTopBg;
  @NonNull
  public final android.widget.TextView tvNotCare;

  /**
   * Argument order equals slot order: ivImg is slot 1, tvTitle slot 5, clTopBg slot 15 and
   * tvNotCare slot 16. Inserting a view means shifting every later slot in the subclass's id table
   * and cast list too.
   */
  protected RvItemNoticeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.ImageView ivPushWay,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivAcceptOffer,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivTaskRequire,
      android.widget.ImageView ivTaskType,
      android.widget.TextView tvXhsBmStatus,
      android.widget.TextView tvNeedCar,
      android.widget.TextView tvPrice,
      android.widget.TextView tvFansDemand,
      android.widget.TextView tvPriceDemand,
      android.widget.TextView tvCount,
      android.widget.TextView tvTime,
      androidx.constraintlayout.widget.ConstraintLayout clTopBg,
      android.widget.TextView tvNotCare) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivPushWay = ivPushWay;
    this.ivDelete = ivDelete;
    this.ivAcceptOffer = ivAcceptOffer;
    this.tvTitle = tvTitle;
    this.ivTaskRequire = ivTaskRequire;
    this.ivTaskType = ivTaskType;
    this.tvXhsBmStatus = tvXhsBmStatus;
    this.tvNeedCar = tvNeedCar;
    this.tvPrice = tvPrice;
    this.tvFansDemand = tvFansDemand;
    this.tvPriceDemand = tvPriceDemand;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.clTopBg = clTopBg;
    this.tvNotCare = tvNotCare;
  }
}
