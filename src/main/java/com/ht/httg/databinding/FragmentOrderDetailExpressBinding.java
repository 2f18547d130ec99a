/*
 * Declares the holder for the parcel-detail layout: eleven views looked up by id plus two bindable
 * variables, a state view model and an action handler. The subclass
 * FragmentOrderDetailExpressBindingImpl implements setViewModel and setProxy. The getters here
 * return whatever was last stored, which may be null. Code that inflates the layout reaches the
 * views through the public final fields.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One parcel of the order: company and number, tracking entries, pickup details, copy and feedback.
 */
public abstract class FragmentOrderDetailExpressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReturnType;
  @NonNull
  public final android.widget.TextView tvExpressSummary;
  @NonNull
  public final android.widget.TextView tvCopyExpress;
  @NonNull
  public final android.widget.TextView tvExpressFeedback;
  @NonNull
  public final android.widget.LinearLayout llPickupInfo;
  @NonNull
  public final android.widget.TextView tvCourierStatus;
  @NonNull
  public final android.widget.TextView tvPickTime;
  @NonNull
  public final android.widget.TextView tvPickUpCode;
  @NonNull
  public final android.widget.TextView tvCourier;
  @NonNull
  public final android.widget.TextView tvExpressEmpty;
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvExpressInfo;

  /**
   * Read again on every binding pass. While it is null, each bound text is set to null and each
   * bound visibility falls back to View.VISIBLE.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.OrderDetailExpressInfoViewModel mViewModel;

  /**
   * Receives the copy and feedback clicks. The listeners read this field when the click happens,
   * so replacing the handler takes effect without attaching new listeners.
   */
  @Bindable
  protected com.ht.httg.ui.fragment.order.OrderDetailExpressInfoFragment.ExpressActionHandler mProxy;

  /**
   * The subclass resolves and casts the views and passes them in this parameter order.
   * _localFieldCount sizes the base class's table of observable registrations; the subclass passes
   * 12, for slots 0 to 11.
   */
  protected FragmentOrderDetailExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvReturnType,
      android.widget.TextView tvExpressSummary,
      android.widget.TextView tvCopyExpress,
      android.widget.TextView tvExpressFeedback,
      android.widget.LinearLayout llPickupInfo,
      android.widget.TextView tvCourierStatus,
      android.widget.TextView tvPickTime,
      android.widget.TextView tvPickUpCode,
      android.widget.TextView tvCourier,
      android.widget.TextView tvExpressEmpty,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvExpressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReturnType = tvReturnType;
    this.tvExpressSummary = tvExpressSummary;
    this.tvCopyExpress = tvCopyExpress;
    this.tvExpressFeedback = tvExpressFeedback;
    this.llPickupInfo = llPickupInfo;
    this.tvCourierStatus = tvCourierStatus;
    this.tvPickTime = tvPickTime;
    this.tvPickUpCode = tvPickUpCode;
    this.tvCourier = tvCourier;
    this.tvExpressEmpty = tvExpressEmpty;
    this.rvExpressInfo = rvExpressInfo;
  }

  /**
   * The implementation stores the value, sets the dirty bit and requests a rebind, so the views
   * change on the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDetailExpressInfoViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.OrderDetailExpressInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The new handler is stored and a rebind is requested, but the click listeners already attached
   * are kept.
   */
  public abstract void setProxy(@Nullable com.ht.httg.ui.fragment.order.OrderDetailExpressInfoFragment.ExpressActionHandler proxy);

  @Nullable
  public com.ht.httg.ui.fragment.order.OrderDetailExpressInfoFragment.ExpressActionHandler getProxy() {
    return mProxy;
  }
}
