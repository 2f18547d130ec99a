/*
 * Exposes every view of a channel card, root included, so an adapter can fill avatar, name,
 * channel icon, audit state, tip, the figures and the level icon without id lookups. The generated
 * subclass supplies all fourteen views from its slot array in order; the constructor stores them
 * unchanged, and since each field is final, a binding always refers to the views of the one card
 * it was built for.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One channel card: avatar, name, channel, audit state and the channel's figures.
 */
public abstract class RvItemModelCardBinding extends ViewDataBinding {
  /**
   * The card's root view, slot 0 of the lookup, exposed publicly rather than kept privately by the
   * subclass.
   */
  @NonNull
  public final android.widget.LinearLayout layoutCard;
  @NonNull
  public final android.widget.ImageView ivHead;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.ImageView ivChannel;
  @NonNull
  public final android.widget.TextView tvStatus;
  @NonNull
  public final android.widget.TextView tvTip;
  @NonNull
  public final android.widget.TextView tvFans;
  @NonNull
  public final android.widget.TextView tvDig;
  @NonNull
  public final android.widget.TextView tvAverageDig;
  /**
   * A TextView separate from tvCollect, so the two can be set independently; tvSaleText pairs with
   * tvSale the same way.
   */
  @NonNull
  public final android.widget.TextView tvCollectText;
  @NonNull
  public final android.widget.TextView tvCollect;
  @NonNull
  public final android.widget.TextView tvSaleText;
  @NonNull
  public final android.widget.TextView tvSale;
  @NonNull
  public final android.widget.ImageView ivLevel;

  protected RvItemModelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutCard,
      android.widget.ImageView ivHead,
      android.widget.TextView tvName,
      android.widget.ImageView ivChannel,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTip,
      android.widget.TextView tvFans,
      android.widget.TextView tvDig,
      android.widget.TextView tvAverageDig,
      android.widget.TextView tvCollectText,
      android.widget.TextView tvCollect,
      android.widget.TextView tvSaleText,
      android.widget.TextView tvSale,
      android.widget.ImageView ivLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.ivChannel = ivChannel;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvFans = tvFans;
    this.tvDig = tvDig;
    this.tvAverageDig = tvAverageDig;
    this.tvCollectText = tvCollectText;
    this.tvCollect = tvCollect;
    this.tvSaleText = tvSaleText;
    this.tvSale = tvSale;
    this.ivLevel = ivLevel;
  }
}
