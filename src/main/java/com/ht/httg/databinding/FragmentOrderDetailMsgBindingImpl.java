/*
 * Binds the order-message layout. On each pass it reads two observables from the view model, one
 * for the edit text's content and one for the input row's visibility. It also takes a text watcher
 * from the click handler and keeps exactly one watcher on the edit text. Setters and observed
 * changes all set bit 0x1 and request a rebind. The first pass, flagged by 0x2, attaches the
 * complaint click listener.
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
 * Every observable slot sets the one dirty bit, and a pass re-reads all of them: the values are
 * cheap to compute. 0x2 marks the first pass, which attaches the click listeners.
 */
public class FragmentOrderDetailMsgBindingImpl extends FragmentOrderDetailMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root.
    sViewsWithIds.put(R.id.rv_order_msg, 1);
    sViewsWithIds.put(R.id.ll_order_msg_input, 2);
    sViewsWithIds.put(R.id.et_order_msg, 3);
    sViewsWithIds.put(R.id.tv_complaint, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x3.
   */
  private long mDirtyFlags = -1;
  /**
   * The watcher currently attached to etOrderMsg, or null. It is compared by identity on each
   * pass.
   */
  @Nullable
  private com.ht.httg.widget.text.SimpleTextWatcher boundWatcher;

  public FragmentOrderDetailMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views in total: the root at index 0 and the four ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentOrderDetailMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, 0 and 1, both used in executeBindings.
    super(bindingComponent, root, 2
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x3L;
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
        // Id 2 routes to setViewModel and id 1 to setClick. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.OrderDetailMsgInfoViewModel) variable);
            return true;
        }
        if (1 == variableId) {
            setClick((com.ht.httg.ui.fragment.order.OrderDetailMsgInfoFragment.ComplaintHandler) variable);
            return true;
        }
        return false;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDetailMsgInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // Even when the handler is unchanged, the rebind re-reads getTextWatcher.
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.fragment.order.OrderDetailMsgInfoFragment.ComplaintHandler click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 counts, which is what the observable fields report when set. Any registered
    // slot sets the same bit.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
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
    // Each pass writes getOrderId's current value into the input. TextViewBindingAdapter.setText
    // leaves the view untouched when the text has not changed.
    me.hgj.jetpackmvvm.callback.databind.StringObservableField obs0 = mViewModel != null ? mViewModel.getOrderId() : null;
    updateRegistration(0, obs0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderMsg, obs0 != null ? obs0.get() : null);
    androidx.databinding.ObservableInt obs1 = mViewModel != null ? mViewModel.getStatusVisibility() : null;
    updateRegistration(1, obs1);
    // With no view model the input row stays visible.
    this.llOrderMsgInput.setVisibility(obs1 != null ? obs1.get() : View.VISIBLE);
    // The watcher copies the typed text into the view model; the previous one is dropped.
    com.ht.httg.widget.text.SimpleTextWatcher watcher = mClick != null ? mClick.getTextWatcher() : null;
    // The watcher is swapped only when getTextWatcher returns a different object. Returning the
    // same instance keeps a single listener, while returning a new one each call replaces it on
    // every pass.
    if (watcher != boundWatcher) {
      // The old watcher is removed before the new one is added; otherwise both would receive every
      // edit.
      if (boundWatcher != null) this.etOrderMsg.removeTextChangedListener(boundWatcher);
      if (watcher != null) this.etOrderMsg.addTextChangedListener(watcher);
      boundWatcher = watcher;
    }
    // The complaint listener is attached only on a pass after invalidateAll. Later passes keep it,
    // and it reads the current mClick when clicked.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvComplaint.setOnClickListener(v -> {
        if (mClick != null) mClick.openComplaint();
      });
    }
  }
}
