/*
 * Keeps the seeding-video manager's views in step with its view model and routes its two button
 * taps to the SelectionActions handler. Setters and observable changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings later swaps the flags out under the lock and rewrites only
 * the groups whose bits are set. Three observable fields from the view model sit in slots 0 to 2,
 * so a change in any of them arrives through onFieldChange and reruns the text and visibility
 * block.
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
 * Implements Listener so the two shared OnClickListener objects can call _internalCallbackOnClick
 * with their source id.
 */
public class ActivityEditZhongcaoVideoBindingImpl extends ActivityEditZhongcaoVideoBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 6 slots: the root 0, the views found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow the order of the super constructor's casts, so changing one means
    // changing the matching cast.
    sViewsWithIds.put(R.id.tv_select, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.ll_bottom, 3);
    sViewsWithIds.put(R.id.tv_selected_count, 4);
    sViewsWithIds.put(R.id.tv_delete, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Built once with source id 1 (select), and mCallback2 with id 2 (delete); the id picks the case
   * in _internalCallbackOnClick.
   */
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityEditZhongcaoVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityEditZhongcaoVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 matches the observable slots 0 to 2 registered in executeBindings, and the upper bound in
    // onFieldChange must agree with it.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-pass bit is set, but it lies inside both the 0x3f and the 0x20 masks, so the
      // next pass rewrites the texts, the visibility and the listeners.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from any setter call, observable change or invalidateAll until the next
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.ht.httg.BR.click == variableId) {
      setClick((com.ht.httg.ui.activity.EditZhongCaoVideoActivity.SelectionActions) variable);
    } else if (com.ht.httg.BR.vm == variableId) {
      setVm((com.ht.httg.viewmodel.state.EditZhongCaoVideoViewModel) variable);
    } else {
      // Unknown ids fall through here so the caller can tell that the variable is not this
      // layout's.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.EditZhongCaoVideoActivity.SelectionActions click) {
    this.mClick = click;
    synchronized (this) {
      // 0x8 lies inside the 0x3f mask but not 0x20, so a new handler reruns the text block and
      // leaves the listeners alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.ht.httg.BR.click);
    // requestRebind defers the pass, so setting both variables in a row ends in one
    // executeBindings that sees both bits.
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.EditZhongCaoVideoViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.ht.httg.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2: the observables read in executeBindings; a change of any marks its bit.
    if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
      synchronized (this) {
        // Example: a change in the selected summary (slot 1) sets 1L << 1 = 0x2, which the 0x3f
        // mask catches.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.ui.activity.EditZhongCaoVideoActivity.SelectionActions click = mClick;
    com.ht.httg.viewmodel.state.EditZhongCaoVideoViewModel vm = mVm;
    // Any of the six bits runs this block: the three observables, either variable, or the full
    // pass.
    if ((dirtyFlags & 0x3fL) != 0) {
      androidx.databinding.ObservableField<String> vmButtonTextField = null;
      if (vm != null) {
        vmButtonTextField = vm.getButtonText();
      }
      // updateRegistration moves the slot-0 listener to the current field, or drops it when the
      // field is null, so a replaced view model stops driving this binding.
      updateRegistration(0, vmButtonTextField);
      String vmButtonText = vmButtonTextField != null ? vmButtonTextField.get() : null;
      androidx.databinding.ObservableField<String> vmSelectedSummaryField = null;
      if (vm != null) {
        vmSelectedSummaryField = vm.getSelectedSummary();
      }
      updateRegistration(1, vmSelectedSummaryField);
      String vmSelectedSummary = vmSelectedSummaryField != null ? vmSelectedSummaryField.get() : null;
      androidx.databinding.ObservableInt vmButtonVisibilityField = null;
      if (vm != null) {
        vmButtonVisibilityField = vm.getButtonVisibility();
      }
      updateRegistration(2, vmButtonVisibilityField);
      // With no view model or no field, the bottom bar falls back to View.GONE, while the two
      // texts fall back to null.
      int vmButtonVisibility = vmButtonVisibilityField != null ? vmButtonVisibilityField.get() : View.GONE;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, vmButtonText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCount, vmSelectedSummary);
      this.llBottom.setVisibility(vmButtonVisibility);
    }
    // Only invalidateAll sets 0x20, so the listeners are attached on the first pass and again
    // after each invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {
      // Clicks read the handler when they happen, so the listeners are attached once.
      this.tvSelect.setOnClickListener(mCallback1);
      this.tvDelete.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The handler is read fresh on each tap; with none set, the tap does nothing.
    switch (sourceId) {
      case 1: {
        com.ht.httg.ui.activity.EditZhongCaoVideoActivity.SelectionActions click = mClick;
        if (click != null) {
          click.toggleSelectionMode();
        }
        break;
      }
      case 2: {
        com.ht.httg.ui.activity.EditZhongCaoVideoActivity.SelectionActions click = mClick;
        if (click != null) {
          click.deleteSelected();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.getButtonText()
      flag 1 (0x2L): vm.getSelectedSummary()
      flag 2 (0x4L): vm.getButtonVisibility()
      flag 3 (0x8L): click
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
  flag mapping end*/
}
