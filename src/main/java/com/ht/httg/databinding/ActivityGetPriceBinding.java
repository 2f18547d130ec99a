/*
 * Declares the recharge page's handles: texts for the amount owed, the balance and the difference,
 * and a submit button, plus the view model and submit handler the layout binds. The subclass fills
 * the views and implements both setters, and the getters return the last value set, null before
 * that. inflate builds the views from activity_get_price; its one-argument form delegates to the
 * three-argument one with no parent. bind wraps a view already inflated from that layout.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Recharge page: amount owed, balance, the difference to pay and the Alipay button.
 */
public abstract class ActivityGetPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvPriceDiff;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Read on every pass for the three text observables; it changes only through setVm.
   */
  @Nullable
  protected com.ht.httg.viewmodel.state.GetPriceViewModel mVm;

  /**
   * Its submit method is looked up when the button is tapped, so a handler set later still
   * receives taps.
   */
  @Nullable
  protected com.ht.httg.ui.activity.GetPriceActivity.SubmitHandler mClick;

  protected ActivityGetPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGoodsPrice,
      android.widget.TextView tvBalance,
      android.widget.TextView tvPriceDiff,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvBalance = tvBalance;
    this.tvPriceDiff = tvPriceDiff;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.GetPriceViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.GetPriceViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.GetPriceActivity.SubmitHandler click);

  @Nullable
  public com.ht.httg.ui.activity.GetPriceActivity.SubmitHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGetPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGetPriceBinding>inflateInternal(inflater, R.layout.activity_get_price, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityGetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityGetPriceBinding bind(@NonNull View view) {
    return (ActivityGetPriceBinding) bind(null, view, R.layout.activity_get_price);
  }
}
