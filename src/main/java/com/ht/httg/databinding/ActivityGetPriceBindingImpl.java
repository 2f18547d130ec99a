/*
 * Binds the recharge page: the three texts come from the view model's compensate, balance and
 * price-difference observables, and the submit button calls the handler's submit. The flags only
 * decide whether a pass is due and whether to attach the listener: 0x1 is the full pass, both
 * setters share 0x2, and any observable change sets 0x4. The text block runs and re-registers its
 * three observables on every pass, whichever bit caused it. The listener is attached only when 0x1
 * is set, on the first pass or after invalidateAll.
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
public class ActivityGetPriceBindingImpl extends ActivityGetPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order matches the field order; slot 0 is the root, so the array has five slots.
    sViewsWithIds.put(R.id.tv_goods_price, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.tv_price_diff, 3);
    sViewsWithIds.put(R.id.tv_submit, 4);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGetPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityGetPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots, one per text, filled by updateRegistration in executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x1, so the first pass attaches the submit listener as well as setting the texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) {
      setVm((com.ht.httg.viewmodel.state.GetPriceViewModel) variable);
      return true;
    }
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.GetPriceActivity.SubmitHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.GetPriceViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // 0x2 is never tested in executeBindings; it only makes a pass due, and that pass rereads
      // the texts from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.GetPriceActivity.SubmitHandler click) {
    this.mClick = click;
    synchronized (this) {
      // Sharing 0x2 with setVm means the listener is not reattached; the existing lambda looks up
      // mClick when tapped.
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
      // Neither the slot nor the field id is checked; returning true is what makes the base class
      // schedule the pass.
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ht.httg.viewmodel.state.GetPriceViewModel vm = mVm;
    final com.ht.httg.ui.activity.GetPriceActivity.SubmitHandler click = mClick;
    // Example: with vm null, all three observables are null, each slot is left unregistered and
    // every text is set to null.
    androidx.databinding.ObservableField<java.lang.String> obs0 = vm == null ? null : vm.getCompensateText();
    updateRegistration(0, obs0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, obs0 == null ? null : obs0.get());
    androidx.databinding.ObservableField<java.lang.String> obs1 = vm == null ? null : vm.getBalanceText();
    updateRegistration(1, obs1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, obs1 == null ? null : obs1.get());
    androidx.databinding.ObservableField<java.lang.String> obs2 = vm == null ? null : vm.getPriceDiff();
    updateRegistration(2, obs2);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDiff, obs2 == null ? null : obs2.get());
    if ((dirtyFlags & 0x1L) != 0) {
      // Only the 0x1 bit reattaches; with 0x2 or 0x4 alone the earlier lambda stays on the button.
      this.tvSubmit.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.submit();
        }
      });
    }
  }
}
