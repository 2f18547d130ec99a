/*
 * Builds the own-album row binding from an inflated view. One pass over the tree fills thirteen
 * slots, the root plus twelve views found by id, which are cast to their declared types and handed
 * to the base class. With no data expressions, the dirty flag only records whether a pass is due:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

public class RvItemBuyerShowPhotoBindingImpl extends RvItemBuyerShowPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the views the adapter fills are found by id.
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.tv_buyer_show_pic_count, 2);
    // Slot 3 is cast to FrameLayout below, so the view carrying this id must be a FrameLayout or a
    // ClassCastException follows.
    sViewsWithIds.put(R.id.tv_refuseReason, 3);
    sViewsWithIds.put(R.id.tv_buyer_show_state, 4);
    sViewsWithIds.put(R.id.iv_hide, 5);
    sViewsWithIds.put(R.id.fl_delete, 6);
    sViewsWithIds.put(R.id.cl_delete, 7);
    sViewsWithIds.put(R.id.cl_hide, 8);
    sViewsWithIds.put(R.id.tv_self_look, 9);
    sViewsWithIds.put(R.id.tv_self_look_tip, 10);
    sViewsWithIds.put(R.id.iv_deleteSelected, 11);
    sViewsWithIds.put(R.id.tv_cancel, 12);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1 sets all 64 bits, so a pass is pending from construction until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public RvItemBuyerShowPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 13 covers slots 0 through 12, matching the highest value put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RvItemBuyerShowPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields: the layout has no expressions, the adapter sets the views itself.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // The root is cast to FrameLayout, so the row layout's outermost view must be one.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding after its old tag is cleared, so the binding can be found
    // again from the view.
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind; clearing the flags makes hasPendingBindings false after a pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
