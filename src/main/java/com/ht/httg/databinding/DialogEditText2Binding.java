/*
 * Keeps the six views of a text edit dialog as final fields filled once by the protected
 * constructor; no variables, observables or inflate helpers are declared.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Edit dialog: title, length-limited input with its counter, an optional tip and two buttons.
 */
public abstract class DialogEditText2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;
  @NonNull
  public final android.widget.TextView tvEditTitle;
  @NonNull
  public final android.widget.TextView tvEditCount;
  @NonNull
  public final android.widget.TextView tvEditTip;
  @NonNull
  public final android.widget.TextView tvLeft;
  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * The input comes first, then the five texts in field order, and each lands in the field of the
   * same name.
   */
  protected DialogEditText2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.widget.TextView tvEditTitle,
      android.widget.TextView tvEditCount,
      android.widget.TextView tvEditTip,
      android.widget.TextView tvLeft,
      android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvEditTitle = tvEditTitle;
    this.tvEditCount = tvEditCount;
    this.tvEditTip = tvEditTip;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
