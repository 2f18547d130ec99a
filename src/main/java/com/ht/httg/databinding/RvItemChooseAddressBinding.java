/*
 * Keeps final references to four views of an address row: three TextViews, then one ImageView, in
 * parameter order. A subclass passes them in; the constructor forwards the root and observed-field
 * count to ViewDataBinding, then stores each one.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An address to pick: name, phone, address and the check mark.
 */
public abstract class RvItemChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.ImageView iv;

  protected RvItemChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone,
      android.widget.TextView tvAddress,
      android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.iv = iv;
  }
}
