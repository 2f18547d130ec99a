/*
 * Declares the views of one delivery address row: an image, name, phone, default tag, address
 * text, and the copy, edit and delete controls. The layout has no variables, so code outside sets
 * their contents and handlers through these public fields.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the delivery address list; the default tag shows only for the default address.
 */
public abstract class RvItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddress;
  @NonNull
  public final android.widget.TextView tvAddressName;
  @NonNull
  public final android.widget.TextView tvAddressPhone;
  @NonNull
  public final android.widget.TextView tvAddressNormal;
  @NonNull
  public final android.widget.TextView tvAddressContent;
  @NonNull
  public final android.widget.TextView addressCopy;
  @NonNull
  public final android.widget.TextView addressEdit;
  @NonNull
  public final android.widget.TextView addressDelete;

  /**
   * The parameter order is the contract with the subclass, which passes slot 1 as ivAddress and
   * slots 2 to 8 as the text views, in this same order.
   */
  protected RvItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAddress,
      android.widget.TextView tvAddressName,
      android.widget.TextView tvAddressPhone,
      android.widget.TextView tvAddressNormal,
      android.widget.TextView tvAddressContent,
      android.widget.TextView addressCopy,
      android.widget.TextView addressEdit,
      android.widget.TextView addressDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressNormal = tvAddressNormal;
    this.tvAddressContent = tvAddressContent;
    this.addressCopy = addressCopy;
    this.addressEdit = addressEdit;
    this.addressDelete = addressDelete;
  }
}
