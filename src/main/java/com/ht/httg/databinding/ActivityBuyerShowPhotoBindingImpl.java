/*
 * Implements the album binding. Two observable strings from the view model fill the title and edit
 * label, two callbacks forward edit and upload taps to the click handler, and an included list
 * binding is driven alongside. Setters and observable changes set bits in mDirtyFlags, mapped in
 * the table at the end. executeBindings copies and clears those bits, writes the views, then runs
 * the included binding's pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the included binding.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ht.httg.R;

public class ActivityBuyerShowPhotoBindingImpl extends ActivityBuyerShowPhotoBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 slots: the root 0, the views found by id, then the included layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under root index 0, and its binding lands in bindings[4].
    sIncludes.setIncludes(0,
        new String[] {"include_list_with_smart"},
        new int[] {4},
        new int[] {R.layout.include_list_with_smart});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_photo_title, 1);
    sViewsWithIds.put(R.id.tv_edit, 2);
    sViewsWithIds.put(R.id.tv_upload, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Source ids 1 and 2 in _internalCallbackOnClick.
   */
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;

  /**
   * Overwritten with 0x10 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBuyerShowPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityBuyerShowPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 3 local fields: the title and edit-label observables plus the included list. The
    // bindings array holds 5 entries: the root, three views and the include.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (IncludeListWithSmartBinding) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Local field 2: changes of the included binding mark this one dirty.
    setContainedBinding(this.list);
    setRootTag(root);
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is inside the 0x1f mask and is the only bit the listener block tests.
      mDirtyFlags = 0x10L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
    list.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (list.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.ht.httg.BR.click == variableId) {
      setClick((com.ht.httg.ui.activity.BuyerShowPhotoActivity.ClickProxy) variable);
    } else if (com.ht.httg.BR.vm == variableId) {
      setVm((com.ht.httg.viewmodel.state.BuyerShowPhotoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.BuyerShowPhotoActivity.ClickProxy click) {
    this.mClick = click;
    synchronized (this) {
      // 0x4 lies in the 0x1f mask, so a new handler rewrites both texts, while the listeners are
      // not reattached.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.ht.httg.BR.click);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.BuyerShowPhotoViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // A new view model sets 0x8, so both fields are looked up and registered again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.ht.httg.BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same lifecycle.
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2: the observables read in executeBindings and the included bindings; a change of any marks its bit.
    if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
      synchronized (this) {
        // Slots 0 and 1 map to bits 0 and 1. Slot 2, the included list, maps to bit 5 + 2 - 2 = 5,
        // which is 0x20.
        mDirtyFlags |= 1L << (localFieldId < 2 ? localFieldId : 5 + localFieldId - 2);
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
    com.ht.httg.ui.activity.BuyerShowPhotoActivity.ClickProxy click = mClick;
    com.ht.httg.viewmodel.state.BuyerShowPhotoViewModel vm = mVm;
    // Any of bits 0 to 4 rewrites both texts; bit 5 is outside this mask.
    if ((dirtyFlags & 0x1fL) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField vmTitleField = null;
      if (vm != null) {
        vmTitleField = vm.getTitle();
      }
      // Registering null when vm is null drops any earlier listener in slot 0.
      updateRegistration(0, vmTitleField);
      String vmTitle = vmTitleField != null ? vmTitleField.get() : null;
      me.hgj.jetpackmvvm.callback.databind.StringObservableField vmEditLabelField = null;
      if (vm != null) {
        vmEditLabelField = vm.getEditLabel();
      }
      updateRegistration(1, vmEditLabelField);
      String vmEditLabel = vmEditLabelField != null ? vmEditLabelField.get() : null;
      // A missing view model or field value sets null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, vmEditLabel);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Clicks read the handler when they happen, so the listeners are attached once.
      this.tvEdit.setOnClickListener(mCallback1);
      this.tvUpload.setOnClickListener(mCallback2);
    }
    // Runs the included binding's pass on every call, whatever bits were set.
    executeBindingsOn(list);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // In both cases a tap before setClick is ignored.
    switch (sourceId) {
      case 1: {
        com.ht.httg.ui.activity.BuyerShowPhotoActivity.ClickProxy click = mClick;
        if (click != null) {
          click.toggleSelection();
        }
        break;
      }
      case 2: {
        com.ht.httg.ui.activity.BuyerShowPhotoActivity.ClickProxy click = mClick;
        if (click != null) {
          click.openUpload();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.getTitle()
      flag 1 (0x2L): vm.getEditLabel()
      flag 2 (0x4L): click
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
      flag 5 (0x20L): list
  flag mapping end*/
}
