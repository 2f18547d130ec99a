/*
 * Concrete binding for activity_login. It maps 13 views by id, then on each pass pushes the view
 * model's observables into the views and wires the click proxy's watchers and listeners. Setters
 * and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and reruns only the blocks whose mask hits a set bit. Each
 * view-model block re-registers its observable in a fixed slot, so a later change to that field
 * comes back through onFieldChange with the same slot and reruns just that block.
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
 * (0x2000). Views are found by id; the root is slot 0 of the bindings array.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the private constructor.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.etPhone, 3);
    sViewsWithIds.put(R.id.ivPhoneClear, 4);
    sViewsWithIds.put(R.id.etCode, 5);
    sViewsWithIds.put(R.id.tvGetCode, 6);
    sViewsWithIds.put(R.id.tvLogin, 7);
    sViewsWithIds.put(R.id.tvSwitchMode, 8);
    sViewsWithIds.put(R.id.tvForgetPwd, 9);
    sViewsWithIds.put(R.id.ivWx, 10);
    sViewsWithIds.put(R.id.rb, 11);
    sViewsWithIds.put(R.id.ivAgreement, 12);
    sViewsWithIds.put(R.id.tvAppPolicyText, 13);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x2000.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root in slot 0 plus the 13 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 observable slots, the same range onFieldChange accepts.
    super(bindingComponent, root, 11
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, so the first pass sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2000 appears in every mask in executeBindings, so a full pass reruns all blocks.
      mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the lock that setters and executeBindings also take.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 is click and id 2 is vm, matching the notifyPropertyChanged calls. A value of the wrong
    // type throws ClassCastException at the cast, and any other id returns false.
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.LoginActivity.ProxyClick) variable);
    } else if (2 == variableId) {
      setVm((com.ht.httg.viewmodel.state.LoginViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.LoginActivity.ProxyClick click) {
    this.mClick = click;
    synchronized (this) {
      // 0x800 hits only the 0x2800 masks, so a new click proxy reruns the watcher and listener
      // blocks but no view-model block.
      mDirtyFlags |= 0x800L;
    }
    // Lets observers of this binding know that property 1 changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.LoginViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // 0x1000 is in every view-model mask (0x3001 to 0x3100). For example, 0x3020 & 0x1000 is
      // non-zero, so a new model refreshes all nine view blocks.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0..10 are the observables registered in executeBindings.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 11) {
      synchronized (this) {
        // Example: a change in slot 5 sets 0x20; only the block with mask 0x3020 matches, so only
        // tvGetCode's text is refreshed.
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
      dirtyFlags = mDirtyFlags;
      // Setters that run during the pass set bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Copies the variables to locals so the whole pass uses one consistent pair even if a setter
    // runs meanwhile.
    final com.ht.httg.ui.activity.LoginActivity.ProxyClick click = mClick;
    final com.ht.httg.viewmodel.state.LoginViewModel vm = mVm;
    // 0x3001 combines the full pass, a vm change and slot 0.
    if ((dirtyFlags & 0x3001L) != 0) {
      // When vm is null, obs0 is null; the registration in slot 0 is then dropped and the title is
      // set to null.
      androidx.databinding.Observable obs0 = vm != null ? vm.getLoginTitle() : null;
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0x3002L) != 0) {
      androidx.databinding.Observable obs1 = vm != null ? vm.getPhone() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, value1 == null ? null : String.valueOf(value1));
    }
    if ((dirtyFlags & 0x3004L) != 0) {
      androidx.databinding.Observable obs2 = vm != null ? vm.getPhoneClearVisible() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      // A null model, or a value that is not an Integer, hides the clear icon.
      this.ivPhoneClear.setVisibility(value2 instanceof Integer ? (Integer) value2 : View.GONE);
    }
    if ((dirtyFlags & 0x3008L) != 0) {
      androidx.databinding.Observable obs3 = vm != null ? vm.getHintText() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      this.etCode.setHint(value3 == null ? null : String.valueOf(value3));
    }
    if ((dirtyFlags & 0x3010L) != 0) {
      androidx.databinding.Observable obs4 = vm != null ? vm.getInputMaxLength() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      // A non-Integer value leaves the current max length untouched rather than clearing it.
      if (value4 instanceof Integer) {
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etCode, (Integer) value4);
      }
    }
    if ((dirtyFlags & 0x3020L) != 0) {
      androidx.databinding.Observable obs5 = vm != null ? vm.getCodeButtonText() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, value5 == null ? null : String.valueOf(value5));
    }
    if ((dirtyFlags & 0x3040L) != 0) {
      androidx.databinding.Observable obs6 = vm != null ? vm.getCodeVisible() : null;
      updateRegistration(6, obs6);
      Object value6 = read(obs6);
      // tvGetCode's visibility, text and enabled state come from three separate slots (6, 5 and
      // 7), so each can change alone.
      this.tvGetCode.setVisibility(value6 instanceof Integer ? (Integer) value6 : View.GONE);
    }
    if ((dirtyFlags & 0x3080L) != 0) {
      androidx.databinding.Observable obs7 = vm != null ? vm.getCodeButtonIdle() : null;
      updateRegistration(7, obs7);
      Object value7 = read(obs7);
      // Null or false disables the button; only a stored true enables it.
      this.tvGetCode.setEnabled(Boolean.TRUE.equals(value7));
    }
    if ((dirtyFlags & 0x3100L) != 0) {
      androidx.databinding.Observable obs8 = vm != null ? vm.getSubmitEnabled() : null;
      updateRegistration(8, obs8);
      Object value8 = read(obs8);
      // Login stays disabled unless slot 8 holds true.
      this.tvLogin.setEnabled(Boolean.TRUE.equals(value8));
    }
    // 0x2800 is the full pass or a click change. With a null click, no watcher is attached in this
    // pass.
    if ((dirtyFlags & 0x2800L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etPhone, click.getPhoneWatcher());
    }
    if ((dirtyFlags & 0x2800L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etCode, click.getPasswordWatcher());
    }
    // The listeners are created on a full pass or a click change and look up mClick themselves.
    if ((dirtyFlags & 0x2800L) != 0) {
      // Each click reads the click variable when it happens.
      this.ivBack.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.onBackClick();
        }
      });
      this.ivPhoneClear.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.cancelSendCode();
        }
      });
      this.tvGetCode.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.sendPhoneCode();
        }
      });
      this.tvLogin.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.login();
        }
      });
      this.tvSwitchMode.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.switchLoginMode();
        }
      });
      this.tvForgetPwd.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.gotoSetPwd();
        }
      });
      this.ivWx.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.wxLogin();
        }
      });
      this.ivAgreement.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.toggleAgreement();
        }
      });
    }
  }

  /** The current value of an observable field, int or boolean (null when absent). */
  private static Object read(androidx.databinding.Observable o) {
    // Returns null for null and for any Observable type not checked here, which leads callers to
    // set null text, GONE or disabled.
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
