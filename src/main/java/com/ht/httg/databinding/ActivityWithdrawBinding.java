/*
 * Abstract binding for the withdraw form. It keeps nine views as final fields plus two bindable
 * variables: a click handler that supplies the text watchers and the tap targets, and a view model
 * that supplies the displayed values. Both inflate overloads and bind use
 * R.layout.activity_withdraw. The concrete subclass implements the setters and decides when each
 * view is refreshed.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Withdraw form: balance, amount, fee and tips, the Alipay/WeChat choice, the Alipay account and name, and submit.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.EditText etAmount;

  @NonNull
  public final android.widget.TextView tvServiceFee;

  @NonNull
  public final android.widget.TextView tvAlipay;

  @NonNull
  public final android.widget.TextView tvWechat;

  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Tap and text-change target; getClick returns it exactly as setClick left it, null before the
   * first call.
   */
  @Bindable
  protected com.ht.httg.ui.activity.WithdrawActivity.ClickHandler mClick;

  /**
   * Source of the balance, amount, fee, channel and tip values; null until setViewModel runs.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.WithdrawViewModel mViewModel;

  /**
   * The view arguments follow the layout's id order, and the concrete subclass passes them in the
   * same order from its slots 1 to 9.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBalance,
      android.widget.EditText etAmount,
      android.widget.TextView tvServiceFee,
      android.widget.TextView tvAlipay,
      android.widget.TextView tvWechat,
      android.widget.EditText etAccount,
      android.widget.EditText etName,
      android.widget.TextView tvTips,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.etAmount = etAmount;
    this.tvServiceFee = tvServiceFee;
    this.tvAlipay = tvAlipay;
    this.tvWechat = tvWechat;
    this.etAccount = etAccount;
    this.etName = etName;
    this.tvTips = tvTips;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.WithdrawActivity.ClickHandler click);

  @Nullable
  public com.ht.httg.ui.activity.WithdrawActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.WithdrawViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, null);
  }

  /**
   * Shortcut for a detached tree: no root for layout params and nothing attached.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, null);
  }

  /**
   * Finds or builds the binding for a tree inflated from this layout; the cast narrows the base
   * lookup result to this type.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return (ActivityWithdrawBinding) bind(null, view, R.layout.activity_withdraw);
  }
}
