/*
 * Holds every view of the dialog_withdraw_trans_pwd sheet: the close icon, the amount, fee and
 * fee-number texts, an InputBoxView for the password, ten digit keys and a delete key. Static
 * inflate and bind helpers create the binding through ViewDataBinding with no binding component.
 * The type declares no bindable variables and sets no listeners, so key handling and password
 * entry are wired by code that holds these fields.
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
 * Withdraw password sheet: the amount, fee and rate, the six-digit box and the number pad.
 */
public abstract class DialogWithdrawTransPwdBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvWithdrawTipMoney;

  @NonNull
  public final android.widget.TextView tvWithdrawFee;

  @NonNull
  public final android.widget.TextView tvFeeNumber;

  /**
   * This is the only view here of the app's own widget type, so its input behaviour is defined in
   * that class, not in the binding.
   */
  @NonNull
  public final com.ht.httg.widget.InputBoxView passwordView;

  /**
   * tvKey1 to tvKey9 and tvKey0 are separate fields with no shared array or listener, so each key
   * needs its own handler.
   */
  @NonNull
  public final android.widget.TextView tvKey1;

  @NonNull
  public final android.widget.TextView tvKey2;

  @NonNull
  public final android.widget.TextView tvKey3;

  @NonNull
  public final android.widget.TextView tvKey4;

  @NonNull
  public final android.widget.TextView tvKey5;

  @NonNull
  public final android.widget.TextView tvKey6;

  @NonNull
  public final android.widget.TextView tvKey7;

  @NonNull
  public final android.widget.TextView tvKey8;

  @NonNull
  public final android.widget.TextView tvKey9;

  @NonNull
  public final android.widget.TextView tvKey0;

  /**
   * The binding attaches no listener to this key or to the digit keys.
   */
  @NonNull
  public final android.widget.TextView tvKeyDelete;


  /**
   * Sixteen views arrive in this parameter order, from ivClose to tvKeyDelete. Since most of them
   * are TextViews, passing them out of order would still compile but assign fields to the wrong
   * keys.
   */
  protected DialogWithdrawTransPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvWithdrawTipMoney,
      android.widget.TextView tvWithdrawFee,
      android.widget.TextView tvFeeNumber,
      com.ht.httg.widget.InputBoxView passwordView,
      android.widget.TextView tvKey1,
      android.widget.TextView tvKey2,
      android.widget.TextView tvKey3,
      android.widget.TextView tvKey4,
      android.widget.TextView tvKey5,
      android.widget.TextView tvKey6,
      android.widget.TextView tvKey7,
      android.widget.TextView tvKey8,
      android.widget.TextView tvKey9,
      android.widget.TextView tvKey0,
      android.widget.TextView tvKeyDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvWithdrawTipMoney = tvWithdrawTipMoney;
    this.tvWithdrawFee = tvWithdrawFee;
    this.tvFeeNumber = tvFeeNumber;
    this.passwordView = passwordView;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvKey8 = tvKey8;
    this.tvKey9 = tvKey9;
    this.tvKey0 = tvKey0;
    this.tvKeyDelete = tvKeyDelete;
  }


  /**
   * Inflates with an optional parent. The parent supplies layout params for the root, and
   * attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static DialogWithdrawTransPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogWithdrawTransPwdBinding>inflateInternal(inflater, R.layout.dialog_withdraw_trans_pwd, root, attachToRoot, null);
  }

  @NonNull
  public static DialogWithdrawTransPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogWithdrawTransPwdBinding>inflateInternal(inflater, R.layout.dialog_withdraw_trans_pwd, null, false, null);
  }

  /**
   * Attaches to a view already inflated from dialog_withdraw_trans_pwd and casts the result to
   * this type.
   */
  public static DialogWithdrawTransPwdBinding bind(@NonNull View view) {
    return (DialogWithdrawTransPwdBinding) bind(null, view, R.layout.dialog_withdraw_trans_pwd);
  }
}
