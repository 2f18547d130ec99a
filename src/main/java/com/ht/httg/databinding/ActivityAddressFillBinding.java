/*
 * Holds the address form's views as final fields, all assigned once by the constructor, plus one
 * bindable click handler whose setter a subclass implements. Each alias holds the very object of
 * its ordinal field, so the pair is one view. The static inflate and bind helpers create or attach
 * the binding for activity_address_fill.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;
import com.ht.httg.ui.activity.AddressFillActivity;

/**
 * Address form: back, paste-and-parse box, name, phone, region, detail, default flag, and the
 * confirm / confirm-and-save buttons. The action texts are also exposed under the names the screen
 * uses: tvRegion (second), tvDefaultAddress (sixth), tvConfirm (seventh), tvConfirmAndSave (eighth).
 */
public abstract class ActivityAddressFillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llBottomBar;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout loadContainer;

  @NonNull
  public final TextView thirdActionText;

  @NonNull
  public final TextView tvSenderBadge;

  @NonNull
  public final TextView firstActionText;

  @NonNull
  public final TextView sixthActionText;

  /**
   * Same object as sixthActionText; the constructor has no parameter of its own for it.
   */
  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView eighthActionText;

  /**
   * Same object as eighthActionText, so text or listeners set through either name apply to the one
   * view.
   */
  @NonNull
  public final TextView tvConfirmAndSave;

  @NonNull
  public final TextView seventhActionText;

  /**
   * Same object as seventhActionText.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView fifthActionText;

  @NonNull
  public final TextView tvSenderTitle;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView secondActionText;

  /**
   * Same object as secondActionText.
   */
  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionLabel;

  @NonNull
  public final TextView fourthActionText;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvDetailLabel;

  @NonNull
  public final TextView tvDefaultLabel;

  @Bindable
  protected AddressFillActivity.AddressActions mClickHandler;

  /**
   * Takes 24 views, one per distinct view, in an order that differs from the field order (eighth
   * comes before seventh), so a subclass must pass them in exactly this order; the four aliases
   * are filled from their ordinal parameters.
   */
  protected ActivityAddressFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llBottomBar, EditText etAddress, EditText etDetailAddress, EditText etName,
      EditText etPhone, ImageView iconImage, ConstraintLayout rootLayout, ConstraintLayout loadContainer,
      TextView thirdActionText, TextView tvSenderBadge, TextView firstActionText, TextView sixthActionText,
      TextView eighthActionText, TextView seventhActionText, TextView fifthActionText, TextView tvSenderTitle,
      TextView tvNameLabel, TextView tvPhoneLabel, TextView secondActionText, TextView tvRegionLabel,
      TextView fourthActionText, TextView tvAddressLabel, TextView tvDetailLabel, TextView tvDefaultLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomBar = llBottomBar;
    this.etAddress = etAddress;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.loadContainer = loadContainer;
    this.thirdActionText = thirdActionText;
    this.tvSenderBadge = tvSenderBadge;
    this.firstActionText = firstActionText;
    this.sixthActionText = sixthActionText;
    // Copies the reference, so both fields stay equal; neither can be reassigned since both are
    // final.
    this.tvDefaultAddress = sixthActionText;
    this.eighthActionText = eighthActionText;
    this.tvConfirmAndSave = eighthActionText;
    this.seventhActionText = seventhActionText;
    this.tvConfirm = seventhActionText;
    this.fifthActionText = fifthActionText;
    this.tvSenderTitle = tvSenderTitle;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.secondActionText = secondActionText;
    this.tvRegion = secondActionText;
    this.tvRegionLabel = tvRegionLabel;
    this.fourthActionText = fourthActionText;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDetailLabel = tvDetailLabel;
    this.tvDefaultLabel = tvDefaultLabel;
  }

  /**
   * Abstract: the subclass decides how a new handler is stored and rebound.
   */
  public abstract void setClickHandler(@Nullable AddressFillActivity.AddressActions clickHandler);

  @Nullable
  public AddressFillActivity.AddressActions getClickHandler() {
    // Null until setClickHandler stores a handler.
    return mClickHandler;
  }

  @NonNull
  public static ActivityAddressFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ActivityAddressFillBinding>inflateInternal(inflater, R.layout.activity_address_fill, root, attachToRoot, null);
  }

  @Nullable
  public static ActivityAddressFillBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_address_fill, with no binding component, and
    // casts the result to this type.
    return (ActivityAddressFillBinding) bind(null, view, R.layout.activity_address_fill);
  }
}
