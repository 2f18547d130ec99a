/*
 * Binds a layout whose root holds an included list and two tappable TextViews. Click listeners on
 * those two views forward to the click variable's startChat and openFeedback. Setting the variable
 * or invalidating requests a pass, which re-attaches both listeners and then binds the included
 * list.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ht.httg.R;
import com.ht.httg.ui.activity.NewUseHelpActivity;

/**
 * Dirty bits: 0x1 is the click variable, 0x2 the full pass. Slot 1 is the included list, 2 and 3
 * the two actions.
 */
public class ActivityNewUseHelpBindingImpl extends ActivityNewUseHelpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include is a direct child of the root, slot 0, and its binding takes slot 1.
    sIncludes.setIncludes(0,
        new String[] {"include_list"},
        new int[] {1},
        new int[] {R.layout.include_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvChat, 2);
    sViewsWithIds.put(R.id.tvFeedback, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityNewUseHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityNewUseHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor: list, tvChat, tvFeedback. The two
    // TextViews share a type, so a swap would still compile.
    super(bindingComponent, root, 0
        , (IncludeListBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.list);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The included list is invalidated too, so one call redraws the whole screen.
    list.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the list counts as pending here.
    return list.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variable id 1 is the click object; any other id returns false.
    if (1 == variableId) {
      setClick((NewUseHelpActivity.HelpActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable NewUseHelpActivity.HelpActions click) {
    this.mClick = click;
    synchronized (this) {
      // OR-ing keeps a pending full-pass bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on, so the included list observes under the same lifecycle.
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots are declared, so nothing is claimed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 matches a new click object or a full pass; in either case both listeners are
    // replaced.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each click reads the click variable when it happens.
      this.tvChat.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.startChat();
        }
      });
      this.tvFeedback.setOnClickListener(v -> {
        if (mClick != null) {
          mClick.openFeedback();
        }
      });
    }
    // The included list is bound last, in the same pass.
    executeBindingsOn(list);
  }
}
