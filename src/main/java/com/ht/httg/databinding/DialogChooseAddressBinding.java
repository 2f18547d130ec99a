/*
 * Declares the views of the address chooser layout that callers reach by field, a bindable click
 * handler with its getter, and static ways to inflate the layout or attach to an inflated view of
 * it. A concrete subclass fills the fields through the protected constructor and decides how
 * setCallback reaches the clicks.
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
 * Address chooser sheet: title, the manage-addresses entry, the address list and the confirm button.
 */
public abstract class DialogChooseAddressBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout layoutTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvManage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * setCallback in the concrete binding stores its argument here, and getCallback returns it
   * unchanged; it may be null.
   */
  @Bindable
  protected com.ht.httg.ui.dialog.ChooseAddressDialog.ClickHandler mCallback;

  /**
   * Each view argument is stored in the public field of the same name, so a subclass must pass
   * them in this order.
   */
  protected DialogChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutTitle,
      android.widget.TextView tvTitle,
      android.widget.TextView tvManage,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.tvManage = tvManage;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setCallback(@Nullable com.ht.httg.ui.dialog.ChooseAddressDialog.ClickHandler callback);

  @Nullable
  public com.ht.httg.ui.dialog.ChooseAddressDialog.ClickHandler getCallback() {
    return mCallback;
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates dialog_choose_address and returns its binding. root may be null, and the new tree
    // is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogChooseAddressBinding>inflateInternal(inflater, R.layout.dialog_choose_address, root, attachToRoot, null);
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogChooseAddressBinding>inflateInternal(inflater, R.layout.dialog_choose_address, null, false, null);
  }

  /**
   * Binds a view already inflated from dialog_choose_address; the cast relies on the view coming
   * from that layout.
   */
  public static DialogChooseAddressBinding bind(@NonNull View view) {
    return (DialogChooseAddressBinding) bind(null, view, R.layout.dialog_choose_address);
  }
}
