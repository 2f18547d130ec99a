/*
 * Concrete withdraw binding that tracks pending work in one long of dirty bits guarded by the
 * instance lock. Bits 0 to 9 stand for the ten observable fields read from the view model. Bit
 * 0x400 marks a new click handler, 0x800 a new view model and 0x1000 a full pass. Setters and
 * observable changes set bits and request a rebind; executeBindings takes and clears the bits,
 * reruns only the blocks whose masks they hit, and re-registers each field it reads. Taps on the
 * three buttons go through numbered callbacks to whichever click handler is set at tap time.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * viewModel fills the texts and the channel state; click gives the watchers and gets the taps.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to the slot the private constructor casts; slot 0, the root, has no entry
    // and is taken as the tree's root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.tv_balance, 1);
    sViewsWithIds.put(com.ht.httg.R.id.et_amount, 2);
    sViewsWithIds.put(com.ht.httg.R.id.tv_service_fee, 3);
    sViewsWithIds.put(com.ht.httg.R.id.tv_alipay, 4);
    sViewsWithIds.put(com.ht.httg.R.id.tv_wechat, 5);
    sViewsWithIds.put(com.ht.httg.R.id.et_account, 6);
    sViewsWithIds.put(com.ht.httg.R.id.et_name, 7);
    sViewsWithIds.put(com.ht.httg.R.id.tv_tips, 8);
    sViewsWithIds.put(com.ht.httg.R.id.tv_submit, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots are mapped: the root LinearLayout at 0 and the nine views with ids at 1 to 9, in
    // the order the super constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 here is the number of observable slots, matching the ten updateRegistration calls and
    // the bound checked in onFieldChange.
    super(bindingComponent, root, 10
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the same tree finds it.
    setRootTag(root);
    // Each callback carries the source id (1, 2 or 3) that _internalCallbackOnClick switches on;
    // they are built once and reused by every pass.
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.ht.httg.generated.callback.OnClickListener(this, 3);
    // Overwrites the all-ones start value with the full-pass bit so the first pass binds every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: 0x1000 is part of every mask tested in executeBindings, so this
      // bit alone reruns every block and older bits need not be kept.
      mDirtyFlags = 0x1000L;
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
    // Ids 1 and 2 are the same ids that setClick and setViewModel pass to notifyPropertyChanged;
    // any other id returns false so the caller knows the layout has no such variable.
    boolean variableSet = true;
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.WithdrawActivity.ClickHandler) variable);
    }
    else if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.WithdrawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.WithdrawActivity.ClickHandler click) {
    this.mClick = click;
    synchronized(this) {
      // Bit 0x400 only reruns the three watcher blocks (mask 0x1400); the tap listeners need no
      // rebind because they read mClick when tapped.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.WithdrawViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x800 appears in all ten observable masks, e.g. 0x1802 & 0x800 is nonzero, so a new
      // view model re-reads and re-registers every field.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 10 && fieldId == 0) {
      synchronized(this) {
        // Example: a change in slot 3, the fee visibility, sets 1 << 3 = 0x8, and only the block
        // tested against 0x1808 reruns.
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
      // Copying and clearing under the lock means a change that arrives during the pass sets fresh
      // bits for the next pass instead of being wiped out afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies keep the whole pass on one click handler and view model pair even if a setter
    // runs meanwhile.
    com.ht.httg.ui.activity.WithdrawActivity.ClickHandler click = mClick;
    com.ht.httg.viewmodel.state.WithdrawViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x1801L) != 0) {
      androidx.databinding.Observable obs0 = viewModel != null ? viewModel.getBalanceText() : null;
      // Registers the observable in slot 0 so its later changes reach onFieldChange with
      // localFieldId 0; passing null when there is no view model drops the slot's old listener.
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // A CharSequence is set as is, keeping any spans; other values go through String.valueOf,
      // and null clears the text.
      this.tvBalance.setText(value0 instanceof CharSequence ? (CharSequence) value0 : (value0 == null ? null : String.valueOf(value0)));
    }
    if ((dirtyFlags & 0x1802L) != 0) {
      androidx.databinding.Observable obs1 = viewModel != null ? viewModel.getAmount() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      // Uses the adapter setter for the editable field, which skips the set when the text is
      // unchanged, so the user's own typing fed back through the view model does not reset the
      // cursor.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, value1 == null ? null : String.valueOf(value1));
    }
    if ((dirtyFlags & 0x1804L) != 0) {
      androidx.databinding.Observable obs2 = viewModel != null ? viewModel.getServiceFeeText() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      this.tvServiceFee.setText(value2 instanceof CharSequence ? (CharSequence) value2 : (value2 == null ? null : String.valueOf(value2)));
    }
    if ((dirtyFlags & 0x1808L) != 0) {
      androidx.databinding.Observable obs3 = viewModel != null ? viewModel.getFeeVisibility() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      // Anything but an Integer, including null when there is no view model, hides the fee line.
      this.tvServiceFee.setVisibility(value3 instanceof Integer ? (Integer) value3 : View.GONE);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
      androidx.databinding.Observable obs4 = viewModel != null ? viewModel.getWechatChecked() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      // Boolean.TRUE.equals turns null into false, so with no view model tvWechat is left
      // unselected.
      this.tvWechat.setSelected(Boolean.TRUE.equals(value4));
    }
    if ((dirtyFlags & 0x1820L) != 0) {
      androidx.databinding.Observable obs5 = viewModel != null ? viewModel.getWithdrawAmount() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, value5 == null ? null : String.valueOf(value5));
    }
    if ((dirtyFlags & 0x1840L) != 0) {
      androidx.databinding.Observable obs6 = viewModel != null ? viewModel.getWechatVisibility() : null;
      updateRegistration(6, obs6);
      Object value6 = read(obs6);
      this.etAccount.setVisibility(value6 instanceof Integer ? (Integer) value6 : View.GONE);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
      androidx.databinding.Observable obs7 = viewModel != null ? viewModel.getAccountName() : null;
      updateRegistration(7, obs7);
      Object value7 = read(obs7);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, value7 == null ? null : String.valueOf(value7));
    }
    if ((dirtyFlags & 0x1900L) != 0) {
      // Slots 6 and 8 both register getWechatVisibility, so one change to it sets both 0x40 and
      // 0x100 and the visibility of etAccount and etName updates together.
      androidx.databinding.Observable obs8 = viewModel != null ? viewModel.getWechatVisibility() : null;
      updateRegistration(8, obs8);
      Object value8 = read(obs8);
      this.etName.setVisibility(value8 instanceof Integer ? (Integer) value8 : View.GONE);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
      androidx.databinding.Observable obs9 = viewModel != null ? viewModel.getTips() : null;
      updateRegistration(9, obs9);
      Object value9 = read(obs9);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, value9 == null ? null : String.valueOf(value9));
    }
    if ((dirtyFlags & 0x1400L) != 0 && click != null) {
      // Runs on a new click handler or a full pass; a null handler skips all three calls, so no
      // watcher is passed until setClick supplies one.
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etAmount, click.getAmountWatcher());
    }
    if ((dirtyFlags & 0x1400L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etAccount, click.getAccountWatcher());
    }
    if ((dirtyFlags & 0x1400L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etName, click.getNameWatcher());
    }
    if ((dirtyFlags & 0x1000L) != 0) {
      // The listeners read the click object at click time, so they are attached once.
      this.tvAlipay.setOnClickListener(mCallback1);
      this.tvWechat.setOnClickListener(mCallback2);
      this.tvSubmit.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A click before the click object is set does nothing.
    com.ht.httg.ui.activity.WithdrawActivity.ClickHandler click = mClick;
    if (click == null) {
      return;
    }
    // Source ids match the callbacks built in the constructor: 1 goes to selectAlipay, 2 to
    // selectWechat and 3 to submit; an unknown id does nothing.
    switch (sourceId) {
      case 1:
        click.selectAlipay();
        break;
      case 2:
        click.selectWechat();
        break;
      case 3:
        click.submit();
        break;
    }
  }

  /** The value of an observable field, int or boolean; null for none. */
  @Nullable
  private static Object read(@Nullable androidx.databinding.Observable observable) {
    // Unwrapping by type lets one helper serve all ten slots; ObservableInt and ObservableBoolean
    // values come back boxed, which the Integer and Boolean checks in executeBindings rely on.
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
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1000
   * before any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
