/*
 * Holds typed references to the views of the channel edit layout, plus two bindable variables: a
 * ChannelEditViewModel and a ChannelEditActivity.ClickHandler. The constructor passes the binding
 * component, root view and observable slot count to ViewDataBinding, then stores each view
 * reference in a final field, so the set of views is fixed for the life of the binding. The two
 * variables are read through plain getters, but their setters are abstract, so values enter only
 * through a concrete implementation. Nothing here reads or writes view content; the class only
 * names the views.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.ui.activity.ChannelEditActivity;
import com.ht.httg.viewmodel.state.ChannelEditViewModel;
import com.ht.httg.widget.EditInfoLayout;
import com.ht.httg.widget.SingleChooseItemLayout;

public abstract class ActivityChannelEditBinding extends ViewDataBinding {
  /**
   * A plain View, not a widget subtype. Its name starts with a capital letter, so at call sites it
   * reads like a type name even though it is a field.
   */
  @NonNull
  public final View BackBtnBg;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRootTpl;

  /**
   * First of eleven EditText fields: five start here and six more start at etExtraContent. Reading
   * or setting their text is left to the code that holds the binding.
   */
  @NonNull
  public final EditText etAnnounceMain;

  @NonNull
  public final EditText etAnnounceRelation;

  @NonNull
  public final EditText etAnnounceSign;

  @NonNull
  public final EditText etChannelName;

  @NonNull
  public final EditText etChannelSubName;

  /**
   * Typed as TextView, not EditText, although it sits among the input fields, so it offers no
   * editable text through this type.
   */
  @NonNull
  public final TextView tvAnnounceCategory;

  @NonNull
  public final TextView tvAnnounceLabel;

  @NonNull
  public final EditText etExtraContent;

  @NonNull
  public final EditText etExtraEmail;

  @NonNull
  public final EditText etExtraName;

  @NonNull
  public final EditText etExtraQRCode;

  @NonNull
  public final EditText etExtraReception;

  @NonNull
  public final EditText etExtraTel;

  /**
   * Three ImageView fields. This class only assigns them, so any change to them is made by code
   * that holds the binding.
   */
  @NonNull
  public final ImageView ivArrowRetail;

  @NonNull
  public final ImageView ivArrowServer;

  @NonNull
  public final ImageView ivArrowStore;

  /**
   * Typed as the Material ShapeableImageView, so callers can change its shape appearance through
   * that class's API instead of plain ImageView methods.
   */
  @NonNull
  public final ShapeableImageView ivChannelCover;

  /**
   * Eleven RelativeLayout containers are declared from here through rlOption5, one field each.
   */
  @NonNull
  public final RelativeLayout layoutAnnationInput;

  @NonNull
  public final RelativeLayout layoutAnnationRelationInput;

  @NonNull
  public final RelativeLayout layoutAnnationSignInput;

  @NonNull
  public final RelativeLayout layoutChannelCover;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final RelativeLayout rlOption2;

  @NonNull
  public final RelativeLayout rlOption3;

  @NonNull
  public final RelativeLayout layoutExtraNameInput;

  @NonNull
  public final RelativeLayout layoutExtraQRCodeInput;

  @NonNull
  public final RelativeLayout rlOption4;

  @NonNull
  public final RelativeLayout rlOption5;

  /**
   * Three divider fields typed only as View, so without a cast only View methods are available on
   * them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Three RecyclerView fields. This class sets no adapter or layout manager on any of them, so
   * whoever holds the binding must attach both before any items show.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  /**
   * Two SingleChooseItemLayout widgets from the app's widget package; their behaviour is defined
   * in that class, not here.
   */
  @NonNull
  public final SingleChooseItemLayout chooseOne;

  @NonNull
  public final SingleChooseItemLayout chooseTwo;

  @NonNull
  public final TextView tvAnnounceOption;

  @NonNull
  public final TextView tvLabel;

  /**
   * First of four EditInfoLayout fields, editInfoOne to editInfoFour. They are mixed in among the
   * label TextViews rather than grouped, matching the constructor's parameter order.
   */
  @NonNull
  public final EditInfoLayout editInfoOne;

  @NonNull
  public final TextView tvBottomAction;

  @NonNull
  public final TextView tvChannelCoverAction;

  @NonNull
  public final EditInfoLayout editInfoTwo;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final EditInfoLayout editInfoThree;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvChannelCoverNote;

  @NonNull
  public final TextView tvChannelCoverTip;

  @NonNull
  public final TextView tvExtraDesc;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final TextView tvExtraNameNote;

  @NonNull
  public final TextView tvLabel9;

  @NonNull
  public final EditInfoLayout editInfoFour;

  @NonNull
  public final TextView tvExtraNameTip;

  @NonNull
  public final TextView tvLabel10;

  @NonNull
  public final TextView tvLabel11;

  @NonNull
  public final TextView tvExtraQRCodeNote;

  @NonNull
  public final TextView tvExtraQRCodeTip;

  @NonNull
  public final TextView tvLabel12;

  @NonNull
  public final TextView tvLabel13;

  @NonNull
  public final TextView tvExtraTitle;

  @NonNull
  public final TextView tvLabel14;

  @NonNull
  public final TextView tvInfoSummary;

  @NonNull
  public final TextView tvLabel15;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLabel16;

  @NonNull
  public final TextView tvLabel17;

  @NonNull
  public final TextView tvLabel18;

  @NonNull
  public final TextView tvLabel19;

  @NonNull
  public final TextView tvLabel20;

  @NonNull
  public final TextView tvLabel21;

  @NonNull
  public final TextView tvLabel22;

  @NonNull
  public final TextView tvLabel23;

  @NonNull
  public final TextView tvTopAction;

  /**
   * A final plain View named view. At call sites, binding.view means this field, not the root
   * returned by getRoot().
   */
  @NonNull
  public final View view;

  /**
   * Bindable slot for the view model. It is protected so an implementing setter can write it, and
   * it stays null until such a setter stores a value.
   */
  @Bindable
  protected ChannelEditViewModel mViewModel;

  /**
   * Bindable slot for the nested ClickHandler type of ChannelEditActivity; the same null rule as
   * mViewModel applies.
   */
  @Bindable
  protected ChannelEditActivity.ClickHandler mProxyClick;

  /**
   * Takes the binding component, the root view, the observable slot count, and then one argument
   * per view field, in the same order as the fields. Many neighbouring parameters share a type,
   * such as the runs of EditText and TextView, so swapping two arguments still compiles but binds
   * the wrong view to a field.
   */
  protected ActivityChannelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BackBtnBg,
      ConstraintLayout clRoot,
      ConstraintLayout clRootTpl,
      EditText etAnnounceMain,
      EditText etAnnounceRelation,
      EditText etAnnounceSign,
      EditText etChannelName,
      EditText etChannelSubName,
      TextView tvAnnounceCategory,
      TextView tvAnnounceLabel,
      EditText etExtraContent,
      EditText etExtraEmail,
      EditText etExtraName,
      EditText etExtraQRCode,
      EditText etExtraReception,
      EditText etExtraTel,
      ImageView ivArrowRetail,
      ImageView ivArrowServer,
      ImageView ivArrowStore,
      ShapeableImageView ivChannelCover,
      RelativeLayout layoutAnnationInput,
      RelativeLayout layoutAnnationRelationInput,
      RelativeLayout layoutAnnationSignInput,
      RelativeLayout layoutChannelCover,
      RelativeLayout rlOption,
      RelativeLayout rlOption2,
      RelativeLayout rlOption3,
      RelativeLayout layoutExtraNameInput,
      RelativeLayout layoutExtraQRCodeInput,
      RelativeLayout rlOption4,
      RelativeLayout rlOption5,
      View divider,
      View divider2,
      View divider3,
      RecyclerView listOne,
      RecyclerView listTwo,
      RecyclerView listThree,
      SingleChooseItemLayout chooseOne,
      SingleChooseItemLayout chooseTwo,
      TextView tvAnnounceOption,
      TextView tvLabel,
      EditInfoLayout editInfoOne,
      TextView tvBottomAction,
      TextView tvChannelCoverAction,
      EditInfoLayout editInfoTwo,
      TextView tvLabel2,
      TextView tvLabel3,
      EditInfoLayout editInfoThree,
      TextView tvLabel4,
      TextView tvChannelCoverNote,
      TextView tvChannelCoverTip,
      TextView tvExtraDesc,
      TextView tvLabel5,
      TextView tvLabel6,
      TextView tvLabel7,
      TextView tvLabel8,
      TextView tvExtraNameNote,
      TextView tvLabel9,
      EditInfoLayout editInfoFour,
      TextView tvExtraNameTip,
      TextView tvLabel10,
      TextView tvLabel11,
      TextView tvExtraQRCodeNote,
      TextView tvExtraQRCodeTip,
      TextView tvLabel12,
      TextView tvLabel13,
      TextView tvExtraTitle,
      TextView tvLabel14,
      TextView tvInfoSummary,
      TextView tvLabel15,
      TextView tvInfoTitle,
      TextView tvLabel16,
      TextView tvLabel17,
      TextView tvLabel18,
      TextView tvLabel19,
      TextView tvLabel20,
      TextView tvLabel21,
      TextView tvLabel22,
      TextView tvLabel23,
      TextView tvTopAction,
      View view) {
    // Java requires the super call first. ViewDataBinding uses _localFieldCount to size the slots
    // it tracks observable fields through, so the count must match what the concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its final field, so no view reference changes after
    // construction.
    this.BackBtnBg = BackBtnBg;
    this.clRoot = clRoot;
    this.clRootTpl = clRootTpl;
    this.etAnnounceMain = etAnnounceMain;
    this.etAnnounceRelation = etAnnounceRelation;
    this.etAnnounceSign = etAnnounceSign;
    this.etChannelName = etChannelName;
    this.etChannelSubName = etChannelSubName;
    this.tvAnnounceCategory = tvAnnounceCategory;
    this.tvAnnounceLabel = tvAnnounceLabel;
    this.etExtraContent = etExtraContent;
    this.etExtraEmail = etExtraEmail;
    this.etExtraName = etExtraName;
    this.etExtraQRCode = etExtraQRCode;
    this.etExtraReception = etExtraReception;
    this.etExtraTel = etExtraTel;
    this.ivArrowRetail = ivArrowRetail;
    this.ivArrowServer = ivArrowServer;
    this.ivArrowStore = ivArrowStore;
    this.ivChannelCover = ivChannelCover;
    this.layoutAnnationInput = layoutAnnationInput;
    this.layoutAnnationRelationInput = layoutAnnationRelationInput;
    this.layoutAnnationSignInput = layoutAnnationSignInput;
    this.layoutChannelCover = layoutChannelCover;
    this.rlOption = rlOption;
    this.rlOption2 = rlOption2;
    this.rlOption3 = rlOption3;
    this.layoutExtraNameInput = layoutExtraNameInput;
    this.layoutExtraQRCodeInput = layoutExtraQRCodeInput;
    this.rlOption4 = rlOption4;
    this.rlOption5 = rlOption5;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.chooseOne = chooseOne;
    this.chooseTwo = chooseTwo;
    this.tvAnnounceOption = tvAnnounceOption;
    this.tvLabel = tvLabel;
    this.editInfoOne = editInfoOne;
    this.tvBottomAction = tvBottomAction;
    this.tvChannelCoverAction = tvChannelCoverAction;
    this.editInfoTwo = editInfoTwo;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.editInfoThree = editInfoThree;
    this.tvLabel4 = tvLabel4;
    this.tvChannelCoverNote = tvChannelCoverNote;
    this.tvChannelCoverTip = tvChannelCoverTip;
    this.tvExtraDesc = tvExtraDesc;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvExtraNameNote = tvExtraNameNote;
    this.tvLabel9 = tvLabel9;
    this.editInfoFour = editInfoFour;
    this.tvExtraNameTip = tvExtraNameTip;
    this.tvLabel10 = tvLabel10;
    this.tvLabel11 = tvLabel11;
    this.tvExtraQRCodeNote = tvExtraQRCodeNote;
    this.tvExtraQRCodeTip = tvExtraQRCodeTip;
    this.tvLabel12 = tvLabel12;
    this.tvLabel13 = tvLabel13;
    this.tvExtraTitle = tvExtraTitle;
    this.tvLabel14 = tvLabel14;
    this.tvInfoSummary = tvInfoSummary;
    this.tvLabel15 = tvLabel15;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLabel16 = tvLabel16;
    this.tvLabel17 = tvLabel17;
    this.tvLabel18 = tvLabel18;
    this.tvLabel19 = tvLabel19;
    this.tvLabel20 = tvLabel20;
    this.tvLabel21 = tvLabel21;
    this.tvLabel22 = tvLabel22;
    this.tvLabel23 = tvLabel23;
    this.tvTopAction = tvTopAction;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ChannelEditViewModel viewModel);

  /**
   * Same contract as setViewModel, applied to the click handler.
   */
  public abstract void setProxyClick(@Nullable ChannelEditActivity.ClickHandler proxyClick);

  /**
   * Returns the stored field as is, so it is null before any setViewModel call and otherwise holds
   * the last value written.
   */
  @Nullable
  public ChannelEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Works the same way as getViewModel, for mProxyClick.
   */
  @Nullable
  public ChannelEditActivity.ClickHandler getProxyClick() {
    return mProxyClick;
  }
}
