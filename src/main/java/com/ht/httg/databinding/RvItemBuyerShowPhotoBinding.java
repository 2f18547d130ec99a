/*
 * Keeps final references to the twelve views of an own-album row, so they can be set and toggled
 * directly. A subclass finds the views and passes them, in parameter order, to the protected
 * constructor. That constructor forwards the root and observed-field count to ViewDataBinding and
 * stores each one.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Own buyer-show album card: cover, count, audit state, delete overlay and the visibility panel.
 */
public abstract class RvItemBuyerShowPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;
  @NonNull
  public final android.widget.TextView tvBuyerShowPicCount;
  /**
   * A FrameLayout, not a TextView: code using this field gets container methods only.
   */
  @NonNull
  public final android.widget.FrameLayout tvRefuseReason;
  @NonNull
  public final android.widget.TextView tvBuyerShowState;
  @NonNull
  public final android.widget.ImageView ivHide;
  @NonNull
  public final android.widget.FrameLayout flDelete;
  /**
   * An ImageView, so it takes an image or a click listener rather than children.
   */
  @NonNull
  public final android.widget.ImageView clDelete;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHide;
  @NonNull
  public final android.widget.TextView tvSelfLook;
  @NonNull
  public final android.widget.TextView tvSelfLookTip;
  /**
   * A TextView, so image setters do not apply to it.
   */
  @NonNull
  public final android.widget.TextView ivDeleteSelected;
  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The twelve parameters are positional and several share a type, so a reordered subclass call
   * would still compile with views swapped.
   */
  protected RvItemBuyerShowPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.TextView tvBuyerShowPicCount,
      android.widget.FrameLayout tvRefuseReason,
      android.widget.TextView tvBuyerShowState,
      android.widget.ImageView ivHide,
      android.widget.FrameLayout flDelete,
      android.widget.ImageView clDelete,
      androidx.constraintlayout.widget.ConstraintLayout clHide,
      android.widget.TextView tvSelfLook,
      android.widget.TextView tvSelfLookTip,
      android.widget.TextView ivDeleteSelected,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvBuyerShowPicCount = tvBuyerShowPicCount;
    this.tvRefuseReason = tvRefuseReason;
    this.tvBuyerShowState = tvBuyerShowState;
    this.ivHide = ivHide;
    this.flDelete = flDelete;
    this.clDelete = clDelete;
    this.clHide = clHide;
    this.tvSelfLook = tvSelfLook;
    this.tvSelfLookTip = tvSelfLookTip;
    this.ivDeleteSelected = ivDeleteSelected;
    this.tvCancel = tvCancel;
  }
}
