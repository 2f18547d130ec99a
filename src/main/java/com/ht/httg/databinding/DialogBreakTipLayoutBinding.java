/*
 * Declares the breach tip dialog's four views, the first a WithTimeRunTextView, and an
 * ActionHandler variable for the concrete subclass to fill and wire. Callers create it with
 * inflate or bind for R.layout.dialog_break_tip_layout and hand their handler to setListener. The
 * subclass stores it in mListener, which getListener returns. The subclass routes clicks on
 * tvRuler and tvContent2 to showRulerTip and clicks on tvService to contactService.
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
 * Breach tip dialog: the breach text, the rule link and the customer-service button.
 */
public abstract class DialogBreakTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ht.httg.widget.WithTimeRunTextView tvContent1;

  @NonNull
  public final android.widget.TextView tvContent2;

  @NonNull
  public final android.widget.TextView tvRuler;

  @NonNull
  public final android.widget.TextView tvService;

  /**
   * Null until setListener runs; each wired click checks it for null first.
   */
  @Nullable
  protected com.ht.httg.ui.dialog.BreakTipDialog.ActionHandler mListener;

  protected DialogBreakTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.widget.WithTimeRunTextView tvContent1,
      android.widget.TextView tvContent2,
      android.widget.TextView tvRuler,
      android.widget.TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvRuler = tvRuler;
    this.tvService = tvService;
  }

  public abstract void setListener(@Nullable com.ht.httg.ui.dialog.BreakTipDialog.ActionHandler listener);

  @Nullable
  public com.ht.httg.ui.dialog.BreakTipDialog.ActionHandler getListener() {
    return mListener;
  }

  @NonNull
  public static DialogBreakTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogBreakTipLayoutBinding>inflateInternal(inflater, R.layout.dialog_break_tip_layout, root, attachToRoot, null);
  }

  @NonNull
  public static DialogBreakTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root view is detached and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogBreakTipLayoutBinding bind(@NonNull View view) {
    return (DialogBreakTipLayoutBinding) bind(null, view, R.layout.dialog_break_tip_layout);
  }
}
