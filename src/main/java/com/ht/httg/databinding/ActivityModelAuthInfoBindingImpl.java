/*
 * Binds two observable fields of the click variable: one sets the selected state of the write-info
 * step label, the other shows or hides the fragment container. mDirtyFlags uses 0x1 and 0x2 for
 * the two field slots, 0x4 for a new click object and 0x8 for a full refresh. executeBindings
 * redoes a block when its mask meets a raised bit.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * click is the screen's view model: its editing flag marks the second step as reached.
 */
public class ActivityModelAuthInfoBindingImpl extends ActivityModelAuthInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.tv_step_real_name, 1);
    sViewsWithIds.put(com.ht.httg.R.id.tv_step_write_info, 2);
    sViewsWithIds.put(com.ht.httg.R.id.frame_layout_container_main, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityModelAuthInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus the three id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityModelAuthInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two registration slots, one for each observed field.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both block masks, so the first pass sets both views.
      mDirtyFlags = 0x8L;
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
      setClick((com.ht.httg.viewmodel.state.ModelAuthINfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.viewmodel.state.ModelAuthINfoViewModel click) {
    this.mClick = click;
    synchronized(this) {
      // 0x4 is in both masks, so a new object re-reads and re-registers both fields. With null,
      // both read as null, which leaves the label unselected and the container GONE.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
      synchronized(this) {
        // Example: a change to the visible field, slot 1, sets 0x2, and only mask 0xe meets it.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.viewmodel.state.ModelAuthINfoViewModel click = mClick;
    // 0xd = 0x8 | 0x4 | 0x1, so this runs on a full refresh, a new object or an editing change.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.Observable obs0 = click != null ? click.getEditing() : null;
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // Only a Boolean TRUE selects the label; an Integer or null from read leaves it unselected.
      this.tvStepWriteInfo.setSelected(Boolean.TRUE.equals(value0));
    }
    // 0xe = 0x8 | 0x4 | 0x2, the same pattern for the visible field.
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.Observable obs1 = click != null ? click.getVisible() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      // TRUE gives VISIBLE; false, null or any non-Boolean value gives GONE, which also removes
      // the container from layout.
      this.frameLayoutContainerMain.setVisibility(Boolean.TRUE.equals(value1) ? View.VISIBLE : View.GONE);
    }
  }

  /** The value of an observable field, int or boolean; null for none. */
  @Nullable
  private static Object read(@Nullable androidx.databinding.Observable observable) {
    // Observables of any other type give null, which both callers treat as false.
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
   * Every write happens inside synchronized(this), so concurrent setters and field callbacks do
   * not lose bits.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
