/*
 * Binds the rejection layout. Each pass writes the reason text and sets the root's visibility from
 * a boxed Integer. Setting the view model, or a change reported by either observable, sets bit 0x1
 * and requests a rebind.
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
 * Every observable slot sets the one dirty bit, and a pass re-reads all of them: the values are
 * cheap to compute. 0x2 marks the first pass, which attaches the click listeners.
 */
public class FragmentOrderDetailRejectBindingImpl extends FragmentOrderDetailRejectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root.
    sViewsWithIds.put(R.id.tv_reject_reason, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 keeps a binding pending until the constructor's invalidateAll replaces it with 0x3.
   */
  private long mDirtyFlags = -1;

  public FragmentOrderDetailRejectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views: the root at index 0 and tv_reject_reason at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentOrderDetailRejectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the reason text and 1 for its visibility.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2, the view model, is accepted here; every other id returns false.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.OrderDetailRejectInfoViewModel) variable);
            return true;
        }
        return false;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDetailRejectInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Both slots report changes with field id 0, and each sets the single bit 0x1.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock means a change during the pass schedules another pass.
      mDirtyFlags = 0;
    }
    // Without a view model the text is set to null and slot 0's registration is dropped.
    me.hgj.jetpackmvvm.callback.databind.StringObservableField obs0 = mViewModel != null ? mViewModel.getRejectReason() : null;
    updateRegistration(0, obs0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRejectReason, obs0 != null ? obs0.get() : null);
    androidx.databinding.ObservableField<java.lang.Integer> obs1 = mViewModel != null ? mViewModel.getRejectReasonVisibility() : null;
    updateRegistration(1, obs1);
    // The visibility applies to the root, so hiding it hides the whole section. A null Integer
    // unboxes to 0, which is View.VISIBLE.
    this.mboundView0.setVisibility(obs1 != null ? safeUnbox(obs1.get()) : View.VISIBLE);
    if ((dirtyFlags & 0x2L) != 0) {
    }
  }
}
