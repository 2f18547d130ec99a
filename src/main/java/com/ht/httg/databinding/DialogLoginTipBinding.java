/*
 * Declares the four text views of the login tip layout and a bindable click-handler variable. The
 * subclass supplies setListener, and getListener returns the handler last set, or null until one
 * is.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_login_tip.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogLoginTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final android.widget.TextView tvLogin;

  /**
   * Written only by the subclass's setListener; its click lambdas read this field at tap time.
   */
  @Bindable
  protected com.ht.httg.ui.dialog.LoginTipDialog.ButtonHandler mListener;

  protected DialogLoginTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvCancel, android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvLogin = tvLogin;
  }

  /**
   * The implementation stores the handler and asks for a rebind, which installs the click
   * listeners again.
   */
  public abstract void setListener(@Nullable com.ht.httg.ui.dialog.LoginTipDialog.ButtonHandler listener);

  @Nullable
  public com.ht.httg.ui.dialog.LoginTipDialog.ButtonHandler getListener() {
    return mListener;
  }
}
