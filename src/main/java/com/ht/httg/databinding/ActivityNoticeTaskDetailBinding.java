/*
 * Declares the abstract binding for a detail layout. It has one public final field for each view
 * the layout exposes by id, plus two bindable variables: a ProxyClick handler and a
 * NoticeTaskDetailViewModel. The single constructor takes every view in a fixed order and stores
 * each one in its same-named field. A subclass implements setProxyClick and setViewModel, and no
 * getters for these two variables are declared here.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.ui.activity.NoticeTaskDetailActivity;
import com.ht.httg.viewmodel.state.NoticeTaskDetailViewModel;
import com.ht.httg.widget.AppTitleBarLayout;
import com.ht.httg.widget.DemandContentLabelView;
import com.ht.httg.widget.DemandContentView;
import com.ht.httg.widget.DemandView;
import com.ht.httg.widget.RoundRelativeLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityNoticeTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The cl prefix is used for a ConstraintLayout in clContent and for a RelativeLayout here, so go
   * by the declared type when changing the layout.
   */
  @NonNull
  public final RelativeLayout clHeader;

  /**
   * Two DemandContentLabelView fields come first, followed by a run of DemandContentView fields in
   * the constructor's parameter order.
   */
  @NonNull
  public final DemandContentLabelView clvSalaryTitle;

  @NonNull
  public final DemandContentLabelView clvTypeName;

  @NonNull
  public final DemandContentView dcvBargain;

  @NonNull
  public final DemandContentView dcvCreateTime;

  @NonNull
  public final DemandContentView dcvDistance;

  @NonNull
  public final DemandContentView dcvEducationRequest;

  @NonNull
  public final DemandContentView dcvEnterpriseAddr;

  @NonNull
  public final DemandContentView dcvEnterpriseName;

  @NonNull
  public final DemandContentView dcvNumber;

  /**
   * The six preferential views share one type, so swapping two of them in the constructor call
   * still compiles but binds the wrong view. The same holds for ivShare1 to ivShare6 and the other
   * runs of same-typed fields.
   */
  @NonNull
  public final DemandContentView dcvPreferential1;

  @NonNull
  public final DemandContentView dcvPreferential2;

  @NonNull
  public final DemandContentView dcvPreferential3;

  @NonNull
  public final DemandContentView dcvPreferential4;

  @NonNull
  public final DemandContentView dcvPreferential5;

  @NonNull
  public final DemandContentView dcvPreferential6;

  @NonNull
  public final DemandContentView dcvSendContact;

  @NonNull
  public final DemandContentView dcvSex;

  @NonNull
  public final DemandContentView dcvUnionJob;

  @NonNull
  public final DemandContentView dcvUnionTheme;

  @NonNull
  public final DemandContentView dcvWorkAddr;

  @NonNull
  public final DemandContentView dcvWorkTime;

  @NonNull
  public final DemandContentView dcvZhangHao;

  @NonNull
  public final DemandContentView dcvZhangKou;

  @NonNull
  public final DemandContentView dcvRemark;

  @NonNull
  public final DemandContentView dcvSalary;

  @NonNull
  public final DemandContentView dcvWelfare;

  @NonNull
  public final DemandContentView dcvWorkContent;

  /**
   * These six fields are DemandView, a type separate from the DemandContentView fields above.
   */
  @NonNull
  public final DemandView dvCloseUnion;

  @NonNull
  public final DemandView dvJifen;

  @NonNull
  public final DemandView dvNumber;

  @NonNull
  public final DemandView dvPrice;

  @NonNull
  public final DemandView dvUnionPrice;

  @NonNull
  public final DemandView dvWechatAge;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollect2;

  /**
   * ivCompanyAvatar and ivOrderAvatar are Material ShapeableImageView instances, which can clip
   * their image to a shape. The other image fields are plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivCompanyAvatar;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ShapeableImageView ivOrderAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final ImageView ivShare3;

  @NonNull
  public final ImageView ivShare4;

  @NonNull
  public final ImageView ivShare5;

  @NonNull
  public final ImageView ivShare6;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final RelativeLayout rlCompanyInfo;

  @NonNull
  public final RelativeLayout rlDemandVersion1;

  @NonNull
  public final RelativeLayout rlDemandVersion2;

  @NonNull
  public final RelativeLayout rlDetailInfo;

  /**
   * rlTimer is a LinearLayout despite its prefix, while rlTimerLayout is a RelativeLayout. Code
   * that sets layout params on their children must use the declared type.
   */
  @NonNull
  public final LinearLayout rlTimer;

  @NonNull
  public final RelativeLayout rlTimerLayout;

  @NonNull
  public final RelativeLayout rlTipsContainer;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final AppTitleBarLayout titleBarLayout;

  @NonNull
  public final RoundRelativeLayout typeNameLayout;

  @NonNull
  public final LinearLayout typeNameLayout2;

  /**
   * This class sets no adapter or layout manager on typeRecyclerView, so other code must supply
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final TextView tvApplyError;

  @NonNull
  public final TextView tvApplyResult;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetailDesc;

  @NonNull
  public final TextView tvDetailDesc2;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetailTitle2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFinishTime;

  /**
   * tvHour, tvMinute and tvSecond are separate TextViews of the same type, and only the
   * constructor's parameter order keeps them distinct.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NoticeTaskDetailActivity.ProxyClick mProxyClick;

  @Bindable
  protected NoticeTaskDetailViewModel mViewModel;

  /**
   * Parameters must be passed in exactly this order. Many neighbouring parameters share a type, so
   * a misordered call still compiles.
   */
  protected ActivityNoticeTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, ConstraintLayout clContent,
      RelativeLayout clHeader, DemandContentLabelView clvSalaryTitle,
      DemandContentLabelView clvTypeName, DemandContentView dcvBargain,
      DemandContentView dcvCreateTime, DemandContentView dcvDistance,
      DemandContentView dcvEducationRequest, DemandContentView dcvEnterpriseAddr,
      DemandContentView dcvEnterpriseName, DemandContentView dcvNumber,
      DemandContentView dcvPreferential1, DemandContentView dcvPreferential2,
      DemandContentView dcvPreferential3, DemandContentView dcvPreferential4,
      DemandContentView dcvPreferential5, DemandContentView dcvPreferential6,
      DemandContentView dcvSendContact, DemandContentView dcvSex, DemandContentView dcvUnionJob,
      DemandContentView dcvUnionTheme, DemandContentView dcvWorkAddr, DemandContentView dcvWorkTime,
      DemandContentView dcvZhangHao, DemandContentView dcvZhangKou, DemandContentView dcvRemark,
      DemandContentView dcvSalary, DemandContentView dcvWelfare, DemandContentView dcvWorkContent,
      DemandView dvCloseUnion,
      DemandView dvJifen, DemandView dvNumber, DemandView dvPrice, DemandView dvUnionPrice,
      DemandView dvWechatAge, ImageView ivArrow, ImageView ivBack, ImageView ivCollect,
      ImageView ivCollect2, ShapeableImageView ivCompanyAvatar, ImageView ivContact,
      ImageView ivGuide, ImageView ivMap, ShapeableImageView ivOrderAvatar, ImageView ivShare,
      ImageView ivShare1, ImageView ivShare2, ImageView ivShare3, ImageView ivShare4,
      ImageView ivShare5, ImageView ivShare6, LinearLayout llMessage, NestedScrollView nsv,
      ImageView phoneImage, RelativeLayout rlCompanyInfo, RelativeLayout rlDemandVersion1,
      RelativeLayout rlDemandVersion2, RelativeLayout rlDetailInfo, LinearLayout rlTimer,
      RelativeLayout rlTimerLayout, RelativeLayout rlTipsContainer, RelativeLayout rlTips,
      AppTitleBarLayout titleBarLayout, RoundRelativeLayout typeNameLayout,
      LinearLayout typeNameLayout2, RecyclerView typeRecyclerView, TextView tvApplyError,
      TextView tvApplyResult,
      TextView tvApplyStatus, TextView tvCompanyDesc, TextView tvCompanyName, TextView tvContactInfo,
      TextView tvContactName, TextView tvDays, TextView tvDesc, TextView tvDetailDesc,
      TextView tvDetailDesc2, TextView tvDetailTitle, TextView tvDetailTitle2, TextView tvDistance,
      TextView tvFinishTime, TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference from the parameter of the same name. No null check
    // happens here, so the @NonNull promise rests on the caller.
    this.bannerView = bannerView;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.clvSalaryTitle = clvSalaryTitle;
    this.clvTypeName = clvTypeName;
    this.dcvBargain = dcvBargain;
    this.dcvCreateTime = dcvCreateTime;
    this.dcvDistance = dcvDistance;
    this.dcvEducationRequest = dcvEducationRequest;
    this.dcvEnterpriseAddr = dcvEnterpriseAddr;
    this.dcvEnterpriseName = dcvEnterpriseName;
    this.dcvNumber = dcvNumber;
    this.dcvPreferential1 = dcvPreferential1;
    this.dcvPreferential2 = dcvPreferential2;
    this.dcvPreferential3 = dcvPreferential3;
    this.dcvPreferential4 = dcvPreferential4;
    this.dcvPreferential5 = dcvPreferential5;
    this.dcvPreferential6 = dcvPreferential6;
    this.dcvSendContact = dcvSendContact;
    this.dcvSex = dcvSex;
    this.dcvUnionJob = dcvUnionJob;
    this.dcvUnionTheme = dcvUnionTheme;
    this.dcvWorkAddr = dcvWorkAddr;
    this.dcvWorkTime = dcvWorkTime;
    this.dcvZhangHao = dcvZhangHao;
    this.dcvZhangKou = dcvZhangKou;
    this.dcvRemark = dcvRemark;
    this.dcvSalary = dcvSalary;
    this.dcvWelfare = dcvWelfare;
    this.dcvWorkContent = dcvWorkContent;
    this.dvCloseUnion = dvCloseUnion;
    this.dvJifen = dvJifen;
    this.dvNumber = dvNumber;
    this.dvPrice = dvPrice;
    this.dvUnionPrice = dvUnionPrice;
    this.dvWechatAge = dvWechatAge;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCollect2 = ivCollect2;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.ivContact = ivContact;
    this.ivGuide = ivGuide;
    this.ivMap = ivMap;
    this.ivOrderAvatar = ivOrderAvatar;
    this.ivShare = ivShare;
    this.ivShare1 = ivShare1;
    this.ivShare2 = ivShare2;
    this.ivShare3 = ivShare3;
    this.ivShare4 = ivShare4;
    this.ivShare5 = ivShare5;
    this.ivShare6 = ivShare6;
    this.llMessage = llMessage;
    this.nsv = nsv;
    this.phoneImage = phoneImage;
    this.rlCompanyInfo = rlCompanyInfo;
    this.rlDemandVersion1 = rlDemandVersion1;
    this.rlDemandVersion2 = rlDemandVersion2;
    this.rlDetailInfo = rlDetailInfo;
    this.rlTimer = rlTimer;
    this.rlTimerLayout = rlTimerLayout;
    this.rlTipsContainer = rlTipsContainer;
    this.rlTips = rlTips;
    this.titleBarLayout = titleBarLayout;
    this.typeNameLayout = typeNameLayout;
    this.typeNameLayout2 = typeNameLayout2;
    this.typeRecyclerView = typeRecyclerView;
    this.tvApplyError = tvApplyError;
    this.tvApplyResult = tvApplyResult;
    this.tvApplyStatus = tvApplyStatus;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvContactInfo = tvContactInfo;
    this.tvContactName = tvContactName;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailDesc2 = tvDetailDesc2;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailTitle2 = tvDetailTitle2;
    this.tvDistance = tvDistance;
    this.tvFinishTime = tvFinishTime;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass decides how the handler is stored and whether a rebind follows.
   */
  public abstract void setProxyClick(@Nullable NoticeTaskDetailActivity.ProxyClick ProxyClick);

  public abstract void setViewModel(@Nullable NoticeTaskDetailViewModel ViewModel);

}
