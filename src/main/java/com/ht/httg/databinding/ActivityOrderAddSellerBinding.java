/*
 * Abstract data-binding base for the activity_order_add_seller layout. It holds final references
 * to the layout's thirteen views and two binding variables, a view model and a click handler. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass; that subclass implements the abstract setters and runs the bindings. Callers inflate
 * or bind first and then set the variables, and each getter returns whatever was last set, or null
 * before that.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Contact-seller page: the order, the masked contact with copy buttons, the reply countdown, the
 * notice and service chat.
 */
public abstract class ActivityOrderAddSellerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.TextView tvOrderSn;

  @NonNull
  public final android.widget.TextView tvCopyOrderSn;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * A custom WithTimeRunTextView; the implementation writes the view model's countdown string into
   * it, whatever its name suggests.
   */
  @NonNull
  public final com.ht.httg.widget.WithTimeRunTextView acceptOfferVisibility;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvWechat;

  @NonNull
  public final android.widget.TextView tvCopyContact;

  @NonNull
  public final android.widget.TextView tvCopyOrderInfo;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvOpenNotice;

  @NonNull
  public final android.widget.TextView tvService;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Written only by the subclass's setViewModel; while it is null, every bound text and the image
   * URL receive null.
   */
  @Nullable
  protected com.ht.httg.viewmodel.state.OrderAddSellerViewModel mViewModel;

  /**
   * Read again at each click, so the handler set last is the one that gets called.
   */
  @Nullable
  protected com.ht.httg.ui.activity.OrderAddSellerActivity.OrderAddSellerClickHandler mListener;

  /**
   * _localFieldCount is how many observable slots the subclass may register; the views arrive
   * already found in the root, in this parameter order.
   */
  protected ActivityOrderAddSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGoods,
      android.widget.TextView tvOrderSn,
      android.widget.TextView tvCopyOrderSn,
      android.widget.TextView tvPrice,
      com.ht.httg.widget.WithTimeRunTextView acceptOfferVisibility,
      android.widget.TextView tvUserId,
      android.widget.TextView tvWechat,
      android.widget.TextView tvCopyContact,
      android.widget.TextView tvCopyOrderInfo,
      android.widget.TextView tvNotice,
      android.widget.TextView tvOpenNotice,
      android.widget.TextView tvService,
      android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvOrderSn = tvOrderSn;
    this.tvCopyOrderSn = tvCopyOrderSn;
    this.tvPrice = tvPrice;
    this.acceptOfferVisibility = acceptOfferVisibility;
    this.tvUserId = tvUserId;
    this.tvWechat = tvWechat;
    this.tvCopyContact = tvCopyContact;
    this.tvCopyOrderInfo = tvCopyOrderInfo;
    this.tvNotice = tvNotice;
    this.tvOpenNotice = tvOpenNotice;
    this.tvService = tvService;
    this.tvClose = tvClose;
  }

  /**
   * The implementation stores the model, raises a dirty bit and schedules a rebind rather than
   * updating the views immediately.
   */
  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderAddSellerViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.OrderAddSellerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.ht.httg.ui.activity.OrderAddSellerActivity.OrderAddSellerClickHandler listener);

  @Nullable
  public com.ht.httg.ui.activity.OrderAddSellerActivity.OrderAddSellerClickHandler getListener() {
    return mListener;
  }

  /**
   * A null binding component means the library's default component is used; with attachToRoot
   * false, a non-null root still supplies layout params.
   */
  @NonNull
  public static ActivityOrderAddSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOrderAddSellerBinding>inflateInternal(inflater, R.layout.activity_order_add_seller, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityOrderAddSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of this layout; the cast relies on the library returning a binding
   * for that layout id.
   */
  @Nullable
  public static ActivityOrderAddSellerBinding bind(@NonNull View view) {
    return (ActivityOrderAddSellerBinding) bind(null, view, R.layout.activity_order_add_seller);
  }
}
