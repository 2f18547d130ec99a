/*
 * Fills the appeal views from the view model's observables and wires the click handler.
 * mDirtyFlags, guarded by this object's lock, carries requests from the setters, observable
 * callbacks and invalidateAll to executeBindings, which clears it at the start. Click listeners
 * are installed only when the full-pass bit 0x1 is set. The handler's text watcher is attached
 * whenever a different handler object appears, tracked by mWatcherOwner0.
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
 * Slot 0 is the root; the views follow in field order, found by id. Every pass re-reads what
 * the variables give, so a set variable or a changed observable shows at the next rebind.
 */
public class ActivityOrderAppealBindingImpl extends ActivityOrderAppealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 1 becomes tvDescription and slot 7
    // becomes tvSubmit, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_description, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.tv_clear, 3);
    sViewsWithIds.put(R.id.tv_count, 4);
    sViewsWithIds.put(R.id.tv_hint, 5);
    sViewsWithIds.put(R.id.rv_appeal_pic, 6);
    sViewsWithIds.put(R.id.tv_submit, 7);
  }

  @NonNull
  private final View mboundView0;

  /**
   * Bit 0x1 asks for a full pass that also sets click listeners, 0x2 is set by the variable
   * setters, and 0x4 by observable changes. The constructor's invalidateAll replaces this all-ones
   * start value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The handler whose text watcher was last passed to etContent, so that rebinding with the same
   * handler does not pass it again.
   */
  @Nullable
  private Object mWatcherOwner0;

  public ActivityOrderAppealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityOrderAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves five observable slots, 0 to 4, which executeBindings registers.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root so that a later bind on the same view can find
    // it. invalidateAll then schedules the first pass with 0x1.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending bits collapse into the single full-pass flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true after any setter or observable change until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 2 routes to the view model and id 1 to the click handler. Any other id returns false,
    // which tells the caller this layout has no such variable.
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.OrderAppealViewModel) variable);
      return true;
    }
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.OrderAppealActivity.AppealSubmitter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderAppealViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells property listeners on this binding that variable 2 changed, then schedules a pass.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.OrderAppealActivity.AppealSubmitter click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of a registered observable (or included binding) asks for a new pass.
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Returning true lets the base class request a rebind for this change.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and cleared under the lock. A change that arrives while the pass runs sets
      // new bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once into locals, so one pass uses one consistent pair even if a
    // setter runs meanwhile.
    final com.ht.httg.viewmodel.state.OrderAppealViewModel viewModel = mViewModel;
    final com.ht.httg.ui.activity.OrderAppealActivity.AppealSubmitter click = mClick;
    androidx.databinding.ObservableField<android.text.Spanned> obs0 = viewModel == null ? null : viewModel.getDescription();
    // Registering slot 0 swaps out any earlier observable. With a null view model the slot is
    // cleared and tvDescription gets null text.
    updateRegistration(0, obs0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, obs0 == null ? null : obs0.get());
    me.hgj.jetpackmvvm.callback.databind.StringObservableField obs1 = viewModel == null ? null : viewModel.getContent();
    updateRegistration(1, obs1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, obs1 == null ? null : obs1.get());
    androidx.databinding.ObservableField<java.lang.String> obs2 = viewModel == null ? null : viewModel.getCountText();
    updateRegistration(2, obs2);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, obs2 == null ? null : obs2.get());
    androidx.databinding.ObservableInt obs3 = viewModel == null ? null : viewModel.getHintVisibility();
    updateRegistration(3, obs3);
    // With no view model, tvClear is GONE.
    this.tvClear.setVisibility(obs3 == null ? View.GONE : obs3.get());
    androidx.databinding.ObservableField<android.text.Spanned> obs4 = viewModel == null ? null : viewModel.getHint();
    updateRegistration(4, obs4);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, obs4 == null ? null : obs4.get());
    if (click != null && click != mWatcherOwner0) {
      // Attached once per handler: addTextChangedListener adds rather than replaces.
      mWatcherOwner0 = click;
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etContent, click.getTextWatcher());
    }
    // Listeners are set on full passes only. They read mClick at click time, so a later setClick
    // takes effect without reinstalling them, and a null handler makes the click do nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      this.tvClear.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.clearReason();
        }
      });
      this.tvSubmit.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.submit();
        }
      });
    }
  }
}
