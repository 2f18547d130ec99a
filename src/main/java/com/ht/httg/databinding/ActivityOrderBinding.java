/*
 * Declares the typed views of the order list page, including the included list layout's own
 * binding, and two bindable variables: a list view model and an action handler. The subclass fills
 * the fields through the constructor and implements the setters. Callers get an instance from
 * inflate or bind and then set the variables. After that, a binding pass updates both this layout
 * and the included list.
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
 * Order list page: status tabs, goods-name search, date filter, status help, the status tip and
 * the list.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  /**
   * An indicator from the magicindicator library. The binding pass in this document never sets it,
   * so any setup is up to the caller.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicatorCate;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.TextView tvClearSearch;

  @NonNull
  public final android.widget.TextView tvFilter;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvOrderDesc;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTipClose;

  /**
   * The binding of the included list layout. The list's views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final IncludeListWithSmartBinding list;

  @Nullable
  protected com.ht.httg.viewmodel.state.OrderListViewModel mViewModel;

  @Nullable
  protected com.ht.httg.ui.activity.OrderActivity.ActionHandler mHandle;

  /**
   * Parameters come in the order the subclass passes them, with the included binding last.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicatorCate,
      android.widget.TextView tvSearch,
      android.widget.EditText etSearch,
      android.widget.TextView tvClearSearch,
      android.widget.TextView tvFilter,
      android.widget.TextView tvStartTime,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvOrderDesc,
      android.widget.TextView tvTip,
      android.widget.TextView tvTipClose,
      IncludeListWithSmartBinding list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicatorCate = magicIndicatorCate;
    this.tvSearch = tvSearch;
    this.etSearch = etSearch;
    this.tvClearSearch = tvClearSearch;
    this.tvFilter = tvFilter;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvOrderDesc = tvOrderDesc;
    this.tvTip = tvTip;
    this.tvTipClose = tvTipClose;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderListViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.OrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the subclass both stores the handler and marks the binding dirty for the next
   * pass.
   */
  public abstract void setHandle(@Nullable com.ht.httg.ui.activity.OrderActivity.ActionHandler handle);

  @Nullable
  public com.ht.httg.ui.activity.OrderActivity.ActionHandler getHandle() {
    return mHandle;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds activity_order under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityOrderBinding bind(@NonNull View view) {
    // The view must come from activity_order. The result is cast to this type.
    return (ActivityOrderBinding) bind(null, view, R.layout.activity_order);
  }
}
