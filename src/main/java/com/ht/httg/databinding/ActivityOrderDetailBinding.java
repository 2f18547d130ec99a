/*
 * Gives typed access to the order detail views and two bindable properties, a view model and a
 * proxy click handler, whose setters a subclass implements. Nothing in this class touches the
 * views after the constructor stores them; filling them and handling clicks is left to the
 * subclass and its callers. The class declares no inflate or bind method, so an instance comes
 * from a concrete subclass that passes every view in constructor order.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.OrderDetailActivity;
import com.ht.httg.viewmodel.state.OrderDetailViewModel;

/**
 * Order detail page: the status and goods card, the contact row, the containers the part
 * fragments go into, and the action buttons. The views arrive in the order the subclass passes
 * them.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Barrier helpers. They are held here as plain references and nothing in this
   * class moves them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier1;
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier2;
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier3;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomButtons;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOrderContent;
  /**
   * Each fl field is a FrameLayout held separately, so one section's container can be changed or
   * hidden without touching the others.
   */
  @NonNull
  public final android.widget.FrameLayout flDisputeInfo;
  @NonNull
  public final android.widget.FrameLayout flExpressInfo;
  @NonNull
  public final android.widget.FrameLayout flExpressInfo2;
  @NonNull
  public final android.widget.FrameLayout flMsgInfo;
  @NonNull
  public final android.widget.FrameLayout flNoticeTaskInfo;
  @NonNull
  public final android.widget.FrameLayout flRejectInfo;
  @NonNull
  public final android.widget.FrameLayout flReportInfo;
  @NonNull
  public final android.widget.FrameLayout flStatusInfo;
  /**
   * Typed as FrameLayout, the same as the containers above it, so only FrameLayout and ViewGroup
   * calls apply without a cast.
   */
  @NonNull
  public final android.widget.FrameLayout llBackAddressInfo;
  /**
   * A Material ShapeableImageView, so its shape and corners are set through that class's API.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView goodsImage;
  /**
   * hint, pictureList and userInfo are ImageViews whatever their names suggest, so they take
   * drawables, not text.
   */
  @NonNull
  public final android.widget.ImageView hint;
  @NonNull
  public final android.widget.ImageView pictureList;
  @NonNull
  public final android.widget.ImageView userInfo;
  /**
   * The one LinearLayout among the fields. Children added to it line up in its orientation.
   */
  @NonNull
  public final android.widget.LinearLayout waitPickupLayout;
  /**
   * Typed only as View, so just the base View methods apply without a cast.
   */
  @NonNull
  public final android.view.View space;
  /**
   * From here on, every field is a TextView, including those named with Visibility, List, Layout
   * or Icon. They take TextView calls, and their visibility is set with setVisibility.
   */
  @NonNull
  public final android.widget.TextView acceptLayout;
  @NonNull
  public final android.widget.TextView ageRange;
  @NonNull
  public final android.widget.TextView awardText;
  @NonNull
  public final android.widget.TextView awardVisibility;
  @NonNull
  public final android.widget.TextView bmNum;
  @NonNull
  public final android.widget.TextView closeDateVisibility;
  @NonNull
  public final android.widget.TextView contactLayout;
  @NonNull
  public final android.widget.TextView demand;
  @NonNull
  public final android.widget.TextView fansCountVisibility;
  @NonNull
  public final android.widget.TextView fansText;
  @NonNull
  public final android.widget.TextView feeList;
  @NonNull
  public final android.widget.TextView feeVisibility;
  @NonNull
  public final android.widget.TextView goodsPicList;
  @NonNull
  public final android.widget.TextView goodsTitle;
  @NonNull
  public final android.widget.TextView moteText;
  @NonNull
  public final android.widget.TextView picCounter;
  @NonNull
  public final android.widget.TextView picIndex;
  @NonNull
  public final android.widget.TextView priceText;
  @NonNull
  public final android.widget.TextView publishChannelLabel;
  @NonNull
  public final android.widget.TextView publishChannelVisibility;
  @NonNull
  public final android.widget.TextView rawPicList;
  @NonNull
  public final android.widget.TextView requireFansVisibility;
  @NonNull
  public final android.widget.TextView selfConfVisibility;
  @NonNull
  public final android.widget.TextView sendLayout;
  @NonNull
  public final android.widget.TextView sexText;
  @NonNull
  public final android.widget.TextView specVisibility;
  @NonNull
  public final android.widget.TextView statusText;
  @NonNull
  public final android.widget.TextView tagLabel;
  @NonNull
  public final android.widget.TextView taskRequireIcon;
  @NonNull
  public final android.widget.TextView taskTypeVisibility;
  @NonNull
  public final android.widget.TextView videoTaskVisibility;

  @Bindable
  protected OrderDetailViewModel viewModel;

  /**
   * Bindable in the same way as viewModel. It stays null until setProxyClick runs.
   */
  @Bindable
  protected OrderDetailActivity.ProxyClick proxyClick;

  /**
   * Views are grouped by widget type and are alphabetical inside each group. A subclass passes
   * them by position, so adding a view means inserting it in the same place in both the parameters
   * and the assignments.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier1,
      androidx.constraintlayout.widget.Barrier barrier2,
      androidx.constraintlayout.widget.Barrier barrier3,
      androidx.constraintlayout.widget.ConstraintLayout clBottomButtons,
      androidx.constraintlayout.widget.ConstraintLayout clOrderContent,
      android.widget.FrameLayout flDisputeInfo,
      android.widget.FrameLayout flExpressInfo,
      android.widget.FrameLayout flExpressInfo2,
      android.widget.FrameLayout flMsgInfo,
      android.widget.FrameLayout flNoticeTaskInfo,
      android.widget.FrameLayout flRejectInfo,
      android.widget.FrameLayout flReportInfo,
      android.widget.FrameLayout flStatusInfo,
      android.widget.FrameLayout llBackAddressInfo,
      com.google.android.material.imageview.ShapeableImageView goodsImage,
      android.widget.ImageView hint,
      android.widget.ImageView pictureList,
      android.widget.ImageView userInfo,
      android.widget.LinearLayout waitPickupLayout,
      android.view.View space,
      android.widget.TextView acceptLayout,
      android.widget.TextView ageRange,
      android.widget.TextView awardText,
      android.widget.TextView awardVisibility,
      android.widget.TextView bmNum,
      android.widget.TextView closeDateVisibility,
      android.widget.TextView contactLayout,
      android.widget.TextView demand,
      android.widget.TextView fansCountVisibility,
      android.widget.TextView fansText,
      android.widget.TextView feeList,
      android.widget.TextView feeVisibility,
      android.widget.TextView goodsPicList,
      android.widget.TextView goodsTitle,
      android.widget.TextView moteText,
      android.widget.TextView picCounter,
      android.widget.TextView picIndex,
      android.widget.TextView priceText,
      android.widget.TextView publishChannelLabel,
      android.widget.TextView publishChannelVisibility,
      android.widget.TextView rawPicList,
      android.widget.TextView requireFansVisibility,
      android.widget.TextView selfConfVisibility,
      android.widget.TextView sendLayout,
      android.widget.TextView sexText,
      android.widget.TextView specVisibility,
      android.widget.TextView statusText,
      android.widget.TextView tagLabel,
      android.widget.TextView taskRequireIcon,
      android.widget.TextView taskTypeVisibility,
      android.widget.TextView videoTaskVisibility) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.clBottomButtons = clBottomButtons;
    this.clOrderContent = clOrderContent;
    this.flDisputeInfo = flDisputeInfo;
    this.flExpressInfo = flExpressInfo;
    this.flExpressInfo2 = flExpressInfo2;
    this.flMsgInfo = flMsgInfo;
    this.flNoticeTaskInfo = flNoticeTaskInfo;
    this.flRejectInfo = flRejectInfo;
    this.flReportInfo = flReportInfo;
    this.flStatusInfo = flStatusInfo;
    this.llBackAddressInfo = llBackAddressInfo;
    this.goodsImage = goodsImage;
    this.hint = hint;
    this.pictureList = pictureList;
    this.userInfo = userInfo;
    this.waitPickupLayout = waitPickupLayout;
    this.space = space;
    this.acceptLayout = acceptLayout;
    this.ageRange = ageRange;
    this.awardText = awardText;
    this.awardVisibility = awardVisibility;
    this.bmNum = bmNum;
    this.closeDateVisibility = closeDateVisibility;
    this.contactLayout = contactLayout;
    this.demand = demand;
    this.fansCountVisibility = fansCountVisibility;
    this.fansText = fansText;
    this.feeList = feeList;
    this.feeVisibility = feeVisibility;
    this.goodsPicList = goodsPicList;
    this.goodsTitle = goodsTitle;
    this.moteText = moteText;
    this.picCounter = picCounter;
    this.picIndex = picIndex;
    this.priceText = priceText;
    this.publishChannelLabel = publishChannelLabel;
    this.publishChannelVisibility = publishChannelVisibility;
    this.rawPicList = rawPicList;
    this.requireFansVisibility = requireFansVisibility;
    this.selfConfVisibility = selfConfVisibility;
    this.sendLayout = sendLayout;
    this.sexText = sexText;
    this.specVisibility = specVisibility;
    this.statusText = statusText;
    this.tagLabel = tagLabel;
    this.taskRequireIcon = taskRequireIcon;
    this.taskTypeVisibility = taskTypeVisibility;
    this.videoTaskVisibility = videoTaskVisibility;
  }

  /**
   * Abstract: the subclass stores the value and decides how the views refresh. The getter returns
   * whatever was last stored, or null before the first call.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The same pattern applies to the click handler. The getter returns null until this has been
   * called.
   */
  public abstract void setProxyClick(@Nullable OrderDetailActivity.ProxyClick proxyClick);

  @Nullable
  public OrderDetailActivity.ProxyClick getProxyClick() {
    return proxyClick;
  }
}
