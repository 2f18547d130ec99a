/*
 * Concrete binding for the notice settings screen; it turns the view model's observables into view
 * state and routes view clicks to the click object. Setters and observable changes set bits in
 * mDirtyFlags and request a rebind; executeBindings later copies and clears those bits under the
 * lock and updates only the views whose mask matches. Each observable is registered in its own
 * slot through updateRegistration, so a change to it reaches onFieldChange with that slot number.
 * The view-model and full-pass bits are in every view-model block's mask, and the click and
 * full-pass bits are in the listener blocks' mask.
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
public class ActivityMsgNoticeSetBindingImpl extends ActivityMsgNoticeSetBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to bindings array indexes 1 to 9, the order the constructor passes them on; index 0
    // is the root.
    sViewsWithIds.put(R.id.ivSwitch, 1);
    sViewsWithIds.put(R.id.tvFrequency, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.ivOption1, 4);
    sViewsWithIds.put(R.id.ivOption2, 5);
    sViewsWithIds.put(R.id.ivOption3, 6);
    sViewsWithIds.put(R.id.etPhone, 7);
    sViewsWithIds.put(R.id.ivDesc, 8);
    sViewsWithIds.put(R.id.tvSubmit, 9);
  }

  /**
   * Overwritten by the constructor's invalidateAll, since initializers run after the super
   * constructor, so the first pass starts from 0x400.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMsgNoticeSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10: the root at 0 plus the nine views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMsgNoticeSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable slots the base class reserves for updateRegistration.
    super(bindingComponent, root, 8
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x400 alone reaches every block in executeBindings because each mask includes it; for
      // example 0x400 & 0x601 is nonzero.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, whether from a setter, an observable or invalidateAll, means a pass is due.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 1 is handled, the same property id setClick notifies; any other id returns false and
    // stores nothing.
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.MsgNoticeSetActivity.ProxyClick) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.MsgNoticeSetActivity.ProxyClick click) {
    this.mClick = click;
    synchronized (this) {
      // Bit 0x100 selects the text-watcher and listener blocks, whose mask 0x500 is 0x100 plus the
      // full-pass bit.
      mDirtyFlags |= 0x100L;
    }
    // Tells callbacks registered on this binding that property 1 changed; the views themselves
    // change on the pass requestRebind schedules.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.MsgNoticeSetViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x200 is in every view-model mask (0x601 to 0x640), so a new view model makes the pass
      // re-read and re-register all seven observables.
      mDirtyFlags |= 0x200L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0..7 are the observables registered in executeBindings.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 8) {
      synchronized (this) {
        // Example: a change in slot 3 sets 1L << 3 = 0x8, which only the 0x608 block tests, so
        // only ivOption1 is refreshed.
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
      // Copying and clearing under the lock means a change that lands mid-pass sets fresh bits for
      // the next pass and is not lost.
      mDirtyFlags = 0;
    }
    final com.ht.httg.ui.activity.MsgNoticeSetActivity.ProxyClick click = mClick;
    final com.ht.httg.viewmodel.state.MsgNoticeSetViewModel viewModel = mViewModel;
    // Each mask is the slot bit plus 0x200 (view model) and 0x400 (full pass); for example 0x601 =
    // 0x400 | 0x200 | 0x1.
    if ((dirtyFlags & 0x601L) != 0) {
      // A null view model gives a null observable; updateRegistration then drops any old listener
      // in slot 0, and read returns null.
      androidx.databinding.Observable obs0 = viewModel != null ? viewModel.getNoticeEnabled() : null;
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // Boolean.TRUE.equals counts null and non-Boolean values as false, so the switch stays
      // unselected until a true value arrives.
      this.ivSwitch.setSelected(Boolean.TRUE.equals(value0));
    }
    if ((dirtyFlags & 0x602L) != 0) {
      androidx.databinding.Observable obs1 = viewModel != null ? viewModel.getFrequencyLabel() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      // Null is passed on as null text, since String.valueOf(null) would show the word null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, value1 == null ? null : String.valueOf(value1));
    }
    if ((dirtyFlags & 0x604L) != 0) {
      androidx.databinding.Observable obs2 = viewModel != null ? viewModel.getTimeRangeText() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, value2 == null ? null : String.valueOf(value2));
    }
    if ((dirtyFlags & 0x608L) != 0) {
      androidx.databinding.Observable obs3 = viewModel != null ? viewModel.getOption1Enabled() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      this.ivOption1.setSelected(Boolean.TRUE.equals(value3));
    }
    if ((dirtyFlags & 0x610L) != 0) {
      androidx.databinding.Observable obs4 = viewModel != null ? viewModel.getOption2Enabled() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      this.ivOption2.setSelected(Boolean.TRUE.equals(value4));
    }
    if ((dirtyFlags & 0x620L) != 0) {
      androidx.databinding.Observable obs5 = viewModel != null ? viewModel.getOption3Enabled() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      this.ivOption3.setSelected(Boolean.TRUE.equals(value5));
    }
    if ((dirtyFlags & 0x640L) != 0) {
      androidx.databinding.Observable obs6 = viewModel != null ? viewModel.getFrequencyKey() : null;
      updateRegistration(6, obs6);
      Object value6 = read(obs6);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, value6 == null ? null : String.valueOf(value6));
    }
    // The watcher is taken from the click object at bind time, so it is attached only when a click
    // object is set by the time of the pass.
    if ((dirtyFlags & 0x500L) != 0 && click != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etPhone, click.getTextWatcher());
    }
    // Runs on the full pass and after every setClick, so the listeners exist from the first pass
    // even with no click object; each does nothing until one is set.
    if ((dirtyFlags & 0x500L) != 0) {
      // Each click reads the click variable when it happens.
      this.ivSwitch.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.toggleEnabled();
        }
      });
      this.tvFrequency.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.showFrequencyPicker();
        }
      });
      this.tvTime.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.chooseNoticeTime();
        }
      });
      this.ivOption1.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.toggleStatus1();
        }
      });
      this.ivOption2.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.toggleStatus2();
        }
      });
      this.ivOption3.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.toggleStatus3();
        }
      });
      this.ivDesc.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.showDescription();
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
    // ObservableField yields its stored object of any type; the ObservableInt and
    // ObservableBoolean branches box their primitive.
    if (o instanceof androidx.databinding.ObservableField) {
      return ((androidx.databinding.ObservableField<?>) o).get();
    }
    if (o instanceof androidx.databinding.ObservableInt) {
      return ((androidx.databinding.ObservableInt) o).get();
    }
    if (o instanceof androidx.databinding.ObservableBoolean) {
      return ((androidx.databinding.ObservableBoolean) o).get();
    }
    // Any other Observable type, and null, yields null, which callers turn into an unselected view
    // or null text.
    return null;
  }
}
