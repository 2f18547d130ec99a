/*
 * Wires the photo action sheet's three buttons to the click handler through three fixed callback
 * objects, one per button. The constructor creates the callbacks with source ids 1 to 3 and
 * requests the first pass. That pass runs because invalidateAll set bit 0x2, and it attaches the
 * callbacks to the views. _internalCallbackOnClick, the Listener method the callbacks are built
 * around, reads mHandler when a click happens and calls the matching method, so setHandler only
 * has to store the handler.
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
 * Implements the callback Listener so that each callback object can pass its source id back to
 * this instance.
 */
public class DialogPhotoActionBindingImpl extends DialogPhotoActionBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 slots: the root 0, the views found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_set_cover, 1);
    sViewsWithIds.put(R.id.line2, 2);
    sViewsWithIds.put(R.id.tv_del_photo, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;
  @NonNull
  private final View.OnClickListener mCallback3;

  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogPhotoActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogPhotoActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots: this layout registers none, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is a LinearLayout here. Its tag is cleared before setRootTag stores this binding on
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The ids 1, 2 and 3 are the cases in _internalCallbackOnClick: cover, delete and close.
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.ht.httg.generated.callback.OnClickListener(this, 3);
    // Called after the callbacks exist, because the pass it requests attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits. 0x2 alone is enough, because the pass's only work is the
      // listener block.
      mDirtyFlags = 0x2L;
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
    // Only the BR ids _all, click and vm exist; this layout's variables are set through their setters.
    return false;
  }

  @Override
  public void setHandler(@Nullable com.ht.httg.ui.dialog.PhotoActionDialog.PhotoActionClickHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Sets only 0x1, which executeBindings does not act on, so the pass this requests changes no
      // view.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with no registered observables there is nothing to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.ui.dialog.PhotoActionDialog.PhotoActionClickHandler handler = mHandler;
    if ((dirtyFlags & 0x2L) != 0) {
      // Clicks read the handler when they happen, so the listeners are attached once.
      this.tvSetCover.setOnClickListener(mCallback1);
      this.tvDelPhoto.setOnClickListener(mCallback2);
      this.tvCancel.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Any other source id matches no case and does nothing.
    switch (sourceId) {
      case 1: {
        // Read from the field when the click happens, so a handler that is not yet set or has been
        // cleared makes the tap a no-op.
        com.ht.httg.ui.dialog.PhotoActionDialog.PhotoActionClickHandler handler = mHandler;
        if (handler != null) {
          handler.onCoverClick();
        }
        break;
      }
      case 2: {
        com.ht.httg.ui.dialog.PhotoActionDialog.PhotoActionClickHandler handler = mHandler;
        if (handler != null) {
          handler.onDelClick();
        }
        break;
      }
      case 3: {
        com.ht.httg.ui.dialog.PhotoActionDialog.PhotoActionClickHandler handler = mHandler;
        if (handler != null) {
          handler.onClose();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): null
  flag mapping end*/
}
