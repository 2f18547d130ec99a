/*
 * Binds the share sheet: mapBindings gathers the root and four tappable views, and setListener
 * stores a ShareActions, sets its dirty bit and requests a rebind. executeBindings takes and
 * clears the flags under the instance lock. If the listener bit or the full-rebind bit is set, it
 * gives each view a click handler that calls one listener method, or removes the handlers when the
 * listener is null.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ht.httg.R;
import com.ht.httg.ui.dialog.ShareDialog;

public class DialogShareLayoutBindingImpl extends DialogShareLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.layout_wx, 1);
    sViewsWithIds.put(R.id.layout_create_img, 2);
    sViewsWithIds.put(R.id.layout_copy_link, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Bit n marks variable n; bit 1 asks for a full rebind.
  private long mDirtyFlags = -1;

  public DialogShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids of sViewsWithIds at indices 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass installs handlers even if setListener is never called; they
    // are then null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs, because 0x2 alone already passes the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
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
  public void setListener(@Nullable ShareDialog.ShareActions listener) {
    // The field is written before the lock is taken; the dirty bit set afterwards makes the next
    // pass read it.
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a final local, so every lambda built in this pass calls the same listener
    // even if the field changes later.
    final ShareDialog.ShareActions listener = mListener;
    // 0x3 is the listener bit 0x1 plus the full-rebind bit 0x2. Right after construction the flags
    // are 0x2; 0x2 & 0x3 is 2, so handlers are installed. A later setListener leaves 0x1, and 0x1
    // & 0x3 is 1, so they are rebuilt around the new listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each click goes to the listener set last; none set, the click does nothing.
      this.layoutWx.setOnClickListener(listener == null ? null : v -> listener.shareToWx());
      // The create-image tile is the view routed to runAction.
      this.layoutCreateImg.setOnClickListener(listener == null ? null : v -> listener.runAction());
      this.layoutCopyLink.setOnClickListener(listener == null ? null : v -> listener.copyShareLink());
      this.tvCancel.setOnClickListener(listener == null ? null : v -> listener.dismissDialog());
    }
  }
}
