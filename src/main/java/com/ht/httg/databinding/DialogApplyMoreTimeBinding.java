/*
 * Exposes the five views of the dialog_apply_more_time layout as final fields and offers static
 * ways to build the binding from that layout. Both inflate overloads and bind go through the data
 * binding library with R.layout.dialog_apply_more_time, and the library supplies the concrete
 * subclass that fills these fields. With no variables declared, callers read the typed values from
 * the edit texts and attach their own handlers to the two button views.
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
 * Ask-for-more-time dialog: days, reason with its counter, cancel and submit. No variables.
 */
public abstract class DialogApplyMoreTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etTime;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvEditCount;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * Only subclasses call this; each view argument must be the matching view of the inflated
   * layout, and _localFieldCount tells the base class how many observable slots to keep.
   */
  protected DialogApplyMoreTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etTime,
      android.widget.EditText etContent,
      android.widget.TextView tvEditCount,
      android.widget.TextView cancelButton,
      android.widget.TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTime = etTime;
    this.etContent = etContent;
    this.tvEditCount = tvEditCount;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @NonNull
  public static DialogApplyMoreTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogApplyMoreTimeBinding>inflateInternal(inflater, R.layout.dialog_apply_more_time, root, attachToRoot, null);
  }

  @NonNull
  public static DialogApplyMoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false yields a detached view, which the caller adds to its own
    // window or parent.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogApplyMoreTimeBinding bind(@NonNull View view) {
    return (DialogApplyMoreTimeBinding) bind(null, view, R.layout.dialog_apply_more_time);
  }
}
