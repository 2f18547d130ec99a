/*
 * Declares the seven views of the cancel-order layout for the concrete subclass to fill: a reason
 * chooser row with its middle text, a tip, the reason edit text with its counter, and the cancel
 * and submit buttons. Calling code reads etContent and tvChooseMid and attaches its own listeners
 * to chooseButton and the two buttons. inflate and bind go through the data binding library with
 * R.layout.dialog_cancel_order, which supplies the concrete subclass.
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
 * Cancel-order dialog: reason picker, reason text with its counter, cancel and submit. No
 * variables; the dialog wires the views itself.
 */
public abstract class DialogCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEditTip;

  /**
   * A LinearLayout rather than a TextView; the subclass casts slot 2 to this type, so the layout's
   * choose_button must be a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout chooseButton;

  @NonNull
  public final android.widget.TextView tvChooseMid;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvEditCount;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView submitButton;

  protected DialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEditTip,
      android.widget.LinearLayout chooseButton,
      android.widget.TextView tvChooseMid,
      android.widget.EditText etContent,
      android.widget.TextView tvEditCount,
      android.widget.TextView cancelButton,
      android.widget.TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditTip = tvEditTip;
    this.chooseButton = chooseButton;
    this.tvChooseMid = tvChooseMid;
    this.etContent = etContent;
    this.tvEditCount = tvEditCount;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_cancel_order, root, attachToRoot, null);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogCancelOrderBinding bind(@NonNull View view) {
    return (DialogCancelOrderBinding) bind(null, view, R.layout.dialog_cancel_order);
  }
}
