/*
 * Declares the typed view fields and two bindable variables, a view model and a click handler, for
 * the counter-offer layout. The subclass fills the fields through the constructor and implements
 * both setters. inflate builds a new view tree while bind wraps an existing one, and the views
 * update once a variable is set and the next pass runs.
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
 * Counter-offer page: task type, original and offered price, the new quote, tips, the rule page
 * and confirm.
 */
public abstract class ActivityOrderBargainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTypeName;

  @NonNull
  public final android.widget.TextView tvPriceText;

  @NonNull
  public final android.widget.EditText etPrice;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvRule;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Changed through setViewModel, which also schedules a rebind. Assigning the field alone leaves
   * the views as they are.
   */
  @Nullable
  protected com.ht.httg.viewmodel.state.OrderBargainViewModel mViewModel;

  /**
   * Changed through setClick for the same reason. It stays null until then.
   */
  @Nullable
  protected com.ht.httg.ui.activity.OrderBargainActivity.BargainClickHandler mClick;

  /**
   * The six views arrive in parameter order. _localFieldCount sizes the observable slots the
   * subclass can register.
   */
  protected ActivityOrderBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTypeName,
      android.widget.TextView tvPriceText,
      android.widget.EditText etPrice,
      android.widget.TextView tvTips,
      android.widget.TextView tvRule,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeName = tvTypeName;
    this.tvPriceText = tvPriceText;
    this.etPrice = etPrice;
    this.tvTips = tvTips;
    this.tvRule = tvRule;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderBargainViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.OrderBargainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.OrderBargainActivity.BargainClickHandler click);

  @Nullable
  public com.ht.httg.ui.activity.OrderBargainActivity.BargainClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOrderBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. The new view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrderBargainBinding>inflateInternal(inflater, R.layout.activity_order_bargain, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityOrderBargainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are not applied, and the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityOrderBargainBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_order_bargain.
    return (ActivityOrderBargainBinding) bind(null, view, R.layout.activity_order_bargain);
  }
}
