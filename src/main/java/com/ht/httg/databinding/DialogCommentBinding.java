/*
 * Exposes the rate dialog's views (the type grid, the comment input, its counter text and the two
 * buttons) and gives static helpers to inflate dialog_comment or bind an inflated view of it. A
 * concrete binding passes the views to the protected constructor in field order.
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
 * Rate-seller dialog: tag grid, comment text with its counter, cancel and submit. No variables.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentType;

  @NonNull
  public final android.widget.EditText etCommentContent;

  @NonNull
  public final android.widget.TextView tvCommentEditCount;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Each view is stored under its own field, so the argument order must match the field order.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCommentType,
      android.widget.EditText etCommentContent,
      android.widget.TextView tvCommentEditCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentType = rvCommentType;
    this.etCommentContent = etCommentContent;
    this.tvCommentEditCount = tvCommentEditCount;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates dialog_comment and returns its binding. When attachToRoot is false, root is used
    // only for layout params and the tree is not added to it.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, null);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogCommentBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from dialog_comment. Unlike the inflate methods, the
    // result is declared nullable.
    return (DialogCommentBinding) bind(null, view, R.layout.dialog_comment);
  }
}
