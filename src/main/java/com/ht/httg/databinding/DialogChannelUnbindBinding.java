/*
 * Declares the unbind sheet's ten views and its bindable ClickProxy variable for the concrete
 * subclass to fill. The four reason text views come with the SingleSelectLayout reasonGroup, and
 * the VerifyCodeView holds the entered code next to the phone text and the get-code, unbind and
 * cancel views. Callers pass a proxy to setClickProxy, which the subclass implements, and
 * getClickProxy returns the stored field. It offers no inflate or bind helpers of its own.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ht.httg.ui.dialog.ChannelUnbindDialog;
import com.ht.httg.widget.SingleSelectLayout;
import com.ht.httg.widget.VerifyCodeView;

/**
 * Unbind-channel sheet: reason choice, phone, SMS code and the unbind/cancel buttons.
 */
public abstract class DialogChannelUnbindBinding extends ViewDataBinding {
  @NonNull
  public final SingleSelectLayout reasonGroup;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final TextView tvReason4;

  @NonNull
  public final TextView tvUnbindPhone;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  @NonNull
  public final TextView tvUnbindGetCode;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected ChannelUnbindDialog.ClickProxy mClickProxy;

  /**
   * Each argument goes to the same-named final field; the order matters because the subclass
   * passes the views by position.
   */
  protected DialogChannelUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount, SingleSelectLayout reasonGroup, TextView tvReason1, TextView tvReason2, TextView tvReason3, TextView tvReason4, TextView tvUnbindPhone, VerifyCodeView verifyCodeView, TextView tvUnbindGetCode, TextView tvUnbind, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonGroup = reasonGroup;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
    this.tvUnbindPhone = tvUnbindPhone;
    this.verifyCodeView = verifyCodeView;
    this.tvUnbindGetCode = tvUnbindGetCode;
    this.tvUnbind = tvUnbind;
    this.tvCancel = tvCancel;
  }

  @Nullable
  public ChannelUnbindDialog.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setClickProxy(@Nullable ChannelUnbindDialog.ClickProxy clickProxy);
}
