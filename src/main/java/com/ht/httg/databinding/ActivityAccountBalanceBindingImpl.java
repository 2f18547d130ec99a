/*
 * Nine view-model observables fill four amount texts, two date texts and three visibilities, and
 * five shared click listeners route taps by source id to the actions object. Each setter or
 * observable change ORs one bit into mDirtyFlags under the object lock and requests a rebind;
 * executeBindings takes and clears the mask and runs only the blocks whose mask overlaps it. Bits
 * 0x1 to 0x100 are observable slots 0 to 8, 0x200 is actions, 0x400 is vm and 0x800 is the full
 * pass from invalidateAll.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * vm fills the amounts, dates and visibilities; the actions object gets the taps.
 */
public class ActivityAccountBalanceBindingImpl extends ActivityAccountBalanceBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index n in the bindings array is the view with that id; index 0 is the root frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.tv_remain_amount, 1);
    sViewsWithIds.put(com.ht.httg.R.id.tv_task_amount, 2);
    sViewsWithIds.put(com.ht.httg.R.id.tv_freeze_amount, 3);
    sViewsWithIds.put(com.ht.httg.R.id.iv_freeze_tip, 4);
    sViewsWithIds.put(com.ht.httg.R.id.tv_invite_amount, 5);
    sViewsWithIds.put(com.ht.httg.R.id.tv_get_price, 6);
    sViewsWithIds.put(com.ht.httg.R.id.tv_withdraw, 7);
    sViewsWithIds.put(com.ht.httg.R.id.ll_date, 8);
    sViewsWithIds.put(com.ht.httg.R.id.tv_start_time, 9);
    sViewsWithIds.put(com.ht.httg.R.id.tv_end_time, 10);
    sViewsWithIds.put(com.ht.httg.R.id.magic_indicator, 11);
    sViewsWithIds.put(com.ht.httg.R.id.rv, 12);
    sViewsWithIds.put(com.ht.httg.R.id.v_placeholder, 13);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Created once in the constructor with source ids 1 to 5; each forwards its click to
   * _internalCallbackOnClick.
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

  public ActivityAccountBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen entries: the root at 0 and the thirteen indexed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityAccountBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nine observable slots, matching the nine observables read in executeBindings.
    super(bindingComponent, root, 9
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
        , (android.view.View) bindings[13]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the first pass has listeners to attach.
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.ht.httg.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.ht.httg.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.ht.httg.generated.callback.OnClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-pass bit, which every block's mask includes, so all views refresh and the
      // listeners attach.
      mDirtyFlags = 0x800L;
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
    // 1 and 2 are BR.click and BR.vm; here id 1 carries the actions object. Other ids return
    // false.
    if (1 == variableId) {
      setActions((com.ht.httg.ui.activity.AccountBalanceActivity.BalanceActions) variable);
    }
    else if (2 == variableId) {
      setVm((com.ht.httg.viewmodel.state.AccountBalanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActions(@Nullable com.ht.httg.ui.activity.AccountBalanceActivity.BalanceActions actions) {
    this.mActions = actions;
    synchronized(this) {
      // 0x200 is tested by no block, so a new actions object triggers a pass that changes no view;
      // the listeners already read mActions at click time.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.AccountBalanceViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x400 is in every data block's mask, so a new vm re-reads and re-registers all nine
      // observables while the listeners are left alone.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 9 && fieldId == 0) {
      synchronized(this) {
        // Slot 4 sets 0x10, so only the start-time block runs on the next pass.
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets changes made during the pass queue a new one instead of being
      // lost.
      mDirtyFlags = 0;
    }
    com.ht.httg.ui.activity.AccountBalanceActivity.BalanceActions actions = mActions;
    com.ht.httg.viewmodel.state.AccountBalanceViewModel vm = mVm;
    // 0xc01 is the full pass, vm or slot 0 (the remaining amount).
    if ((dirtyFlags & 0xc01L) != 0) {
      androidx.databinding.Observable obs0 = vm != null ? vm.getRemainAmount() : null;
      // Moves slot 0 to the new observable, or clears it when vm is null, so later changes arrive
      // as bit 0x1.
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // A null value clears the text; other values go through String.valueOf.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainAmount, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      androidx.databinding.Observable obs1 = vm != null ? vm.getTaskAmount() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAmount, value1 == null ? null : String.valueOf(value1));
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      androidx.databinding.Observable obs2 = vm != null ? vm.getFreezeAmount() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreezeAmount, value2 == null ? null : String.valueOf(value2));
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      androidx.databinding.Observable obs3 = vm != null ? vm.getInviteAmount() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteAmount, value3 == null ? null : String.valueOf(value3));
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      androidx.databinding.Observable obs4 = vm != null ? vm.getStartTimeText() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, value4 == null ? null : String.valueOf(value4));
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      androidx.databinding.Observable obs5 = vm != null ? vm.getEndTimeText() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, value5 == null ? null : String.valueOf(value5));
    }
    // The gates read the user as remainAmount does, so they are read again when it changes.
    if ((dirtyFlags & 0xc41L) != 0) {
      // Example: when the remaining amount changes, bit 0x1 is set and 0x1 & 0xc41 is nonzero, so
      // this block re-reads the positive visibility too.
      androidx.databinding.Observable obs6 = vm != null ? vm.getPositiveVisibility() : null;
      updateRegistration(6, obs6);
      Object value6 = read(obs6);
      // Only an Integer is used as a visibility; a null vm, a missing value or a Boolean from an
      // ObservableBoolean hides the view with GONE.
      this.tvGetPrice.setVisibility(value6 instanceof Integer ? (Integer) value6 : View.GONE);
    }
    if ((dirtyFlags & 0xc81L) != 0) {
      androidx.databinding.Observable obs7 = vm != null ? vm.getNegativeVisibility() : null;
      updateRegistration(7, obs7);
      Object value7 = read(obs7);
      this.tvWithdraw.setVisibility(value7 instanceof Integer ? (Integer) value7 : View.GONE);
    }
    // 0xd00 is the full pass, vm or slot 8; unlike the two gates above, it does not depend on slot
    // 0.
    if ((dirtyFlags & 0xd00L) != 0) {
      androidx.databinding.Observable obs8 = vm != null ? vm.getPlaceholderVisibility() : null;
      updateRegistration(8, obs8);
      Object value8 = read(obs8);
      this.vPlaceholder.setVisibility(value8 instanceof Integer ? (Integer) value8 : View.GONE);
    }
    // 0x800 is set only by invalidateAll, so listeners are attached on the first pass and after
    // any later full invalidation.
    if ((dirtyFlags & 0x800L) != 0) {
      // The listeners read the click object at click time, so they are attached once.
      this.llDate.setOnClickListener(mCallback1);
      this.vPlaceholder.setOnClickListener(mCallback2);
      this.ivFreezeTip.setOnClickListener(mCallback3);
      this.tvGetPrice.setOnClickListener(mCallback4);
      this.tvWithdraw.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A click before the click object is set does nothing.
    com.ht.httg.ui.activity.AccountBalanceActivity.BalanceActions actions = mActions;
    if (actions == null) {
      return;
    }
    // Source ids follow the constructor: 1 date row, 2 placeholder, 3 freeze tip, 4 get-price
    // text, 5 withdraw; any other id does nothing.
    switch (sourceId) {
      case 1:
        actions.showDatePicker();
        break;
      case 2:
        actions.toggleVisibility();
        break;
      case 3:
        actions.showExplanationDialog();
        break;
      case 4:
        actions.openGetPrice();
        break;
      case 5:
        actions.onWithdrawClick();
        break;
    }
  }

  /** The value of an observable field, int or boolean; null for none. */
  @Nullable
  private static Object read(@Nullable androidx.databinding.Observable observable) {
    if (observable instanceof androidx.databinding.ObservableField) {
      return ((androidx.databinding.ObservableField<?>) observable).get();
    } else if (observable instanceof androidx.databinding.ObservableInt) {
      // ObservableInt comes back boxed as an Integer, which is what the visibility blocks require.
      return ((androidx.databinding.ObservableInt) observable).get();
    } else if (observable instanceof androidx.databinding.ObservableBoolean) {
      return ((androidx.databinding.ObservableBoolean) observable).get();
    }
    return null;
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll runs after field initializers and
   * leaves 0x800.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
