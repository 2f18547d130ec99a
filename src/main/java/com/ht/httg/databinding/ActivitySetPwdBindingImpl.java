/*
 * Rebinds the set-password screen. Six view-model observables drive the phone and code texts, the
 * get-code label's text, visibility and enabled state, and the next button's enabled state. The
 * click handler supplies the text watchers and the tap actions. Setters and onFieldChange record
 * changes in mDirtyFlags under the lock, requestRebind schedules executeBindings, and that pass
 * reapplies only the groups whose mask meets the taken flags.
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
 * Dirty bits: 0x1 << slot for each observable slot, then one bit per variable, then the full pass
 * (0x400). Views are found by id; the root is slot 0 of the bindings array.
 */
public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInput, 1);
    sViewsWithIds.put(R.id.ivClear, 2);
    sViewsWithIds.put(R.id.etCode, 3);
    sViewsWithIds.put(R.id.tvGetCode, 4);
    sViewsWithIds.put(R.id.tvNext, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6: the root in slot 0 and the five mapped ids in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 observable slots are reserved, the same bound onFieldChange checks; executeBindings
    // registers slots 0 to 5.
    super(bindingComponent, root, 8
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x400 is the full-pass bit that every mask in executeBindings includes, so the first pass
      // binds everything.
      mDirtyFlags = 0x400L;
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
    // Only id 1, the click handler, is dispatched; any other id returns false.
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.SetPwdActivity.ProxyClick) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.SetPwdViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.SetPwdActivity.ProxyClick click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0..7 are the observables registered in executeBindings.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 8) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing happen in one locked step, so a change arriving during the pass sets a
    // fresh bit for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ht.httg.viewmodel.state.SetPwdViewModel viewModel = mViewModel;
    final com.ht.httg.ui.activity.SetPwdActivity.ProxyClick click = mClick;
    // Each mask joins one slot bit with the view-model bit 0x100 and the full-pass bit 0x400; here
    // 0x501 is slot 0, the phone number.
    if ((dirtyFlags & 0x501L) != 0) {
      androidx.databinding.Observable obs0 = viewModel != null ? viewModel.getPhoneNumber() : null;
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // A null value clears the text. Other values are shown through String.valueOf, so an int
      // field shows its digits.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0x502L) != 0) {
      androidx.databinding.Observable obs1 = viewModel != null ? viewModel.getVerifyCode() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, value1 == null ? null : String.valueOf(value1));
    }
    if ((dirtyFlags & 0x504L) != 0) {
      androidx.databinding.Observable obs2 = viewModel != null ? viewModel.getCodeText() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, value2 == null ? null : String.valueOf(value2));
    }
    if ((dirtyFlags & 0x508L) != 0) {
      androidx.databinding.Observable obs3 = viewModel != null ? viewModel.getCodeVisibility() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      // A missing view model or a non-integer value hides the label with GONE; an ObservableInt
      // holding View.VISIBLE shows it.
      this.tvGetCode.setVisibility(value3 instanceof Integer ? (Integer) value3 : View.GONE);
    }
    if ((dirtyFlags & 0x510L) != 0) {
      androidx.databinding.Observable obs4 = viewModel != null ? viewModel.getCodeEnabled() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      // Only a stored TRUE enables the label; null, false or a missing view model disable it.
      this.tvGetCode.setEnabled(Boolean.TRUE.equals(value4));
    }
    if ((dirtyFlags & 0x520L) != 0) {
      androidx.databinding.Observable obs5 = viewModel != null ? viewModel.getSubmitEnabled() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      this.tvNext.setEnabled(Boolean.TRUE.equals(value5));
    }
    // 0x600 is the click bit 0x200 plus the full pass; with a null handler, no watcher is bound in
    // that pass.
    if ((dirtyFlags & 0x600L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.textInput, click.getPhoneWatcher());
    }
    if ((dirtyFlags & 0x600L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etCode, click.getCodeWatcher());
    }
    if ((dirtyFlags & 0x600L) != 0) {
      // Each click reads the click variable when it happens.
      this.ivClear.setOnClickListener(v -> {
        if (mClick != null) {
          // A null handler makes this tap, like the two below, do nothing.
          mClick.cancelCountdown();
        }
      });
      this.tvGetCode.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.sendPhoneCode();
        }
      });
      this.tvNext.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.goToNext();
        }
      });
    }
  }

  /** The current value of an observable field, int or boolean (null when absent). */
  private static Object read(androidx.databinding.Observable o) {
    if (o instanceof androidx.databinding.ObservableField) {
      return ((androidx.databinding.ObservableField<?>) o).get();
    }
    if (o instanceof androidx.databinding.ObservableInt) {
      return ((androidx.databinding.ObservableInt) o).get();
    }
    if (o instanceof androidx.databinding.ObservableBoolean) {
      return ((androidx.databinding.ObservableBoolean) o).get();
    }
    return null;
  }
}
