/*
 * Declares the six text views of one balance detail row: remark, payout status, date,
 * tvCopyOrderNumber, amount change and balance. The layout has no variables, so the list adapter
 * sets these views through the public fields. This class has no inflate or bind helpers of its
 * own.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the balance detail list: amount change, date, balance, remark and payout state.
 */
public abstract class RvItemAccountBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMoneyRemark;
  @NonNull
  public final android.widget.TextView tvMoneyRemarkStatus;
  @NonNull
  public final android.widget.TextView tvMoneyDate;
  @NonNull
  public final android.widget.TextView tvCopyOrderNumber;
  @NonNull
  public final android.widget.TextView tvMoneyChange;
  @NonNull
  public final android.widget.TextView tvMoneyBalance;

  /**
   * The subclass passes slots 1 to 6 in parameter order, so any reordering of these parameters
   * must match its casts.
   */
  protected RvItemAccountBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMoneyRemark,
      android.widget.TextView tvMoneyRemarkStatus,
      android.widget.TextView tvMoneyDate,
      android.widget.TextView tvCopyOrderNumber,
      android.widget.TextView tvMoneyChange,
      android.widget.TextView tvMoneyBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoneyRemark = tvMoneyRemark;
    this.tvMoneyRemarkStatus = tvMoneyRemarkStatus;
    this.tvMoneyDate = tvMoneyDate;
    this.tvCopyOrderNumber = tvCopyOrderNumber;
    this.tvMoneyChange = tvMoneyChange;
    this.tvMoneyBalance = tvMoneyBalance;
  }
}
