/*
 * Binds the withdraw transaction-password dialog layout by looking up seventeen views in one tree
 * walk, the root plus sixteen found by id, and handing those sixteen to the superclass
 * constructor. It accepts no variables and observes no fields, so the dirty flag only records
 * whether a binding pass is still due. The constructor and invalidateAll set that flag and request
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables: the dialog fills the texts and handles the keys itself.
 */
public class DialogWithdrawTransPwdBindingImpl extends DialogWithdrawTransPwdBinding {

  /**
   * Null because the layout includes no other binding layouts that mapBindings would have to
   * inflate.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
    // so ids take 1 to 16 and the array needs 17 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.iv_close, 1);
    sViewsWithIds.put(com.ht.httg.R.id.tv_withdraw_tip_money, 2);
    sViewsWithIds.put(com.ht.httg.R.id.tv_withdraw_fee, 3);
    sViewsWithIds.put(com.ht.httg.R.id.tv_fee_number, 4);
    // Slot 5 is cast to the project's InputBoxView in the constructor, so the view with this id
    // must be of that class or the cast throws at runtime.
    sViewsWithIds.put(com.ht.httg.R.id.password_view, 5);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_1, 6);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_2, 7);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_3, 8);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_4, 9);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_5, 10);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_6, 11);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_7, 12);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_8, 13);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_9, 14);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_0, 15);
    sViewsWithIds.put(com.ht.httg.R.id.tv_key_delete, 16);
  }

  /**
   * Root of the layout, held here so the constructor can clear its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogWithdrawTransPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns an array of 17 objects indexed by the slots
    // above, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogWithdrawTransPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are declared because nothing is observed; each cast relies on the slot
    // number given to its id in the static block.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.ht.httg.widget.InputBoxView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's plain tag held the layout marker used during mapping; clearing it frees the tag,
    // and setRootTag then links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the first pass as due, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with the single full-rebind bit.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones value the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variableId ends at false, telling the caller the layout has no variable with that id.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 0 && fieldId == 0) {
      // With zero observed fields the range check above admits no slot, so the method returns
      // false for every call.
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
      // Copy and clear happen under the same lock as invalidateAll, so an invalidation arriving
      // after this point sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones, which is -1 as a long; the initializer runs after the superclass
   * constructor and before invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
