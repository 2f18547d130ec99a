/*
 * Locates the views of dialog_logout_second_config and nothing more. It maps five slots, passes
 * slots 1–4 to the parent's fields and requests one pass at construction. No variable or
 * observable is handled, so each pass only clears mDirtyFlags.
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
 * Dirty bits: 0x1 << slot for each observable slot, then one bit per variable, then the full pass
 * (0x1). Views are found by id; the root is slot 0 of the bindings array.
 */
public class DialogLogoutSecondConfigBindingImpl extends DialogLogoutSecondConfigBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvTip, 2);
    // Slot 3 is passed third to the super constructor, so the view with id cancelView ends up in
    // the field titleView. In the same way, confirmView in slot 4 ends up in tvRight.
    sViewsWithIds.put(R.id.cancelView, 3);
    sViewsWithIds.put(R.id.confirmView, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogLogoutSecondConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogLogoutSecondConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // With the root's tag cleared, setRootTag stores this binding on it so the library can return
    // the binding for that view.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
