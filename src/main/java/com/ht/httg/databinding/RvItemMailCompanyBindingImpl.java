/*
 * The base class walks the inflated express-company row once, collecting the root plus six views
 * whose ids appear in a static table into a seven-slot array. The constructor casts those slots
 * into the parent's fields, clears the root's tag, registers itself on the root and marks itself
 * dirty. With no variables or expressions, a binding pass only clears the dirty flag.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

public class RvItemMailCompanyBindingImpl extends RvItemMailCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the views the adapter fills are found by id.
    sViewsWithIds.put(R.id.iv_company_logo, 1);
    sViewsWithIds.put(R.id.tv_mail_name, 2);
    sViewsWithIds.put(R.id.tv_original_price, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.tv_add_weight_price, 5);
    sViewsWithIds.put(R.id.btn_check, 6);
  }

  /**
   * Starts as -1 (all bits set), so the binding counts as pending before invalidateAll narrows it
   * to the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  public RvItemMailCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus the six ids in sViewsWithIds; this count must cover every
    // index in that table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RvItemMailCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields: the layout has no expressions, the adapter sets the views itself.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        );
    // There is no private mboundView0 here: slot 0 is the public clMailCompany, so the root's tag
    // is cleared through that field before setRootTag stores this binding on it.
    this.clMailCompany.setTag(null);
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
