/*
 * Rebinds the second password step. Five vm observables drive both password texts, whether each
 * input masks its characters, and whether submit is enabled. The click handler supplies two text
 * watchers and three tap actions. Changes reach mDirtyFlags through the setters and onFieldChange,
 * requestRebind schedules executeBindings, and that pass reapplies only the groups whose mask
 * meets the taken flags.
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
 * (0x200). Views are found by id; the root is slot 0 of the bindings array.
 */
public class ActivitySetPwdNextBindingImpl extends ActivitySetPwdNextBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etPwd, 1);
    sViewsWithIds.put(R.id.ivPwdVisible, 2);
    sViewsWithIds.put(R.id.etConfirmPwd, 3);
    sViewsWithIds.put(R.id.hint, 4);
    sViewsWithIds.put(R.id.tvSubmit, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySetPwdNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6: the root in slot 0 and the five mapped ids in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySetPwdNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 observable slots are reserved, the bound onFieldChange checks; executeBindings registers
    // slots 0 to 4.
    super(bindingComponent, root, 7
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x200 is the full-pass bit present in every mask below, so the first pass binds
      // everything.
      mDirtyFlags = 0x200L;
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
    // Ids 2 and 1 go to vm and click; any other id returns false, so a caller can tell the
    // variable was not taken.
    if (2 == variableId) {
      setVm((com.ht.httg.viewmodel.state.SetPwdNextViewModel) variable);
    } else if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.SetPwdNextActivity.ClickHandler) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.SetPwdNextViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.SetPwdNextActivity.ClickHandler click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0..6 are the observables registered in executeBindings.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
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
    synchronized (this) {
      // Taking and clearing the flags in one locked step keeps a change made during the pass for
      // the following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ht.httg.viewmodel.state.SetPwdNextViewModel vm = mVm;
    final com.ht.httg.ui.activity.SetPwdNextActivity.ClickHandler click = mClick;
    // Each mask joins one slot bit with the vm bit 0x80 and the full-pass bit 0x200; here 0x281 is
    // slot 0, the password text.
    if ((dirtyFlags & 0x281L) != 0) {
      androidx.databinding.Observable obs0 = vm != null ? vm.getPassword() : null;
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // Null clears the input; any other value is shown as its String.valueOf.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0x282L) != 0) {
      androidx.databinding.Observable obs1 = vm != null ? vm.getChecked() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      // TRUE shows the characters with HideReturnsTransformationMethod; false, null or a missing
      // vm masks them with PasswordTransformationMethod.
      this.etPwd.setTransformationMethod(Boolean.TRUE.equals(value1) ? android.text.method.HideReturnsTransformationMethod.getInstance() : android.text.method.PasswordTransformationMethod.getInstance());
    }
    if ((dirtyFlags & 0x284L) != 0) {
      androidx.databinding.Observable obs2 = vm != null ? vm.getConfirmPassword() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, value2 == null ? null : String.valueOf(value2));
    }
    if ((dirtyFlags & 0x288L) != 0) {
      androidx.databinding.Observable obs3 = vm != null ? vm.getAgreed() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      // The confirm input's masking follows the agreed observable in slot 3 the same way: only
      // TRUE shows its characters.
      this.etConfirmPwd.setTransformationMethod(Boolean.TRUE.equals(value3) ? android.text.method.HideReturnsTransformationMethod.getInstance() : android.text.method.PasswordTransformationMethod.getInstance());
    }
    if ((dirtyFlags & 0x290L) != 0) {
      androidx.databinding.Observable obs4 = vm != null ? vm.getSubmitEnabled() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      this.tvSubmit.setEnabled(Boolean.TRUE.equals(value4));
    }
    // 0x300 is the click bit 0x100 plus the full pass; with a null handler, no watcher is bound in
    // that pass.
    if ((dirtyFlags & 0x300L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etPwd, click.getPwdWatcher());
    }
    if ((dirtyFlags & 0x300L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etConfirmPwd, click.getConfirmPwdWatcher());
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // Each click reads the click variable when it happens.
      this.ivPwdVisible.setOnClickListener(v -> {
        // A null handler makes this tap, like the two below, do nothing.
        if (mClick != null) {
          mClick.togglePwdVisible();
        }
      });
      this.hint.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.toggleConfirmPwdVisible();
        }
      });
      this.tvSubmit.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.submit();
        }
      });
    }
  }

  /** The current value of an observable field, int or boolean (null when absent). */
  private static Object read(androidx.databinding.Observable o) {
    // Any other type, including a null observable from a missing vm, yields null, which the
    // callers treat as empty text or a false flag.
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
