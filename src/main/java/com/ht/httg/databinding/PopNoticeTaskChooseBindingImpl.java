/*
 * Wires the task filter popup to its FilterActionHandler. mapBindings fills 17 slots, and the
 * constructor casts them into fields and creates eight click listeners, each carrying a source id
 * that _internalCallbackOnClick turns into one handler call. executeBindings acts on the bits left
 * by invalidateAll and setClick. Bit 0x2 attaches the eight listeners. Bit 0x1 or 0x2, together
 * with a non-null handler, pulls six text watchers from the handler and passes each one, with its
 * input, to BindingAdapters.bindAfterTextChanged.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.BR;
import com.ht.httg.R;
import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.generated.callback.OnClickListener;
import com.ht.httg.ui.popup.TaskFilterPopup;
import com.ht.httg.widget.text.SimpleTextWatcher;

/**
 * Taps go to click (close, type1..3, priority, featured, reset, submit), read at tap time. Setting
 * click adds its six watchers to the six range inputs.
 */
public class PopNoticeTaskChooseBindingImpl extends PopNoticeTaskChooseBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 14 are the tagged views; the two views only the popup reads are found by id.
    sViewsWithIds.put(R.id.tv_region, 15);
    // Slots 15 and 16 sit above every tagged slot, so the 17 given to mapBindings covers them.
    sViewsWithIds.put(R.id.layout_type, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Unnamed tagged views: going by the handler calls their listeners reach, slot 1 is the close
   * control, 13 is reset and 14 is submit.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;

  /**
   * Listener n carries source id n, and the switch in _internalCallbackOnClick decides which
   * handler method each id reaches.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback8;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopNoticeTaskChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private PopNoticeTaskChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields as follows: 2 and 3 price, 4 and 5 budget, 6 and 7 fans, 8 to 10 type1
    // to type3, 11 tvPri and 12 ivRec. The arguments follow the superclass parameter order, so
    // etPriceLeft, in slot 2, is the fifth argument.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (com.ht.httg.widget.SingleSelectLayout) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    // Clearing each tag after lookup frees the view's tag for other code. The views found by id,
    // tvRegion and layoutType, are not touched here.
    this.etPriceLeft.setTag(null);
    this.etPriceRight.setTag(null);
    this.etBudgetLeft.setTag(null);
    this.etBudgetRight.setTag(null);
    this.etFansLeft.setTag(null);
    this.etFansRight.setTag(null);
    this.type1.setTag(null);
    this.type2.setTag(null);
    this.type3.setTag(null);
    this.tvPri.setTag(null);
    this.ivRec.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback5 = new OnClickListener(this, 5);
    mCallback6 = new OnClickListener(this, 6);
    mCallback7 = new OnClickListener(this, 7);
    mCallback8 = new OnClickListener(this, 8);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x2; the watcher branch also accepts this bit, so a full rebind re-reads the
      // watchers from any handler already set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.click == variableId) {
      setClick((TaskFilterPopup.FilterActionHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable TaskFilterPopup.FilterActionHandler click) {
    this.mClick = click;
    synchronized (this) {
      // ORs rather than assigns, so a pending 0x2 from construction survives. Example: setClick
      // before the first pass gives 0x3, and that pass attaches both the listeners and the
      // watchers; a later setClick gives 0x1, so only the watcher branch runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared; a setClick landing after the swap sets 0x1 again and
    // requests another pass.
    TaskFilterPopup.FilterActionHandler click = mClick;
    // A null handler skips the whole watcher step, so the inputs get no watchers until a non-null
    // handler is bound.
    if ((dirtyFlags & 0x3L) != 0 && click != null) {
      SimpleTextWatcher clickLeftPriceWatcher = click.getLeftPriceWatcher();
      SimpleTextWatcher clickRightPriceWatcher = click.getRightPriceWatcher();
      SimpleTextWatcher clickLeftBudgetWatcher = click.getLeftBudgetWatcher();
      SimpleTextWatcher clickRightBudgetWatcher = click.getRightBudgetWatcher();
      SimpleTextWatcher clickLeftFansWatcher = click.getLeftFansWatcher();
      SimpleTextWatcher clickRightFansWatcher = click.getRightFansWatcher();
      BindingAdapters.bindAfterTextChanged(this.etPriceLeft, clickLeftPriceWatcher);
      BindingAdapters.bindAfterTextChanged(this.etPriceRight, clickRightPriceWatcher);
      BindingAdapters.bindAfterTextChanged(this.etBudgetLeft, clickLeftBudgetWatcher);
      BindingAdapters.bindAfterTextChanged(this.etBudgetRight, clickRightBudgetWatcher);
      BindingAdapters.bindAfterTextChanged(this.etFansLeft, clickLeftFansWatcher);
      BindingAdapters.bindAfterTextChanged(this.etFansRight, clickRightFansWatcher);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Attached only on a full invalidation, so these eight calls run after construction or after
      // each invalidateAll, whether or not a handler is set.
      this.mboundView1.setOnClickListener(mCallback1);
      this.type1.setOnClickListener(mCallback2);
      this.type2.setOnClickListener(mCallback3);
      this.type3.setOnClickListener(mCallback4);
      this.tvPri.setOnClickListener(mCallback5);
      this.ivRec.setOnClickListener(mCallback6);
      this.mboundView13.setOnClickListener(mCallback7);
      this.mboundView14.setOnClickListener(mCallback8);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read once into a local so that one tap uses one handler even if setClick runs meanwhile; an
    // unknown source id falls through the switch with no call.
    TaskFilterPopup.FilterActionHandler click = mClick;
    if (click == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        click.close();
        break;
      case 2:
        click.clickType1();
        break;
      case 3:
        click.clickType2();
        break;
      case 4:
        click.clickType3();
        break;
      case 5:
        click.clickPri();
        break;
      case 6:
        click.clickRec();
        break;
      case 7:
        click.reset();
        break;
      case 8:
        click.submit();
        break;
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
  flag mapping end*/
}
