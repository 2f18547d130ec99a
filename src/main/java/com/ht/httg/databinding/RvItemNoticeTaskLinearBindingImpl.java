/*
 * Builds the list notice task row's binding. mapBindings gathers the root and thirteen id'd views
 * into a 14-slot array, and the private constructor casts them into the parent's fields and the
 * FrameLayout root before registering on that root. There are no variables or expressions, so the
 * only state is a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

public class RvItemNoticeTaskLinearBindingImpl extends RvItemNoticeTaskLinearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Thirteen ids plus the root slot give the 14 passed to mapBindings; R.id.tv_type, for example,
   * lands in slot 5 and becomes tvType.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the views the adapter fills are found by id.
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.iv_accept_offer, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
    sViewsWithIds.put(R.id.tv_type, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.tv_contact_type, 7);
    sViewsWithIds.put(R.id.tv_fans_demand, 8);
    sViewsWithIds.put(R.id.tv_price_demand, 9);
    sViewsWithIds.put(R.id.tv_count, 10);
    sViewsWithIds.put(R.id.tv_time, 11);
    sViewsWithIds.put(R.id.cl_top_bg, 12);
    sViewsWithIds.put(R.id.tv_interested, 13);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Begins as all ones, so the binding counts as pending before its first pass runs.
   */
  private long mDirtyFlags = -1;

  public RvItemNoticeTaskLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is built here and then handed to the private constructor, which only casts and
    // assigns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RvItemNoticeTaskLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields: the layout has no expressions, the adapter sets the views itself.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // A FrameLayout root is required; any other root type throws on this cast.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Placed after every assignment, so the scheduled pass runs on a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the pass that calls executeBindings; setting the flag first keeps
    // hasPendingBindings true until then.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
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
    // With zero observed fields this has nothing to handle, so it always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind; clearing the flags makes hasPendingBindings false after a pass.
    synchronized (this) {
      // Writes no view, so the binding pass leaves caller-set text and images untouched.
      mDirtyFlags = 0;
    }
  }
}
