/*
 * Declares the rule dialog's four views and one variable, a DismissHandler, for the concrete
 * subclass to fill and bind. Callers build it with inflate or bind against
 * R.layout.dialog_break_ruler_tip_layout, then pass their handler to setListener. The subclass
 * stores that handler in mListener, and getListener returns the same field. tvClose is the one
 * view the subclass wires to the handler; the text views are left to the caller.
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
 * Breach rules dialog: the rule texts (type 2 replaces three of them) and the close button.
 */
public abstract class DialogBreakRulerTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent2;

  @NonNull
  public final android.widget.TextView tvContent4;

  @NonNull
  public final android.widget.TextView tvContent5;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Null until setListener runs; the close click checks for null before calling it.
   */
  @Nullable
  protected com.ht.httg.ui.dialog.BreakRulerTipDialog.DismissHandler mListener;

  protected DialogBreakRulerTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent2,
      android.widget.TextView tvContent4,
      android.widget.TextView tvContent5,
      android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent2 = tvContent2;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvClose = tvClose;
  }

  /**
   * The subclass's version stores the handler in mListener, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable com.ht.httg.ui.dialog.BreakRulerTipDialog.DismissHandler listener);

  @Nullable
  public com.ht.httg.ui.dialog.BreakRulerTipDialog.DismissHandler getListener() {
    return mListener;
  }

  @NonNull
  public static DialogBreakRulerTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogBreakRulerTipLayoutBinding>inflateInternal(inflater, R.layout.dialog_break_ruler_tip_layout, root, attachToRoot, null);
  }

  @NonNull
  public static DialogBreakRulerTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogBreakRulerTipLayoutBinding bind(@NonNull View view) {
    return (DialogBreakRulerTipLayoutBinding) bind(null, view, R.layout.dialog_break_ruler_tip_layout);
  }
}
