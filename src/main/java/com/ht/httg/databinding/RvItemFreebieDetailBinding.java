/*
 * Holds four TextView references for one row, tvFreebieName, tvOrderNo, tvOrderTime and
 * tvOrderMoney, each final and set once by the subclass constructor from slots 1 to 4.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Freebie row: gift, order number, price and finish time.
 */
public abstract class RvItemFreebieDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFreebieName;
  @NonNull
  public final android.widget.TextView tvOrderNo;
  @NonNull
  public final android.widget.TextView tvOrderTime;
  @NonNull
  public final android.widget.TextView tvOrderMoney;

  /**
   * Nothing is bound from data, so an adapter must set all four texts itself on every bind, or
   * recycled rows show old values.
   */
  protected RvItemFreebieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFreebieName,
      android.widget.TextView tvOrderNo,
      android.widget.TextView tvOrderTime,
      android.widget.TextView tvOrderMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFreebieName = tvFreebieName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderMoney = tvOrderMoney;
  }
}
