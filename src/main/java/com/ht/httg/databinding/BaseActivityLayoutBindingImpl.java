/*
 * Concrete frame binding with no variables and no observables. It finds the two views with ids,
 * and its dirty flags only track whether the single pass has run since the last invalidation.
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
 * No variables: the owner fills these views itself.
 */
public class BaseActivityLayoutBindingImpl extends BaseActivityLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the views the callers use are found by id.
    sViewsWithIds.put(R.id.base_container, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public BaseActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout at 0, baseContainer at 1 and titleBar at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BaseActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed; the 3 above counts views, not
    // observable slots.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.ht.httg.widget.AppTitleBarLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root once it has been mapped, then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit suffices: it marks a pass as due, and executeBindings clears it.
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
    // Nothing is ever registered, so no observable change can reach here, and false asks for no
    // rebind.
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
