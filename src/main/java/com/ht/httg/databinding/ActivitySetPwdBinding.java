/*
 * Holds five views of the set-password layout: an input bound to the phone number, a clear icon, a
 * code input, a get-code label and a next button. It also holds a view model and a click handler,
 * which the subclass stores and rebinds. Getters return what the last setter stored.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_set_pwd.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText textInput;
  @NonNull
  public final android.widget.ImageView ivClear;
  @NonNull
  public final android.widget.EditText etCode;
  @NonNull
  public final android.widget.TextView tvGetCode;
  @NonNull
  public final android.widget.TextView tvNext;

  @Bindable
  protected com.ht.httg.viewmodel.state.SetPwdViewModel mViewModel;

  @Bindable
  protected com.ht.httg.ui.activity.SetPwdActivity.ProxyClick mClick;

  /**
   * The views arrive in slot order 1 to 5 of the subclass mapping. _localFieldCount is the
   * observable slot count, which the subclass passes as 8.
   */
  protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText textInput, android.widget.ImageView ivClear, android.widget.EditText etCode, android.widget.TextView tvGetCode, android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
    this.ivClear = ivClear;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.SetPwdViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.SetPwdViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.SetPwdActivity.ProxyClick click);

  @Nullable
  public com.ht.httg.ui.activity.SetPwdActivity.ProxyClick getClick() {
    return mClick;
  }
}
