/*
 * Binds the channel-type chooser layout, whose only mapped view besides the root is the
 * RecyclerView. It follows the usual dirty-flag cycle: invalidateAll sets the full-rebind bit and
 * asks for a rebind. executeBindings clears the flags without updating any view, so a pass only
 * turns hasPendingBindings back to false.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ht.httg.R;

public class DialogChooseChannelTypeBindingImpl extends DialogChooseChannelTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.rv, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Bit n marks variable n; bit 0 asks for a full rebind.
  private long mDirtyFlags = -1;

  public DialogChooseChannelTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and rv at 1, matching the single id entry above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogChooseChannelTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the all-bits start value to 0x1 and schedules the first pass, after which
    // hasPendingBindings is false.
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
    // Only the setters below set the variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable is registered; the local field count passed to super is
    // 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Clearing the flags is the whole pass, since there are no views or variables to bind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
