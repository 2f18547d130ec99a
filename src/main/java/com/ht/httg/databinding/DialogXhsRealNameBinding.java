/*
 * Declares the abstract binding for the real-name dialog: five non-null TextView fields that the
 * generated subclass fills once through this constructor, with the local field count passed on to
 * ViewDataBinding.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Xiaohongshu real-name dialog: the verify link, copy, refresh tip, close and verify.
 */
public abstract class DialogXhsRealNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvVerify;

  /**
   * The fields are final, so each view reference is fixed for the life of the binding, and the
   * subclass must supply them in this parameter order.
   */
  protected DialogXhsRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvCopy, TextView tvTip2, TextView tvClose, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvTip2 = tvTip2;
    this.tvClose = tvClose;
    this.tvVerify = tvVerify;
  }
}
