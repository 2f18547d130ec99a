/*
 * Holds fixed references to the eighteen views of the profile form and two bindable variables, a
 * FormActions object and a ModelAuthWriteINfoViewModel. It also provides static factories for the
 * fragment_model_auth_write_info layout, and callers get this abstract type back from them. The
 * concrete binding for the layout supplies setClick and setViewModel. The getters only return the
 * value stored last, which may be null. The view fields are final and assigned once in the
 * constructor, so each reference stays the same for the life of the binding.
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
 * Model authentication, profile step: name, phone and code, height/weight, sizes, pet type, WeChat, region and address, submit.
 */
public abstract class FragmentModelAuthWriteInfoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView tvSendCode;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.LinearLayout llNotPet;

  @NonNull
  public final android.widget.EditText etHeight;

  @NonNull
  public final android.widget.EditText etWeight;

  @NonNull
  public final android.widget.TextView tvTop;

  @NonNull
  public final android.widget.TextView tvPants;

  @NonNull
  public final android.widget.TextView tvShoe;

  @NonNull
  public final android.widget.LinearLayout llFemale;

  @NonNull
  public final android.widget.TextView tvCup;

  @NonNull
  public final android.widget.LinearLayout llPet;

  @NonNull
  public final android.widget.EditText etPetType;

  @NonNull
  public final android.widget.EditText etWechat;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * This is null until setClick runs, and getClick returns exactly what was stored last.
   */
  @Bindable
  protected com.ht.httg.ui.fragment.model.ModelAuthWriteInfoFragment.FormActions mClick;

  /**
   * Like mClick, this is written only by the subclass setter; getViewModel just returns it.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.ModelAuthWriteINfoViewModel mViewModel;

  /**
   * The eighteen views arrive in the same order as the fields, from etName first to tvSubmit last.
   * _localFieldCount tells the base class how many observables the subclass may watch.
   */
  protected FragmentModelAuthWriteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName,
      android.widget.EditText etPhone,
      android.widget.TextView tvSendCode,
      android.widget.EditText etCode,
      android.widget.LinearLayout llNotPet,
      android.widget.EditText etHeight,
      android.widget.EditText etWeight,
      android.widget.TextView tvTop,
      android.widget.TextView tvPants,
      android.widget.TextView tvShoe,
      android.widget.LinearLayout llFemale,
      android.widget.TextView tvCup,
      android.widget.LinearLayout llPet,
      android.widget.EditText etPetType,
      android.widget.EditText etWechat,
      android.widget.TextView tvArea,
      android.widget.EditText etAddress,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvSendCode = tvSendCode;
    this.etCode = etCode;
    this.llNotPet = llNotPet;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.tvTop = tvTop;
    this.tvPants = tvPants;
    this.tvShoe = tvShoe;
    this.llFemale = llFemale;
    this.tvCup = tvCup;
    this.llPet = llPet;
    this.etPetType = etPetType;
    this.etWechat = etWechat;
    this.tvArea = tvArea;
    this.etAddress = etAddress;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.fragment.model.ModelAuthWriteInfoFragment.FormActions click);

  @Nullable
  public com.ht.httg.ui.fragment.model.ModelAuthWriteInfoFragment.FormActions getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.ModelAuthWriteINfoViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.ModelAuthWriteINfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the form under an optional parent. The null last argument means no custom binding
   * component is used.
   */
  @NonNull
  public static FragmentModelAuthWriteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentModelAuthWriteInfoBinding>inflateInternal(inflater, R.layout.fragment_model_auth_write_info, root, attachToRoot, null);
  }

  /**
   * This form of inflate takes no parent and leaves the root unattached, so the caller must add it
   * to a view tree.
   */
  @NonNull
  public static FragmentModelAuthWriteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentModelAuthWriteInfoBinding>inflateInternal(inflater, R.layout.fragment_model_auth_write_info, null, false, null);
  }

  /**
   * Binds a view that has already been inflated; the cast assumes that this layout id resolves to
   * this binding type.
   */
  public static FragmentModelAuthWriteInfoBinding bind(@NonNull View view) {
    return (FragmentModelAuthWriteInfoBinding) bind(null, view, R.layout.fragment_model_auth_write_info);
  }
}
