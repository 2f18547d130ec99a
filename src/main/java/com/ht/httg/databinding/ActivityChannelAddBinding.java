/*
 * Holds typed references to the channel-add layout's views, each final and set once by the
 * constructor from the argument of the same name. The constructor passes the binding component,
 * root and local field count on to ViewDataBinding. Two @Bindable fields hold the screen's view
 * model and click proxy. Writes to them go through setViewModel and setClickProxy, which are left
 * abstract. getVm, setVm, getClick and setClick are aliases over those same fields and setters.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.ht.httg.ui.activity.ChannelAddActivity;
import com.ht.httg.viewmodel.state.ChannelAddViewModel;
import com.ht.httg.widget.AppTitleBarLayout;
import com.ht.httg.widget.LockableNestedScrollView;
import com.ht.httg.widget.SingleChooseItemLayout;
import com.ht.httg.widget.WriteInfoLayout;

import io.alterac.blurkit.BlurLayout;

/**
 * Base binding for the channel-add layout: the views the screen and the binding use, and the view
 * model (vm) and click proxy (click) the screen sets.
 */
public abstract class ActivityChannelAddBinding extends ViewDataBinding {
  /**
   * Field order follows the constructor's argument order, so adding a view means adding a field, a
   * parameter and an assignment in the same position.
   */
  @NonNull
  public final BlurLayout banner;

  @NonNull
  public final TextView actionText;

  /**
   * Declared as a ConstraintLayout, so only container methods are available without a cast.
   */
  @NonNull
  public final ConstraintLayout picNumText;

  @NonNull
  public final ConstraintLayout selectUserLayout;

  @NonNull
  public final ConstraintLayout followerLayout;

  /**
   * The EditText fields expose text input; nothing in this class reads or writes their text.
   */
  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final EditText introEdit;

  @NonNull
  public final EditText urlEdit;

  @NonNull
  public final EditText accountNameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText displayNameEdit;

  @NonNull
  public final EditText wechatEdit;

  @NonNull
  public final EditText qqEdit;

  @NonNull
  public final EditText websiteEdit;

  @NonNull
  public final EditText emailEdit;

  /**
   * A FrameLayout container, held for whatever code fills or clears it.
   */
  @NonNull
  public final FrameLayout indexFrame;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final ImageView headPickImage;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView coverImage;

  /**
   * ShapeableImageView from the Material library, so its shape comes from that widget.
   */
  @NonNull
  public final ShapeableImageView headIcon;

  /**
   * Declared only as View, so callers get View-level methods such as visibility and nothing more.
   */
  @NonNull
  public final View demandVisibility;

  /**
   * The app's own LockableNestedScrollView, stored as its concrete type so its extra methods are
   * callable.
   */
  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout nsvChildView;

  /**
   * The RelativeLayout fields below are containers; this class only stores them.
   */
  @NonNull
  public final RelativeLayout goodsImgRow;

  @NonNull
  public final RelativeLayout coverImgRow;

  @NonNull
  public final RelativeLayout linGoods;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout goodsImgLayout;

  @NonNull
  public final RelativeLayout coverImgLayout;

  @NonNull
  public final RelativeLayout tagLayout;

  /**
   * Like demandVisibility, these three fields are typed as plain View.
   */
  @NonNull
  public final View video;

  @NonNull
  public final View smsNumBgVisibility;

  @NonNull
  public final View moneyInfo;

  /**
   * No adapter or layout manager is set in this class, so the screen must attach them to each
   * RecyclerView before it shows items.
   */
  @NonNull
  public final RecyclerView rvChannelType;

  @NonNull
  public final RecyclerView rvChannelTag;

  @NonNull
  public final RecyclerView rvDyCarLevel;

  /**
   * Two fields use the app's SingleChooseItemLayout widget type.
   */
  @NonNull
  public final SingleChooseItemLayout uniqueIdChooseItem;

  @NonNull
  public final SingleChooseItemLayout shopChooseItem;

  /**
   * Stored as AppTitleBarLayout so the screen can call that widget's own methods.
   */
  @NonNull
  public final AppTitleBarLayout titleBar;

  @NonNull
  public final TextView typeNameText;

  @NonNull
  public final TextView awardTitleVisibility;

  @NonNull
  public final TextView priceText1;

  @NonNull
  public final TextView backTitleVisibility;

  @NonNull
  public final TextView headShowText;

  @NonNull
  public final TextView videoTaskFlag;

  @NonNull
  public final TextView channelInfoText;

  @NonNull
  public final TextView authDisplayText;

  @NonNull
  public final TextView noteTitleText;

  @NonNull
  public final TextView noteTipText;

  @NonNull
  public final TextView authType6Text;

  @NonNull
  public final TextView photoTypeText;

  @NonNull
  public final TextView taskTypeText;

  @NonNull
  public final TextView smsNumBgText;

  @NonNull
  public final TextView introCounterText;

  @NonNull
  public final TextView submitTipText;

  @NonNull
  public final TextView tvContactRedId;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView copywritingVisibility;

  @NonNull
  public final TextView authType8Text;

  @NonNull
  public final TextView primaryHintText;

  @NonNull
  public final TextView productTitleVisibility;

  @NonNull
  public final TextView authType7Text;

  @NonNull
  public final TextView typeHintText;

  @NonNull
  public final TextView taskTagText;

  @NonNull
  public final TextView spreadUser;

  @NonNull
  public final TextView tagLabelText;

  @NonNull
  public final TextView productTitle2;

  @NonNull
  public final TextView domainLabelText;

  /**
   * Declared as a TextView even though the layout uses it as a tap target; click handling is left
   * to other code.
   */
  @NonNull
  public final TextView pasteButton;

  @NonNull
  public final TextView sigVisibility;

  @NonNull
  public final TextView priceText2;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final TextView verifyOrderText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView confirmText;

  /**
   * A second plain View field, separate from demandVisibility.
   */
  @NonNull
  public final View demandVisibility1;

  /**
   * The WriteInfoLayout fields are the app's own input widgets; as with the EditTexts, this class
   * never reads their values.
   */
  @NonNull
  public final WriteInfoLayout contactWriteItem;

  @NonNull
  public final WriteInfoLayout bioWriteItem;

  @NonNull
  public final WriteInfoLayout followerWriteItem;

  @NonNull
  public final WriteInfoLayout workCountWriteItem;

  @NonNull
  public final WriteInfoLayout accountIdWriteItem;

  @NonNull
  public final WriteInfoLayout extraWriteItem;

  @NonNull
  public final WriteInfoLayout descriptionWriteItem;

  /**
   * Null until setViewModel stores a value; getVm returns this field directly.
   */
  @Bindable
  protected ChannelAddViewModel mViewModel;

  /**
   * Null until setClickProxy stores a value; getClick returns this field directly.
   */
  @Bindable
  protected ChannelAddActivity.ClickProxy mClickProxy;

  /**
   * _localFieldCount is forwarded unchanged, and each view argument is stored as given, with no
   * null check here.
   */
  protected ActivityChannelAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurLayout banner,
      TextView actionText,
      ConstraintLayout picNumText,
      ConstraintLayout selectUserLayout,
      ConstraintLayout followerLayout,
      EditText remarkEdit,
      EditText introEdit,
      EditText urlEdit,
      EditText accountNameEdit,
      EditText phoneEdit,
      EditText displayNameEdit,
      EditText wechatEdit,
      EditText qqEdit,
      EditText websiteEdit,
      EditText emailEdit,
      FrameLayout indexFrame,
      ImageView typeImage,
      ImageView headPickImage,
      ImageView goodsImage,
      ImageView coverImage,
      ShapeableImageView headIcon,
      View demandVisibility,
      LockableNestedScrollView scrollView,
      ConstraintLayout nsvChildView,
      RelativeLayout goodsImgRow,
      RelativeLayout coverImgRow,
      RelativeLayout linGoods,
      RelativeLayout headLayout,
      RelativeLayout goodsImgLayout,
      RelativeLayout coverImgLayout,
      RelativeLayout tagLayout,
      View video,
      View smsNumBgVisibility,
      View moneyInfo,
      RecyclerView rvChannelType,
      RecyclerView rvChannelTag,
      RecyclerView rvDyCarLevel,
      SingleChooseItemLayout uniqueIdChooseItem,
      SingleChooseItemLayout shopChooseItem,
      AppTitleBarLayout titleBar,
      TextView typeNameText,
      TextView awardTitleVisibility,
      TextView priceText1,
      TextView backTitleVisibility,
      TextView headShowText,
      TextView videoTaskFlag,
      TextView channelInfoText,
      TextView authDisplayText,
      TextView noteTitleText,
      TextView noteTipText,
      TextView authType6Text,
      TextView photoTypeText,
      TextView taskTypeText,
      TextView smsNumBgText,
      TextView introCounterText,
      TextView submitTipText,
      TextView tvContactRedId,
      TextView productTitle,
      TextView copywritingVisibility,
      TextView authType8Text,
      TextView primaryHintText,
      TextView productTitleVisibility,
      TextView authType7Text,
      TextView typeHintText,
      TextView taskTagText,
      TextView spreadUser,
      TextView tagLabelText,
      TextView productTitle2,
      TextView domainLabelText,
      TextView pasteButton,
      TextView sigVisibility,
      TextView priceText2,
      TextView timeText,
      TextView feeText,
      TextView tbText,
      TextView verifyOrderText,
      TextView statusText,
      TextView confirmText,
      View demandVisibility1,
      WriteInfoLayout contactWriteItem,
      WriteInfoLayout bioWriteItem,
      WriteInfoLayout followerWriteItem,
      WriteInfoLayout workCountWriteItem,
      WriteInfoLayout accountIdWriteItem,
      WriteInfoLayout extraWriteItem,
      WriteInfoLayout descriptionWriteItem) {
    // Java requires the super call first; the field assignments follow it.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.actionText = actionText;
    this.picNumText = picNumText;
    this.selectUserLayout = selectUserLayout;
    this.followerLayout = followerLayout;
    this.remarkEdit = remarkEdit;
    this.introEdit = introEdit;
    this.urlEdit = urlEdit;
    this.accountNameEdit = accountNameEdit;
    this.phoneEdit = phoneEdit;
    this.displayNameEdit = displayNameEdit;
    this.wechatEdit = wechatEdit;
    this.qqEdit = qqEdit;
    this.websiteEdit = websiteEdit;
    this.emailEdit = emailEdit;
    this.indexFrame = indexFrame;
    this.typeImage = typeImage;
    this.headPickImage = headPickImage;
    this.goodsImage = goodsImage;
    this.coverImage = coverImage;
    this.headIcon = headIcon;
    this.demandVisibility = demandVisibility;
    this.scrollView = scrollView;
    this.nsvChildView = nsvChildView;
    this.goodsImgRow = goodsImgRow;
    this.coverImgRow = coverImgRow;
    this.linGoods = linGoods;
    this.headLayout = headLayout;
    this.goodsImgLayout = goodsImgLayout;
    this.coverImgLayout = coverImgLayout;
    this.tagLayout = tagLayout;
    this.video = video;
    this.smsNumBgVisibility = smsNumBgVisibility;
    this.moneyInfo = moneyInfo;
    this.rvChannelType = rvChannelType;
    this.rvChannelTag = rvChannelTag;
    this.rvDyCarLevel = rvDyCarLevel;
    this.uniqueIdChooseItem = uniqueIdChooseItem;
    this.shopChooseItem = shopChooseItem;
    this.titleBar = titleBar;
    this.typeNameText = typeNameText;
    this.awardTitleVisibility = awardTitleVisibility;
    this.priceText1 = priceText1;
    this.backTitleVisibility = backTitleVisibility;
    this.headShowText = headShowText;
    this.videoTaskFlag = videoTaskFlag;
    this.channelInfoText = channelInfoText;
    this.authDisplayText = authDisplayText;
    this.noteTitleText = noteTitleText;
    this.noteTipText = noteTipText;
    this.authType6Text = authType6Text;
    this.photoTypeText = photoTypeText;
    this.taskTypeText = taskTypeText;
    this.smsNumBgText = smsNumBgText;
    this.introCounterText = introCounterText;
    this.submitTipText = submitTipText;
    this.tvContactRedId = tvContactRedId;
    this.productTitle = productTitle;
    this.copywritingVisibility = copywritingVisibility;
    this.authType8Text = authType8Text;
    this.primaryHintText = primaryHintText;
    this.productTitleVisibility = productTitleVisibility;
    this.authType7Text = authType7Text;
    this.typeHintText = typeHintText;
    this.taskTagText = taskTagText;
    this.spreadUser = spreadUser;
    this.tagLabelText = tagLabelText;
    this.productTitle2 = productTitle2;
    this.domainLabelText = domainLabelText;
    this.pasteButton = pasteButton;
    this.sigVisibility = sigVisibility;
    this.priceText2 = priceText2;
    this.timeText = timeText;
    this.feeText = feeText;
    this.tbText = tbText;
    this.verifyOrderText = verifyOrderText;
    this.statusText = statusText;
    this.confirmText = confirmText;
    this.demandVisibility1 = demandVisibility1;
    this.contactWriteItem = contactWriteItem;
    this.bioWriteItem = bioWriteItem;
    this.followerWriteItem = followerWriteItem;
    this.workCountWriteItem = workCountWriteItem;
    this.accountIdWriteItem = accountIdWriteItem;
    this.extraWriteItem = extraWriteItem;
    this.descriptionWriteItem = descriptionWriteItem;
  }

  /**
   * Abstract so the implementing class decides how the value is stored and how a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable ChannelAddViewModel viewModel);

  public abstract void setClickProxy(@Nullable ChannelAddActivity.ClickProxy clickProxy);

  /** The screen sets the view model under the name vm. */
  @Nullable
  public ChannelAddViewModel getVm() {
    // Returns the stored field without any rebind or copy.
    return mViewModel;
  }

  public void setVm(@Nullable ChannelAddViewModel vm) {
    // Delegates so that setting vm and setting viewModel go through the same code.
    setViewModel(vm);
  }

  /** The screen sets the click proxy under the name click. */
  @Nullable
  public ChannelAddActivity.ClickProxy getClick() {
    // Returns the stored proxy field as is.
    return mClickProxy;
  }

  public void setClick(@Nullable ChannelAddActivity.ClickProxy click) {
    // Delegates so that click and clickProxy share one setter.
    setClickProxy(click);
  }
}
