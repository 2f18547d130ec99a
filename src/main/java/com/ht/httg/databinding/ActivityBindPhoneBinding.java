/*
 * Base binding for the phone-binding screen. It exposes four views and holds the view model and
 * the view handler as bindable properties, leaving their setters to the implementation, which also
 * marks them dirty and schedules a rebind. The getters return whatever was last set, and null
 * before anything is set.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.BindPhoneActivity;
import com.ht.httg.viewmodel.state.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

  @NonNull
  public final TextView getCodeText;
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final EditText codeEdit;
  @NonNull
  public final TextView bindText;

  /**
   * Meant to be set through setViewModel, which also marks it dirty. A direct write to the field
   * would not schedule a rebind.
   */
  @Bindable
  protected BindPhoneViewModel mViewModel;

  /**
   * Supplies the two text watchers and receives the button clicks in the implementation.
   */
  @Bindable
  protected BindPhoneActivity.ViewHandler mListener;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCodeText, EditText phoneEdit, EditText codeEdit, TextView textView4,
      TextView bindText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeText = getCodeText;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.bindText = bindText;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  public abstract void setListener(@Nullable BindPhoneActivity.ViewHandler listener);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BindPhoneActivity.ViewHandler getListener() {
    return mListener;
  }
}
