/*
 * Keeps the appeal form's counter in step with the view model, attaches the description watcher
 * supplied by the AppealForm handler, and sends submit taps to that handler. Setters, the observed
 * count field and invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, then runs each block whose mask they
 * hit.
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
 * Implements Listener so mCallback1 can call back into _internalCallbackOnClick with source id 1.
 */
public class ActivityExpressAppealBindingImpl extends ActivityExpressAppealBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 slots: the root 0, the views found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 must line up with the casts passed to the super constructor.
    sViewsWithIds.put(R.id.et_description, 1);
    sViewsWithIds.put(R.id.tv_count, 2);
    sViewsWithIds.put(R.id.rv_appeal_pic, 3);
    sViewsWithIds.put(R.id.tv_submit, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Built once with source id 1, which the switch in _internalCallbackOnClick maps to
   * submitAppeal.
   */
  @NonNull
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityExpressAppealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityExpressAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot for the count text registered in executeBindings; onFieldChange accepts
    // only slot 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-pass bit lies in all three masks (0xf, 0xa, 0x8), so the first pass sets the
      // counter, the watcher and the submit listener; the watcher is set only if a handler is
      // already present.
      mDirtyFlags = 0x8L;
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
    if (com.ht.httg.BR.click == variableId) {
      setClick((com.ht.httg.ui.activity.ExpressAppealActivity.AppealForm) variable);
    } else if (com.ht.httg.BR.vm == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.ExpressAppealViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.ExpressAppealActivity.AppealForm click) {
    this.mClick = click;
    synchronized (this) {
      // Bit 0x2 hits the 0xf and 0xa masks but not 0x8, so a new handler refreshes the counter and
      // rebinds the watcher but leaves the submit listener as is.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ht.httg.BR.click);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.ExpressAppealViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 hits only the 0xf mask, so a new view model changes the counter and its
      // registration and nothing else.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.ht.httg.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 0: the observables read in executeBindings; a change of any marks its bit.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized (this) {
        // Only slot 0 passes the check, so this sets 1L << 0 = 0x1 for the count text.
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
      // Swapping the flags out under the lock lets a bit set during the pass trigger a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.ui.activity.ExpressAppealActivity.AppealForm click = mClick;
    com.ht.httg.viewmodel.state.ExpressAppealViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xfL) != 0) {
      androidx.databinding.ObservableField<String> viewModelCountTextField = null;
      if (viewModel != null) {
        viewModelCountTextField = viewModel.getCountText();
      }
      // Registering slot 0 here is what makes a later set on the count field reach onFieldChange;
      // a null field drops the old registration.
      updateRegistration(0, viewModelCountTextField);
      String viewModelCountText = viewModelCountTextField != null ? viewModelCountTextField.get() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountText);
    }
    // 0xa is the handler bit or the full pass; with no handler the adapter is not called.
    if ((dirtyFlags & 0xaL) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etDescription, click.getContentWatcher());
    }
    // Only invalidateAll sets 0x8, so the submit listener is attached on the first pass and again
    // after each invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      // Clicks read the handler when they happen, so the listeners are attached once.
      this.tvSubmit.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        com.ht.httg.ui.activity.ExpressAppealActivity.AppealForm click = mClick;
        if (click != null) {
          // The handler is read when the tap happens; with none set, the tap is ignored.
          click.submitAppeal();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getCountText()
      flag 1 (0x2L): click
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
