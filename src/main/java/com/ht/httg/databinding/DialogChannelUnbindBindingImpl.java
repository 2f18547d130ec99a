/*
 * Binds the channel-unbind dialog layout: it maps eleven views from the inflated tree and puts
 * click listeners on the four reason rows, the get-code button, the unbind button and cancel.
 * setClickProxy and invalidateAll set bits in mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings then takes and clears those bits in one locked step, and it replaces the
 * listeners only when one of the two bits is set. The reason group, phone text and code input are
 * exposed as fields, but no value is bound to them.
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
import com.ht.httg.ui.dialog.ChannelUnbindDialog;
import com.ht.httg.widget.SingleSelectLayout;
import com.ht.httg.widget.VerifyCodeView;

public class DialogChannelUnbindBindingImpl extends DialogChannelUnbindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.reason_group, 1);
    sViewsWithIds.put(R.id.tvReason1, 2);
    sViewsWithIds.put(R.id.tvReason2, 3);
    sViewsWithIds.put(R.id.tvReason3, 4);
    sViewsWithIds.put(R.id.tvReason4, 5);
    sViewsWithIds.put(R.id.tv_unbind_phone, 6);
    sViewsWithIds.put(R.id.verify_code_view, 7);
    sViewsWithIds.put(R.id.tv_unbind_get_code, 8);
    sViewsWithIds.put(R.id.tv_unbind, 9);
    sViewsWithIds.put(R.id.tv_cancel, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Bit n marks variable n; bit 1 asks for a full rebind.
  private long mDirtyFlags = -1;

  public DialogChannelUnbindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root for eleven slots: slot 0 is the root and slots 1 to 10 come from
    // the ten ids in sViewsWithIds, so this count must grow with that table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogChannelUnbindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero passed on is the number of observable fields this binding watches. The casts must
    // follow the slot numbers above, with slot 1 the reason group and slot 10 the cancel text.
    super(bindingComponent, root, 0
        , (SingleSelectLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (VerifyCodeView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Until this call mDirtyFlags holds every bit. invalidateAll narrows it to the full-rebind bit
    // 0x2, so the first pass sets all seven listeners even when no proxy has been given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public void setClickProxy(@Nullable ChannelUnbindDialog.ClickProxy clickProxy) {
    // The proxy is stored before the flag is raised, so the pass started by bit 0x1 reads this
    // value from mClickProxy.
    this.mClickProxy = clickProxy;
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
      // Reading and clearing the flags in one locked step means a setter called during the pass
      // sets fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ChannelUnbindDialog.ClickProxy clickProxy = mClickProxy;
    // 0x3 covers both the proxy bit 0x1 and the full-rebind bit 0x2. For example, after only
    // setClickProxy the flags are 0x1, 0x1 & 0x3 is non-zero, and all seven listeners are replaced
    // with lambdas that hold the new proxy.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each click goes to the clickProxy set last; none set, the click does nothing.
      this.tvReason1.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onReason1Click());
      this.tvReason2.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onReason2Click());
      this.tvReason3.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onReason3Click());
      this.tvReason4.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onReason4Click());
      this.tvUnbindGetCode.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onGetCodeClick());
      this.tvUnbind.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onUnbindClick());
      this.tvCancel.setOnClickListener(clickProxy == null ? null : v -> clickProxy.onCancelClick());
    }
  }
}
