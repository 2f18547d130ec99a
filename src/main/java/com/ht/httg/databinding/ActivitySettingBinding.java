/*
 * Declares the abstract binding for the settings screen: final fields hold the twelve views found
 * by id, and two bindable fields hold the click handler and the view model. The constructor passes
 * the binding component, root and observable-slot count to ViewDataBinding, then stores the views
 * the concrete subclass found and supplied. Setters are abstract so the subclass can mark its
 * dirty bits and schedule a rebind, while the getters only return the stored fields.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_setting.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout ciNewNotice;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout ciNoticeSet;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout ciPhone;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout ciBindPhone;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout cilUpdatePassword;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout ciWithdrawPwd;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout ciAddress;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout ciFeedback;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout ciAbout;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout hint;
  @NonNull
  public final com.ht.httg.widget.ChooseInfoLayout ciLogoutApply;
  @NonNull
  public final android.widget.TextView tvLogout;

  /**
   * Set through setClick; the subclass's listeners read this field when a tap happens, so taps
   * before it is set do nothing.
   */
  @Bindable
  protected com.ht.httg.ui.activity.SettingActivity.ClickHandler mClick;

  /**
   * Supplies the observables for phone visibility, bind-phone visibility and logout status text;
   * when null, those rows fall back to GONE and the text to empty.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.SettingViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the view
   * arguments arrive in the order of their bindings-array indexes, 1 to 12.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ht.httg.widget.ChooseInfoLayout ciNewNotice, com.ht.httg.widget.ChooseInfoLayout ciNoticeSet, com.ht.httg.widget.ChooseInfoLayout ciPhone, com.ht.httg.widget.ChooseInfoLayout ciBindPhone, com.ht.httg.widget.ChooseInfoLayout cilUpdatePassword, com.ht.httg.widget.ChooseInfoLayout ciWithdrawPwd, com.ht.httg.widget.ChooseInfoLayout ciAddress, com.ht.httg.widget.ChooseInfoLayout ciFeedback, com.ht.httg.widget.ChooseInfoLayout ciAbout, com.ht.httg.widget.ChooseInfoLayout hint, com.ht.httg.widget.ChooseInfoLayout ciLogoutApply, android.widget.TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciNewNotice = ciNewNotice;
    this.ciNoticeSet = ciNoticeSet;
    this.ciPhone = ciPhone;
    this.ciBindPhone = ciBindPhone;
    this.cilUpdatePassword = cilUpdatePassword;
    this.ciWithdrawPwd = ciWithdrawPwd;
    this.ciAddress = ciAddress;
    this.ciFeedback = ciFeedback;
    this.ciAbout = ciAbout;
    this.hint = hint;
    this.ciLogoutApply = ciLogoutApply;
    this.tvLogout = tvLogout;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.SettingActivity.ClickHandler click);

  @Nullable
  public com.ht.httg.ui.activity.SettingActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.SettingViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.SettingViewModel getVm() {
    return mVm;
  }
}
