/*
 * Abstract binding for the dialog_order_dispute layout. It exposes the tip, the content input, its
 * count text, the picture list and the cancel and submit texts as final fields set once by the
 * constructor, and it declares no variables. The static inflate methods build the binding from the
 * layout, with the one-argument form delegating to the three-argument one, and bind wraps a view
 * that is already inflated.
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
 * Dispute-appeal form (dialog and OrderDisputeActivity): tip, reason with its counter, files,
 * cancel and submit. No variables.
 */
public abstract class DialogOrderDisputeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDisputeTip;

  @NonNull
  public final android.widget.EditText etDisputeContent;

  @NonNull
  public final android.widget.TextView tvDisputeEditCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDisputePic;

  @NonNull
  public final android.widget.TextView tvDisputeCancel;

  @NonNull
  public final android.widget.TextView tvDisputeSubmit;

  /**
   * The fields are filled from the subclass's slots 1 to 6 in this order, and the local field
   * count the subclass passes is 0.
   */
  protected DialogOrderDisputeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDisputeTip,
      android.widget.EditText etDisputeContent,
      android.widget.TextView tvDisputeEditCount,
      androidx.recyclerview.widget.RecyclerView rvDisputePic,
      android.widget.TextView tvDisputeCancel,
      android.widget.TextView tvDisputeSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisputeTip = tvDisputeTip;
    this.etDisputeContent = etDisputeContent;
    this.tvDisputeEditCount = tvDisputeEditCount;
    this.rvDisputePic = rvDisputePic;
    this.tvDisputeCancel = tvDisputeCancel;
    this.tvDisputeSubmit = tvDisputeSubmit;
  }

  @NonNull
  public static DialogOrderDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added under root; the binding is returned in both cases.
    return ViewDataBinding.<DialogOrderDisputeBinding>inflateInternal(inflater, R.layout.dialog_order_dispute, root, attachToRoot, null);
  }

  @NonNull
  public static DialogOrderDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach.
    return inflate(inflater, null, false);
  }

  /**
   * Declared nullable, so a caller should check the result before touching its fields.
   */
  @Nullable
  public static DialogOrderDisputeBinding bind(@NonNull View view) {
    return (DialogOrderDisputeBinding) bind(null, view, R.layout.dialog_order_dispute);
  }
}
