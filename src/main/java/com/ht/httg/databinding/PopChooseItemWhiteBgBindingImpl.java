/*
 * Builds the two-item choice binding. It pulls the root and both items out of the inflated views,
 * gives each item a click listener that routes back here with its own source id, and dispatches
 * taps to the handler. Dirty flags decide what a rebinding pass does: bit 0x2, set by
 * invalidateAll, attaches the listeners, while bit 0x1 from setClick triggers a pass that changes
 * no view.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.BR;
import com.ht.httg.generated.callback.OnClickListener;
import com.ht.httg.ui.popup.ItemChoicePopup;

/**
 * item1 calls click.selectFirst(), item2 click.selectSecond(). The handler is read at tap time; a
 * tap without one does nothing.
 */
public class PopChooseItemWhiteBgBindingImpl extends PopChooseItemWhiteBgBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view used here is found through its layout tag, and no view is looked up by
   * id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopChooseItemWhiteBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, and 1 and 2 are item1 and item2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PopChooseItemWhiteBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.item1.setTag(null);
    this.item2.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are the case labels in _internalCallbackOnClick, so they must stay paired
    // with item1 and item2 in that order.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (BR.click == variableId) {
      setClick((ItemChoicePopup.ItemChoiceHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable ItemChoicePopup.ItemChoiceHandler click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are set only on a full invalidation. After setClick alone the flags are 0x1, this
    // test fails, and the listeners attached earlier stay in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.item1.setOnClickListener(mCallback1);
      this.item2.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ItemChoicePopup.ItemChoiceHandler click = mClick;
    if (click == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        click.selectFirst();
        break;
      case 2:
        click.selectSecond();
        break;
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
  flag mapping end*/
}
