/*
 * Abstract binding for activity_login that exposes 13 views and two variables: a click proxy and a
 * view model. The setters are abstract. The getters return the protected fields, which are null
 * until set. Views arrive through the constructor in fixed parameter order, and because several
 * share a type, a swap compiles but wires the wrong view.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_login.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.EditText etPhone;
  @NonNull
  public final android.widget.ImageView ivPhoneClear;
  @NonNull
  public final android.widget.EditText etCode;
  @NonNull
  public final android.widget.TextView tvGetCode;
  @NonNull
  public final android.widget.TextView tvLogin;
  @NonNull
  public final android.widget.TextView tvSwitchMode;
  @NonNull
  public final android.widget.TextView tvForgetPwd;
  @NonNull
  public final android.widget.ImageView ivWx;
  /**
   * A CheckBox whose checked state no binding expression sets, so its state has to be read from
   * the view itself.
   */
  @NonNull
  public final android.widget.CheckBox rb;
  @NonNull
  public final android.widget.ImageView ivAgreement;
  @NonNull
  public final android.widget.TextView tvAppPolicyText;

  @Bindable
  protected com.ht.httg.ui.activity.LoginActivity.ProxyClick mClick;

  @Bindable
  protected com.ht.httg.viewmodel.state.LoginViewModel mVm;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.EditText etPhone, android.widget.ImageView ivPhoneClear, android.widget.EditText etCode, android.widget.TextView tvGetCode, android.widget.TextView tvLogin, android.widget.TextView tvSwitchMode, android.widget.TextView tvForgetPwd, android.widget.ImageView ivWx, android.widget.CheckBox rb, android.widget.ImageView ivAgreement, android.widget.TextView tvAppPolicyText) {
    // The observable slot count goes to the base class; each view is then stored once in a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.etPhone = etPhone;
    this.ivPhoneClear = ivPhoneClear;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvSwitchMode = tvSwitchMode;
    this.tvForgetPwd = tvForgetPwd;
    this.ivWx = ivWx;
    this.rb = rb;
    this.ivAgreement = ivAgreement;
    this.tvAppPolicyText = tvAppPolicyText;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.LoginActivity.ProxyClick click);

  @Nullable
  public com.ht.httg.ui.activity.LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.LoginViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.LoginViewModel getVm() {
    // Returns whatever setVm last stored, or null.
    return mVm;
  }
}
