/*
 * Finds the about screen's five views through an id-to-index table, sets the version and
 * record-number texts from view-model observables, and wires three text views to the link handler.
 * Setters and observable changes only OR bits into a shared dirty mask under the object lock and
 * ask for a rebind; executeBindings later takes and clears the mask and updates just the views
 * whose bits are set.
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
 * (0x10). Views are found by id; the root is slot 0 of the bindings array.
 */
public class ActivityAboutHttgBindingImpl extends ActivityAboutHttgBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array; index 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvVersion, 2);
    sViewsWithIds.put(R.id.tvUserAgreement, 3);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 4);
    sViewsWithIds.put(R.id.tvIcp, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with the full-pass
   * bit 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAboutHttgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of six entries: the root and the five indexed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAboutHttgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the version text and 1 for the record-number text.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first full pass so every view gets its initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    // Ids 1 and 2 match BR.click and BR.vm; any other id returns false, and a value of the wrong
    // type fails the cast.
    if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.AboutHTTGActivity.LinkHandler) variable);
    } else if (2 == variableId) {
      setVm((com.ht.httg.viewmodel.state.AboutHttgViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.AboutHTTGActivity.LinkHandler click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells property listeners on this binding that BR.click changed, then asks for
    // executeBindings to run.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.AboutHttgViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0..1 are the observables registered in executeBindings.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
      synchronized (this) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2; a fieldId other than 0 is left unhandled and
        // returns false.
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
      // Taking and clearing the mask under the lock means a change made during this pass sets
      // fresh bits for the next one.
      mDirtyFlags = 0;
    }
    final com.ht.httg.ui.activity.AboutHTTGActivity.LinkHandler click = mClick;
    final com.ht.httg.viewmodel.state.AboutHttgViewModel vm = mVm;
    // 0x19 is the full pass, vm and slot 0; for example setVm sets 0x8, which passes this test and
    // the 0x1a test but not 0x14, so both texts refresh and the listeners stay as they are.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.Observable obs0 = vm != null ? vm.getVersion() : null;
      // Moves slot 0 to the new observable, or drops it when vm is null, so later changes to the
      // version reach onFieldChange.
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // A missing value clears the text; otherwise String.valueOf is shown, so an int 3 becomes
      // "3".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.Observable obs1 = vm != null ? vm.getIcpText() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIcp, value1 == null ? null : String.valueOf(value1));
    }
    // 0x14 is the full pass or a new click handler.
    if ((dirtyFlags & 0x14L) != 0) {
      // Each click reads the click variable when it happens.
      this.tvUserAgreement.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openUserAgreement();
        }
      });
      this.tvPrivacyPolicy.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openPrivacyPolicy();
        }
      });
      this.tvIcp.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openIcpRecord();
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
