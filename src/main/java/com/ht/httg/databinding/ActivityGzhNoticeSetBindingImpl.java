/*
 * Binds the notice-settings screen's save button to the save handler. The flags use 0x1 for a new
 * handler and 0x2 for the full pass. executeBindings takes and clears them under the lock and, if
 * either is set, attaches a fresh listener that calls onSaveClick on whatever handler is current.
 * With no observables, onFieldChange always returns false and rebinds come only from setClick and
 * invalidateAll.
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
 * Dirty bits: 0x1 << slot for each observable slot, then one bit per variable, then the full pass
 * (0x2). Views are found by id; the root is slot 0 of the bindings array.
 */
public class ActivityGzhNoticeSetBindingImpl extends ActivityGzhNoticeSetBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and the three views follow, so four slots are mapped.
    sViewsWithIds.put(R.id.tvTip, 1);
    sViewsWithIds.put(R.id.ivGzh, 2);
    sViewsWithIds.put(R.id.tvSave, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGzhNoticeSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityGzhNoticeSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 drops any pending 0x1, which the full pass covers anyway.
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
    // Only id 1 is accepted; an object of another type for it throws ClassCastException at the
    // cast.
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.GzhNoticeSetActivity.SaveImageHandler) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.GzhNoticeSetActivity.SaveImageHandler click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    final com.ht.httg.ui.activity.GzhNoticeSetActivity.SaveImageHandler click = mClick;
    // Mask 0x3 covers both bits, so a new handler also replaces the listener, not only a full
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each click reads the click variable when it happens.
      this.tvSave.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.onSaveClick();
        }
      });
    }
  }
}
