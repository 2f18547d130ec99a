/*
 * Concrete binding for activity_item_information. It resolves the root plus 18 id-mapped views
 * into a 19-slot array, passes them to the base constructor and tags the root. With no variables
 * or observables, the dirty flag only records that the one empty binding pass is due.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

public class ActivityItemInformationBindingImpl extends ActivityItemInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 19 slots: the root 0, the views found by id.
    sIncludes = null;
    // Slots 1 to 18 must match the casts in the private constructor. Adding a view means a new
    // entry here, a larger array size and a new constructor argument, all kept in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_prohibited_items, 2);
    sViewsWithIds.put(R.id.load_sir_container, 3);
    sViewsWithIds.put(R.id.rv_item_type, 4);
    sViewsWithIds.put(R.id.et_custom_item_name, 5);
    sViewsWithIds.put(R.id.btn_weight_minus, 6);
    sViewsWithIds.put(R.id.et_item_weight, 7);
    sViewsWithIds.put(R.id.btn_weight_add, 8);
    sViewsWithIds.put(R.id.btn_toggle_volume, 9);
    sViewsWithIds.put(R.id.ll_volume_input, 10);
    sViewsWithIds.put(R.id.et_volume_long, 11);
    sViewsWithIds.put(R.id.et_volume_width, 12);
    sViewsWithIds.put(R.id.et_volume_height, 13);
    sViewsWithIds.put(R.id.tv_volume_tips, 14);
    sViewsWithIds.put(R.id.tv_volume_tips2, 15);
    sViewsWithIds.put(R.id.tv_protection_amount, 16);
    sViewsWithIds.put(R.id.tv_tips_content, 17);
    sViewsWithIds.put(R.id.btn_confirm, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All ones until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityItemInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root in slot 0 plus the 18 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityItemInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are registered, so field changes cannot mark this binding dirty.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag mapBindings read, before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the pass it requests sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is flag 0 in the mapping at the end of the class.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from invalidateAll until executeBindings clears the bits.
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
    // No observables are registered, so there is never a slot to mark dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the flags under the lock; there are no views to update afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
