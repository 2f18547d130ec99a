/*
 * Holds five views of the second password step: two password inputs, an icon for each that toggles
 * its visibility, and a submit button. It also holds the vm and click variables, which the
 * subclass stores and rebinds. Getters return what the last setter stored.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_set_pwd_next.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivitySetPwdNextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPwd;
  @NonNull
  public final android.widget.ImageView ivPwdVisible;
  @NonNull
  public final android.widget.EditText etConfirmPwd;
  @NonNull
  public final android.widget.ImageView hint;
  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Stored by setVm, which also reports variable id 2 to property listeners before the rebind.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.SetPwdNextViewModel mVm;

  /**
   * The subclass's tap listeners read this field at each tap rather than keeping the handler
   * present at bind time.
   */
  @Bindable
  protected com.ht.httg.ui.activity.SetPwdNextActivity.ClickHandler mClick;

  /**
   * The views arrive in slot order 1 to 5; the subclass passes 7 observable slots as
   * _localFieldCount.
   */
  protected ActivitySetPwdNextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPwd, android.widget.ImageView ivPwdVisible, android.widget.EditText etConfirmPwd, android.widget.ImageView hint, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.ivPwdVisible = ivPwdVisible;
    this.etConfirmPwd = etConfirmPwd;
    this.hint = hint;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.SetPwdNextViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.SetPwdNextViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.SetPwdNextActivity.ClickHandler click);

  @Nullable
  public com.ht.httg.ui.activity.SetPwdNextActivity.ClickHandler getClick() {
    return mClick;
  }
}
