/*
 * Holds the single list view of the status-history layout. It declares no bindable variables or
 * setters and only exposes rvOrderStatus to the code that fills it.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Order status history: the list of status changes.
 */
public abstract class FragmentOrderDetailStatusBinding extends ViewDataBinding {
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvOrderStatus;

  /**
   * The base class keeps the root and the binding component, and the subclass supplies the slot
   * count.
   */
  protected FragmentOrderDetailStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderStatus = rvOrderStatus;
  }
}
