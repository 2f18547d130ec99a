/*
 * Keeps the follow-up logout layout in step with its view model and click proxy. Four observable
 * fields on the model (apply type, step-one visibility, has-type and step-two visibility) each own
 * one dirty bit, and the two variables and a full rebind own three more. executeBindings takes and
 * clears the bits under the lock, re-reads only the fields whose masks match, and then pushes
 * visibility, select index, enabled state and text watchers to the views. Four click callbacks
 * share one dispatcher that routes each tap by its source id to a method on the click proxy.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.generated.callback.BindingClickListener;
import com.ht.httg.ui.activity.LogoutApplyNextActivity;
import com.ht.httg.viewmodel.state.LogoutApplyNextViewModel;
import com.ht.httg.widget.text.SimpleTextWatcher;

import me.hgj.jetpackmvvm.callback.databind.IntObservableField;

public class ActivityLogoutApplyNextBindingImpl extends ActivityLogoutApplyNextBinding implements BindingClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the ids of views that have no expressions bindings slots 8 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131298243, 8);
    sViewsWithIds.put(2131297700, 9);
    sViewsWithIds.put(2131297703, 10);
    sViewsWithIds.put(2131298244, 11);
    sViewsWithIds.put(2131297587, 12);
  }

  
  /**
   * Bits: 0x1 applyType, 0x2 step1Visible, 0x4 hasType, 0x8 step2Visible, 0x10 view model
   * replaced, 0x20 click proxy replaced, 0x40 full rebind.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ActivityLogoutApplyNextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 13 slots: the root at 0, the bound views at 1 to 7, and the views that only have
    // ids at 8 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityLogoutApplyNextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observed fields, with local ids 0 to 3 in the same order as
    // onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (com.ht.httg.widget.SingleSelectLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textViewFirst.setTag(null);
    this.layoutFirst.setTag(null);
    this.editTextFirst.setTag(null);
    this.layoutSecond.setTag(null);
    this.editTextSecond.setTag(null);
    this.singleSelectLayout.setTag(null);
    this.textViewSecond.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.ht.httg.generated.callback.BindingClickListener(this, 3);
    mCallback1 = new com.ht.httg.generated.callback.BindingClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.BindingClickListener(this, 2);
    mCallback4 = new com.ht.httg.generated.callback.BindingClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings, so a full rebind refreshes every view and
        // re-attaches the click listeners.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.LogoutApplyNextViewModel) variable);
    }
    else if (1 == variableId) {
      setClickProxy((com.ht.httg.ui.activity.LogoutApplyNextActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LogoutApplyNextViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x10 is part of masks 0x51, 0x52, 0x54 and 0x58, so all four fields are re-read and
      // re-registered against the new model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClickProxy(@Nullable LogoutApplyNextActivity.ClickProxy clickProxy) {
    this.mClickProxy = clickProxy;
    synchronized(this) {
      // 0x20 matches only mask 0x60, which re-fetches both text watchers.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id tells which field fired, and each handler marks only that field's bit.
    switch (localFieldId) {
      case 0 :
        return onIntFieldChanged((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
      case 1 :
        return onObservableIntChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onBooleanFieldChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onSecondObservableIntChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onIntFieldChanged(IntObservableField ViewModelApplyType, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the whole value changed; other ids are not tracked and return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same rule as above, for the step-one visibility bit 0x2.
   */
  private boolean onObservableIntChanged(ObservableInt ViewModelStep1Visible, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same rule as above, for the has-type bit 0x4.
   */
  private boolean onBooleanFieldChanged(ObservableBoolean ViewModelHasType, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same rule as above, for the step-two visibility bit 0x8.
   */
  private boolean onSecondObservableIntChanged(ObservableInt ViewModelStep2Visible, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a change during this pass sets new bits and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    com.ht.httg.viewmodel.state.LogoutApplyNextViewModel viewModel = mViewModel;
    com.ht.httg.ui.activity.LogoutApplyNextActivity.ClickProxy clickProxy = mClickProxy;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelApplyType = 0;
    int viewModelStep1VisibleGet = 0;
    boolean viewModelHasTypeGet = false;
    int viewModelStep2VisibleGet = 0;
    IntObservableField viewModelApplyType = null;
    ObservableInt viewModelStep1Visible = null;
    ObservableBoolean viewModelHasType = null;
    ObservableInt viewModelStep2Visible = null;
    SimpleTextWatcher clickProxyFirstInputWatcher = null;
    SimpleTextWatcher clickProxySecondInputWatcher = null;

    // 0x5f is the union of the four field masks. It skips all model reads when only 0x20 is set.
    if ((dirtyFlags & 0x5fL) != 0) {


        // 0x51 is applyType, the model and a full rebind. For example, flags 0x1 & 0x51 = 0x1, so
        // only this block and the select index update.
        if ((dirtyFlags & 0x51L) != 0) {
            if (viewModel != null) {
              // read viewModel.applyType
              viewModelApplyType = viewModel.getApplyType();
            }
            // A null model or field gives safeUnbox a null, which becomes index 0.
            updateRegistration(0, viewModelApplyType);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.applyType.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelApplyType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelApplyType != null ? viewModelApplyType.get() : null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (viewModel != null) {
              // read viewModel.step1Visible
              viewModelStep1Visible = viewModel.getStep1Visible();
            }
            // Re-registering keeps the listener on whichever field the current model returns, or
            // removes it when the field is null.
            updateRegistration(1, viewModelStep1Visible);


            if (viewModelStep1Visible != null) {
              // read viewModel.step1Visible.get()
              viewModelStep1VisibleGet = viewModelStep1Visible.get();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            if (viewModel != null) {
              // read viewModel.hasType
              viewModelHasType = viewModel.getHasType();
            }
            updateRegistration(2, viewModelHasType);


            if (viewModelHasType != null) {
              // read viewModel.hasType.get()
              viewModelHasTypeGet = viewModelHasType.get();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            if (viewModel != null) {
              // read viewModel.step2Visible
              viewModelStep2Visible = viewModel.getStep2Visible();
            }
            updateRegistration(3, viewModelStep2Visible);


            if (viewModelStep2Visible != null) {
              // read viewModel.step2Visible.get()
              viewModelStep2VisibleGet = viewModelStep2Visible.get();
            }
        }
    }
    // Both watchers come from the proxy. A null proxy passes null watchers to the adapter.
    if ((dirtyFlags & 0x60L) != 0) {



        if (clickProxy != null) {
          // read clickProxy::getFirstInputWatcher
          clickProxyFirstInputWatcher = clickProxy.getFirstInputWatcher();
          // read clickProxy::getSecondInputWatcher
          clickProxySecondInputWatcher = clickProxy.getSecondInputWatcher();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {

      // The listener objects never change, so they are set only on a full rebind.
      this.layoutFirst.setOnClickListener(mCallback2);
      this.layoutSecond.setOnClickListener(mCallback3);
      this.textViewFirst.setOnClickListener(mCallback1);
      this.textViewSecond.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      // The raw int from step1Visible is passed straight to setVisibility. A missing model leaves
      // it 0.
      this.editTextFirst.setVisibility(viewModelStep1VisibleGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // Runs when the proxy changes or on a full rebind, passing the current watchers to the
      // adapter.
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.editTextFirst, clickProxyFirstInputWatcher);
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.editTextSecond, clickProxySecondInputWatcher);
    }
    if ((dirtyFlags & 0x58L) != 0) {

      // Same as step one: the int from step2Visible goes straight to setVisibility, and a missing
      // value gives 0.
      this.editTextSecond.setVisibility(viewModelStep2VisibleGet);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      // The unboxed apply type is the select index, with null becoming 0.
      com.ht.httg.adapter.BindingAdapters.setSelectIndex(this.singleSelectLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelApplyType);
    }
    if ((dirtyFlags & 0x54L) != 0) {

      // A missing model or field leaves this false, so the second text view is disabled.
      this.textViewSecond.setEnabled(viewModelHasTypeGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickProxy
    com.ht.httg.ui.activity.LogoutApplyNextActivity.ClickProxy clickProxy = mClickProxy;
    // clickProxy != null
    boolean clickProxyJavaLangObjectNull = false;



    // The proxy is read once into a local. When it is null, every tap is dropped.
    clickProxyJavaLangObjectNull = (clickProxy) != (null);
    if (clickProxyJavaLangObjectNull) {


      // Ids come from the constructor: 1 is textViewFirst, 2 is layoutFirst, 3 is layoutSecond and
      // 4 is textViewSecond. Unknown ids do nothing.
      switch(sourceId)
      {
        case 1: {
          clickProxy.selectNone();
          break;
        }
        case 2: {
          clickProxy.selectFirst();
          break;
        }
        case 3: {
          clickProxy.selectSecond();
          break;
        }
        case 4: {
          clickProxy.showSecondConfigDialog();
          break;
        }
      }
    }
  }
}
