/*
 * Declares the holder for the rejection layout, which has a single text view and one bindable view
 * model. FragmentOrderDetailRejectBindingImpl implements the setter.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Seller rejection reason, shown only when there is one.
 */
public abstract class FragmentOrderDetailRejectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRejectReason;

  /**
   * Supplies both the reason text and the visibility of the whole section.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.OrderDetailRejectInfoViewModel mViewModel;

  /**
   * Receives the reason view already cast, along with the slot count the subclass chooses.
   */
  protected FragmentOrderDetailRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRejectReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRejectReason = tvRejectReason;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDetailRejectInfoViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.OrderDetailRejectInfoViewModel getViewModel() {
    return mViewModel;
  }
}
