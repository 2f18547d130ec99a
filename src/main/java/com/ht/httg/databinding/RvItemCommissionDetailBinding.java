/*
 * Holds three TextView references for one row, assigned once by the subclass constructor, which an
 * adapter fills directly since the layout binds no data.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Commission row: order number, amount and finish time.
 */
public abstract class RvItemCommissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOrderNo;
  @NonNull
  public final android.widget.TextView tvOrderTime;
  @NonNull
  public final android.widget.TextView tvOrderMoney;

  /**
   * The parameter order tvOrderNo, tvOrderTime, tvOrderMoney must match the cast order of binding
   * slots 1 to 3 in the subclass.
   */
  protected RvItemCommissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOrderNo,
      android.widget.TextView tvOrderTime,
      android.widget.TextView tvOrderMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderMoney = tvOrderMoney;
  }
}
