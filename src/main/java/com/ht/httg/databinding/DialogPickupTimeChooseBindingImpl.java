/*
 * Finds the pickup time sheet's views by id and hands them to the abstract binding. It has no
 * variables and no observables, so a rebind pass only clears the dirty flags. The constructor maps
 * the 17 slots, casts slots 1 to 16 in field order, clears the root's tag, attaches this binding
 * to the root and requests one pass through invalidateAll. hasPendingBindings is true only after
 * invalidateAll and until the next pass.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

public class DialogPickupTimeChooseBindingImpl extends DialogPickupTimeChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 17 slots: the root 0, the views found by id.
    sIncludes = null;
    // Slot numbers must match the cast order in the private constructor, from slot 1 tv_cancel to
    // slot 16 iv_check4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_today, 2);
    sViewsWithIds.put(R.id.tv_tomorrow, 3);
    sViewsWithIds.put(R.id.tv_after_tomorrow, 4);
    sViewsWithIds.put(R.id.ll_slot1, 5);
    sViewsWithIds.put(R.id.tv_time1, 6);
    sViewsWithIds.put(R.id.iv_check1, 7);
    sViewsWithIds.put(R.id.ll_slot2, 8);
    sViewsWithIds.put(R.id.tv_time2, 9);
    sViewsWithIds.put(R.id.iv_check2, 10);
    sViewsWithIds.put(R.id.ll_slot3, 11);
    sViewsWithIds.put(R.id.tv_time3, 12);
    sViewsWithIds.put(R.id.iv_check3, 13);
    sViewsWithIds.put(R.id.ll_slot4, 14);
    sViewsWithIds.put(R.id.tv_time4, 15);
    sViewsWithIds.put(R.id.iv_check4, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The constructor's invalidateAll replaces this start value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogPickupTimeChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogPickupTimeChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class differs from its cast fails here with ClassCastException while the
    // binding is built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is cast to LinearLayout, so the layout's top view must be one.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false; with 0 observable slots, no change is ever delivered here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing the flags is the whole pass. No view is written, so a rebind leaves every view as
      // the caller set it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
