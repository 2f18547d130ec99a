/*
 * Binds the model authorization form: the view model's twelve observables drive texts, the
 * send-code button's enabled state and three row visibilities, while the click object supplies
 * text watchers and handles seven tap targets. Setters and observable changes set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then re-runs
 * only the steps whose mask they hit. Bits 0 to 11 stand for the observable slots, 0x1000 for the
 * click object, 0x2000 for the view model and 0x4000 for a full rebind. Taps go through numbered
 * callbacks into _internalCallbackOnClick, which looks up the current click object.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * viewModel fills the inputs, the pickers and the row visibilities; click gives the watchers and gets the taps.
 * Each input gets the watcher named after it, which writes the view-model field of the same meaning that submit()
 * reads (etName feeds receiveName, etPhone receivePhone, etCode smsCode).
 */
public class FragmentModelAuthWriteInfoBindingImpl extends FragmentModelAuthWriteInfoBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  /**
   * No layouts are included, so mapBindings gets null for the includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id gets its slot in the bindings array; slot 0 is the root, so the 18 ids fill
    // slots 1 to 18 and the constructor asks mapBindings for 19 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.et_name, 1);
    sViewsWithIds.put(com.ht.httg.R.id.et_phone, 2);
    sViewsWithIds.put(com.ht.httg.R.id.tv_send_code, 3);
    sViewsWithIds.put(com.ht.httg.R.id.et_code, 4);
    sViewsWithIds.put(com.ht.httg.R.id.ll_not_pet, 5);
    sViewsWithIds.put(com.ht.httg.R.id.et_height, 6);
    sViewsWithIds.put(com.ht.httg.R.id.et_weight, 7);
    sViewsWithIds.put(com.ht.httg.R.id.tv_top, 8);
    sViewsWithIds.put(com.ht.httg.R.id.tv_pants, 9);
    sViewsWithIds.put(com.ht.httg.R.id.tv_shoe, 10);
    sViewsWithIds.put(com.ht.httg.R.id.ll_female, 11);
    sViewsWithIds.put(com.ht.httg.R.id.tv_cup, 12);
    sViewsWithIds.put(com.ht.httg.R.id.ll_pet, 13);
    sViewsWithIds.put(com.ht.httg.R.id.et_pet_type, 14);
    sViewsWithIds.put(com.ht.httg.R.id.et_wechat, 15);
    sViewsWithIds.put(com.ht.httg.R.id.tv_area, 16);
    sViewsWithIds.put(com.ht.httg.R.id.et_address, 17);
    sViewsWithIds.put(com.ht.httg.R.id.tv_submit, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Each callback carries the id it was built with, 1 to 7, and hands it to
   * _internalCallbackOnClick on a tap, which is how one method serves seven views.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  /**
   * Finds the root and the 18 id-mapped views in one walk of the tree and passes the array to the
   * private constructor.
   */
  public FragmentModelAuthWriteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentModelAuthWriteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 12 is the number of observable slots that updateRegistration and onFieldChange use. The
    // views follow in slot order 1 to 18, so inserting an id in sViewsWithIds shifts every later
    // cast.
    super(bindingComponent, root, 12
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.ht.httg.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.ht.httg.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.ht.httg.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.ht.httg.generated.callback.OnClickListener(this, 6);
    mCallback7 = new com.ht.httg.generated.callback.OnClickListener(this, 7);
    // invalidateAll sets only 0x4000, which every step's mask includes, so the first pass runs
    // every step; the watcher steps still need click to be set already.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than or-ing drops any pending slot bits, but the full pass they would
      // have caused covers them.
      mDirtyFlags = 0x4000L;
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
    // Id 1 is the click variable and id 2 the view model; any other id returns false, so the
    // caller learns this binding has no such variable.
    if (1 == variableId) {
      setClick((com.ht.httg.ui.fragment.model.ModelAuthWriteInfoFragment.FormActions) variable);
    }
    else if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.ModelAuthWriteINfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.fragment.model.ModelAuthWriteInfoFragment.FormActions click) {
    this.mClick = click;
    synchronized(this) {
      // Bit 12 reruns only the eight watcher steps (mask 0x5000). The tap listeners need no rerun
      // because they look up mClick when tapped.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.ModelAuthWriteINfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 13 is in every observable mask, 0x6001 to 0x6800, so a new view model rebinds all
      // twelve observables and moves each registration to the new view model's fields.
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 12 && fieldId == 0) {
      synchronized(this) {
        // Example: a change in slot 9, the not-pet visibility, sets 0x200, and only the 0x6200
        // step matches it, so just llNotPet is rebound. Other fieldIds or slot numbers return
        // false and mark nothing.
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
      // Taking and clearing the flags under the lock means a change that lands during the pass
      // sets a bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The pass works from these two locals, so a setter running meanwhile does not mix two view
    // models into one pass.
    com.ht.httg.ui.fragment.model.ModelAuthWriteInfoFragment.FormActions click = mClick;
    com.ht.httg.viewmodel.state.ModelAuthWriteINfoViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x6001L) != 0) {
      // With no view model the observable is null: updateRegistration(0, null) leaves slot 0
      // watching nothing, read gives null, and the text is cleared.
      androidx.databinding.Observable obs0 = viewModel != null ? viewModel.getReceiveName() : null;
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // Non-string values go through String.valueOf, so an Integer 42 is shown as "42".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0x6002L) != 0) {
      androidx.databinding.Observable obs1 = viewModel != null ? viewModel.getReceivePhone() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, value1 == null ? null : String.valueOf(value1));
    }
    if ((dirtyFlags & 0x6004L) != 0) {
      androidx.databinding.Observable obs2 = viewModel != null ? viewModel.getCodeButtonText() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, value2 == null ? null : String.valueOf(value2));
    }
    if ((dirtyFlags & 0x6008L) != 0) {
      androidx.databinding.Observable obs3 = viewModel != null ? viewModel.getCodeButtonEnabled() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      // Only a Boolean TRUE enables the button. Null, false, or an Integer from an ObservableInt
      // all leave it disabled.
      this.tvSendCode.setEnabled(Boolean.TRUE.equals(value3));
    }
    if ((dirtyFlags & 0x6010L) != 0) {
      androidx.databinding.Observable obs4 = viewModel != null ? viewModel.getTopSize() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTop, value4 == null ? null : String.valueOf(value4));
    }
    if ((dirtyFlags & 0x6020L) != 0) {
      androidx.databinding.Observable obs5 = viewModel != null ? viewModel.getPantsSize() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPants, value5 == null ? null : String.valueOf(value5));
    }
    if ((dirtyFlags & 0x6040L) != 0) {
      androidx.databinding.Observable obs6 = viewModel != null ? viewModel.getShoeSize() : null;
      updateRegistration(6, obs6);
      Object value6 = read(obs6);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoe, value6 == null ? null : String.valueOf(value6));
    }
    if ((dirtyFlags & 0x6080L) != 0) {
      androidx.databinding.Observable obs7 = viewModel != null ? viewModel.getCupSize() : null;
      updateRegistration(7, obs7);
      Object value7 = read(obs7);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCup, value7 == null ? null : String.valueOf(value7));
    }
    if ((dirtyFlags & 0x6100L) != 0) {
      androidx.databinding.Observable obs8 = viewModel != null ? viewModel.getRegionText() : null;
      updateRegistration(8, obs8);
      Object value8 = read(obs8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, value8 == null ? null : String.valueOf(value8));
    }
    if ((dirtyFlags & 0x6200L) != 0) {
      androidx.databinding.Observable obs9 = viewModel != null ? viewModel.getNotPetVisible() : null;
      updateRegistration(9, obs9);
      Object value9 = read(obs9);
      // An Integer value is used as the visibility as it is, so 0 (View.VISIBLE) shows the row. A
      // null view model or a Boolean value hides the row with GONE.
      this.llNotPet.setVisibility(value9 instanceof Integer ? (Integer) value9 : View.GONE);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
      androidx.databinding.Observable obs10 = viewModel != null ? viewModel.getFemaleVisible() : null;
      updateRegistration(10, obs10);
      Object value10 = read(obs10);
      this.llFemale.setVisibility(value10 instanceof Integer ? (Integer) value10 : View.GONE);
    }
    if ((dirtyFlags & 0x6800L) != 0) {
      androidx.databinding.Observable obs11 = viewModel != null ? viewModel.getPetVisible() : null;
      updateRegistration(11, obs11);
      Object value11 = read(obs11);
      this.llPet.setVisibility(value11 instanceof Integer ? (Integer) value11 : View.GONE);
    }
    // Watchers are set when the click object or a full rebind is pending. With click null no call
    // is made, and the bit 12 that a later setClick sets reruns these steps. etCode, etHeight,
    // etWeight, etPetType, etWechat and etAddress get only a watcher, no text from the view model.
    if ((dirtyFlags & 0x5000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etName, click.getNameWatcher());
    }
    if ((dirtyFlags & 0x5000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etPhone, click.getPhoneWatcher());
    }
    if ((dirtyFlags & 0x5000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etCode, click.getCodeWatcher());
    }
    if ((dirtyFlags & 0x5000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etHeight, click.getHeightWatcher());
    }
    if ((dirtyFlags & 0x5000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etWeight, click.getWeightWatcher());
    }
    if ((dirtyFlags & 0x5000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etPetType, click.getPetTypeWatcher());
    }
    if ((dirtyFlags & 0x5000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etWechat, click.getWechatWatcher());
    }
    if ((dirtyFlags & 0x5000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etAddress, click.getAddressWatcher());
    }
    if ((dirtyFlags & 0x4000L) != 0) {
      // The listeners read the click object at click time, so they are attached once.
      this.tvSendCode.setOnClickListener(mCallback1);
      this.tvTop.setOnClickListener(mCallback2);
      this.tvPants.setOnClickListener(mCallback3);
      this.tvShoe.setOnClickListener(mCallback4);
      this.tvCup.setOnClickListener(mCallback5);
      this.tvArea.setOnClickListener(mCallback6);
      this.tvSubmit.setOnClickListener(mCallback7);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A click before the click object is set does nothing.
    com.ht.httg.ui.fragment.model.ModelAuthWriteInfoFragment.FormActions click = mClick;
    if (click == null) {
      return;
    }
    // sourceId is the id given to each mCallback in the constructor, so by the listener order
    // above 1 is tvSendCode and 7 is tvSubmit. Ids outside 1 to 7 fall through and do nothing.
    switch (sourceId) {
      case 1:
        click.sendCode();
        break;
      case 2:
        click.chooseTop();
        break;
      case 3:
        click.choosePants();
        break;
      case 4:
        click.chooseShoe();
        break;
      case 5:
        click.chooseCup();
        break;
      case 6:
        click.chooseArea();
        break;
      case 7:
        click.submit();
        break;
    }
  }

  /** The value of an observable field, int or boolean; null for none. */
  @Nullable
  private static Object read(@Nullable androidx.databinding.Observable observable) {
    // ObservableInt and ObservableBoolean values come back boxed as Integer and Boolean, which is
    // what the instanceof and equals checks in executeBindings test for. Any other Observable type
    // reads as null.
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
   * The all-ones start value is replaced by 0x4000 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
