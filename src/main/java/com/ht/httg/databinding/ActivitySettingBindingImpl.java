/*
 * Concrete settings binding: the constructor maps the layout into a 13-slot array, hands the views
 * to the superclass and schedules a full pass. Setting click or vm, or a change in one of three
 * observed view-model fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose mask matches.
 * Phone and bind-phone visibility and the logout status text come from the view model through
 * read, while every click listener forwards to the click handler.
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
 * (0x20). Views are found by id; the root is slot 0 of the bindings array.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array; index 0 is left for the root, so 13
    // slots are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ciNewNotice, 1);
    sViewsWithIds.put(R.id.ciNoticeSet, 2);
    sViewsWithIds.put(R.id.ciPhone, 3);
    sViewsWithIds.put(R.id.ciBindPhone, 4);
    sViewsWithIds.put(R.id.cilUpdatePassword, 5);
    sViewsWithIds.put(R.id.ciWithdrawPwd, 6);
    sViewsWithIds.put(R.id.ciAddress, 7);
    sViewsWithIds.put(R.id.ciFeedback, 8);
    sViewsWithIds.put(R.id.ciAbout, 9);
    sViewsWithIds.put(R.id.hint, 10);
    sViewsWithIds.put(R.id.ciLogoutApply, 11);
    sViewsWithIds.put(R.id.tvLogout, 12);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to the full-pass bit
   * 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the observable slot count: phone visibility, no-phone visibility and logout text.
    super(bindingComponent, root, 3
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[1]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[2]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[3]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[4]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[5]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[6]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[7]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[8]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[9]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[10]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[11]
        , (android.widget.TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this bit alone
      // forces every view to refresh.
      mDirtyFlags = 0x20L;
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
    // Variable id 1 is click and 2 is vm; any other id returns false, so the caller knows this
    // layout has no such variable.
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.SettingActivity.ClickHandler) variable);
    } else if (2 == variableId) {
      setVm((com.ht.httg.viewmodel.state.SettingViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.SettingActivity.ClickHandler click) {
    this.mClick = click;
    synchronized (this) {
      // 0x8 appears only in the listener mask 0x28, so a new click handler re-attaches the
      // listeners without touching the view-model views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.SettingViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // 0x10 is in all three view-model masks (0x31, 0x32, 0x34), so a new vm makes each
      // observable be read and registered again.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0..2 are the observables registered in executeBindings.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
      synchronized (this) {
        // Example: a change on slot 2 (logout text) sets 0x4, which only the 0x34 block tests.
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
      // Taking and clearing the flags under the lock means bits set by a change during this pass
      // survive for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ht.httg.ui.activity.SettingActivity.ClickHandler click = mClick;
    final com.ht.httg.viewmodel.state.SettingViewModel vm = mVm;
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.Observable obs0 = vm != null ? vm.getPhoneVisibility() : null;
      // Moves the slot-0 listener to the current observable, dropping the one from an earlier vm;
      // a null observable leaves the slot unregistered.
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // Anything but an Integer falls back to GONE, including the case with no vm; for example,
      // with no vm both phone rows stay hidden.
      this.ciPhone.setVisibility(value0 instanceof Integer ? (Integer) value0 : View.GONE);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.Observable obs1 = vm != null ? vm.getNoPhoneVisibility() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      this.ciBindPhone.setVisibility(value1 instanceof Integer ? (Integer) value1 : View.GONE);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.Observable obs2 = vm != null ? vm.getLogoutStatusText() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      // A null value shows an empty string rather than the text "null".
      this.ciLogoutApply.setRightString(value2 == null ? "" : String.valueOf(value2));
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // Each click reads the click variable when it happens.
      this.ciNewNotice.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openNewNotice();
        }
      });
      this.ciNoticeSet.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openNoticeSet();
        }
      });
      this.ciBindPhone.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.launchBindPhone();
        }
      });
      this.cilUpdatePassword.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openUpdatePassword();
        }
      });
      this.ciWithdrawPwd.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openUpdatePwdFromPhone();
        }
      });
      this.ciAddress.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openDeliveryAddress();
        }
      });
      this.ciFeedback.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openFeedback();
        }
      });
      this.ciAbout.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openAboutHtt();
        }
      });
      this.hint.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.retryLoad();
        }
      });
      this.ciLogoutApply.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.onLogoutClick();
        }
      });
      this.tvLogout.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.logout2();
        }
      });
    }
  }

  /** The current value of an observable field, int or boolean (null when absent). */
  private static Object read(androidx.databinding.Observable o) {
    // Returns the boxed field value so callers can test its type; a null or any other Observable
    // type yields null.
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
