/*
 * Fills the express feedback screen from its view model and forwards the appeal and edit taps to
 * the ProxyClick handler. Three observable fields from the view model take slots 0 to 2. Their
 * changes, the two setters and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under the lock and, when any of the six is set, rewrites all
 * three texts; only the full-pass bit attaches the two click listeners.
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
 * Implements Listener so the two callback objects can dispatch by source id into
 * _internalCallbackOnClick.
 */
public class ActivityExpressFeedbackBindingImpl extends ActivityExpressFeedbackBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 6 slots: the root 0, the views found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot order here must match the casts passed to the super constructor.
    sViewsWithIds.put(R.id.tv_express_no, 1);
    sViewsWithIds.put(R.id.tv_desc1, 2);
    sViewsWithIds.put(R.id.tv_appeal, 3);
    sViewsWithIds.put(R.id.tv_desc2, 4);
    sViewsWithIds.put(R.id.tv_edit, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Id 1 belongs to the appeal tap and mCallback2's id 2 to the edit tap, as the switch below maps
   * them.
   */
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityExpressFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityExpressFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable slots, matching the three updateRegistration calls and the bound in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 lies in both masks used by executeBindings, so the first pass sets the texts and
      // attaches the listeners.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.click is routed here; any other id returns false.
    if (com.ht.httg.BR.click == variableId) {
      setClick((com.ht.httg.ui.activity.ExpressFeedbackActivity.ProxyClick) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.ExpressFeedbackActivity.ProxyClick click) {
    this.mClick = click;
    synchronized (this) {
      // 0x8 falls inside the 0x3f mask, so a new handler rewrites the three texts, although they
      // do not read it, and leaves the listeners untouched.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.ht.httg.BR.click);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable com.ht.httg.viewmodel.state.ExpressFeedbackViewModel view) {
    this.mView = view;
    synchronized (this) {
      // 0x10 triggers the text block, which re-reads all three fields from the new view model and
      // moves the registrations to them.
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2: the observables read in executeBindings; a change of any marks its bit.
    if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
      synchronized (this) {
        // Example: a new second description (slot 2) sets 1L << 2 = 0x4, which is inside the 0x3f
        // mask.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags under the lock keeps a change made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.ui.activity.ExpressFeedbackActivity.ProxyClick click = mClick;
    com.ht.httg.viewmodel.state.ExpressFeedbackViewModel view = mView;
    // Any bit reruns the whole block; there is no per-field mask, so all three views are rewritten
    // together.
    if ((dirtyFlags & 0x3fL) != 0) {
      me.hgj.jetpackmvvm.callback.databind.StringObservableField viewReceiverPhoneField = null;
      if (view != null) {
        viewReceiverPhoneField = view.getReceiverPhone();
      }
      // Slot 0 watches the receiverPhone field; a null view model passes null, which drops the
      // watch.
      updateRegistration(0, viewReceiverPhoneField);
      String viewReceiverPhone = viewReceiverPhoneField != null ? viewReceiverPhoneField.get() : null;
      androidx.databinding.ObservableField<android.text.Spanned> viewExpressTitleDesc1Field = null;
      if (view != null) {
        viewExpressTitleDesc1Field = view.getExpressTitleDesc1();
      }
      updateRegistration(1, viewExpressTitleDesc1Field);
      // The Spanned value is handed to setText as a CharSequence, so its styling is kept.
      android.text.Spanned viewExpressTitleDesc1 = viewExpressTitleDesc1Field != null ? viewExpressTitleDesc1Field.get() : null;
      androidx.databinding.ObservableField<android.text.Spanned> viewExpressTitleDesc2Field = null;
      if (view != null) {
        viewExpressTitleDesc2Field = view.getExpressTitleDesc2();
      }
      updateRegistration(2, viewExpressTitleDesc2Field);
      android.text.Spanned viewExpressTitleDesc2 = viewExpressTitleDesc2Field != null ? viewExpressTitleDesc2Field.get() : null;
      // The tracking number the caller sends (NOTICE_TASK_ORDER_EXPRESS_ID, kept in receiverPhone); the
      // courier's code (description) is only handed on to the editor.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressNo, viewReceiverPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc1, viewExpressTitleDesc1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc2, viewExpressTitleDesc2);
    }
    // Only invalidateAll sets 0x20, so the listeners are attached on the first pass and again
    // after each invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {
      // Clicks read the handler when they happen, so the listeners are attached once.
      this.tvAppeal.setOnClickListener(mCallback1);
      this.tvEdit.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // The handler is read fresh at each tap; if it is null, the tap does nothing.
        com.ht.httg.ui.activity.ExpressFeedbackActivity.ProxyClick click = mClick;
        if (click != null) {
          click.openAppeal();
        }
        break;
      }
      case 2: {
        com.ht.httg.ui.activity.ExpressFeedbackActivity.ProxyClick click = mClick;
        if (click != null) {
          click.showEditDialog();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): view.getReceiverPhone()
      flag 1 (0x2L): view.getExpressTitleDesc1()
      flag 2 (0x4L): view.getExpressTitleDesc2()
      flag 3 (0x8L): click
      flag 4 (0x10L): view
      flag 5 (0x20L): null
  flag mapping end*/
}
