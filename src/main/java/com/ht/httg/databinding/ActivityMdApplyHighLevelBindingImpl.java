/*
 * Binds the apply screen. The view model's observable fields drive four texts and four
 * visibilities, the actions object supplies the reason text watcher, and two click callbacks
 * forward taps on the clear icon and the submit button. mDirtyFlags is a bit set: bits 0 to 7 mark
 * the eight observed fields, 0x100 the actions variable, 0x200 the view model and 0x400 a full
 * refresh. Setters and field changes raise bits and request a rebind; executeBindings then takes
 * the flags under the lock and redoes only the blocks whose mask meets a raised bit.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * viewModel fills the texts and visibilities; actions gives the reason watcher and gets the taps.
 */
public class ActivityMdApplyHighLevelBindingImpl extends ActivityMdApplyHighLevelBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index n is the slot in the bindings array that mapBindings fills with the view of that id;
    // index 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.title_bar, 1);
    sViewsWithIds.put(com.ht.httg.R.id.tv_state, 2);
    sViewsWithIds.put(com.ht.httg.R.id.tv_tip, 3);
    sViewsWithIds.put(com.ht.httg.R.id.ll_apply, 4);
    sViewsWithIds.put(com.ht.httg.R.id.et_desc, 5);
    sViewsWithIds.put(com.ht.httg.R.id.iv_clear, 6);
    sViewsWithIds.put(com.ht.httg.R.id.tv_count, 7);
    sViewsWithIds.put(com.ht.httg.R.id.rv_apply_pic, 8);
    sViewsWithIds.put(com.ht.httg.R.id.tv_submit, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivityMdApplyHighLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root plus the nine id views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMdApplyHighLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 reserves one registration slot for each observable field watched in executeBindings.
    super(bindingComponent, root, 8
        , (com.ht.httg.widget.AppTitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapBindings has used it, and setRootTag then stores
    // this binding on the root so later bind calls find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 come back as sourceId in _internalCallbackOnClick and select clear and
    // submit.
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    // The field initialiser left every bit set, and this call narrows it to the full-refresh bit
    // 0x400. Every mask in executeBindings contains that bit, so the first pass fills all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x400L;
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
      setActions((com.ht.httg.ui.activity.MdApplyHighLevelActivity.ApplyActions) variable);
    }
    else if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.MdApplyHighLevelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActions(@Nullable com.ht.httg.ui.activity.MdApplyHighLevelActivity.ApplyActions actions) {
    this.mActions = actions;
    synchronized(this) {
      // 0x100 reaches only the watcher block through mask 0x500, so a new actions object rebinds
      // no texts or visibilities.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.MdApplyHighLevelViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x200 is in all eight field masks, so a new view model re-reads and re-registers every
      // field. With null, every value reads as null: texts are set to null and the four views go
      // GONE.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 8 && fieldId == 0) {
      synchronized(this) {
        // Example: a change of the tip text, slot 2, sets 1 << 2 = 0x4, and only mask 0x604 meets
        // it.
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
      // The flags are taken and cleared together, so a change raised during this pass sets fresh
      // bits and is bound on the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.ui.activity.MdApplyHighLevelActivity.ApplyActions actions = mActions;
    com.ht.httg.viewmodel.state.MdApplyHighLevelViewModel viewModel = mViewModel;
    // Mask 0x601 combines the slot 0 bit 0x1, the view model bit 0x200 and the refresh bit 0x400.
    // Each later mask follows the same pattern with its own slot bit.
    if ((dirtyFlags & 0x601L) != 0) {
      androidx.databinding.Observable obs0 = viewModel != null ? viewModel.getStateText() : null;
      // Registering slot 0 to the current field makes its later changes arrive in onFieldChange
      // with localFieldId 0.
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // A non-null value is shown through String.valueOf, so an ObservableInt of 3 shows "3"; null
      // clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0x602L) != 0) {
      androidx.databinding.Observable obs1 = viewModel != null ? viewModel.getIdPresentVisible() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      // Only an Integer value is used as the visibility. null, or a Boolean from an
      // ObservableBoolean, gives GONE.
      this.tvState.setVisibility(value1 instanceof Integer ? (Integer) value1 : View.GONE);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      androidx.databinding.Observable obs2 = viewModel != null ? viewModel.getTipText() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, value2 == null ? null : String.valueOf(value2));
    }
    if ((dirtyFlags & 0x608L) != 0) {
      androidx.databinding.Observable obs3 = viewModel != null ? viewModel.getTipVisible() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      this.tvTip.setVisibility(value3 instanceof Integer ? (Integer) value3 : View.GONE);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      androidx.databinding.Observable obs4 = viewModel != null ? viewModel.getEmptyIdVisible() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      this.llApply.setVisibility(value4 instanceof Integer ? (Integer) value4 : View.GONE);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      androidx.databinding.Observable obs5 = viewModel != null ? viewModel.getDescription() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      // TextViewBindingAdapter leaves the text alone when it already equals the new value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, value5 == null ? null : String.valueOf(value5));
    }
    if ((dirtyFlags & 0x640L) != 0) {
      androidx.databinding.Observable obs6 = viewModel != null ? viewModel.getClearVisible() : null;
      updateRegistration(6, obs6);
      Object value6 = read(obs6);
      this.ivClear.setVisibility(value6 instanceof Integer ? (Integer) value6 : View.GONE);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      androidx.databinding.Observable obs7 = viewModel != null ? viewModel.getCountText() : null;
      updateRegistration(7, obs7);
      Object value7 = read(obs7);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, value7 == null ? null : String.valueOf(value7));
    }
    // Mask 0x500 runs this on a new actions object or a full refresh; it is skipped while actions
    // is null.
    if ((dirtyFlags & 0x500L) != 0 && actions != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etDesc, actions.getWatcher());
    }
    // Only the refresh bit 0x400 attaches the listeners; setting actions or the view model never
    // reaches this block.
    if ((dirtyFlags & 0x400L) != 0) {
      // The listeners read the click object at click time, so they are attached once.
      this.ivClear.setOnClickListener(mCallback1);
      this.tvSubmit.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A click before the click object is set does nothing.
    com.ht.httg.ui.activity.MdApplyHighLevelActivity.ApplyActions actions = mActions;
    if (actions == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        actions.clearInput();
        break;
      case 2:
        actions.submit();
        break;
    }
  }

  /** The value of an observable field, int or boolean; null for none. */
  @Nullable
  private static Object read(@Nullable androidx.databinding.Observable observable) {
    // Observables of any other type give null, which the callers treat as no value.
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
   * This bit set is read and written only inside synchronized(this) blocks in this class.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
