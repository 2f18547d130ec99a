/*
 * Builds the grid notice task card's binding by having mapBindings fill a 17-slot array from the
 * inflated tree, then casting slots 1 to 16 into the parent's fields and slot 0 into the
 * FrameLayout root. The binding holds no data and reacts to no variable or field; its only state
 * is a dirty flag. invalidateAll sets the flag and schedules a pass, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

public class RvItemNoticeTaskBindingImpl extends RvItemNoticeTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Sixteen ids plus the root give the 17 slots passed to mapBindings. The layout must contain
   * each id, because nothing here checks for a null slot before the field is assigned.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the views the adapter fills are found by id.
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.iv_push_way, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
    sViewsWithIds.put(R.id.iv_accept_offer, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.iv_task_require, 6);
    sViewsWithIds.put(R.id.iv_task_type, 7);
    sViewsWithIds.put(R.id.tv_xhs_bm_status, 8);
    sViewsWithIds.put(R.id.tv_need_car, 9);
    sViewsWithIds.put(R.id.tv_price, 10);
    sViewsWithIds.put(R.id.tv_fans_demand, 11);
    sViewsWithIds.put(R.id.tv_price_demand, 12);
    sViewsWithIds.put(R.id.tv_count, 13);
    sViewsWithIds.put(R.id.tv_time, 14);
    sViewsWithIds.put(R.id.cl_top_bg, 15);
    sViewsWithIds.put(R.id.tv_not_care, 16);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Initialised to all bits set, so a freshly allocated binding reports pending work until its
   * first binding pass.
   */
  private long mDirtyFlags = -1;

  public RvItemNoticeTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs inside the this(...) call, so the array is complete before any cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private RvItemNoticeTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields: the layout has no expressions, the adapter sets the views itself.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    // A root of any type other than FrameLayout throws ClassCastException here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the first scheduled pass sees every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings; the flag is set before this call, so
    // hasPendingBindings is true until that pass runs.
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
    // Returns false because no fields are observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind; clearing the flags makes hasPendingBindings false after a pass.
    synchronized (this) {
      // Zero means no work; the next invalidateAll sets it to 1 again.
      mDirtyFlags = 0;
    }
  }
}
