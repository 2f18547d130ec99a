/*
 * Routes the breach tip dialog's clicks to the ActionHandler stored by setListener. The
 * constructor maps five slots, and its invalidateAll sets bit 0x1, so the first pass installs
 * three click listeners. Each listener reads mListener when clicked. Setting or replacing the
 * handler later sets only bit 0x2 and requests a rebind, and it changes what a click does without
 * reinstalling the listeners.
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
 * Slot 0 is the root; the views follow in field order, found by id. Every pass re-reads what
 * the variables give, so a set variable or a changed observable shows at the next rebind.
 */
public class DialogBreakTipLayoutBindingImpl extends DialogBreakTipLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is cast to WithTimeRunTextView in the constructor, so the view with id tv_content1
    // must be of that type or construction fails with ClassCastException.
    sViewsWithIds.put(R.id.tv_content1, 1);
    sViewsWithIds.put(R.id.tv_content2, 2);
    sViewsWithIds.put(R.id.tv_ruler, 3);
    sViewsWithIds.put(R.id.tv_service, 4);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogBreakTipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogBreakTipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ht.httg.widget.WithTimeRunTextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 matches the id setListener passes to notifyPropertyChanged; other ids return false.
    if (1 == variableId) {
      setListener((com.ht.httg.ui.dialog.BreakTipDialog.ActionHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setListener(@Nullable com.ht.httg.ui.dialog.BreakTipDialog.ActionHandler listener) {
    this.mListener = listener;
    synchronized (this) {
      // Bit 0x2 records the handler change; the snapshot in executeBindings clears it with the
      // rest.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of a registered observable (or included binding) asks for a new pass.
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ht.httg.ui.dialog.BreakTipDialog.ActionHandler listener = mListener;
    // Only a full pass installs the listeners; a pass caused only by setListener carries bit 0x2
    // and skips this block.
    if ((dirtyFlags & 0x1L) != 0) {
      this.tvRuler.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.showRulerTip();
        }
      });
      // tvContent2 and tvRuler lead to the same handler call, showRulerTip.
      this.tvContent2.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.showRulerTip();
        }
      });
      // A click before any handler is set, or after it is set to null, does nothing.
      this.tvService.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.contactService();
        }
      });
    }
  }
}
