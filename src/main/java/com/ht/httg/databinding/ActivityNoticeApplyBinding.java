/*
 * Declares the binding type for an application form layout. It holds 38 views and two bindable
 * variables, a view model and a click object, each with an abstract setter and a plain getter. The
 * views are received once through the constructor and kept in final fields, so the same view
 * objects serve the binding for its whole life.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.ui.activity.NoticeApplyActivity;
import com.ht.httg.viewmodel.state.NoticeApplyViewModel;

/**
 * Notice application form: the task card, the price and promised-time inputs (one set for an application, one for an invitation), the channel card, the address and the submit row.
 */
public abstract class ActivityNoticeApplyBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout orderLayout;
  /**
   * Only these four EditTexts take typed text. They come in unsuffixed and Two pairs, as do the
   * option rows, toggles, name labels and content views below.
   */
  @NonNull
  public final EditText goodsNameEdit;
  @NonNull
  public final EditText goodsNameEditTwo;
  @NonNull
  public final EditText timeEdit;
  @NonNull
  public final EditText timeEditTwo;
  /**
   * A ShapeableImageView, so its shape and corners can be styled; the cover next to it is a plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView avatarImage;
  @NonNull
  public final ImageView ivNoticeCover;
  /**
   * Both lines are held as plain View, so only View methods such as setVisibility apply to them
   * without a cast.
   */
  @NonNull
  public final View line1;
  @NonNull
  public final View lineBottom;
  @NonNull
  public final LinearLayout llPriceInfo;
  @NonNull
  public final LinearLayout llRewardInfo;
  /**
   * Holding the RelativeLayout containers lets a whole group be shown, hidden or made clickable at
   * once.
   */
  @NonNull
  public final RelativeLayout addressSelectView;
  @NonNull
  public final RelativeLayout channelSelectView;
  @NonNull
  public final RelativeLayout optionalRow;
  @NonNull
  public final RelativeLayout optionalRowTwo;
  /**
   * Typed as TextView, not EditText, so the address holds text set in code rather than typed
   * input.
   */
  @NonNull
  public final TextView addressInput;
  @NonNull
  public final TextView receiveNameView;
  @NonNull
  public final TextView receivePhoneView;
  @NonNull
  public final TextView errorTipView;
  @NonNull
  public final TextView tvApplyTip;
  @NonNull
  public final TextView submitView;
  @NonNull
  public final TextView tipView;
  @NonNull
  public final TextView descriptionView;
  @NonNull
  public final TextView tvApplyLabel;
  @NonNull
  public final TextView tvNoticeLabel;
  @NonNull
  public final TextView tvNoticeName;
  @NonNull
  public final TextView sectionToggleOne;
  @NonNull
  public final TextView sectionToggleTwo;
  @NonNull
  public final TextView commitmentToggleOne;
  @NonNull
  public final TextView commitmentToggleTwo;
  @NonNull
  public final TextView summaryView;
  @NonNull
  public final TextView receiveNameLabel;
  @NonNull
  public final TextView receiveNameLabelTwo;
  @NonNull
  public final TextView contentView;
  @NonNull
  public final TextView contentViewTwo;
  @NonNull
  public final TextView tvRewardLabel;
  @NonNull
  public final TextView tvPriceLabel;
  @NonNull
  public final TextView bottomView;

  @Bindable
  protected NoticeApplyViewModel mViewModel;

  /**
   * Written through the abstract setClick; it stays null until one is set.
   */
  @Bindable
  protected NoticeApplyActivity.ProxyClick mClick;

  /**
   * Every view comes in as an argument. The order must match the subclass's call, and since 23 of
   * them are TextViews, a swapped pair would compile and still bind the wrong view.
   */
  protected ActivityNoticeApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout orderLayout,
      EditText goodsNameEdit,
      EditText goodsNameEditTwo,
      EditText timeEdit,
      EditText timeEditTwo,
      ShapeableImageView avatarImage,
      ImageView ivNoticeCover,
      View line1,
      View lineBottom,
      LinearLayout llPriceInfo,
      LinearLayout llRewardInfo,
      RelativeLayout addressSelectView,
      RelativeLayout channelSelectView,
      RelativeLayout optionalRow,
      RelativeLayout optionalRowTwo,
      TextView addressInput,
      TextView receiveNameView,
      TextView receivePhoneView,
      TextView errorTipView,
      TextView tvApplyTip,
      TextView submitView,
      TextView tipView,
      TextView descriptionView,
      TextView tvApplyLabel,
      TextView tvNoticeLabel,
      TextView tvNoticeName,
      TextView sectionToggleOne,
      TextView sectionToggleTwo,
      TextView commitmentToggleOne,
      TextView commitmentToggleTwo,
      TextView summaryView,
      TextView receiveNameLabel,
      TextView receiveNameLabelTwo,
      TextView contentView,
      TextView contentViewTwo,
      TextView tvRewardLabel,
      TextView tvPriceLabel,
      TextView bottomView) {
    // The number of observable slots is not fixed here; the subclass passes it.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.goodsNameEdit = goodsNameEdit;
    this.goodsNameEditTwo = goodsNameEditTwo;
    this.timeEdit = timeEdit;
    this.timeEditTwo = timeEditTwo;
    this.avatarImage = avatarImage;
    this.ivNoticeCover = ivNoticeCover;
    this.line1 = line1;
    this.lineBottom = lineBottom;
    this.llPriceInfo = llPriceInfo;
    this.llRewardInfo = llRewardInfo;
    this.addressSelectView = addressSelectView;
    this.channelSelectView = channelSelectView;
    this.optionalRow = optionalRow;
    this.optionalRowTwo = optionalRowTwo;
    this.addressInput = addressInput;
    this.receiveNameView = receiveNameView;
    this.receivePhoneView = receivePhoneView;
    this.errorTipView = errorTipView;
    this.tvApplyTip = tvApplyTip;
    this.submitView = submitView;
    this.tipView = tipView;
    this.descriptionView = descriptionView;
    this.tvApplyLabel = tvApplyLabel;
    this.tvNoticeLabel = tvNoticeLabel;
    this.tvNoticeName = tvNoticeName;
    this.sectionToggleOne = sectionToggleOne;
    this.sectionToggleTwo = sectionToggleTwo;
    this.commitmentToggleOne = commitmentToggleOne;
    this.commitmentToggleTwo = commitmentToggleTwo;
    this.summaryView = summaryView;
    this.receiveNameLabel = receiveNameLabel;
    this.receiveNameLabelTwo = receiveNameLabelTwo;
    this.contentView = contentView;
    this.contentViewTwo = contentViewTwo;
    this.tvRewardLabel = tvRewardLabel;
    this.tvPriceLabel = tvPriceLabel;
    this.bottomView = bottomView;
  }

  /**
   * Implemented by the subclass; getViewModel returns whatever it stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable NoticeApplyViewModel viewModel);

  @Nullable
  public NoticeApplyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The same pattern holds for the click object, which getClick returns.
   */
  public abstract void setClick(@Nullable NoticeApplyActivity.ProxyClick click);

  @Nullable
  public NoticeApplyActivity.ProxyClick getClick() {
    return mClick;
  }


}
