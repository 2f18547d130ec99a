/*
 * Keeps the real-name form in step with its view model. Each of the three observables (name, ID
 * number and submit text) has its own dirty bit, so a change rewrites only its own view. A new
 * view model, or invalidateAll, rewrites all three. A new click object attaches the two text
 * watchers again. The two button listeners are attached once and call back into
 * _internalCallbackOnClick with source id 1 or 2. All bits are set under the instance lock, and
 * only executeBindings clears them.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * viewModel fills the inputs and the button text; click gives the watchers and gets the taps.
 */
public class FragmentModelAuthRealNameAuthBindingImpl extends FragmentModelAuthRealNameAuthBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four child views are matched by id into slots 1 to 4; slot 0 is the root.
    sViewsWithIds.put(com.ht.httg.R.id.et_name, 1);
    sViewsWithIds.put(com.ht.httg.R.id.et_id_card, 2);
    sViewsWithIds.put(com.ht.httg.R.id.tv_verify, 3);
    sViewsWithIds.put(com.ht.httg.R.id.tv_submit, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentModelAuthRealNameAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentModelAuthRealNameAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of watched observables: one slot each for the name, the ID number and the
    // submit text.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 select verifyAndShow and submit in _internalCallbackOnClick.
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-refresh bit. It lies in every mask of executeBindings, so the first pass
      // sets all texts and listeners, and it sets the watchers too if a click object is present.
      mDirtyFlags = 0x20L;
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
    if (1 == variableId) {
      setClick((com.ht.httg.ui.fragment.model.ModelAuthRealNameAuthFragment.ClickHandler) variable);
    }
    else if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.ModelAuthRealNameAuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.fragment.model.ModelAuthRealNameAuthFragment.ClickHandler click) {
    this.mClick = click;
    synchronized(this) {
      // 0x8 appears only in the watcher mask 0x28. A new click object therefore binds the watchers
      // again but leaves the texts alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.ModelAuthRealNameAuthViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x10 lies in 0x31, 0x32 and 0x34, so a new view model re-reads and re-registers all three
      // observables. If the new view model is null, each slot is unregistered and each text is set
      // to null.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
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
      // The mask is taken and zeroed in one locked step, so a change that lands during the pass
      // stays pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.ui.fragment.model.ModelAuthRealNameAuthFragment.ClickHandler click = mClick;
    com.ht.httg.viewmodel.state.ModelAuthRealNameAuthViewModel viewModel = mViewModel;
    // 0x31 combines flag 0 (name changed), flag 4 (new view model) and flag 5 (refresh). Example:
    // a change to the name observable arrives as slot 0 and sets only 0x1, so etName is rewritten
    // but etIdCard and tvSubmit are not.
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.Observable obs0 = viewModel != null ? viewModel.getName() : null;
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // String.valueOf turns an int or boolean value into text; for example, 18 becomes "18". A
      // null value stays null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.Observable obs1 = viewModel != null ? viewModel.getIdNumber() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, value1 == null ? null : String.valueOf(value1));
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.Observable obs2 = viewModel != null ? viewModel.getSubmitText() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, value2 == null ? null : String.valueOf(value2));
    }
    // The watchers are bound only while a click object is set. Passing null later binds nothing,
    // so the watchers already attached remain.
    if ((dirtyFlags & 0x28L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etName, click.getNameWatcher());
    }
    if ((dirtyFlags & 0x28L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etIdCard, click.getIdCardWatcher());
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The listeners read the click object at click time, so they are attached once.
      this.tvVerify.setOnClickListener(mCallback1);
      this.tvSubmit.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A click before the click object is set does nothing.
    com.ht.httg.ui.fragment.model.ModelAuthRealNameAuthFragment.ClickHandler click = mClick;
    if (click == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        click.verifyAndShow();
        break;
      case 2:
        click.submit();
        break;
    }
  }

  /** The value of an observable field, int or boolean; null for none. */
  @Nullable
  private static Object read(@Nullable androidx.databinding.Observable observable) {
    // The three checks cover the observable kinds read here. Any other Observable, or null, gives
    // null, which the callers turn into null text.
    if (observable instanceof androidx.databinding.ObservableField) {
      return ((androidx.databinding.ObservableField<?>) observable).get();
    } else if (observable instanceof androidx.databinding.ObservableInt) {
      return ((androidx.databinding.ObservableInt) observable).get();
    } else if (observable instanceof androidx.databinding.ObservableBoolean) {
      return ((androidx.databinding.ObservableBoolean) observable).get();
    }
    return null;
  }

  /**
   * The field starts with every bit set, but the constructor's invalidateAll replaces that with
   * 0x20 before any pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
