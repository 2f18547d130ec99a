/*
 * Finds the views of dialog_image_tip_save and nothing more. The constructor maps the tree into
 * four slots, gives slots 1–3 to the parent's fields, keeps the root LinearLayout and marks a pass
 * pending. executeBindings writes nothing to any view; a pass just clears mDirtyFlags, which turns
 * hasPendingBindings false.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables: the dialog fills the views and handles the save tap itself.
 */
public class DialogImageTipSaveBindingImpl extends DialogImageTipSaveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.tv_title, 1);
    sViewsWithIds.put(com.ht.httg.R.id.iv, 2);
    sViewsWithIds.put(com.ht.httg.R.id.title_view, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogImageTipSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogImageTipSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Although declared last, this initializer runs right after the super constructor returns and
   * before the constructor body. invalidateAll in that body then replaces the all-ones value with
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
