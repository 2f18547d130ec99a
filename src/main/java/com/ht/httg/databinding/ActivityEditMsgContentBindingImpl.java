/*
 * Binds the message-content editing layout. It has no observable fields, only a click object whose
 * taps on three views are forwarded through numbered callbacks. invalidateAll sets the one bit
 * that executeBindings acts on, and that pass attaches the listeners. The click object is read
 * when a tap arrives, not at bind time.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The proxyClick object gets the add-text, add-group and group-editor taps.
 */
public class ActivityEditMsgContentBindingImpl extends ActivityEditMsgContentBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes into the bindings array. Index 0 is the root, so there are six entries in all.
    sViewsWithIds.put(com.ht.httg.R.id.tab_indicator, 1);
    sViewsWithIds.put(com.ht.httg.R.id.add_icon, 2);
    sViewsWithIds.put(com.ht.httg.R.id.back_icon, 3);
    sViewsWithIds.put(com.ht.httg.R.id.title_text, 4);
    sViewsWithIds.put(com.ht.httg.R.id.recycler_view, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ActivityEditMsgContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityEditMsgContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since nothing is observed. The casts follow the superclass parameter order,
    // so the indexes run 3, 2, 1, 5, 4 rather than in sequence.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source ids 1 to 3 select the case in _internalCallbackOnClick.
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.ht.httg.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) is the only bit executeBindings tests.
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
    boolean variableSet = true;
    // Id 1 is the only variable; a value of the wrong type fails at the cast with
    // ClassCastException.
    if (1 == variableId) {
      setProxyClick((com.ht.httg.ui.activity.EditMsgContentActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProxyClick(@Nullable com.ht.httg.ui.activity.EditMsgContentActivity.ProxyClick proxyClick) {
    this.proxyClick = proxyClick;
    synchronized(this) {
      // executeBindings does not test bit 0, so a new click object changes no view; it is only
      // read on the next tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    // With zero local fields no slot is in range, and the method returns false for every call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps any flag set meanwhile for the next pass.
      mDirtyFlags = 0;
    }
    com.ht.httg.ui.activity.EditMsgContentActivity.ProxyClick proxyClick = this.proxyClick;
    if ((dirtyFlags & 0x2L) != 0) {
      // The listeners read the click object at click time, so they are attached once.
      this.addIcon.setOnClickListener(mCallback1);
      this.backIcon.setOnClickListener(mCallback2);
      this.titleText.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A click before the click object is set does nothing.
    com.ht.httg.ui.activity.EditMsgContentActivity.ProxyClick proxyClick = this.proxyClick;
    if (proxyClick == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        // Source 1, the add icon.
        proxyClick.addMsgContent();
        break;
      case 2:
        // Source 2, the back icon.
        proxyClick.addGroup();
        break;
      case 3:
        // Source 3, the title text.
        proxyClick.openGroupEditor();
        break;
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll overwrites them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
