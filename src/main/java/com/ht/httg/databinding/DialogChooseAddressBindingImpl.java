/*
 * Connects the address chooser's manage and confirm buttons to a ChooseAddressDialog.ClickHandler
 * through two listener objects. The constructor maps six views, builds one OnClickListener per
 * button with source ids 1 and 2, and calls invalidateAll so the first executeBindings attaches
 * them. Each click then comes back to _internalCallbackOnClick, which reads mCallback at that
 * moment and calls openAddressManager or confirm. setCallback only stores the handler and raises a
 * dirty bit.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The callback object gets the manage and confirm taps.
 */
public class DialogChooseAddressBindingImpl extends DialogChooseAddressBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the bindings indexes cast in the constructor, from layout_title at 1
    // to tv_confirm at 5.
    sViewsWithIds.put(com.ht.httg.R.id.layout_title, 1);
    sViewsWithIds.put(com.ht.httg.R.id.tv_title, 2);
    sViewsWithIds.put(com.ht.httg.R.id.tv_manage, 3);
    sViewsWithIds.put(com.ht.httg.R.id.rv, 4);
    sViewsWithIds.put(com.ht.httg.R.id.tv_confirm, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public DialogChooseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogChooseAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The second argument is the source id handed back to _internalCallbackOnClick, so 1 must stay
    // with the manage button and 2 with confirm, both in executeBindings and in the switch.
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    // mDirtyFlags already holds every bit from its initializer, which runs before this body even
    // though the field is declared last. invalidateAll sets it to exactly 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is matched, so every call returns false, and the handler can be set only
    // through setCallback.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable com.ht.httg.ui.dialog.ChooseAddressDialog.ClickHandler callback) {
    this.mCallback = callback;
    synchronized(this) {
      // Bit 0x1 only records that the handler changed. executeBindings reacts to 0x2 alone, so a
      // later setCallback does not touch the listeners.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 0 && fieldId == 0) {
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
      // The flags are read and cleared together under the lock, so bits set during the pass
      // survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.ui.dialog.ChooseAddressDialog.ClickHandler callback = mCallback;
    // After the constructor the flags are 0x2, so the first pass sets both listeners. After
    // setCallback they are 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      // The listeners read the click object at click time, so they are attached once.
      this.tvManage.setOnClickListener(mCallback1);
      this.tvConfirm.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A click before the click object is set does nothing.
    com.ht.httg.ui.dialog.ChooseAddressDialog.ClickHandler callback = mCallback;
    if (callback == null) {
      return;
    }
    // A source id other than 1 or 2 matches no case, and no method is called.
    switch (sourceId) {
      case 1:
        callback.openAddressManager();
        break;
      case 2:
        callback.confirm();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
