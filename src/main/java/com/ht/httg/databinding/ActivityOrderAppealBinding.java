/*
 * Declares the typed view fields and two bindable variables, a view model and a click handler, for
 * the appeal layout. A subclass fills the fields through the constructor and implements both
 * setters. Callers get an instance from inflate, which builds the layout, or from bind, which
 * wraps a view that was already inflated. They then set the variables so that the next binding
 * pass fills the views.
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
 * Appeal page (dispute, breach, compensation): what the type means, the reason, its counter, the
 * proof pictures and submit.
 */
public abstract class ActivityOrderAppealBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAppealPic;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Written by the subclass setter, which also schedules a rebind. Assigning the field directly
   * would leave the views unchanged.
   */
  @Nullable
  protected com.ht.httg.viewmodel.state.OrderAppealViewModel mViewModel;

  /**
   * Follows the same rule as mViewModel: change it through setClick so that a rebind is requested.
   */
  @Nullable
  protected com.ht.httg.ui.activity.OrderAppealActivity.AppealSubmitter mClick;

  /**
   * The views must come in the parameter order. _localFieldCount is the number of observable slots
   * that the subclass may register.
   */
  protected ActivityOrderAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDescription,
      android.widget.EditText etContent,
      android.widget.TextView tvClear,
      android.widget.TextView tvCount,
      android.widget.TextView tvHint,
      androidx.recyclerview.widget.RecyclerView rvAppealPic,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.etContent = etContent;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.rvAppealPic = rvAppealPic;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderAppealViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.OrderAppealViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.OrderAppealActivity.AppealSubmitter click);

  @Nullable
  public com.ht.httg.ui.activity.OrderAppealActivity.AppealSubmitter getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_order_appeal under root and attaches it only when attachToRoot is true.
    // The null last argument means no DataBindingComponent is used.
    return ViewDataBinding.<ActivityOrderAppealBinding>inflateInternal(inflater, R.layout.activity_order_appeal, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityOrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityOrderAppealBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_order_appeal for the cast to this type to
    // hold.
    return (ActivityOrderAppealBinding) bind(null, view, R.layout.activity_order_appeal);
  }
}
