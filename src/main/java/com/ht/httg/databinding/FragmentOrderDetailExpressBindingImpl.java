/*
 * Binds the parcel-detail views to observable fields of the state view model and wires two click
 * actions to the handler. Setting either variable, or a change reported by any registered
 * observable, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and rewrites twelve view properties from the current view model. Each observable
 * is re-registered in its own slot, 0 to 11, on every pass, so a replaced field object stops being
 * watched. The constructor maps the views first and then calls invalidateAll, which sets 0x3 so
 * the first pass also installs the listeners.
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
public class FragmentOrderDetailExpressBindingImpl extends FragmentOrderDetailExpressBinding {

  /**
   * No included sub-layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root.
    sViewsWithIds.put(R.id.tv_return_type, 1);
    // Indices run from 1 to 11 without gaps and must match the bindings[...] casts in the private
    // constructor.
    sViewsWithIds.put(R.id.tv_express_summary, 2);
    sViewsWithIds.put(R.id.tv_copy_express, 3);
    sViewsWithIds.put(R.id.tv_express_feedback, 4);
    sViewsWithIds.put(R.id.ll_pickup_info, 5);
    sViewsWithIds.put(R.id.tv_courier_status, 6);
    sViewsWithIds.put(R.id.tv_pick_time, 7);
    sViewsWithIds.put(R.id.tv_pick_up_code, 8);
    sViewsWithIds.put(R.id.tv_courier, 9);
    sViewsWithIds.put(R.id.tv_express_empty, 10);
    sViewsWithIds.put(R.id.rv_express_info, 11);
  }

  /**
   * The root LinearLayout, which is index 0 of the bindings array. It is kept only so its tag can
   * be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 0x3, so
   * hasPendingBindings reports true from the start.
   */
  private long mDirtyFlags = -1;

  /**
   * mapBindings walks the inflated tree and fills a 12-entry array: index 0 for the root and 1 to
   * 11 for the ids registered above.
   */
  public FragmentOrderDetailExpressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentOrderDetailExpressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This 12 is the observable slot count used by executeBindings, slots 0 to 11. It is separate
    // from the twelve entries of the view array.
    super(bindingComponent, root, 12
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag then records this binding on the root view
    // so it can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 combines the value bit 0x1 with the first-pass bit 0x2. Calling this again later runs
      // the listener block once more, which replaces the listeners with equivalent ones.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings takes the flags, and again after any
    // setter call or observed change.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 routes to setViewModel and id 1 to setProxy. The cast throws ClassCastException for
        // an object of the wrong type, and any other id returns false.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.OrderDetailExpressInfoViewModel) variable);
            return true;
        }
        if (1 == variableId) {
            setProxy((com.ht.httg.ui.fragment.order.OrderDetailExpressInfoFragment.ExpressActionHandler) variable);
            return true;
        }
        return false;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDetailExpressInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged alerts anything observing this binding's variable. requestRebind then
    // schedules executeBindings instead of running it here.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setProxy(@Nullable com.ht.httg.ui.fragment.order.OrderDetailExpressInfoFragment.ExpressActionHandler proxy) {
    this.mProxy = proxy;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class calls this when an observable in any slot reports a change. Only changes
    // reported with field id 0 count, which is the id ObservableField and ObservableInt use when
    // their value is set. localFieldId is ignored because one bit covers every slot. Returning
    // true asks for a rebind.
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
    // The flags are copied and reset under the lock, so a change that arrives during the pass sets
    // a fresh bit and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Without a view model obs0 is null, updateRegistration(0, null) drops any earlier listener in
    // slot 0, and the text becomes null.
    androidx.databinding.ObservableField<java.lang.String> obs0 = mViewModel != null ? mViewModel.getReturnTypeLabel() : null;
    updateRegistration(0, obs0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnType, obs0 != null ? obs0.get() : null);
    androidx.databinding.ObservableField<java.lang.String> obs1 = mViewModel != null ? mViewModel.getExpressSummary() : null;
    updateRegistration(1, obs1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressSummary, obs1 != null ? obs1.get() : null);
    androidx.databinding.ObservableInt obs2 = mViewModel != null ? mViewModel.getVisibility() : null;
    updateRegistration(2, obs2);
    // An ObservableInt value goes straight to setVisibility, so the view model is expected to hold
    // View.VISIBLE, INVISIBLE or GONE.
    this.tvExpressFeedback.setVisibility(obs2 != null ? obs2.get() : View.VISIBLE);
    androidx.databinding.ObservableInt obs3 = mViewModel != null ? mViewModel.getExpressTypeVisibility() : null;
    updateRegistration(3, obs3);
    this.llPickupInfo.setVisibility(obs3 != null ? obs3.get() : View.VISIBLE);
    androidx.databinding.ObservableField<java.lang.String> obs4 = mViewModel != null ? mViewModel.getCourierStatusLabel() : null;
    updateRegistration(4, obs4);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourierStatus, obs4 != null ? obs4.get() : null);
    androidx.databinding.ObservableField<java.lang.Integer> obs5 = mViewModel != null ? mViewModel.getCourierStatusVisibility() : null;
    updateRegistration(5, obs5);
    // These visibilities are boxed Integers. safeUnbox turns a null value into 0, which equals
    // View.VISIBLE, so an unset field leaves the view shown.
    this.tvCourierStatus.setVisibility(obs5 != null ? safeUnbox(obs5.get()) : View.VISIBLE);
    androidx.databinding.ObservableField<java.lang.String> obs6 = mViewModel != null ? mViewModel.getPickTimeLabel() : null;
    updateRegistration(6, obs6);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickTime, obs6 != null ? obs6.get() : null);
    androidx.databinding.ObservableField<java.lang.String> obs7 = mViewModel != null ? mViewModel.getPickUpCodeLabel() : null;
    updateRegistration(7, obs7);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickUpCode, obs7 != null ? obs7.get() : null);
    androidx.databinding.ObservableField<java.lang.Integer> obs8 = mViewModel != null ? mViewModel.getPickUpCodeVisibility() : null;
    updateRegistration(8, obs8);
    this.tvPickUpCode.setVisibility(obs8 != null ? safeUnbox(obs8.get()) : View.VISIBLE);
    androidx.databinding.ObservableField<java.lang.String> obs9 = mViewModel != null ? mViewModel.getCourierLabel() : null;
    updateRegistration(9, obs9);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourier, obs9 != null ? obs9.get() : null);
    androidx.databinding.ObservableField<java.lang.Integer> obs10 = mViewModel != null ? mViewModel.getCourierPhoneVisibility() : null;
    updateRegistration(10, obs10);
    this.tvCourier.setVisibility(obs10 != null ? safeUnbox(obs10.get()) : View.VISIBLE);
    androidx.databinding.ObservableInt obs11 = mViewModel != null ? mViewModel.getExpressResultVisibility() : null;
    updateRegistration(11, obs11);
    this.tvExpressEmpty.setVisibility(obs11 != null ? obs11.get() : View.VISIBLE);
    // Only a pass after invalidateAll carries 0x2; setter and observer passes carry 0x1 alone and
    // skip this block. Example: construction sets 0x3 and pass one attaches the listeners. A later
    // setProxy sets only 0x1, so the listeners stay in place and read the new mProxy when clicked.
    if ((dirtyFlags & 0x2L) != 0) {
      // With no handler set, a click does nothing.
      this.tvCopyExpress.setOnClickListener(v -> {
        if (mProxy != null) mProxy.copyExpressNo();
      });
      this.tvExpressFeedback.setOnClickListener(v -> {
        if (mProxy != null) mProxy.openFeedback();
      });
    }
  }
}
