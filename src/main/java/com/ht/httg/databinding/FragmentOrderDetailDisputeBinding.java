/*
 * Holds final references to the three dispute views, the state, reason and time texts, which the
 * Impl subclass passes from bindings slots 1 to 3. The layout has no variables, so there are no
 * setters.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Dispute card: state, reason and time.
 */
public abstract class FragmentOrderDetailDisputeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDisputeState;
  @NonNull
  public final android.widget.TextView tvDisputeReason;
  @NonNull
  public final android.widget.TextView tvDisputeTime;

  protected FragmentOrderDetailDisputeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDisputeState,
      android.widget.TextView tvDisputeReason,
      android.widget.TextView tvDisputeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisputeState = tvDisputeState;
    this.tvDisputeReason = tvDisputeReason;
    this.tvDisputeTime = tvDisputeTime;
  }
}
