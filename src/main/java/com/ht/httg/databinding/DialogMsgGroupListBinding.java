/*
 * Abstract binding for the message-group list dialog. It holds final fields for the close icon,
 * the group list, the add-group text and the confirm text, set once by the constructor, plus a
 * nullable click object whose setter a subclass supplies. The static inflate and bind methods
 * return a concrete subclass for the dialog_msg_group_list layout.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Group picker: close, the group list, add group and confirm.
 */
public abstract class DialogMsgGroupListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroup;

  @NonNull
  public final android.widget.TextView tvAddGroup;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @Bindable
  protected com.ht.httg.ui.dialog.MsgGroupListDialog.GroupDialogActions mClick;

  /**
   * The subclass passes 0 for the local field count, so no observables are tracked.
   */
  protected DialogMsgGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvGroup,
      android.widget.TextView tvAddGroup,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvGroup = rvGroup;
    this.tvAddGroup = tvAddGroup;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.dialog.MsgGroupListDialog.GroupDialogActions click);

  @Nullable
  public com.ht.httg.ui.dialog.MsgGroupListDialog.GroupDialogActions getClick() {
    return mClick;
  }

  @NonNull
  public static DialogMsgGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated root is returned unattached; with true, it is added to
    // root and this binding is still returned.
    return ViewDataBinding.<DialogMsgGroupListBinding>inflateInternal(inflater, R.layout.dialog_msg_group_list, root, attachToRoot, null);
  }

  @NonNull
  public static DialogMsgGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return ViewDataBinding.<DialogMsgGroupListBinding>inflateInternal(inflater, R.layout.dialog_msg_group_list, null, false, null);
  }

  public static DialogMsgGroupListBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (DialogMsgGroupListBinding) bind(null, view, R.layout.dialog_msg_group_list);
  }
}
