/*
 * Keeps final references to the six views of a buyer-show image row, so callers reach them without
 * lookups. A subclass finds the views in the inflated tree and hands them to the protected
 * constructor. That constructor passes the root and observed-field count up to ViewDataBinding,
 * then stores each view.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Buyer-show image card: cover, picture count, title and author.
 */
public abstract class RvItemBuyerShowImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBuyerShowPic;
  @NonNull
  public final android.widget.TextView tvBuyerShowPicCount;
  @NonNull
  public final android.widget.TextView tvBuyerShowTitle;
  @NonNull
  public final android.widget.ImageView ivBuyerShowUserImg;
  @NonNull
  public final android.widget.TextView tvBuyerShowUserName;
  @NonNull
  public final android.widget.TextView tvBuyerShowOrderCount;

  /**
   * Parameters are positional, so the subclass must pass views in this order; swapping two of the
   * same-typed TextViews would still compile.
   */
  protected RvItemBuyerShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBuyerShowPic,
      android.widget.TextView tvBuyerShowPicCount,
      android.widget.TextView tvBuyerShowTitle,
      android.widget.ImageView ivBuyerShowUserImg,
      android.widget.TextView tvBuyerShowUserName,
      android.widget.TextView tvBuyerShowOrderCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuyerShowPic = ivBuyerShowPic;
    this.tvBuyerShowPicCount = tvBuyerShowPicCount;
    this.tvBuyerShowTitle = tvBuyerShowTitle;
    this.ivBuyerShowUserImg = ivBuyerShowUserImg;
    this.tvBuyerShowUserName = tvBuyerShowUserName;
    this.tvBuyerShowOrderCount = tvBuyerShowOrderCount;
  }
}
