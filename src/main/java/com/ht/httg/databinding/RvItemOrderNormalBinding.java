/*
 * Holds direct references to every identified view of one order row, so an adapter can fill the
 * row without calling findViewById. A subclass constructor receives the views already found and
 * stores each one in a public final field, and after that the references never change. The class
 * itself reads and writes no view. The ViewDataBinding base keeps the root and the rebind state
 * that the subclass drives.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One order of the order list: state, task, commission, countdowns, express, pick-up and the state's buttons.
 */
public abstract class RvItemOrderNormalBinding extends ViewDataBinding {
  /**
   * These fields are filled once in the constructor and stay fixed for the life of the binding. A
   * holder can cache this binding and reuse the same view objects each time a row is recycled for
   * another order.
   */
  @NonNull
  public final android.widget.TextView tvOrderNumber;
  @NonNull
  public final android.widget.TextView tvOrderStatus;
  @NonNull
  public final android.widget.ImageView ivOrderImg;
  @NonNull
  public final android.widget.ImageView ivRedTag;
  @NonNull
  public final android.widget.TextView tvOrderTitle;
  @NonNull
  public final android.widget.ImageView ivTaskRequire;
  @NonNull
  public final android.widget.ImageView ivTaskType;
  @NonNull
  public final android.widget.ImageView ivTaskPushWay;
  @NonNull
  public final android.widget.TextView tvOrderCommission;
  @NonNull
  public final android.widget.TextView tvOrderRefusalCommission;
  @NonNull
  public final android.widget.TextView tvOrderFeedback;
  @NonNull
  public final android.widget.TextView tvOrderChooseImg;
  @NonNull
  public final android.widget.TextView tvOrderTimePromise;
  @NonNull
  public final android.widget.TextView tvOrderChannelTip;
  @NonNull
  public final android.widget.TextView tvOrderBreakTip;
  @NonNull
  public final android.widget.TextView tvConnectSeller;
  @NonNull
  public final android.widget.TextView tvOrderSellerWx;
  @NonNull
  public final android.widget.RelativeLayout rlOrderSpec;
  @NonNull
  public final android.widget.TextView tvSpecStatus;
  @NonNull
  public final android.widget.TextView tvOrderOverTime;
  /**
   * WithTimeRunTextView is a project widget type, so callers can use its own methods on this field
   * without a cast. The subclass casts the found view to this type, so construction fails if the
   * layout puts a different view class under this id.
   */
  @NonNull
  public final com.ht.httg.widget.WithTimeRunTextView tvOvertimeTipText;
  @NonNull
  public final android.widget.TextView tvOrderApplyTip;
  @NonNull
  public final android.widget.RelativeLayout rlOrderPaymentTip;
  @NonNull
  public final com.ht.httg.widget.WithTimeRunTextView tvOrderPaymentTip;
  @NonNull
  public final android.widget.TextView tvTakeGoTo;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGoodFlowInfo;
  @NonNull
  public final android.widget.TextView tvGoodFlowInfo;
  @NonNull
  public final android.widget.TextView tvGoodFlowInfoTime;
  @NonNull
  public final android.widget.TextView tvFlowMore;
  @NonNull
  public final android.widget.TextView tvOrderTakeTimeTip;
  @NonNull
  public final android.widget.LinearLayout llGoodPickUpLayout;
  @NonNull
  public final android.widget.TextView tvExpressDelivery;
  @NonNull
  public final android.widget.TextView tvPickupTime;
  @NonNull
  public final android.widget.TextView tvCourierInfo;
  @NonNull
  public final android.widget.TextView tvPickupCode;
  @NonNull
  public final android.widget.LinearLayout llTransfer;

  /**
   * The subclass passes the views in a fixed order, slot by slot. Argument position, not name,
   * decides which field each view lands in. Adding a view therefore means adding it to the
   * parameter list, the field list and the subclass call at the same position. _localFieldCount
   * tells the base how many observable fields to track.
   */
  protected RvItemOrderNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvOrderNumber,
      android.widget.TextView tvOrderStatus,
      android.widget.ImageView ivOrderImg,
      android.widget.ImageView ivRedTag,
      android.widget.TextView tvOrderTitle,
      android.widget.ImageView ivTaskRequire,
      android.widget.ImageView ivTaskType,
      android.widget.ImageView ivTaskPushWay,
      android.widget.TextView tvOrderCommission,
      android.widget.TextView tvOrderRefusalCommission,
      android.widget.TextView tvOrderFeedback,
      android.widget.TextView tvOrderChooseImg,
      android.widget.TextView tvOrderTimePromise,
      android.widget.TextView tvOrderChannelTip,
      android.widget.TextView tvOrderBreakTip,
      android.widget.TextView tvConnectSeller,
      android.widget.TextView tvOrderSellerWx,
      android.widget.RelativeLayout rlOrderSpec,
      android.widget.TextView tvSpecStatus,
      android.widget.TextView tvOrderOverTime,
      com.ht.httg.widget.WithTimeRunTextView tvOvertimeTipText,
      android.widget.TextView tvOrderApplyTip,
      android.widget.RelativeLayout rlOrderPaymentTip,
      com.ht.httg.widget.WithTimeRunTextView tvOrderPaymentTip,
      android.widget.TextView tvTakeGoTo,
      androidx.constraintlayout.widget.ConstraintLayout clGoodFlowInfo,
      android.widget.TextView tvGoodFlowInfo,
      android.widget.TextView tvGoodFlowInfoTime,
      android.widget.TextView tvFlowMore,
      android.widget.TextView tvOrderTakeTimeTip,
      android.widget.LinearLayout llGoodPickUpLayout,
      android.widget.TextView tvExpressDelivery,
      android.widget.TextView tvPickupTime,
      android.widget.TextView tvCourierInfo,
      android.widget.TextView tvPickupCode,
      android.widget.LinearLayout llTransfer) {
    // Java requires the base call first; it records the root and the observed-field count before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain one-to-one copies with no null check. A view missing from the layout would
    // surface only when a caller uses the field.
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.ivOrderImg = ivOrderImg;
    this.ivRedTag = ivRedTag;
    this.tvOrderTitle = tvOrderTitle;
    this.ivTaskRequire = ivTaskRequire;
    this.ivTaskType = ivTaskType;
    this.ivTaskPushWay = ivTaskPushWay;
    this.tvOrderCommission = tvOrderCommission;
    this.tvOrderRefusalCommission = tvOrderRefusalCommission;
    this.tvOrderFeedback = tvOrderFeedback;
    this.tvOrderChooseImg = tvOrderChooseImg;
    this.tvOrderTimePromise = tvOrderTimePromise;
    this.tvOrderChannelTip = tvOrderChannelTip;
    this.tvOrderBreakTip = tvOrderBreakTip;
    this.tvConnectSeller = tvConnectSeller;
    this.tvOrderSellerWx = tvOrderSellerWx;
    this.rlOrderSpec = rlOrderSpec;
    this.tvSpecStatus = tvSpecStatus;
    this.tvOrderOverTime = tvOrderOverTime;
    this.tvOvertimeTipText = tvOvertimeTipText;
    this.tvOrderApplyTip = tvOrderApplyTip;
    this.rlOrderPaymentTip = rlOrderPaymentTip;
    this.tvOrderPaymentTip = tvOrderPaymentTip;
    this.tvTakeGoTo = tvTakeGoTo;
    this.clGoodFlowInfo = clGoodFlowInfo;
    this.tvGoodFlowInfo = tvGoodFlowInfo;
    this.tvGoodFlowInfoTime = tvGoodFlowInfoTime;
    this.tvFlowMore = tvFlowMore;
    this.tvOrderTakeTimeTip = tvOrderTakeTimeTip;
    this.llGoodPickUpLayout = llGoodPickUpLayout;
    this.tvExpressDelivery = tvExpressDelivery;
    this.tvPickupTime = tvPickupTime;
    this.tvCourierInfo = tvCourierInfo;
    this.tvPickupCode = tvPickupCode;
    // llTransfer is the last parameter and also the last slot, 36, in the subclass, which is why
    // the subclass maps 37 entries.
    this.llTransfer = llTransfer;
  }
}
