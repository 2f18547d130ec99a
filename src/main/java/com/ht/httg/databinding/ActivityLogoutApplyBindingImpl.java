/*
 * Keeps the logout-apply layout in step with its view model and click handler. Setting either
 * variable, or changing the view model's agree-checked field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views that depend on them. The agree flag enables the second text view, and the handler
 * supplies the checkbox listener. A tap on that text view goes through one shared click callback
 * to the handler's goToNextPage.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.generated.callback.BindingClickListener;
import com.ht.httg.ui.activity.LogoutApplyActivity;
import com.ht.httg.viewmodel.state.LogoutApplyViewModel;
import com.netease.nim.uikit.R;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;

public class ActivityLogoutApplyBindingImpl extends ActivityLogoutApplyBinding implements BindingClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no expressions to slots in the bindings array, so that
   * mapBindings fills slots 3 to 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(2131298497, 5);
    sViewsWithIds.put(2131298494, 6);
    sViewsWithIds.put(2131297951, 7);
  }

  
  /**
   * Bits of pending work: 0x1 means the agree field changed, 0x2 the view model was replaced, 0x4
   * the click handler was replaced, and 0x8 a full rebind. The starting value of -1 is overwritten
   * by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityLogoutApplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 8 view slots: the root at 0, the checkbox at 1, the second text view at 2, and the
    // views that only have ids at 3 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLogoutApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields; agreeChecked uses local id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.checkBox.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textViewSecond.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.ht.httg.generated.callback.BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, which is part of both masks in executeBindings, so every view refreshes
        // on the next pass.
        mDirtyFlags = 8L;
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
    // Ids 2 and 1 select the view model and the click handler. Any other id leaves everything
    // unchanged and returns false.
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.LogoutApplyViewModel) variable);
    }
    else if (1 == variableId) {
      setClickProxy((com.ht.httg.ui.activity.LogoutApplyActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LogoutApplyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 falls inside mask 0xb, so the agree field is re-read and re-registered against the new
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClickProxy(@Nullable LogoutApplyActivity.ClickHandler clickProxy) {
    this.mClickProxy = clickProxy;
    synchronized(this) {
      // 0x4 falls inside mask 0xc, so the checkbox listener is fetched again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only one field is observed, so every other local id is ignored.
    switch (localFieldId) {
      case 0 :
        return onBooleanFieldChanged((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onBooleanFieldChanged(BooleanObservableField ViewModelAgreeChecked, int fieldId) {
    // fieldId 0 signals that the whole observable changed; marking 0x1 makes the next pass re-read
    // its value.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
      // Taking and clearing the flags under the lock means a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BooleanObservableField viewModelAgreeChecked = null;
    java.lang.Boolean viewModelAgreeCheckedGet = null;
    com.ht.httg.viewmodel.state.LogoutApplyViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeChecked = false;
    android.widget.CompoundButton.OnCheckedChangeListener clickProxyCheckedChangeListener = null;
    com.ht.httg.ui.activity.LogoutApplyActivity.ClickHandler clickProxy = mClickProxy;

    // Mask 0xb is 0x1, 0x2 and 0x8. For example, after setViewModel the flags are 0x2, and 0x2 &
    // 0xb is nonzero, so the field is read again.
    if ((dirtyFlags & 0xbL) != 0) {



        if (viewModel != null) {
          // read viewModel.agreeChecked
          viewModelAgreeChecked = viewModel.getAgreeChecked();
        }
        // Moves the change listener to the current field, or drops it when the field is null, so
        // later updates to the field reach onFieldChange.
        updateRegistration(0, viewModelAgreeChecked);


        // safeUnbox on the next lines turns a null value into false. With no model or no field,
        // the second text view is therefore disabled.
        if (viewModelAgreeChecked != null) {
          // read viewModel.agreeChecked.get()
          viewModelAgreeCheckedGet = viewModelAgreeChecked.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeChecked.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreeCheckedGet);
    }
    // Mask 0xc is 0x4 and 0x8. A null handler leaves the listener null.
    if ((dirtyFlags & 0xcL) != 0) {



        if (clickProxy != null) {
          // read clickProxy::getCheckedChangeListener
          clickProxyCheckedChangeListener = clickProxy.getCheckedChangeListener();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

      com.ht.httg.adapter.BindingAdapters.setCheckChange(this.checkBox, clickProxyCheckedChangeListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      this.textViewSecond.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeChecked);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The listener object never changes, so it is attached only on a full rebind.
      this.textViewSecond.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickProxy
    com.ht.httg.ui.activity.LogoutApplyActivity.ClickHandler clickProxy = mClickProxy;
    // clickProxy != null
    boolean clickProxyJavaLangObjectNull = false;



    // The handler is read once into a local, and when it is null the tap is ignored.
    clickProxyJavaLangObjectNull = (clickProxy) != (null);
    if (clickProxyJavaLangObjectNull) {




      clickProxy.goToNextPage();
    }
  }
}
