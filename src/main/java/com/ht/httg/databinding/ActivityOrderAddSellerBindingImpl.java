/*
 * Concrete binding that fills the base class's view fields and keeps the views in step with the
 * view model. The static id table gives each view its slot in the array that mapBindings fills,
 * and the private constructor hands slots 1–13 to the base class in the same order. Setters and
 * observable callbacks raise bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then reads seven observable fields from the view model,
 * registering each one in its own slot and pushing its value to one view. Click listeners are
 * attached only on a pass that follows invalidateAll.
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
public class ActivityOrderAddSellerBindingImpl extends ActivityOrderAddSellerBinding {

  /**
   * Null because the layout has no included layouts for mapBindings to turn into sub-bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indexes the private constructor casts: for example,
    // R.id.tv_price goes to slot 4, which becomes tvPrice.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_goods, 1);
    sViewsWithIds.put(R.id.tv_order_sn, 2);
    sViewsWithIds.put(R.id.tv_copy_order_sn, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.accept_offer_visibility, 5);
    sViewsWithIds.put(R.id.tv_user_id, 6);
    sViewsWithIds.put(R.id.tv_wechat, 7);
    sViewsWithIds.put(R.id.tv_copy_contact, 8);
    sViewsWithIds.put(R.id.tv_copy_order_info, 9);
    sViewsWithIds.put(R.id.tv_notice, 10);
    sViewsWithIds.put(R.id.tv_open_notice, 11);
    sViewsWithIds.put(R.id.tv_service, 12);
    sViewsWithIds.put(R.id.tv_close, 13);
  }

  @NonNull
  private final View mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll. Bit 0x1 requests a full pass that includes listeners, 0x2 marks a set variable
   * and 0x4 an observable change.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityOrderAddSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array: the root plus the thirteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityOrderAddSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 matches the observable slots 0 to 6 that executeBindings registers.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.ht.httg.widget.WithTimeRunTextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (View) bindings[0];
    // Clears the root's layout tag, and setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so the first pass also attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because every pass rebinds all text anyway and only 0x1 changes
      // what a pass does.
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
    // Only ids 2 and 1 are known here; any other id returns false, and a variable of the wrong
    // type fails at the cast.
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.OrderAddSellerViewModel) variable);
      return true;
    }
    if (1 == variableId) {
      setListener((com.ht.httg.ui.activity.OrderAddSellerActivity.OrderAddSellerClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderAddSellerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells property observers of this binding about the change; requestRebind then schedules the
    // view update.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable com.ht.httg.ui.activity.OrderAddSellerActivity.OrderAddSellerClickHandler listener) {
    this.mListener = listener;
    synchronized (this) {
      // Shares bit 0x2 with setViewModel; executeBindings never tests it, so it only keeps the
      // flags non-zero.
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
      // The arguments are ignored, so a change in any of the seven slots re-runs the whole pass.
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once into locals, so one pass works with a single view model and
    // handler.
    final com.ht.httg.viewmodel.state.OrderAddSellerViewModel viewModel = mViewModel;
    final com.ht.httg.ui.activity.OrderAddSellerActivity.OrderAddSellerClickHandler listener = mListener;
    androidx.databinding.ObservableField<java.lang.String> obs0 = viewModel == null ? null : viewModel.getGoodsPic();
    // Registering null drops slot 0's old listener, so replacing the view model moves each slot's
    // observer to the new field.
    updateRegistration(0, obs0);
    com.ht.httg.adapter.BindingAdapters.setImageUrl(this.ivGoods, obs0 == null ? null : obs0.get());
    androidx.databinding.ObservableField<java.lang.String> obs1 = viewModel == null ? null : viewModel.getOrderSn();
    updateRegistration(1, obs1);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, obs1 == null ? null : obs1.get());
    androidx.databinding.ObservableField<android.text.Spanned> obs2 = viewModel == null ? null : viewModel.getPrice();
    updateRegistration(2, obs2);
    // Price is bound as Spanned, so styled text reaches the view intact.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, obs2 == null ? null : obs2.get());
    androidx.databinding.ObservableField<java.lang.String> obs3 = viewModel == null ? null : viewModel.getCountdown();
    updateRegistration(3, obs3);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptOfferVisibility, obs3 == null ? null : obs3.get());
    androidx.databinding.ObservableField<java.lang.String> obs4 = viewModel == null ? null : viewModel.getUserId();
    updateRegistration(4, obs4);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, obs4 == null ? null : obs4.get());
    androidx.databinding.ObservableField<java.lang.String> obs5 = viewModel == null ? null : viewModel.getWechat();
    updateRegistration(5, obs5);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechat, obs5 == null ? null : obs5.get());
    // Notice uses the jetpackmvvm StringObservableField but is registered and read like the other
    // six.
    me.hgj.jetpackmvvm.callback.databind.StringObservableField obs6 = viewModel == null ? null : viewModel.getNotice();
    updateRegistration(6, obs6);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, obs6 == null ? null : obs6.get());
    // Only the 0x1 bit set by invalidateAll reaches this branch; a later setListener needs no new
    // listeners because each lambda reads the field.
    if ((dirtyFlags & 0x1L) != 0) {
      this.tvCopyOrderSn.setOnClickListener(v -> {
        // A click that comes before any handler is set does nothing.
        if (mListener != null) {
          mListener.copyOrderSn();
        }
      });
      this.tvCopyContact.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.copyContact();
        }
      });
      this.tvCopyOrderInfo.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.copyOrderInfo();
        }
      });
      this.tvOpenNotice.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.openNoticeTask();
        }
      });
      this.tvService.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.startP2pChat();
        }
      });
      this.tvClose.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.closePage();
        }
      });
    }
  }
}
