/*
 * Declares the empty-express dialog's four views and a listener field, with static helpers to
 * inflate dialog_empty_express_info or bind an inflated view of it. The listener is set through
 * the abstract setListener and read back with getListener.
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
 * Empty express number dialog: the number, close, confirm and cancel.
 */
public abstract class DialogEmptyExpressInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvExpressNumber;

  @Nullable
  protected com.ht.httg.ui.dialog.EmptyExpressInfoDialog.DialogClickHandler mListener;

  protected DialogEmptyExpressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvExpressNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExpressNumber = tvExpressNumber;
  }

  /**
   * Abstract; a concrete binding decides how the listener reaches the buttons.
   */
  public abstract void setListener(@Nullable com.ht.httg.ui.dialog.EmptyExpressInfoDialog.DialogClickHandler listener);

  @Nullable
  public com.ht.httg.ui.dialog.EmptyExpressInfoDialog.DialogClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static DialogEmptyExpressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns its binding. root supplies layout params, and it becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<DialogEmptyExpressInfoBinding>inflateInternal(inflater, R.layout.dialog_empty_express_info, root, attachToRoot, null);
  }

  @NonNull
  public static DialogEmptyExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogEmptyExpressInfoBinding bind(@NonNull View view) {
    // Returns the binding for a view of this layout; the result is declared nullable.
    return (DialogEmptyExpressInfoBinding) bind(null, view, R.layout.dialog_empty_express_info);
  }
}
