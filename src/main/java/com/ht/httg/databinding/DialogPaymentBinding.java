/*
 * Declares the typed view references and two variables, a view model and a click handler, for the
 * dialog_payment layout. A subclass such as DialogPaymentBindingImpl implements the setters and
 * writes the view model's state into the views. Callers get an instance from the static inflate or
 * bind methods, then call setViewModel and setHandler. The getters only return what those setters
 * stored.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Compensation dialog: amount owed, balance, pay from balance (enabled when it covers the
 * amount), recharge (shown when the server asks) and close.
 */
public abstract class DialogPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCompensate;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvDeduct;

  @NonNull
  public final android.widget.TextView tvGetPrice;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Null until setViewModel runs. While it is null the two texts are set to null, deduct is
   * disabled and recharge is GONE.
   */
  @Nullable
  protected com.ht.httg.viewmodel.state.PaymentViewModel mViewModel;

  /**
   * Read when a click happens, not when the listeners are attached, so while it is null the three
   * buttons do nothing.
   */
  @Nullable
  protected com.ht.httg.ui.dialog.PaymentDialog.PaymentClickHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass may register;
   * DialogPaymentBindingImpl passes 4.
   */
  protected DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCompensate,
      android.widget.TextView tvBalance,
      android.widget.TextView tvDeduct,
      android.widget.TextView tvGetPrice,
      android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompensate = tvCompensate;
    this.tvBalance = tvBalance;
    this.tvDeduct = tvDeduct;
    this.tvGetPrice = tvGetPrice;
    this.tvClose = tvClose;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.PaymentViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.PaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable com.ht.httg.ui.dialog.PaymentDialog.PaymentClickHandler handler);

  @Nullable
  public com.ht.httg.ui.dialog.PaymentDialog.PaymentClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes no DataBindingComponent. With attachToRoot false, the root is not added to root.
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, root, attachToRoot, null);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogPaymentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the result is nullable, so check it before use.
    return (DialogPaymentBinding) bind(null, view, R.layout.dialog_payment);
  }
}
