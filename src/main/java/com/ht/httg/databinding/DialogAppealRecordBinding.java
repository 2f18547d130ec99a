/*
 * Abstract binding for the appeal-record dialog. It holds the reason, time, file and
 * refusal-reason texts, the picture list and the close button as final fields. There are two
 * inflate overloads and one bind, all keyed on R.layout.dialog_appeal_record; the caller fills the
 * views directly, since no variables are declared.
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
 * Appeal-record dialog: reason, time, files and the refusal reason. No variables.
 */
public abstract class DialogAppealRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvFile;

  /**
   * List for the appeal's pictures; the binding only holds it, and any adapter comes from the
   * caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPic;

  @NonNull
  public final android.widget.TextView tvRefuseReason;

  @NonNull
  public final android.widget.TextView closeButton;

  protected DialogAppealRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvReason,
      android.widget.TextView tvTime,
      android.widget.TextView tvFile,
      androidx.recyclerview.widget.RecyclerView rvPic,
      android.widget.TextView tvRefuseReason,
      android.widget.TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvFile = tvFile;
    this.rvPic = rvPic;
    this.tvRefuseReason = tvRefuseReason;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogAppealRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the dialog tree is
    // added to it right away.
    return ViewDataBinding.<DialogAppealRecordBinding>inflateInternal(inflater, R.layout.dialog_appeal_record, root, attachToRoot, null);
  }

  @NonNull
  public static DialogAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no root and no attaching, so the caller places the returned root, for example
    // as a dialog's content.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogAppealRecordBinding bind(@NonNull View view) {
    // Returns this type for a tree already inflated from the appeal-record layout.
    return (DialogAppealRecordBinding) bind(null, view, R.layout.dialog_appeal_record);
  }
}
