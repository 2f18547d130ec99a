/*
 * Binds include_toolbar, whose only mapped view is the Toolbar root in slot 0. There are no
 * variables and no observed fields. The dirty flag therefore goes from all ones to 0x1 in the
 * constructor and back to 0 after each pass.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables and no views besides the root.
 */
public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.appcompat.widget.Toolbar mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, no includes and no id-mapped views: only the root is read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing registers for change callbacks.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, which only clears the flag.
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
    // With nothing registered there is no change to report, so this returns false.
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
