/*
 * Declares the abstract binding for the password update screen: eight views found by id, plus
 * bindable view-model and click-action variables. The constructor hands the slot count to
 * ViewDataBinding and then stores the views the subclass passes in. Setters are abstract so the
 * subclass can mark dirty bits, and the getters return the fields.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_update_pwd.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.EditText etCode;
  @NonNull
  public final android.widget.TextView tvGetCode;
  @NonNull
  public final android.widget.EditText etNewPwd;
  @NonNull
  public final android.widget.ImageView ivNewPwdEye;
  @NonNull
  public final android.widget.EditText etConfirmPwd;
  @NonNull
  public final android.widget.ImageView ivConfirmPwdEye;
  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Supplies the observable texts, hints, lengths and flags the subclass reads; when null, texts
   * stay null, buttons are disabled and passwords are masked.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.UpdatePwdViewModel mVm;

  /**
   * Provides the text watchers and click actions; the listeners read it at the moment of a tap.
   */
  @Bindable
  protected com.ht.httg.ui.activity.UpdatePwdActivity.PasswordActions mClick;

  /**
   * The views arrive in bindings-array index order, 1 to 8.
   */
  protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPhone, android.widget.EditText etCode, android.widget.TextView tvGetCode, android.widget.EditText etNewPwd, android.widget.ImageView ivNewPwdEye, android.widget.EditText etConfirmPwd, android.widget.ImageView ivConfirmPwdEye, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.etNewPwd = etNewPwd;
    this.ivNewPwdEye = ivNewPwdEye;
    this.etConfirmPwd = etConfirmPwd;
    this.ivConfirmPwdEye = ivConfirmPwdEye;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.UpdatePwdViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.UpdatePwdViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.UpdatePwdActivity.PasswordActions click);

  @Nullable
  public com.ht.httg.ui.activity.UpdatePwdActivity.PasswordActions getClick() {
    return mClick;
  }
}
