/*
 * Base binding for the delivery address layout. It keeps an add button, an address RecyclerView
 * and a loading View as final fields, and one bindable AddAddressAction in mProxyClick. The setter
 * is abstract and no getter is declared, so only subclasses or code in the same package can read
 * the handler.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.ui.activity.DeliveryAddressActivity;

public abstract class ActivityDeliveryAddressBinding extends ViewDataBinding {

  @NonNull
  public final TextView addButton;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final View loadView;

  /**
   * Starts null; this class never writes it, so a value arrives only through an implementation of
   * setProxyClick.
   */
  @Bindable
  protected DeliveryAddressActivity.AddAddressAction mProxyClick;

  /**
   * The parameter order (loadView, rvAddress, addButton) differs from the field order. Callers
   * must pass arguments in parameter order.
   */
  protected ActivityDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View loadView, RecyclerView rvAddress, TextView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rvAddress = rvAddress;
    this.loadView = loadView;
  }

  public abstract void setProxyClick(@Nullable DeliveryAddressActivity.AddAddressAction proxyClick);

}
