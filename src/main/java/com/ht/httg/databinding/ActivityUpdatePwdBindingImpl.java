/*
 * Concrete password-update binding: the constructor maps nine slots, passes eight views up and
 * requests a full pass. Setting vm or click, or a change in an observed view-model field, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and
 * refreshes only the matching blocks. Thirteen view-model blocks read observables through read
 * into texts, hints, enabled states, max lengths and password masking. The click blocks bind three
 * after-text watchers and four click listeners to the click object.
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
 * (0x40000). Views are found by id; the root is slot 0 of the bindings array.
 */
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root, so ids begin at 1 and 9 slots are requested.
    sViewsWithIds.put(R.id.tvPhone, 1);
    sViewsWithIds.put(R.id.etCode, 2);
    sViewsWithIds.put(R.id.tvGetCode, 3);
    sViewsWithIds.put(R.id.etNewPwd, 4);
    sViewsWithIds.put(R.id.ivNewPwdEye, 5);
    sViewsWithIds.put(R.id.etConfirmPwd, 6);
    sViewsWithIds.put(R.id.ivConfirmPwdEye, 7);
    sViewsWithIds.put(R.id.tvSubmit, 8);
  }

  /**
   * All ones until the constructor's invalidateAll replaces the value with 0x40000.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityUpdatePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityUpdatePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 16 observable slots are reserved; executeBindings registers slots 0 to 12.
    super(bindingComponent, root, 16
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40000 is in every mask below, both the 0x5xxxx view-model masks and 0x60000, so this bit
      // alone refreshes every view.
      mDirtyFlags = 0x40000L;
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
    // Variable 2 is vm and 1 is click; any other id returns false.
    if (2 == variableId) {
      setVm((com.ht.httg.viewmodel.state.UpdatePwdViewModel) variable);
    } else if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.UpdatePwdActivity.PasswordActions) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.UpdatePwdViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // 0x10000 is in each view-model mask; for example, 0x50004 = 0x40000 full pass + 0x10000 vm
      // + 0x4 slot 2, so a new vm refreshes all thirteen blocks.
      mDirtyFlags |= 0x10000L;
    }
    // Notifies property listeners with the vm id 2 before scheduling the pass.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.UpdatePwdActivity.PasswordActions click) {
    this.mClick = click;
    synchronized (this) {
      // 0x20000 together with the full-pass bit forms 0x60000, the mask of the watcher and
      // listener blocks.
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0..15 are the observables registered in executeBindings.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 16) {
      synchronized (this) {
        // Example: a change on slot 7 (show new password) sets 0x80, which only the 0x50080 block
        // tests.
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
      // Reading and clearing under the lock lets bits set during this pass trigger the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ht.httg.viewmodel.state.UpdatePwdViewModel vm = mVm;
    // click is captured here only for the watcher blocks; the listeners read mClick again when
    // tapped.
    final com.ht.httg.ui.activity.UpdatePwdActivity.PasswordActions click = mClick;
    if ((dirtyFlags & 0x50001L) != 0) {
      androidx.databinding.Observable obs0 = vm != null ? vm.getMaskedPhone() : null;
      // Registers the slot-0 listener on the current vm's observable, replacing any from an
      // earlier vm; a null observable unregisters the slot.
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0x50002L) != 0) {
      androidx.databinding.Observable obs1 = vm != null ? vm.getVerifyCode() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      // The adapter skips text equal to the current contents, so setting the same value again
      // leaves the EditText cursor where it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, value1 == null ? null : String.valueOf(value1));
    }
    if ((dirtyFlags & 0x50004L) != 0) {
      androidx.databinding.Observable obs2 = vm != null ? vm.getCodeText() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, value2 == null ? null : String.valueOf(value2));
    }
    if ((dirtyFlags & 0x50008L) != 0) {
      androidx.databinding.Observable obs3 = vm != null ? vm.getCodeEnabled() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      // Only a Boolean true enables the button; null, or no vm at all, disables it.
      this.tvGetCode.setEnabled(Boolean.TRUE.equals(value3));
    }
    if ((dirtyFlags & 0x50010L) != 0) {
      androidx.databinding.Observable obs4 = vm != null ? vm.getNewPassword() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, value4 == null ? null : String.valueOf(value4));
    }
    if ((dirtyFlags & 0x50020L) != 0) {
      androidx.databinding.Observable obs5 = vm != null ? vm.getNewPwdHint() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      // A null hint clears any hint set in the layout.
      this.etNewPwd.setHint(value5 == null ? null : String.valueOf(value5));
    }
    if ((dirtyFlags & 0x50040L) != 0) {
      // Slots 6 and 10 both read getMaxLength, one for each password field, each with its own
      // registration.
      androidx.databinding.Observable obs6 = vm != null ? vm.getMaxLength() : null;
      updateRegistration(6, obs6);
      Object value6 = read(obs6);
      // The limit is applied only when the value is an Integer; otherwise the field keeps its
      // current limit.
      if (value6 instanceof Integer) {
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etNewPwd, (Integer) value6);
      }
    }
    if ((dirtyFlags & 0x50080L) != 0) {
      androidx.databinding.Observable obs7 = vm != null ? vm.getShowNewPassword() : null;
      updateRegistration(7, obs7);
      Object value7 = read(obs7);
      // True shows the password as plain text; false, null or no vm masks it.
      this.etNewPwd.setTransformationMethod(Boolean.TRUE.equals(value7) ? android.text.method.HideReturnsTransformationMethod.getInstance() : android.text.method.PasswordTransformationMethod.getInstance());
    }
    if ((dirtyFlags & 0x50100L) != 0) {
      androidx.databinding.Observable obs8 = vm != null ? vm.getConfirmPassword() : null;
      updateRegistration(8, obs8);
      Object value8 = read(obs8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, value8 == null ? null : String.valueOf(value8));
    }
    if ((dirtyFlags & 0x50200L) != 0) {
      androidx.databinding.Observable obs9 = vm != null ? vm.getConfirmPwdHint() : null;
      updateRegistration(9, obs9);
      Object value9 = read(obs9);
      this.etConfirmPwd.setHint(value9 == null ? null : String.valueOf(value9));
    }
    if ((dirtyFlags & 0x50400L) != 0) {
      androidx.databinding.Observable obs10 = vm != null ? vm.getMaxLength() : null;
      updateRegistration(10, obs10);
      Object value10 = read(obs10);
      if (value10 instanceof Integer) {
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etConfirmPwd, (Integer) value10);
      }
    }
    if ((dirtyFlags & 0x50800L) != 0) {
      androidx.databinding.Observable obs11 = vm != null ? vm.getShowConfirmPassword() : null;
      updateRegistration(11, obs11);
      Object value11 = read(obs11);
      // Same masking rule for the confirm field, driven by slot 11.
      this.etConfirmPwd.setTransformationMethod(Boolean.TRUE.equals(value11) ? android.text.method.HideReturnsTransformationMethod.getInstance() : android.text.method.PasswordTransformationMethod.getInstance());
    }
    if ((dirtyFlags & 0x51000L) != 0) {
      androidx.databinding.Observable obs12 = vm != null ? vm.getSubmitEnabled() : null;
      updateRegistration(12, obs12);
      Object value12 = read(obs12);
      // A disabled view ignores taps, so submit runs only while this flag is true and click is
      // set.
      this.tvSubmit.setEnabled(Boolean.TRUE.equals(value12));
    }
    // Runs only when click is set and either click or the full-pass bit changed; with a null click
    // the watcher call is skipped.
    if ((dirtyFlags & 0x60000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etCode, click.getCodeWatcher());
    }
    if ((dirtyFlags & 0x60000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etNewPwd, click.getPasswordWatcher());
    }
    if ((dirtyFlags & 0x60000L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etConfirmPwd, click.getConfirmWatcher());
    }
    // Unlike the watcher blocks, this one has no null check on click, so the listeners attach even
    // before click is set.
    if ((dirtyFlags & 0x60000L) != 0) {
      // Each click reads the click variable when it happens.
      this.tvGetCode.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.startCountDown();
        }
      });
      this.ivNewPwdEye.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.toggleConfirmPwdVisibility();
        }
      });
      this.ivConfirmPwdEye.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.toggleNewPwdVisibility();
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
    // ObservableInt and ObservableBoolean values come back boxed as Integer and Boolean, which
    // callers test with instanceof and Boolean.TRUE.equals.
    if (o instanceof androidx.databinding.ObservableField) {
      return ((androidx.databinding.ObservableField<?>) o).get();
    }
    if (o instanceof androidx.databinding.ObservableInt) {
      return ((androidx.databinding.ObservableInt) o).get();
    }
    if (o instanceof androidx.databinding.ObservableBoolean) {
      return ((androidx.databinding.ObservableBoolean) o).get();
    }
    // A null or any other Observable type yields null, which callers turn into null text, a
    // disabled view or masked input.
    return null;
  }
}
