/*
 * Rebinds the push-notice switch through one shared mDirtyFlags word. Setting the view model, or a
 * change in its toggle observable, marks bits that make executeBindings re-read that observable
 * into the switch's selected state. Setting the click handler marks the bit that installs a tap
 * listener calling toggle. Setters and onFieldChange set bits under the object lock, and
 * requestRebind schedules executeBindings, which takes and clears them.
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
 * (0x8). Views are found by id; the root is slot 0 of the bindings array.
 */
public class ActivityPushNoticeSetBindingImpl extends ActivityPushNoticeSetBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivSwitch, 1);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to the full-pass bit
   * 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPushNoticeSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityPushNoticeSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the observable slot count, and it must agree with the bound checked in onFieldChange
    // and the single slot used by updateRegistration in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    // Only variable id 1, the click handler, is dispatched here; any other id returns false and
    // leaves the binding unchanged.
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.PushNoticeSetActivity.NotificationToggle) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.PushNoticeSetActivity.NotificationToggle click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.PushNoticeSetViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0..0 are the observables registered in executeBindings.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ht.httg.ui.activity.PushNoticeSetActivity.NotificationToggle click = mClick;
    final com.ht.httg.viewmodel.state.PushNoticeSetViewModel viewModel = mViewModel;
    // Mask 0xd is slot 0 (0x1), the view model (0x4) and the full pass (0x8). A new view model
    // sets 0x4, and 0x4 & 0xd is nonzero, so the observable is re-read and re-registered.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.Observable obs0 = viewModel != null ? viewModel.getNotificationToggle() : null;
      // Moves the slot-0 listener to the current view model's toggle observable, so later changes
      // to it reach onFieldChange; a null view model leaves the slot with nothing to watch.
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // Boolean.TRUE.equals makes a null value, an int value or a missing view model all give an
      // unselected switch.
      this.ivSwitch.setSelected(Boolean.TRUE.equals(value0));
    }
    // Mask 0xa is the click bit (0x2) plus the full pass (0x8), so the listener is replaced only
    // when the handler is set or everything is rebound.
    if ((dirtyFlags & 0xaL) != 0) {
      // Each click reads the click variable when it happens.
      this.ivSwitch.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.toggle();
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
