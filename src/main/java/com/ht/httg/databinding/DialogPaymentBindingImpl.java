/*
 * Writes the payment view model's observable texts, flag and visibility into the dialog's views
 * and wires its three buttons to the click handler. Setters and observable changes only set dirty
 * bits and call requestRebind. The later executeBindings pass takes and clears those bits under
 * the object lock, re-registers the four observables in slots 0 to 3, and writes every view. Click
 * listeners are attached only in a pass that follows invalidateAll, which the constructor calls,
 * so the first pass attaches them.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Slot 0 is the root; the views follow in field order, found by id. Every pass re-reads what
 * the variables give, so a set variable or a changed observable shows at the next rebind.
 */
public class DialogPaymentBindingImpl extends DialogPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values the array index that the private constructor reads back, so the
    // two must change together when a view is added.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_compensate, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.tv_deduct, 3);
    sViewsWithIds.put(R.id.tv_get_price, 4);
    sViewsWithIds.put(R.id.tv_close, 5);
  }

  @NonNull
  private final View mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before any
   * pass. 0x1 means a full pass, 0x2 that a variable was set, and 0x4 that a registered observable
   * changed.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable slots executeBindings registers: compensate text, balance
    // text, sufficiency flag and recharge visibility.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view after the root's own tag has been cleared.
    setRootTag(root);
    // Must run last. It sets the full-pass bit and requests the first pass once all views are
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so pending bits are dropped; the full pass rewrites
      // every view anyway.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock the setters use, so a bit set on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 2 selects the view model and id 1 the handler. A value of the wrong type fails the cast
    // with ClassCastException, and any other id returns false and changes nothing.
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.PaymentViewModel) variable);
      return true;
    }
    if (1 == variableId) {
      setHandler((com.ht.httg.ui.dialog.PaymentDialog.PaymentClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.PaymentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // setHandler sets the same bit. executeBindings does not test it; it only keeps
      // hasPendingBindings true until the pass runs.
      mDirtyFlags |= 0x2L;
    }
    // Tells property-change callbacks registered on this binding that variable id 2 changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable com.ht.httg.ui.dialog.PaymentDialog.PaymentClickHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of a registered observable (or included binding) asks for a new pass.
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Returning true makes the base class request the rebind. localFieldId is ignored, so a change
    // in any of the four slots rewrites all views.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits under the lock means a setter running during the pass sets
      // fresh bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so a concurrent setter cannot switch objects
    // partway through the pass.
    final com.ht.httg.viewmodel.state.PaymentViewModel viewModel = mViewModel;
    final com.ht.httg.ui.dialog.PaymentDialog.PaymentClickHandler handler = mHandler;
    androidx.databinding.ObservableField<java.lang.String> obs0 = viewModel == null ? null : viewModel.getCompensateText();
    // Registering slot 0 with null, when there is no view model, removes the listener from the
    // previous field. A new field replaces the old one in the slot.
    updateRegistration(0, obs0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompensate, obs0 == null ? null : obs0.get());
    androidx.databinding.ObservableField<java.lang.String> obs1 = viewModel == null ? null : viewModel.getBalanceText();
    updateRegistration(1, obs1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, obs1 == null ? null : obs1.get());
    androidx.databinding.ObservableBoolean obs2 = viewModel == null ? null : viewModel.getSufficientBalance();
    updateRegistration(2, obs2);
    // For example, with no view model this is false, so deduct stays disabled until
    // getSufficientBalance holds true.
    this.tvDeduct.setEnabled(obs2 != null && obs2.get());
    androidx.databinding.ObservableInt obs3 = viewModel == null ? null : viewModel.getRechargeVisibility();
    updateRegistration(3, obs3);
    // The int goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE. With no
    // view model the recharge button is GONE.
    this.tvGetPrice.setVisibility(obs3 == null ? View.GONE : obs3.get());
    // Only a full pass attaches listeners. Passes triggered by setters (0x2) or by observables
    // (0x4) skip this block.
    if ((dirtyFlags & 0x1L) != 0) {
      // The lambdas read the field mHandler at click time, not the local snapshot. A handler set
      // after this pass is therefore still used, and a null one makes the click do nothing.
      this.tvDeduct.setOnClickListener(v -> {
        if (mHandler != null) {
          mHandler.onDeductClick();
        }
      });
      this.tvGetPrice.setOnClickListener(v -> {
        if (mHandler != null) {
          mHandler.onGetPriceClick();
        }
      });
      this.tvClose.setOnClickListener(v -> {
        if (mHandler != null) {
          mHandler.onClose();
        }
      });
    }
  }
}
