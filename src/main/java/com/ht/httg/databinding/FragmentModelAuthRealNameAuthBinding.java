/*
 * Holds the four input and button views of the real-name step and two bindable variables, a
 * ClickHandler and a view model. It also provides static factories that inflate or bind the
 * fragment_model_auth_real_name_auth layout. The factories return this abstract type.
 * FragmentModelAuthRealNameAuthBindingImpl implements the setters: it stores each value, marks it
 * dirty and schedules a rebind.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Model authentication, real-name step: name and ID number, the verify button and the next-step button.
 */
public abstract class FragmentModelAuthRealNameAuthBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etIdCard;

  @NonNull
  public final android.widget.TextView tvVerify;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @Bindable
  protected com.ht.httg.ui.fragment.model.ModelAuthRealNameAuthFragment.ClickHandler mClick;

  @Bindable
  protected com.ht.httg.viewmodel.state.ModelAuthRealNameAuthViewModel mViewModel;

  /**
   * The views arrive from the subclass's slot array, in slot order from etName in slot 1 through
   * tvSubmit in slot 4.
   */
  protected FragmentModelAuthRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName,
      android.widget.EditText etIdCard,
      android.widget.TextView tvVerify,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etIdCard = etIdCard;
    this.tvVerify = tvVerify;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.fragment.model.ModelAuthRealNameAuthFragment.ClickHandler click);

  @Nullable
  public com.ht.httg.ui.fragment.model.ModelAuthRealNameAuthFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.ModelAuthRealNameAuthViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.ModelAuthRealNameAuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under an optional parent and returns its binding. When attachToRoot is
   * true, the new root is also added to that parent.
   */
  @NonNull
  public static FragmentModelAuthRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentModelAuthRealNameAuthBinding>inflateInternal(inflater, R.layout.fragment_model_auth_real_name_auth, root, attachToRoot, null);
  }

  /**
   * With no parent given, the new root is left unattached, and the caller places it.
   */
  @NonNull
  public static FragmentModelAuthRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentModelAuthRealNameAuthBinding>inflateInternal(inflater, R.layout.fragment_model_auth_real_name_auth, null, false, null);
  }

  /**
   * Binds a view that has already been inflated; the cast assumes the view came from this layout.
   */
  public static FragmentModelAuthRealNameAuthBinding bind(@NonNull View view) {
    return (FragmentModelAuthRealNameAuthBinding) bind(null, view, R.layout.fragment_model_auth_real_name_auth);
  }
}
