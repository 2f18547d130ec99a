/*
 * Maps the layout resources of this app module to their data-binding classes, and maps tag strings
 * back to resource ids. A caller passes a layout resource id and an inflated root view.
 * getDataBinder turns the resource id into a small local number through the layoutIds table,
 * checks that the root view's tag names that same layout, and builds the matching *BindingImpl.
 * getLayoutId goes the other way, from a tag string to the resource id, and convertBrIdToString
 * turns a local variable id into its name. collectDependencies returns mappers from six other
 * packages, so a caller can resolve layouts that belong to them. Every lookup table is static,
 * filled once in a static initializer, and only read after that.
 */
package com.ht.httg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.databinding.ActivityAboutHttgBindingImpl;
import com.ht.httg.databinding.ActivityAccountBalanceBindingImpl;
import com.ht.httg.databinding.ActivityAddressFillBindingImpl;
import com.ht.httg.databinding.ActivityAuthChannelHelpBindingImpl;
import com.ht.httg.databinding.ActivityBindPhoneBindingImpl;
import com.ht.httg.databinding.ActivityBuyerShowImageLookBindingImpl;
import com.ht.httg.databinding.ActivityBuyerShowPhotoBindingImpl;
import com.ht.httg.databinding.ActivityBuyerShowVideoLookBindingImpl;
import com.ht.httg.databinding.ActivityChannelAddBindingImpl;
import com.ht.httg.databinding.ActivityChannelCardListBindingImpl;
import com.ht.httg.databinding.ActivityChannelDetailBindingImpl;
import com.ht.httg.databinding.ActivityChannelEditBindingImpl;
import com.ht.httg.databinding.ActivityChannelRealNameBindingImpl;
import com.ht.httg.databinding.ActivityCommissionDetailBindingImpl;
import com.ht.httg.databinding.ActivityComplaintSellerBindingImpl;
import com.ht.httg.databinding.ActivityDeliveryAddressBindingImpl;
import com.ht.httg.databinding.ActivityDyAuthCodeBindingImpl;
import com.ht.httg.databinding.ActivityEditAddressBindingImpl;
import com.ht.httg.databinding.ActivityEditMsgContentBindingImpl;
import com.ht.httg.databinding.ActivityEditMsgGroupBindingImpl;
import com.ht.httg.databinding.ActivityEditZhongcaoVideoBindingImpl;
import com.ht.httg.databinding.ActivityErrorBindingImpl;
import com.ht.httg.databinding.ActivityExpressAppealBindingImpl;
import com.ht.httg.databinding.ActivityExpressFeedbackBindingImpl;
import com.ht.httg.databinding.ActivityFastReplyBindingImpl;
import com.ht.httg.databinding.ActivityFeedbackBindingImpl;
import com.ht.httg.databinding.ActivityFreebieDetailBindingImpl;
import com.ht.httg.databinding.ActivityGetPriceBindingImpl;
import com.ht.httg.databinding.ActivityGuideBindingImpl;
import com.ht.httg.databinding.ActivityGzhNoticeSetBindingImpl;
import com.ht.httg.databinding.ActivityImageDescBindingImpl;
import com.ht.httg.databinding.ActivityImageLookBindingImpl;
import com.ht.httg.databinding.ActivityImageSortBindingImpl;
import com.ht.httg.databinding.ActivityImageZoomBindingImpl;
import com.ht.httg.databinding.ActivityInviteBindingImpl;
import com.ht.httg.databinding.ActivityInviteDetailBindingImpl;
import com.ht.httg.databinding.ActivityItemInformationBindingImpl;
import com.ht.httg.databinding.ActivityLiveDescBindingImpl;
import com.ht.httg.databinding.ActivityLoginBindingImpl;
import com.ht.httg.databinding.ActivityLogoutApplyBindingImpl;
import com.ht.httg.databinding.ActivityLogoutApplyNextBindingImpl;
import com.ht.httg.databinding.ActivityLogoutSuccessBindingImpl;
import com.ht.httg.databinding.ActivityMainBindingImpl;
import com.ht.httg.databinding.ActivityMdApplyHighLevelBindingImpl;
import com.ht.httg.databinding.ActivityMdGuideBindingImpl;
import com.ht.httg.databinding.ActivityMessageDetailBindingImpl;
import com.ht.httg.databinding.ActivityModelAuthInfoBindingImpl;
import com.ht.httg.databinding.ActivityModelAuthPicDescBindingImpl;
import com.ht.httg.databinding.ActivityModelAuthStateBindingImpl;
import com.ht.httg.databinding.ActivityModelDetailBindingImpl;
import com.ht.httg.databinding.ActivityModelRankBindingImpl;
import com.ht.httg.databinding.ActivityMsgNoticeSetBindingImpl;
import com.ht.httg.databinding.ActivityMyFollowBindingImpl;
import com.ht.httg.databinding.ActivityMyLikeShowBindingImpl;
import com.ht.httg.databinding.ActivityNewNoticeBindingImpl;
import com.ht.httg.databinding.ActivityNewUseHelpBindingImpl;
import com.ht.httg.databinding.ActivityNoticeApplyBindingImpl;
import com.ht.httg.databinding.ActivityNoticeApplyFinishBindingImpl;
import com.ht.httg.databinding.ActivityNoticeSetBindingImpl;
import com.ht.httg.databinding.ActivityNoticeTaskDetailBindingImpl;
import com.ht.httg.databinding.ActivityOrderAddSellerBindingImpl;
import com.ht.httg.databinding.ActivityOrderAppealBindingImpl;
import com.ht.httg.databinding.ActivityOrderBargainBindingImpl;
import com.ht.httg.databinding.ActivityOrderBindingImpl;
import com.ht.httg.databinding.ActivityOrderDetailBindingImpl;
import com.ht.httg.databinding.ActivityPushNoticeSetBindingImpl;
import com.ht.httg.databinding.ActivitySendMailBindingImpl;
import com.ht.httg.databinding.ActivitySetPwdBindingImpl;
import com.ht.httg.databinding.ActivitySetPwdNextBindingImpl;
import com.ht.httg.databinding.ActivitySettingBindingImpl;
import com.ht.httg.databinding.ActivityTakeawayRedPacketBindingImpl;
import com.ht.httg.databinding.ActivityUpdatePwdBindingImpl;
import com.ht.httg.databinding.ActivityUploadBuyerShowBindingImpl;
import com.ht.httg.databinding.ActivityUploadImageBindingImpl;
import com.ht.httg.databinding.ActivityUploadReportBindingImpl;
import com.ht.httg.databinding.ActivityUploadVideoBindingImpl;
import com.ht.httg.databinding.ActivityUserInfoBindingImpl;
import com.ht.httg.databinding.ActivityVideoDetailBindingImpl;
import com.ht.httg.databinding.ActivityWebBindingImpl;
import com.ht.httg.databinding.ActivityWelcomeBindingImpl;
import com.ht.httg.databinding.ActivityWithdrawBindingImpl;
import com.ht.httg.databinding.BaseActivityLayoutBindingImpl;
import com.ht.httg.databinding.DialogAppPrivacyPolicyBindingImpl;
import com.ht.httg.databinding.DialogAppealRecordBindingImpl;
import com.ht.httg.databinding.DialogApplyMoreTimeBindingImpl;
import com.ht.httg.databinding.DialogBottomTipLayoutBindingImpl;
import com.ht.httg.databinding.DialogBreakRulerTipLayoutBindingImpl;
import com.ht.httg.databinding.DialogBreakTipLayoutBindingImpl;
import com.ht.httg.databinding.DialogCancelOrderBindingImpl;
import com.ht.httg.databinding.DialogChangePhotoBindingImpl;
import com.ht.httg.databinding.DialogChannelFansBindingImpl;
import com.ht.httg.databinding.DialogChannelUnbindBindingImpl;
import com.ht.httg.databinding.DialogChooseAddressBindingImpl;
import com.ht.httg.databinding.DialogChooseChannelTypeBindingImpl;
import com.ht.httg.databinding.DialogCityChooseLayoutBindingImpl;
import com.ht.httg.databinding.DialogCommentBindingImpl;
import com.ht.httg.databinding.DialogCustomProgressViewBindingImpl;
import com.ht.httg.databinding.DialogEditExpressInfoBindingImpl;
import com.ht.httg.databinding.DialogEditMsgContentBindingImpl;
import com.ht.httg.databinding.DialogEditText2BindingImpl;
import com.ht.httg.databinding.DialogEditTextBindingImpl;
import com.ht.httg.databinding.DialogEditTextCenterBindingImpl;
import com.ht.httg.databinding.DialogEmptyExpressInfoBindingImpl;
import com.ht.httg.databinding.DialogExpressPhoneBindingImpl;
import com.ht.httg.databinding.DialogFeedbackBindingImpl;
import com.ht.httg.databinding.DialogImageTipSaveBindingImpl;
import com.ht.httg.databinding.DialogLoginAgreePolicyBindingImpl;
import com.ht.httg.databinding.DialogLoginTipBindingImpl;
import com.ht.httg.databinding.DialogLogoutSecondConfigBindingImpl;
import com.ht.httg.databinding.DialogModelTypeBindingImpl;
import com.ht.httg.databinding.DialogMsgFastReplayBindingImpl;
import com.ht.httg.databinding.DialogMsgGroupListBindingImpl;
import com.ht.httg.databinding.DialogNormalChooseBindingImpl;
import com.ht.httg.databinding.DialogOrderDescLayoutBindingImpl;
import com.ht.httg.databinding.DialogOrderDisputeBindingImpl;
import com.ht.httg.databinding.DialogPaymentBindingImpl;
import com.ht.httg.databinding.DialogPhotoActionBindingImpl;
import com.ht.httg.databinding.DialogPicChooseLayoutBindingImpl;
import com.ht.httg.databinding.DialogPickupTimeChooseBindingImpl;
import com.ht.httg.databinding.DialogPolicyDisagreeBindingImpl;
import com.ht.httg.databinding.DialogPosterImageBindingImpl;
import com.ht.httg.databinding.DialogRealNameTypeLayoutBindingImpl;
import com.ht.httg.databinding.DialogRemarkBindingImpl;
import com.ht.httg.databinding.DialogReportModelBindingImpl;
import com.ht.httg.databinding.DialogSelectMailCompanyBindingImpl;
import com.ht.httg.databinding.DialogSendMailTipsBindingImpl;
import com.ht.httg.databinding.DialogShareLayoutBindingImpl;
import com.ht.httg.databinding.DialogTextTipOneButtonBindingImpl;
import com.ht.httg.databinding.DialogTextTipTwoButtonBindingImpl;
import com.ht.httg.databinding.DialogTimeRangeChooseLayoutBindingImpl;
import com.ht.httg.databinding.DialogTipPermissionBindingImpl;
import com.ht.httg.databinding.DialogTopTipLayoutBindingImpl;
import com.ht.httg.databinding.DialogUpdateBindingImpl;
import com.ht.httg.databinding.DialogUploadImageBindingImpl;
import com.ht.httg.databinding.DialogUploadTypeBindingImpl;
import com.ht.httg.databinding.DialogUploadVideoBindingImpl;
import com.ht.httg.databinding.DialogWithdrawTransPwdBindingImpl;
import com.ht.httg.databinding.DialogXhsRealNameBindingImpl;
import com.ht.httg.databinding.FragmentBestCaseBindingImpl;
import com.ht.httg.databinding.FragmentBuyerShowBindingImpl;
import com.ht.httg.databinding.FragmentEarningsDetailBindingImpl;
import com.ht.httg.databinding.FragmentInviteDetailBindingImpl;
import com.ht.httg.databinding.FragmentMainBindingImpl;
import com.ht.httg.databinding.FragmentMeBindingImpl;
import com.ht.httg.databinding.FragmentMessageBindingImpl;
import com.ht.httg.databinding.FragmentMineBindingImpl;
import com.ht.httg.databinding.FragmentModelAuthRealNameAuthBindingImpl;
import com.ht.httg.databinding.FragmentModelAuthWriteInfoBindingImpl;
import com.ht.httg.databinding.FragmentModelCardListBindingImpl;
import com.ht.httg.databinding.FragmentModelListBindingImpl;
import com.ht.httg.databinding.FragmentNoticeTaskBindingImpl;
import com.ht.httg.databinding.FragmentOrderBindingImpl;
import com.ht.httg.databinding.FragmentOrderDetailBackAddressBindingImpl;
import com.ht.httg.databinding.FragmentOrderDetailConnectBindingImpl;
import com.ht.httg.databinding.FragmentOrderDetailDisputeBindingImpl;
import com.ht.httg.databinding.FragmentOrderDetailExpressBindingImpl;
import com.ht.httg.databinding.FragmentOrderDetailMsgBindingImpl;
import com.ht.httg.databinding.FragmentOrderDetailRejectBindingImpl;
import com.ht.httg.databinding.FragmentOrderDetailReportBindingImpl;
import com.ht.httg.databinding.FragmentOrderDetailStatusBindingImpl;
import com.ht.httg.databinding.FragmentOrderDetailTaskBindingImpl;
import com.ht.httg.databinding.FragmentOrderFixBindingImpl;
import com.ht.httg.databinding.FragmentSearchBindingImpl;
import com.ht.httg.databinding.FragmentSearchResultBindingImpl;
import com.ht.httg.databinding.IncludeListBindingImpl;
import com.ht.httg.databinding.IncludeListWithSmartBindingImpl;
import com.ht.httg.databinding.IncludeRecyclerviewBindingImpl;
import com.ht.httg.databinding.IncludeRecyclerviewWithSmartBindingImpl;
import com.ht.httg.databinding.IncludeToolbarBindingImpl;
import com.ht.httg.databinding.IncludeToolbarTransBindingImpl;
import com.ht.httg.databinding.PopBottomTipBindingImpl;
import com.ht.httg.databinding.PopChooseItemWhiteBgBindingImpl;
import com.ht.httg.databinding.PopNoticeTaskCateBindingImpl;
import com.ht.httg.databinding.PopNoticeTaskChooseBindingImpl;
import com.ht.httg.databinding.PopTopTipBindingImpl;
import com.ht.httg.databinding.RvItemAccountBalanceDetailBindingImpl;
import com.ht.httg.databinding.RvItemAddressBindingImpl;
import com.ht.httg.databinding.RvItemBuyerShowImageBindingImpl;
import com.ht.httg.databinding.RvItemBuyerShowPhotoBindingImpl;
import com.ht.httg.databinding.RvItemBuyerShowVideoBindingImpl;
import com.ht.httg.databinding.RvItemChannelAuthBindingImpl;
import com.ht.httg.databinding.RvItemChannelBindingImpl;
import com.ht.httg.databinding.RvItemChannelFansBindingImpl;
import com.ht.httg.databinding.RvItemChannelPublishBindingImpl;
import com.ht.httg.databinding.RvItemChannelUnAuthBindingImpl;
import com.ht.httg.databinding.RvItemChooseAddressBindingImpl;
import com.ht.httg.databinding.RvItemCityChooseLayoutBindingImpl;
import com.ht.httg.databinding.RvItemCommentBindingImpl;
import com.ht.httg.databinding.RvItemCommissionDetailBindingImpl;
import com.ht.httg.databinding.RvItemEarningsDetailBindingImpl;
import com.ht.httg.databinding.RvItemEditFamilyPhotoBindingImpl;
import com.ht.httg.databinding.RvItemEditZhongcaoVideoBindingImpl;
import com.ht.httg.databinding.RvItemExpressInfoBindingImpl;
import com.ht.httg.databinding.RvItemFreebieDetailBindingImpl;
import com.ht.httg.databinding.RvItemHomeNoticeTaskBindingImpl;
import com.ht.httg.databinding.RvItemImgSortBindingImpl;
import com.ht.httg.databinding.RvItemInterestCategoryBindingImpl;
import com.ht.httg.databinding.RvItemInviteDetailBindingImpl;
import com.ht.httg.databinding.RvItemLabelBindingImpl;
import com.ht.httg.databinding.RvItemMailCompanyBindingImpl;
import com.ht.httg.databinding.RvItemMineMenuBindingImpl;
import com.ht.httg.databinding.RvItemModelCardBindingImpl;
import com.ht.httg.databinding.RvItemModelMjxBindingImpl;
import com.ht.httg.databinding.RvItemModelPhotoBindingImpl;
import com.ht.httg.databinding.RvItemModelRankBindingImpl;
import com.ht.httg.databinding.RvItemModelZhongcaoBindingImpl;
import com.ht.httg.databinding.RvItemMsgChooseBindingImpl;
import com.ht.httg.databinding.RvItemMsgContentBindingImpl;
import com.ht.httg.databinding.RvItemMsgGroupBindingImpl;
import com.ht.httg.databinding.RvItemMsgGroupChooseBindingImpl;
import com.ht.httg.databinding.RvItemMsgOtherSendBindingImpl;
import com.ht.httg.databinding.RvItemMsgSelfSendBindingImpl;
import com.ht.httg.databinding.RvItemMsgTimeBindingImpl;
import com.ht.httg.databinding.RvItemMsgViewBindingImpl;
import com.ht.httg.databinding.RvItemMultiRewardBindingImpl;
import com.ht.httg.databinding.RvItemMyFollowBindingImpl;
import com.ht.httg.databinding.RvItemMyLikeShowBindingImpl;
import com.ht.httg.databinding.RvItemNewNoticeBindingImpl;
import com.ht.httg.databinding.RvItemNoticeTaskBindingImpl;
import com.ht.httg.databinding.RvItemNoticeTaskCateBindingImpl;
import com.ht.httg.databinding.RvItemNoticeTaskGuessBindingImpl;
import com.ht.httg.databinding.RvItemNoticeTaskLinearBindingImpl;
import com.ht.httg.databinding.RvItemOrderBreakBindingImpl;
import com.ht.httg.databinding.RvItemOrderCancelBindingImpl;
import com.ht.httg.databinding.RvItemOrderCancelingBindingImpl;
import com.ht.httg.databinding.RvItemOrderCheckRejectBindingImpl;
import com.ht.httg.databinding.RvItemOrderDescQuestionBindingImpl;
import com.ht.httg.databinding.RvItemOrderDescStatusBindingImpl;
import com.ht.httg.databinding.RvItemOrderDisputeBindingImpl;
import com.ht.httg.databinding.RvItemOrderFinishBindingImpl;
import com.ht.httg.databinding.RvItemOrderInvateBindingImpl;
import com.ht.httg.databinding.RvItemOrderInviteButtonBindingImpl;
import com.ht.httg.databinding.RvItemOrderMenuBindingImpl;
import com.ht.httg.databinding.RvItemOrderMessageBindingImpl;
import com.ht.httg.databinding.RvItemOrderNormalBindingImpl;
import com.ht.httg.databinding.RvItemOrderRejectBindingImpl;
import com.ht.httg.databinding.RvItemOrderStatusBindingImpl;
import com.ht.httg.databinding.RvItemOrderWaitAllotBindingImpl;
import com.ht.httg.databinding.RvItemOrderWaitBackBindingImpl;
import com.ht.httg.databinding.RvItemOrderWaitChatBindingImpl;
import com.ht.httg.databinding.RvItemOrderWaitCheckBindingImpl;
import com.ht.httg.databinding.RvItemOrderWaitConfirmBindingImpl;
import com.ht.httg.databinding.RvItemOrderWaitFilmBindingImpl;
import com.ht.httg.databinding.RvItemOrderWaitPaymentBindingImpl;
import com.ht.httg.databinding.RvItemOrderWaitShipBindingImpl;
import com.ht.httg.databinding.RvItemOrderWaitTakeBindingImpl;
import com.ht.httg.databinding.RvItemPicBindingImpl;
import com.ht.httg.databinding.RvItemPicMultiUploadBindingImpl;
import com.ht.httg.databinding.RvItemPicUploadBindingImpl;
import com.ht.httg.databinding.RvItemQuestionBindingImpl;
import com.ht.httg.databinding.RvItemReferPicBindingImpl;
import com.ht.httg.databinding.RvItemReportBindingImpl;
import com.ht.httg.databinding.RvItemSearchExpressBindingImpl;
import com.ht.httg.databinding.RvItemSearchHistoryBindingImpl;
import com.ht.httg.databinding.RvItemSingleChooseTextItemBindingImpl;
import com.ht.httg.databinding.RvItemSingleChooseTextItemPinkBindingImpl;
import com.ht.httg.databinding.RvItemSingleChooseWrapTextItemBindingImpl;
import com.ht.httg.databinding.RvItemTakeawayRedPacketBindingImpl;
import com.ht.httg.databinding.RvItemTimeHourRangeBindingImpl;
import com.ht.httg.databinding.RvItemUpdateFamilyPhotoBindingImpl;
import com.ht.httg.databinding.RvItemUseHelpImageBindingImpl;
import com.ht.httg.databinding.RvItemVideoUploadBindingImpl;
import com.ht.httg.databinding.RvItemWuliuItemTypeBindingImpl;
import com.ht.httg.databinding.RvItemXhsNoteBindingImpl;
import com.ht.httg.databinding.SkeletonItemBuyerShowImageBindingImpl;
import com.ht.httg.databinding.SkeletonItemNoticeTaskBindingImpl;
import com.ht.httg.databinding.ViewAppTitleBarBindingImpl;
import com.ht.httg.databinding.ViewChooseInfoBindingImpl;
import com.ht.httg.databinding.ViewDemandBindingImpl;
import com.ht.httg.databinding.ViewDemandContentBindingImpl;
import com.ht.httg.databinding.ViewDemandLabelContentBindingImpl;
import com.ht.httg.databinding.ViewEditInfoBindingImpl;
import com.ht.httg.databinding.ViewFooterChannelAddBindingImpl;
import com.ht.httg.databinding.ViewFooterTextBindingImpl;
import com.ht.httg.databinding.ViewHeaderPicUploadBindingImpl;
import com.ht.httg.databinding.ViewHeaderSearchBindingImpl;
import com.ht.httg.databinding.ViewHeaderVideoUploadBindingImpl;
import com.ht.httg.databinding.ViewPink2writeTabBindingImpl;
import com.ht.httg.databinding.ViewSingleChooseItemBindingImpl;
import com.ht.httg.databinding.ViewTipLayoutBindingImpl;
import com.ht.httg.databinding.ViewWriteInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module's layouts only. Anything it
 * does not own is answered with null or 0 rather than an exception, so a caller that asks several
 * mappers in turn can move on to the next one. Exceptions come only when a layout is recognised
 * but its root view has no tag or the wrong tag. That case means the view was not inflated from
 * the layout the caller named, and trying another mapper would not help.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers. Each LAYOUT_ constant is the value stored in layoutIds for one R.layout
   * id, and it is also the label of one switch case in getDataBinder. The values must stay
   * distinct and above 0: SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
   * 0 as "not one of mine". Numbering therefore starts at 1. It runs without gaps to 281, in the
   * lexical order of the layout file names.
   */
  private static final int LAYOUT_ACTIVITYABOUTHTTG = 1;
  private static final int LAYOUT_ACTIVITYACCOUNTBALANCE = 2;
  private static final int LAYOUT_ACTIVITYADDRESSFILL = 3;
  private static final int LAYOUT_ACTIVITYAUTHCHANNELHELP = 4;
  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;
  private static final int LAYOUT_ACTIVITYBUYERSHOWIMAGELOOK = 6;
  private static final int LAYOUT_ACTIVITYBUYERSHOWPHOTO = 7;
  private static final int LAYOUT_ACTIVITYBUYERSHOWVIDEOLOOK = 8;
  private static final int LAYOUT_ACTIVITYCHANNELADD = 9;
  private static final int LAYOUT_ACTIVITYCHANNELCARDLIST = 10;
  private static final int LAYOUT_ACTIVITYCHANNELDETAIL = 11;
  private static final int LAYOUT_ACTIVITYCHANNELEDIT = 12;
  private static final int LAYOUT_ACTIVITYCHANNELREALNAME = 13;
  private static final int LAYOUT_ACTIVITYCOMMISSIONDETAIL = 14;
  private static final int LAYOUT_ACTIVITYCOMPLAINTSELLER = 15;
  private static final int LAYOUT_ACTIVITYDELIVERYADDRESS = 16;
  private static final int LAYOUT_ACTIVITYDYAUTHCODE = 17;
  private static final int LAYOUT_ACTIVITYEDITADDRESS = 18;
  private static final int LAYOUT_ACTIVITYEDITMSGCONTENT = 19;
  private static final int LAYOUT_ACTIVITYEDITMSGGROUP = 20;
  private static final int LAYOUT_ACTIVITYEDITZHONGCAOVIDEO = 21;
  private static final int LAYOUT_ACTIVITYERROR = 22;
  private static final int LAYOUT_ACTIVITYEXPRESSAPPEAL = 23;
  private static final int LAYOUT_ACTIVITYEXPRESSFEEDBACK = 24;
  private static final int LAYOUT_ACTIVITYFASTREPLY = 25;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 26;
  private static final int LAYOUT_ACTIVITYFREEBIEDETAIL = 27;
  private static final int LAYOUT_ACTIVITYGETPRICE = 28;
  private static final int LAYOUT_ACTIVITYGUIDE = 29;
  private static final int LAYOUT_ACTIVITYGZHNOTICESET = 30;
  private static final int LAYOUT_ACTIVITYIMAGEDESC = 31;
  private static final int LAYOUT_ACTIVITYIMAGELOOK = 32;
  private static final int LAYOUT_ACTIVITYIMAGESORT = 33;
  private static final int LAYOUT_ACTIVITYIMAGEZOOM = 34;
  private static final int LAYOUT_ACTIVITYINVITE = 35;
  private static final int LAYOUT_ACTIVITYINVITEDETAIL = 36;
  private static final int LAYOUT_ACTIVITYITEMINFORMATION = 37;
  private static final int LAYOUT_ACTIVITYLIVEDESC = 38;
  private static final int LAYOUT_ACTIVITYLOGIN = 39;
  private static final int LAYOUT_ACTIVITYLOGOUTAPPLY = 40;
  private static final int LAYOUT_ACTIVITYLOGOUTAPPLYNEXT = 41;
  private static final int LAYOUT_ACTIVITYLOGOUTSUCCESS = 42;
  /**
   * activity_main is 43. The same number must appear in its layoutIds entry and in its switch
   * case. If layoutIds held another number, getDataBinder would send activity_main to some other
   * case. That case's exact tag test would then reject the view with an IllegalArgumentException
   * instead of binding it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 43;
  private static final int LAYOUT_ACTIVITYMDAPPLYHIGHLEVEL = 44;
  private static final int LAYOUT_ACTIVITYMDGUIDE = 45;
  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 46;
  private static final int LAYOUT_ACTIVITYMODELAUTHINFO = 47;
  private static final int LAYOUT_ACTIVITYMODELAUTHPICDESC = 48;
  private static final int LAYOUT_ACTIVITYMODELAUTHSTATE = 49;
  private static final int LAYOUT_ACTIVITYMODELDETAIL = 50;
  private static final int LAYOUT_ACTIVITYMODELRANK = 51;
  private static final int LAYOUT_ACTIVITYMSGNOTICESET = 52;
  private static final int LAYOUT_ACTIVITYMYFOLLOW = 53;
  private static final int LAYOUT_ACTIVITYMYLIKESHOW = 54;
  private static final int LAYOUT_ACTIVITYNEWNOTICE = 55;
  private static final int LAYOUT_ACTIVITYNEWUSEHELP = 56;
  private static final int LAYOUT_ACTIVITYNOTICEAPPLY = 57;
  private static final int LAYOUT_ACTIVITYNOTICEAPPLYFINISH = 58;
  private static final int LAYOUT_ACTIVITYNOTICESET = 59;
  private static final int LAYOUT_ACTIVITYNOTICETASKDETAIL = 60;
  /**
   * activity_order (61) sorts before activity_order_add_seller (62) because the shorter name is a
   * prefix of the longer one. The import list orders the class names the other way round. Only
   * these numbers and the matching layoutIds entries affect lookups; import order does not.
   */
  private static final int LAYOUT_ACTIVITYORDER = 61;
  private static final int LAYOUT_ACTIVITYORDERADDSELLER = 62;
  private static final int LAYOUT_ACTIVITYORDERAPPEAL = 63;
  private static final int LAYOUT_ACTIVITYORDERBARGAIN = 64;
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 65;
  private static final int LAYOUT_ACTIVITYPUSHNOTICESET = 66;
  private static final int LAYOUT_ACTIVITYSENDMAIL = 67;
  private static final int LAYOUT_ACTIVITYSETPWD = 68;
  private static final int LAYOUT_ACTIVITYSETPWDNEXT = 69;
  private static final int LAYOUT_ACTIVITYSETTING = 70;
  private static final int LAYOUT_ACTIVITYTAKEAWAYREDPACKET = 71;
  private static final int LAYOUT_ACTIVITYUPDATEPWD = 72;
  private static final int LAYOUT_ACTIVITYUPLOADBUYERSHOW = 73;
  private static final int LAYOUT_ACTIVITYUPLOADIMAGE = 74;
  private static final int LAYOUT_ACTIVITYUPLOADREPORT = 75;
  private static final int LAYOUT_ACTIVITYUPLOADVIDEO = 76;
  private static final int LAYOUT_ACTIVITYUSERINFO = 77;
  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 78;
  private static final int LAYOUT_ACTIVITYWEB = 79;
  private static final int LAYOUT_ACTIVITYWELCOME = 80;
  private static final int LAYOUT_ACTIVITYWITHDRAW = 81;
  /**
   * base_activity_layout is the only layout with its prefix, and it sits at 82 between the
   * activity_ and dialog_ groups. A new layout may take any unused positive number. Neither
   * SparseIntArray nor the switch needs the numbers to be dense, only distinct, so nothing else
   * has to be renumbered to add one.
   */
  private static final int LAYOUT_BASEACTIVITYLAYOUT = 82;
  /**
   * Dialog layouts take 83 to 138, which is 56 constants. dialog_app_privacy_policy (83) comes
   * before dialog_appeal_record (84) because the underscore sorts before the letter e. The order
   * is only cosmetic; what matters is that each number is used once.
   */
  private static final int LAYOUT_DIALOGAPPPRIVACYPOLICY = 83;
  private static final int LAYOUT_DIALOGAPPEALRECORD = 84;
  private static final int LAYOUT_DIALOGAPPLYMORETIME = 85;
  private static final int LAYOUT_DIALOGBOTTOMTIPLAYOUT = 86;
  private static final int LAYOUT_DIALOGBREAKRULERTIPLAYOUT = 87;
  private static final int LAYOUT_DIALOGBREAKTIPLAYOUT = 88;
  private static final int LAYOUT_DIALOGCANCELORDER = 89;
  private static final int LAYOUT_DIALOGCHANGEPHOTO = 90;
  private static final int LAYOUT_DIALOGCHANNELFANS = 91;
  private static final int LAYOUT_DIALOGCHANNELUNBIND = 92;
  private static final int LAYOUT_DIALOGCHOOSEADDRESS = 93;
  private static final int LAYOUT_DIALOGCHOOSECHANNELTYPE = 94;
  private static final int LAYOUT_DIALOGCITYCHOOSELAYOUT = 95;
  private static final int LAYOUT_DIALOGCOMMENT = 96;
  private static final int LAYOUT_DIALOGCUSTOMPROGRESSVIEW = 97;
  private static final int LAYOUT_DIALOGEDITEXPRESSINFO = 98;
  private static final int LAYOUT_DIALOGEDITMSGCONTENT = 99;
  /**
   * dialog_edit_text (100), dialog_edit_text2 (101) and dialog_edit_text_center (102) are three
   * separate layouts. The digit 2 sorts before the underscore, which puts the text2 variant in the
   * middle. Each has its own binding class and its own exact tag string, so none of them can stand
   * in for another.
   */
  private static final int LAYOUT_DIALOGEDITTEXT = 100;
  private static final int LAYOUT_DIALOGEDITTEXT2 = 101;
  private static final int LAYOUT_DIALOGEDITTEXTCENTER = 102;
  private static final int LAYOUT_DIALOGEMPTYEXPRESSINFO = 103;
  private static final int LAYOUT_DIALOGEXPRESSPHONE = 104;
  private static final int LAYOUT_DIALOGFEEDBACK = 105;
  private static final int LAYOUT_DIALOGIMAGETIPSAVE = 106;
  private static final int LAYOUT_DIALOGLOGINAGREEPOLICY = 107;
  private static final int LAYOUT_DIALOGLOGINTIP = 108;
  private static final int LAYOUT_DIALOGLOGOUTSECONDCONFIG = 109;
  private static final int LAYOUT_DIALOGMODELTYPE = 110;
  private static final int LAYOUT_DIALOGMSGFASTREPLAY = 111;
  private static final int LAYOUT_DIALOGMSGGROUPLIST = 112;
  private static final int LAYOUT_DIALOGNORMALCHOOSE = 113;
  private static final int LAYOUT_DIALOGORDERDESCLAYOUT = 114;
  private static final int LAYOUT_DIALOGORDERDISPUTE = 115;
  private static final int LAYOUT_DIALOGPAYMENT = 116;
  private static final int LAYOUT_DIALOGPHOTOACTION = 117;
  private static final int LAYOUT_DIALOGPICCHOOSELAYOUT = 118;
  private static final int LAYOUT_DIALOGPICKUPTIMECHOOSE = 119;
  private static final int LAYOUT_DIALOGPOLICYDISAGREE = 120;
  private static final int LAYOUT_DIALOGPOSTERIMAGE = 121;
  private static final int LAYOUT_DIALOGREALNAMETYPELAYOUT = 122;
  private static final int LAYOUT_DIALOGREMARK = 123;
  private static final int LAYOUT_DIALOGREPORTMODEL = 124;
  private static final int LAYOUT_DIALOGSELECTMAILCOMPANY = 125;
  private static final int LAYOUT_DIALOGSENDMAILTIPS = 126;
  private static final int LAYOUT_DIALOGSHARELAYOUT = 127;
  private static final int LAYOUT_DIALOGTEXTTIPONEBUTTON = 128;
  private static final int LAYOUT_DIALOGTEXTTIPTWOBUTTON = 129;
  private static final int LAYOUT_DIALOGTIMERANGECHOOSELAYOUT = 130;
  private static final int LAYOUT_DIALOGTIPPERMISSION = 131;
  private static final int LAYOUT_DIALOGTOPTIPLAYOUT = 132;
  private static final int LAYOUT_DIALOGUPDATE = 133;
  private static final int LAYOUT_DIALOGUPLOADIMAGE = 134;
  private static final int LAYOUT_DIALOGUPLOADTYPE = 135;
  private static final int LAYOUT_DIALOGUPLOADVIDEO = 136;
  private static final int LAYOUT_DIALOGWITHDRAWTRANSPWD = 137;
  private static final int LAYOUT_DIALOGXHSREALNAME = 138;
  /**
   * Fragment layouts run from 139 to 164, 26 entries. The mapper handles them exactly like
   * activity and dialog layouts; the prefix only fixes where each name falls in the numbering.
   */
  private static final int LAYOUT_FRAGMENTBESTCASE = 139;
  private static final int LAYOUT_FRAGMENTBUYERSHOW = 140;
  private static final int LAYOUT_FRAGMENTEARNINGSDETAIL = 141;
  private static final int LAYOUT_FRAGMENTINVITEDETAIL = 142;
  private static final int LAYOUT_FRAGMENTMAIN = 143;
  private static final int LAYOUT_FRAGMENTME = 144;
  private static final int LAYOUT_FRAGMENTMESSAGE = 145;
  private static final int LAYOUT_FRAGMENTMINE = 146;
  private static final int LAYOUT_FRAGMENTMODELAUTHREALNAMEAUTH = 147;
  private static final int LAYOUT_FRAGMENTMODELAUTHWRITEINFO = 148;
  private static final int LAYOUT_FRAGMENTMODELCARDLIST = 149;
  private static final int LAYOUT_FRAGMENTMODELLIST = 150;
  private static final int LAYOUT_FRAGMENTNOTICETASK = 151;
  private static final int LAYOUT_FRAGMENTORDER = 152;
  private static final int LAYOUT_FRAGMENTORDERDETAILBACKADDRESS = 153;
  private static final int LAYOUT_FRAGMENTORDERDETAILCONNECT = 154;
  private static final int LAYOUT_FRAGMENTORDERDETAILDISPUTE = 155;
  private static final int LAYOUT_FRAGMENTORDERDETAILEXPRESS = 156;
  private static final int LAYOUT_FRAGMENTORDERDETAILMSG = 157;
  private static final int LAYOUT_FRAGMENTORDERDETAILREJECT = 158;
  private static final int LAYOUT_FRAGMENTORDERDETAILREPORT = 159;
  private static final int LAYOUT_FRAGMENTORDERDETAILSTATUS = 160;
  private static final int LAYOUT_FRAGMENTORDERDETAILTASK = 161;
  private static final int LAYOUT_FRAGMENTORDERFIX = 162;
  private static final int LAYOUT_FRAGMENTSEARCH = 163;
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 164;
  /**
   * include_ layouts take 165 to 170.
   */
  private static final int LAYOUT_INCLUDELIST = 165;
  private static final int LAYOUT_INCLUDELISTWITHSMART = 166;
  /**
   * include_recyclerview (167) and include_recyclerview_with_smart (168) are the only layouts
   * whose binding classes are built from a View array. Both getDataBinder overloads have cases for
   * them. The array overload has no case for any other layout.
   */
  private static final int LAYOUT_INCLUDERECYCLERVIEW = 167;
  private static final int LAYOUT_INCLUDERECYCLERVIEWWITHSMART = 168;
  private static final int LAYOUT_INCLUDETOOLBAR = 169;
  private static final int LAYOUT_INCLUDETOOLBARTRANS = 170;
  /**
   * pop_ layouts take 171 to 175.
   */
  private static final int LAYOUT_POPBOTTOMTIP = 171;
  private static final int LAYOUT_POPCHOOSEITEMWHITEBG = 172;
  private static final int LAYOUT_POPNOTICETASKCATE = 173;
  private static final int LAYOUT_POPNOTICETASKCHOOSE = 174;
  private static final int LAYOUT_POPTOPTIP = 175;
  /**
   * rv_item_ layouts are the largest group, 176 to 264, which is 89 entries. They are looked up
   * the same way as whole screens; nothing in the mapper treats row layouts specially.
   */
  private static final int LAYOUT_RVITEMACCOUNTBALANCEDETAIL = 176;
  private static final int LAYOUT_RVITEMADDRESS = 177;
  private static final int LAYOUT_RVITEMBUYERSHOWIMAGE = 178;
  private static final int LAYOUT_RVITEMBUYERSHOWPHOTO = 179;
  private static final int LAYOUT_RVITEMBUYERSHOWVIDEO = 180;
  /**
   * rv_item_channel (181) comes before rv_item_channel_auth (182) by the prefix rule.
   * rv_item_channel_un_auth lands at 185, after channel_fans and channel_publish, because u sorts
   * after f and p.
   */
  private static final int LAYOUT_RVITEMCHANNEL = 181;
  private static final int LAYOUT_RVITEMCHANNELAUTH = 182;
  private static final int LAYOUT_RVITEMCHANNELFANS = 183;
  private static final int LAYOUT_RVITEMCHANNELPUBLISH = 184;
  private static final int LAYOUT_RVITEMCHANNELUNAUTH = 185;
  private static final int LAYOUT_RVITEMCHOOSEADDRESS = 186;
  private static final int LAYOUT_RVITEMCITYCHOOSELAYOUT = 187;
  private static final int LAYOUT_RVITEMCOMMENT = 188;
  private static final int LAYOUT_RVITEMCOMMISSIONDETAIL = 189;
  private static final int LAYOUT_RVITEMEARNINGSDETAIL = 190;
  private static final int LAYOUT_RVITEMEDITFAMILYPHOTO = 191;
  private static final int LAYOUT_RVITEMEDITZHONGCAOVIDEO = 192;
  private static final int LAYOUT_RVITEMEXPRESSINFO = 193;
  private static final int LAYOUT_RVITEMFREEBIEDETAIL = 194;
  private static final int LAYOUT_RVITEMHOMENOTICETASK = 195;
  private static final int LAYOUT_RVITEMIMGSORT = 196;
  private static final int LAYOUT_RVITEMINTERESTCATEGORY = 197;
  private static final int LAYOUT_RVITEMINVITEDETAIL = 198;
  private static final int LAYOUT_RVITEMLABEL = 199;
  private static final int LAYOUT_RVITEMMAILCOMPANY = 200;
  private static final int LAYOUT_RVITEMMINEMENU = 201;
  private static final int LAYOUT_RVITEMMODELCARD = 202;
  private static final int LAYOUT_RVITEMMODELMJX = 203;
  private static final int LAYOUT_RVITEMMODELPHOTO = 204;
  private static final int LAYOUT_RVITEMMODELRANK = 205;
  private static final int LAYOUT_RVITEMMODELZHONGCAO = 206;
  private static final int LAYOUT_RVITEMMSGCHOOSE = 207;
  private static final int LAYOUT_RVITEMMSGCONTENT = 208;
  private static final int LAYOUT_RVITEMMSGGROUP = 209;
  private static final int LAYOUT_RVITEMMSGGROUPCHOOSE = 210;
  private static final int LAYOUT_RVITEMMSGOTHERSEND = 211;
  private static final int LAYOUT_RVITEMMSGSELFSEND = 212;
  private static final int LAYOUT_RVITEMMSGTIME = 213;
  private static final int LAYOUT_RVITEMMSGVIEW = 214;
  private static final int LAYOUT_RVITEMMULTIREWARD = 215;
  private static final int LAYOUT_RVITEMMYFOLLOW = 216;
  private static final int LAYOUT_RVITEMMYLIKESHOW = 217;
  private static final int LAYOUT_RVITEMNEWNOTICE = 218;
  private static final int LAYOUT_RVITEMNOTICETASK = 219;
  private static final int LAYOUT_RVITEMNOTICETASKCATE = 220;
  private static final int LAYOUT_RVITEMNOTICETASKGUESS = 221;
  private static final int LAYOUT_RVITEMNOTICETASKLINEAR = 222;
  private static final int LAYOUT_RVITEMORDERBREAK = 223;
  private static final int LAYOUT_RVITEMORDERCANCEL = 224;
  private static final int LAYOUT_RVITEMORDERCANCELING = 225;
  private static final int LAYOUT_RVITEMORDERCHECKREJECT = 226;
  private static final int LAYOUT_RVITEMORDERDESCQUESTION = 227;
  private static final int LAYOUT_RVITEMORDERDESCSTATUS = 228;
  private static final int LAYOUT_RVITEMORDERDISPUTE = 229;
  private static final int LAYOUT_RVITEMORDERFINISH = 230;
  private static final int LAYOUT_RVITEMORDERINVATE = 231;
  private static final int LAYOUT_RVITEMORDERINVITEBUTTON = 232;
  private static final int LAYOUT_RVITEMORDERMENU = 233;
  private static final int LAYOUT_RVITEMORDERMESSAGE = 234;
  private static final int LAYOUT_RVITEMORDERNORMAL = 235;
  private static final int LAYOUT_RVITEMORDERREJECT = 236;
  private static final int LAYOUT_RVITEMORDERSTATUS = 237;
  private static final int LAYOUT_RVITEMORDERWAITALLOT = 238;
  private static final int LAYOUT_RVITEMORDERWAITBACK = 239;
  private static final int LAYOUT_RVITEMORDERWAITCHAT = 240;
  private static final int LAYOUT_RVITEMORDERWAITCHECK = 241;
  private static final int LAYOUT_RVITEMORDERWAITCONFIRM = 242;
  private static final int LAYOUT_RVITEMORDERWAITFILM = 243;
  private static final int LAYOUT_RVITEMORDERWAITPAYMENT = 244;
  private static final int LAYOUT_RVITEMORDERWAITSHIP = 245;
  private static final int LAYOUT_RVITEMORDERWAITTAKE = 246;
  /**
   * rv_item_pic (247), rv_item_pic_multi_upload (248) and rv_item_pic_upload (249) share a prefix.
   * multi comes before upload because m sorts before u. Each gets its own case and its own exact
   * tag.
   */
  private static final int LAYOUT_RVITEMPIC = 247;
  private static final int LAYOUT_RVITEMPICMULTIUPLOAD = 248;
  private static final int LAYOUT_RVITEMPICUPLOAD = 249;
  private static final int LAYOUT_RVITEMQUESTION = 250;
  private static final int LAYOUT_RVITEMREFERPIC = 251;
  private static final int LAYOUT_RVITEMREPORT = 252;
  private static final int LAYOUT_RVITEMSEARCHEXPRESS = 253;
  private static final int LAYOUT_RVITEMSEARCHHISTORY = 254;
  /**
   * The three single-choose row layouts (255 to 257) differ only in the ends of their names. The
   * tag check in getDataBinder is an exact string match, so a pink or wrap root view can never be
   * bound as the plain text item.
   */
  private static final int LAYOUT_RVITEMSINGLECHOOSETEXTITEM = 255;
  private static final int LAYOUT_RVITEMSINGLECHOOSETEXTITEMPINK = 256;
  private static final int LAYOUT_RVITEMSINGLECHOOSEWRAPTEXTITEM = 257;
  private static final int LAYOUT_RVITEMTAKEAWAYREDPACKET = 258;
  private static final int LAYOUT_RVITEMTIMEHOURRANGE = 259;
  private static final int LAYOUT_RVITEMUPDATEFAMILYPHOTO = 260;
  private static final int LAYOUT_RVITEMUSEHELPIMAGE = 261;
  private static final int LAYOUT_RVITEMVIDEOUPLOAD = 262;
  private static final int LAYOUT_RVITEMWULIUITEMTYPE = 263;
  private static final int LAYOUT_RVITEMXHSNOTE = 264;
  /**
   * skeleton_ layouts take 265 and 266.
   */
  private static final int LAYOUT_SKELETONITEMBUYERSHOWIMAGE = 265;
  private static final int LAYOUT_SKELETONITEMNOTICETASK = 266;
  /**
   * view_ layouts take 267 to 281, the last group.
   */
  private static final int LAYOUT_VIEWAPPTITLEBAR = 267;
  private static final int LAYOUT_VIEWCHOOSEINFO = 268;
  private static final int LAYOUT_VIEWDEMAND = 269;
  private static final int LAYOUT_VIEWDEMANDCONTENT = 270;
  private static final int LAYOUT_VIEWDEMANDLABELCONTENT = 271;
  private static final int LAYOUT_VIEWEDITINFO = 272;
  private static final int LAYOUT_VIEWFOOTERCHANNELADD = 273;
  private static final int LAYOUT_VIEWFOOTERTEXT = 274;
  private static final int LAYOUT_VIEWHEADERPICUPLOAD = 275;
  private static final int LAYOUT_VIEWHEADERSEARCH = 276;
  private static final int LAYOUT_VIEWHEADERVIDEOUPLOAD = 277;
  /**
   * view_pink2write_tab keeps the digit in its name. The constant, the tag literal and the class
   * ViewPink2writeTabBindingImpl all spell it the same way. If the tag literal differed from the
   * layout's real tag, getDataBinder would reject every view of this layout.
   */
  private static final int LAYOUT_VIEWPINK2WRITETAB = 278;
  private static final int LAYOUT_VIEWSINGLECHOOSEITEM = 279;
  private static final int LAYOUT_VIEWTIPLAYOUT = 280;
  /**
   * 281 is the highest local number and also the number of layouts. It matches the initial
   * capacities of layoutIds and of the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWWRITEINFO = 281;

  /**
   * Keys are R.layout resource ids and values are LAYOUT_ constants. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup among 281 keys takes at most about nine
   * comparisons (2^9 = 512 > 281). It also stores plain ints, with no Integer boxing. The capacity
   * of 281 lets the static block insert every entry without the internal arrays growing. Because
   * get returns 0 for a missing key, a resource id from another module reads as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(281);

  static {
    // Runs once, when the class is initialised, so layoutIds is full before any method can read
    // it. Each put pairs one resource id with its constant. Two puts with the same resource id
    // would leave only the later value, making one layout unreachable, so every R.layout id
    // appears exactly once.
    layoutIds.put(R.layout.activity_about_httg, LAYOUT_ACTIVITYABOUTHTTG);
    layoutIds.put(R.layout.activity_account_balance, LAYOUT_ACTIVITYACCOUNTBALANCE);
    layoutIds.put(R.layout.activity_address_fill, LAYOUT_ACTIVITYADDRESSFILL);
    layoutIds.put(R.layout.activity_auth_channel_help, LAYOUT_ACTIVITYAUTHCHANNELHELP);
    layoutIds.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    layoutIds.put(R.layout.activity_buyer_show_image_look, LAYOUT_ACTIVITYBUYERSHOWIMAGELOOK);
    layoutIds.put(R.layout.activity_buyer_show_photo, LAYOUT_ACTIVITYBUYERSHOWPHOTO);
    layoutIds.put(R.layout.activity_buyer_show_video_look, LAYOUT_ACTIVITYBUYERSHOWVIDEOLOOK);
    layoutIds.put(R.layout.activity_channel_add, LAYOUT_ACTIVITYCHANNELADD);
    layoutIds.put(R.layout.activity_channel_card_list, LAYOUT_ACTIVITYCHANNELCARDLIST);
    layoutIds.put(R.layout.activity_channel_detail, LAYOUT_ACTIVITYCHANNELDETAIL);
    layoutIds.put(R.layout.activity_channel_edit, LAYOUT_ACTIVITYCHANNELEDIT);
    layoutIds.put(R.layout.activity_channel_real_name, LAYOUT_ACTIVITYCHANNELREALNAME);
    layoutIds.put(R.layout.activity_commission_detail, LAYOUT_ACTIVITYCOMMISSIONDETAIL);
    layoutIds.put(R.layout.activity_complaint_seller, LAYOUT_ACTIVITYCOMPLAINTSELLER);
    layoutIds.put(R.layout.activity_delivery_address, LAYOUT_ACTIVITYDELIVERYADDRESS);
    layoutIds.put(R.layout.activity_dy_auth_code, LAYOUT_ACTIVITYDYAUTHCODE);
    layoutIds.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    layoutIds.put(R.layout.activity_edit_msg_content, LAYOUT_ACTIVITYEDITMSGCONTENT);
    layoutIds.put(R.layout.activity_edit_msg_group, LAYOUT_ACTIVITYEDITMSGGROUP);
    layoutIds.put(R.layout.activity_edit_zhongcao_video, LAYOUT_ACTIVITYEDITZHONGCAOVIDEO);
    layoutIds.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    layoutIds.put(R.layout.activity_express_appeal, LAYOUT_ACTIVITYEXPRESSAPPEAL);
    layoutIds.put(R.layout.activity_express_feedback, LAYOUT_ACTIVITYEXPRESSFEEDBACK);
    layoutIds.put(R.layout.activity_fast_reply, LAYOUT_ACTIVITYFASTREPLY);
    layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(R.layout.activity_freebie_detail, LAYOUT_ACTIVITYFREEBIEDETAIL);
    layoutIds.put(R.layout.activity_get_price, LAYOUT_ACTIVITYGETPRICE);
    layoutIds.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    layoutIds.put(R.layout.activity_gzh_notice_set, LAYOUT_ACTIVITYGZHNOTICESET);
    layoutIds.put(R.layout.activity_image_desc, LAYOUT_ACTIVITYIMAGEDESC);
    layoutIds.put(R.layout.activity_image_look, LAYOUT_ACTIVITYIMAGELOOK);
    layoutIds.put(R.layout.activity_image_sort, LAYOUT_ACTIVITYIMAGESORT);
    layoutIds.put(R.layout.activity_image_zoom, LAYOUT_ACTIVITYIMAGEZOOM);
    layoutIds.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    layoutIds.put(R.layout.activity_invite_detail, LAYOUT_ACTIVITYINVITEDETAIL);
    layoutIds.put(R.layout.activity_item_information, LAYOUT_ACTIVITYITEMINFORMATION);
    layoutIds.put(R.layout.activity_live_desc, LAYOUT_ACTIVITYLIVEDESC);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_logout_apply, LAYOUT_ACTIVITYLOGOUTAPPLY);
    layoutIds.put(R.layout.activity_logout_apply_next, LAYOUT_ACTIVITYLOGOUTAPPLYNEXT);
    layoutIds.put(R.layout.activity_logout_success, LAYOUT_ACTIVITYLOGOUTSUCCESS);
    // Example: R.layout.activity_main is stored with value 43. A call getDataBinder(component,
    // view, R.layout.activity_main) therefore reaches the LAYOUT_ACTIVITYMAIN case.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_md_apply_high_level, LAYOUT_ACTIVITYMDAPPLYHIGHLEVEL);
    layoutIds.put(R.layout.activity_md_guide, LAYOUT_ACTIVITYMDGUIDE);
    layoutIds.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    layoutIds.put(R.layout.activity_model_auth_info, LAYOUT_ACTIVITYMODELAUTHINFO);
    layoutIds.put(R.layout.activity_model_auth_pic_desc, LAYOUT_ACTIVITYMODELAUTHPICDESC);
    layoutIds.put(R.layout.activity_model_auth_state, LAYOUT_ACTIVITYMODELAUTHSTATE);
    layoutIds.put(R.layout.activity_model_detail, LAYOUT_ACTIVITYMODELDETAIL);
    layoutIds.put(R.layout.activity_model_rank, LAYOUT_ACTIVITYMODELRANK);
    layoutIds.put(R.layout.activity_msg_notice_set, LAYOUT_ACTIVITYMSGNOTICESET);
    layoutIds.put(R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    layoutIds.put(R.layout.activity_my_like_show, LAYOUT_ACTIVITYMYLIKESHOW);
    layoutIds.put(R.layout.activity_new_notice, LAYOUT_ACTIVITYNEWNOTICE);
    layoutIds.put(R.layout.activity_new_use_help, LAYOUT_ACTIVITYNEWUSEHELP);
    layoutIds.put(R.layout.activity_notice_apply, LAYOUT_ACTIVITYNOTICEAPPLY);
    layoutIds.put(R.layout.activity_notice_apply_finish, LAYOUT_ACTIVITYNOTICEAPPLYFINISH);
    layoutIds.put(R.layout.activity_notice_set, LAYOUT_ACTIVITYNOTICESET);
    layoutIds.put(R.layout.activity_notice_task_detail, LAYOUT_ACTIVITYNOTICETASKDETAIL);
    layoutIds.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    layoutIds.put(R.layout.activity_order_add_seller, LAYOUT_ACTIVITYORDERADDSELLER);
    layoutIds.put(R.layout.activity_order_appeal, LAYOUT_ACTIVITYORDERAPPEAL);
    layoutIds.put(R.layout.activity_order_bargain, LAYOUT_ACTIVITYORDERBARGAIN);
    layoutIds.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    layoutIds.put(R.layout.activity_push_notice_set, LAYOUT_ACTIVITYPUSHNOTICESET);
    layoutIds.put(R.layout.activity_send_mail, LAYOUT_ACTIVITYSENDMAIL);
    layoutIds.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    layoutIds.put(R.layout.activity_set_pwd_next, LAYOUT_ACTIVITYSETPWDNEXT);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_takeaway_red_packet, LAYOUT_ACTIVITYTAKEAWAYREDPACKET);
    layoutIds.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    layoutIds.put(R.layout.activity_upload_buyer_show, LAYOUT_ACTIVITYUPLOADBUYERSHOW);
    layoutIds.put(R.layout.activity_upload_image, LAYOUT_ACTIVITYUPLOADIMAGE);
    layoutIds.put(R.layout.activity_upload_report, LAYOUT_ACTIVITYUPLOADREPORT);
    layoutIds.put(R.layout.activity_upload_video, LAYOUT_ACTIVITYUPLOADVIDEO);
    layoutIds.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    layoutIds.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    layoutIds.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIds.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIds.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // base_activity_layout maps to 82. Without this line, getLayoutId would still know the
    // layout's tag through InnerLayoutIdLookup, but getDataBinder would return null for it,
    // because the switch is entered only for numbers above 0.
    layoutIds.put(R.layout.base_activity_layout, LAYOUT_BASEACTIVITYLAYOUT);
    // Dialog entries start here. A layout that has a binding class but no put in this block is
    // never bound by this mapper, even when its root view's tag is correct. The lookup would yield
    // 0 and end at return null.
    layoutIds.put(R.layout.dialog_app_privacy_policy, LAYOUT_DIALOGAPPPRIVACYPOLICY);
    layoutIds.put(R.layout.dialog_appeal_record, LAYOUT_DIALOGAPPEALRECORD);
    layoutIds.put(R.layout.dialog_apply_more_time, LAYOUT_DIALOGAPPLYMORETIME);
    layoutIds.put(R.layout.dialog_bottom_tip_layout, LAYOUT_DIALOGBOTTOMTIPLAYOUT);
    layoutIds.put(R.layout.dialog_break_ruler_tip_layout, LAYOUT_DIALOGBREAKRULERTIPLAYOUT);
    layoutIds.put(R.layout.dialog_break_tip_layout, LAYOUT_DIALOGBREAKTIPLAYOUT);
    layoutIds.put(R.layout.dialog_cancel_order, LAYOUT_DIALOGCANCELORDER);
    layoutIds.put(R.layout.dialog_change_photo, LAYOUT_DIALOGCHANGEPHOTO);
    layoutIds.put(R.layout.dialog_channel_fans, LAYOUT_DIALOGCHANNELFANS);
    layoutIds.put(R.layout.dialog_channel_unbind, LAYOUT_DIALOGCHANNELUNBIND);
    layoutIds.put(R.layout.dialog_choose_address, LAYOUT_DIALOGCHOOSEADDRESS);
    layoutIds.put(R.layout.dialog_choose_channel_type, LAYOUT_DIALOGCHOOSECHANNELTYPE);
    layoutIds.put(R.layout.dialog_city_choose_layout, LAYOUT_DIALOGCITYCHOOSELAYOUT);
    layoutIds.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    layoutIds.put(R.layout.dialog_custom_progress_view, LAYOUT_DIALOGCUSTOMPROGRESSVIEW);
    layoutIds.put(R.layout.dialog_edit_express_info, LAYOUT_DIALOGEDITEXPRESSINFO);
    layoutIds.put(R.layout.dialog_edit_msg_content, LAYOUT_DIALOGEDITMSGCONTENT);
    layoutIds.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    layoutIds.put(R.layout.dialog_edit_text2, LAYOUT_DIALOGEDITTEXT2);
    layoutIds.put(R.layout.dialog_edit_text_center, LAYOUT_DIALOGEDITTEXTCENTER);
    layoutIds.put(R.layout.dialog_empty_express_info, LAYOUT_DIALOGEMPTYEXPRESSINFO);
    layoutIds.put(R.layout.dialog_express_phone, LAYOUT_DIALOGEXPRESSPHONE);
    layoutIds.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    layoutIds.put(R.layout.dialog_image_tip_save, LAYOUT_DIALOGIMAGETIPSAVE);
    layoutIds.put(R.layout.dialog_login_agree_policy, LAYOUT_DIALOGLOGINAGREEPOLICY);
    layoutIds.put(R.layout.dialog_login_tip, LAYOUT_DIALOGLOGINTIP);
    layoutIds.put(R.layout.dialog_logout_second_config, LAYOUT_DIALOGLOGOUTSECONDCONFIG);
    layoutIds.put(R.layout.dialog_model_type, LAYOUT_DIALOGMODELTYPE);
    layoutIds.put(R.layout.dialog_msg_fast_replay, LAYOUT_DIALOGMSGFASTREPLAY);
    layoutIds.put(R.layout.dialog_msg_group_list, LAYOUT_DIALOGMSGGROUPLIST);
    layoutIds.put(R.layout.dialog_normal_choose, LAYOUT_DIALOGNORMALCHOOSE);
    layoutIds.put(R.layout.dialog_order_desc_layout, LAYOUT_DIALOGORDERDESCLAYOUT);
    layoutIds.put(R.layout.dialog_order_dispute, LAYOUT_DIALOGORDERDISPUTE);
    layoutIds.put(R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    layoutIds.put(R.layout.dialog_photo_action, LAYOUT_DIALOGPHOTOACTION);
    layoutIds.put(R.layout.dialog_pic_choose_layout, LAYOUT_DIALOGPICCHOOSELAYOUT);
    layoutIds.put(R.layout.dialog_pickup_time_choose, LAYOUT_DIALOGPICKUPTIMECHOOSE);
    layoutIds.put(R.layout.dialog_policy_disagree, LAYOUT_DIALOGPOLICYDISAGREE);
    layoutIds.put(R.layout.dialog_poster_image, LAYOUT_DIALOGPOSTERIMAGE);
    layoutIds.put(R.layout.dialog_real_name_type_layout, LAYOUT_DIALOGREALNAMETYPELAYOUT);
    layoutIds.put(R.layout.dialog_remark, LAYOUT_DIALOGREMARK);
    layoutIds.put(R.layout.dialog_report_model, LAYOUT_DIALOGREPORTMODEL);
    layoutIds.put(R.layout.dialog_select_mail_company, LAYOUT_DIALOGSELECTMAILCOMPANY);
    layoutIds.put(R.layout.dialog_send_mail_tips, LAYOUT_DIALOGSENDMAILTIPS);
    layoutIds.put(R.layout.dialog_share_layout, LAYOUT_DIALOGSHARELAYOUT);
    layoutIds.put(R.layout.dialog_text_tip_one_button, LAYOUT_DIALOGTEXTTIPONEBUTTON);
    layoutIds.put(R.layout.dialog_text_tip_two_button, LAYOUT_DIALOGTEXTTIPTWOBUTTON);
    layoutIds.put(R.layout.dialog_time_range_choose_layout, LAYOUT_DIALOGTIMERANGECHOOSELAYOUT);
    layoutIds.put(R.layout.dialog_tip_permission, LAYOUT_DIALOGTIPPERMISSION);
    layoutIds.put(R.layout.dialog_top_tip_layout, LAYOUT_DIALOGTOPTIPLAYOUT);
    layoutIds.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    layoutIds.put(R.layout.dialog_upload_image, LAYOUT_DIALOGUPLOADIMAGE);
    layoutIds.put(R.layout.dialog_upload_type, LAYOUT_DIALOGUPLOADTYPE);
    layoutIds.put(R.layout.dialog_upload_video, LAYOUT_DIALOGUPLOADVIDEO);
    layoutIds.put(R.layout.dialog_withdraw_trans_pwd, LAYOUT_DIALOGWITHDRAWTRANSPWD);
    layoutIds.put(R.layout.dialog_xhs_real_name, LAYOUT_DIALOGXHSREALNAME);
    // Fragment entries. fragment_me and fragment_mine are different resources with different
    // numbers (144 and 146), even though their names are close.
    layoutIds.put(R.layout.fragment_best_case, LAYOUT_FRAGMENTBESTCASE);
    layoutIds.put(R.layout.fragment_buyer_show, LAYOUT_FRAGMENTBUYERSHOW);
    layoutIds.put(R.layout.fragment_earnings_detail, LAYOUT_FRAGMENTEARNINGSDETAIL);
    layoutIds.put(R.layout.fragment_invite_detail, LAYOUT_FRAGMENTINVITEDETAIL);
    layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIds.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    layoutIds.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_model_auth_real_name_auth, LAYOUT_FRAGMENTMODELAUTHREALNAMEAUTH);
    layoutIds.put(R.layout.fragment_model_auth_write_info, LAYOUT_FRAGMENTMODELAUTHWRITEINFO);
    layoutIds.put(R.layout.fragment_model_card_list, LAYOUT_FRAGMENTMODELCARDLIST);
    layoutIds.put(R.layout.fragment_model_list, LAYOUT_FRAGMENTMODELLIST);
    layoutIds.put(R.layout.fragment_notice_task, LAYOUT_FRAGMENTNOTICETASK);
    layoutIds.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    layoutIds.put(R.layout.fragment_order_detail_back_address, LAYOUT_FRAGMENTORDERDETAILBACKADDRESS);
    layoutIds.put(R.layout.fragment_order_detail_connect, LAYOUT_FRAGMENTORDERDETAILCONNECT);
    layoutIds.put(R.layout.fragment_order_detail_dispute, LAYOUT_FRAGMENTORDERDETAILDISPUTE);
    layoutIds.put(R.layout.fragment_order_detail_express, LAYOUT_FRAGMENTORDERDETAILEXPRESS);
    layoutIds.put(R.layout.fragment_order_detail_msg, LAYOUT_FRAGMENTORDERDETAILMSG);
    layoutIds.put(R.layout.fragment_order_detail_reject, LAYOUT_FRAGMENTORDERDETAILREJECT);
    layoutIds.put(R.layout.fragment_order_detail_report, LAYOUT_FRAGMENTORDERDETAILREPORT);
    layoutIds.put(R.layout.fragment_order_detail_status, LAYOUT_FRAGMENTORDERDETAILSTATUS);
    layoutIds.put(R.layout.fragment_order_detail_task, LAYOUT_FRAGMENTORDERDETAILTASK);
    layoutIds.put(R.layout.fragment_order_fix, LAYOUT_FRAGMENTORDERFIX);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    // include_ entries. include_list and include_list_with_smart use the single-view constructor.
    // The two recyclerview entries just below use the array constructor.
    layoutIds.put(R.layout.include_list, LAYOUT_INCLUDELIST);
    layoutIds.put(R.layout.include_list_with_smart, LAYOUT_INCLUDELISTWITHSMART);
    // This registration is also what lets the array overload of getDataBinder reach the
    // include_recyclerview case, because both overloads read the same layoutIds table.
    layoutIds.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    layoutIds.put(R.layout.include_recyclerview_with_smart, LAYOUT_INCLUDERECYCLERVIEWWITHSMART);
    layoutIds.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    layoutIds.put(R.layout.include_toolbar_trans, LAYOUT_INCLUDETOOLBARTRANS);
    // pop_ entries, local numbers 171 to 175.
    layoutIds.put(R.layout.pop_bottom_tip, LAYOUT_POPBOTTOMTIP);
    layoutIds.put(R.layout.pop_choose_item_white_bg, LAYOUT_POPCHOOSEITEMWHITEBG);
    layoutIds.put(R.layout.pop_notice_task_cate, LAYOUT_POPNOTICETASKCATE);
    layoutIds.put(R.layout.pop_notice_task_choose, LAYOUT_POPNOTICETASKCHOOSE);
    layoutIds.put(R.layout.pop_top_tip, LAYOUT_POPTOPTIP);
    // rv_item_ entries. A row layout's prefix affects only its sorted position and so its number;
    // lookup and binding work exactly as for screen layouts.
    layoutIds.put(R.layout.rv_item_account_balance_detail, LAYOUT_RVITEMACCOUNTBALANCEDETAIL);
    layoutIds.put(R.layout.rv_item_address, LAYOUT_RVITEMADDRESS);
    layoutIds.put(R.layout.rv_item_buyer_show_image, LAYOUT_RVITEMBUYERSHOWIMAGE);
    layoutIds.put(R.layout.rv_item_buyer_show_photo, LAYOUT_RVITEMBUYERSHOWPHOTO);
    layoutIds.put(R.layout.rv_item_buyer_show_video, LAYOUT_RVITEMBUYERSHOWVIDEO);
    layoutIds.put(R.layout.rv_item_channel, LAYOUT_RVITEMCHANNEL);
    layoutIds.put(R.layout.rv_item_channel_auth, LAYOUT_RVITEMCHANNELAUTH);
    layoutIds.put(R.layout.rv_item_channel_fans, LAYOUT_RVITEMCHANNELFANS);
    layoutIds.put(R.layout.rv_item_channel_publish, LAYOUT_RVITEMCHANNELPUBLISH);
    layoutIds.put(R.layout.rv_item_channel_un_auth, LAYOUT_RVITEMCHANNELUNAUTH);
    layoutIds.put(R.layout.rv_item_choose_address, LAYOUT_RVITEMCHOOSEADDRESS);
    layoutIds.put(R.layout.rv_item_city_choose_layout, LAYOUT_RVITEMCITYCHOOSELAYOUT);
    layoutIds.put(R.layout.rv_item_comment, LAYOUT_RVITEMCOMMENT);
    layoutIds.put(R.layout.rv_item_commission_detail, LAYOUT_RVITEMCOMMISSIONDETAIL);
    layoutIds.put(R.layout.rv_item_earnings_detail, LAYOUT_RVITEMEARNINGSDETAIL);
    layoutIds.put(R.layout.rv_item_edit_family_photo, LAYOUT_RVITEMEDITFAMILYPHOTO);
    layoutIds.put(R.layout.rv_item_edit_zhongcao_video, LAYOUT_RVITEMEDITZHONGCAOVIDEO);
    layoutIds.put(R.layout.rv_item_express_info, LAYOUT_RVITEMEXPRESSINFO);
    layoutIds.put(R.layout.rv_item_freebie_detail, LAYOUT_RVITEMFREEBIEDETAIL);
    layoutIds.put(R.layout.rv_item_home_notice_task, LAYOUT_RVITEMHOMENOTICETASK);
    layoutIds.put(R.layout.rv_item_img_sort, LAYOUT_RVITEMIMGSORT);
    layoutIds.put(R.layout.rv_item_interest_category, LAYOUT_RVITEMINTERESTCATEGORY);
    layoutIds.put(R.layout.rv_item_invite_detail, LAYOUT_RVITEMINVITEDETAIL);
    layoutIds.put(R.layout.rv_item_label, LAYOUT_RVITEMLABEL);
    layoutIds.put(R.layout.rv_item_mail_company, LAYOUT_RVITEMMAILCOMPANY);
    layoutIds.put(R.layout.rv_item_mine_menu, LAYOUT_RVITEMMINEMENU);
    layoutIds.put(R.layout.rv_item_model_card, LAYOUT_RVITEMMODELCARD);
    layoutIds.put(R.layout.rv_item_model_mjx, LAYOUT_RVITEMMODELMJX);
    layoutIds.put(R.layout.rv_item_model_photo, LAYOUT_RVITEMMODELPHOTO);
    layoutIds.put(R.layout.rv_item_model_rank, LAYOUT_RVITEMMODELRANK);
    layoutIds.put(R.layout.rv_item_model_zhongcao, LAYOUT_RVITEMMODELZHONGCAO);
    layoutIds.put(R.layout.rv_item_msg_choose, LAYOUT_RVITEMMSGCHOOSE);
    layoutIds.put(R.layout.rv_item_msg_content, LAYOUT_RVITEMMSGCONTENT);
    layoutIds.put(R.layout.rv_item_msg_group, LAYOUT_RVITEMMSGGROUP);
    layoutIds.put(R.layout.rv_item_msg_group_choose, LAYOUT_RVITEMMSGGROUPCHOOSE);
    layoutIds.put(R.layout.rv_item_msg_other_send, LAYOUT_RVITEMMSGOTHERSEND);
    layoutIds.put(R.layout.rv_item_msg_self_send, LAYOUT_RVITEMMSGSELFSEND);
    layoutIds.put(R.layout.rv_item_msg_time, LAYOUT_RVITEMMSGTIME);
    layoutIds.put(R.layout.rv_item_msg_view, LAYOUT_RVITEMMSGVIEW);
    layoutIds.put(R.layout.rv_item_multi_reward, LAYOUT_RVITEMMULTIREWARD);
    layoutIds.put(R.layout.rv_item_my_follow, LAYOUT_RVITEMMYFOLLOW);
    layoutIds.put(R.layout.rv_item_my_like_show, LAYOUT_RVITEMMYLIKESHOW);
    layoutIds.put(R.layout.rv_item_new_notice, LAYOUT_RVITEMNEWNOTICE);
    layoutIds.put(R.layout.rv_item_notice_task, LAYOUT_RVITEMNOTICETASK);
    layoutIds.put(R.layout.rv_item_notice_task_cate, LAYOUT_RVITEMNOTICETASKCATE);
    layoutIds.put(R.layout.rv_item_notice_task_guess, LAYOUT_RVITEMNOTICETASKGUESS);
    layoutIds.put(R.layout.rv_item_notice_task_linear, LAYOUT_RVITEMNOTICETASKLINEAR);
    layoutIds.put(R.layout.rv_item_order_break, LAYOUT_RVITEMORDERBREAK);
    layoutIds.put(R.layout.rv_item_order_cancel, LAYOUT_RVITEMORDERCANCEL);
    layoutIds.put(R.layout.rv_item_order_canceling, LAYOUT_RVITEMORDERCANCELING);
    layoutIds.put(R.layout.rv_item_order_check_reject, LAYOUT_RVITEMORDERCHECKREJECT);
    layoutIds.put(R.layout.rv_item_order_desc_question, LAYOUT_RVITEMORDERDESCQUESTION);
    layoutIds.put(R.layout.rv_item_order_desc_status, LAYOUT_RVITEMORDERDESCSTATUS);
    layoutIds.put(R.layout.rv_item_order_dispute, LAYOUT_RVITEMORDERDISPUTE);
    layoutIds.put(R.layout.rv_item_order_finish, LAYOUT_RVITEMORDERFINISH);
    layoutIds.put(R.layout.rv_item_order_invate, LAYOUT_RVITEMORDERINVATE);
    layoutIds.put(R.layout.rv_item_order_invite_button, LAYOUT_RVITEMORDERINVITEBUTTON);
    layoutIds.put(R.layout.rv_item_order_menu, LAYOUT_RVITEMORDERMENU);
    layoutIds.put(R.layout.rv_item_order_message, LAYOUT_RVITEMORDERMESSAGE);
    layoutIds.put(R.layout.rv_item_order_normal, LAYOUT_RVITEMORDERNORMAL);
    layoutIds.put(R.layout.rv_item_order_reject, LAYOUT_RVITEMORDERREJECT);
    layoutIds.put(R.layout.rv_item_order_status, LAYOUT_RVITEMORDERSTATUS);
    layoutIds.put(R.layout.rv_item_order_wait_allot, LAYOUT_RVITEMORDERWAITALLOT);
    layoutIds.put(R.layout.rv_item_order_wait_back, LAYOUT_RVITEMORDERWAITBACK);
    layoutIds.put(R.layout.rv_item_order_wait_chat, LAYOUT_RVITEMORDERWAITCHAT);
    layoutIds.put(R.layout.rv_item_order_wait_check, LAYOUT_RVITEMORDERWAITCHECK);
    layoutIds.put(R.layout.rv_item_order_wait_confirm, LAYOUT_RVITEMORDERWAITCONFIRM);
    layoutIds.put(R.layout.rv_item_order_wait_film, LAYOUT_RVITEMORDERWAITFILM);
    layoutIds.put(R.layout.rv_item_order_wait_payment, LAYOUT_RVITEMORDERWAITPAYMENT);
    layoutIds.put(R.layout.rv_item_order_wait_ship, LAYOUT_RVITEMORDERWAITSHIP);
    layoutIds.put(R.layout.rv_item_order_wait_take, LAYOUT_RVITEMORDERWAITTAKE);
    // The three pic row layouts are registered separately. Binding a row root view needs both its
    // own entry here and its own case with the matching tag.
    layoutIds.put(R.layout.rv_item_pic, LAYOUT_RVITEMPIC);
    layoutIds.put(R.layout.rv_item_pic_multi_upload, LAYOUT_RVITEMPICMULTIUPLOAD);
    layoutIds.put(R.layout.rv_item_pic_upload, LAYOUT_RVITEMPICUPLOAD);
    layoutIds.put(R.layout.rv_item_question, LAYOUT_RVITEMQUESTION);
    layoutIds.put(R.layout.rv_item_refer_pic, LAYOUT_RVITEMREFERPIC);
    layoutIds.put(R.layout.rv_item_report, LAYOUT_RVITEMREPORT);
    layoutIds.put(R.layout.rv_item_search_express, LAYOUT_RVITEMSEARCHEXPRESS);
    layoutIds.put(R.layout.rv_item_search_history, LAYOUT_RVITEMSEARCHHISTORY);
    layoutIds.put(R.layout.rv_item_single_choose_text_item, LAYOUT_RVITEMSINGLECHOOSETEXTITEM);
    layoutIds.put(R.layout.rv_item_single_choose_text_item_pink, LAYOUT_RVITEMSINGLECHOOSETEXTITEMPINK);
    layoutIds.put(R.layout.rv_item_single_choose_wrap_text_item, LAYOUT_RVITEMSINGLECHOOSEWRAPTEXTITEM);
    layoutIds.put(R.layout.rv_item_takeaway_red_packet, LAYOUT_RVITEMTAKEAWAYREDPACKET);
    layoutIds.put(R.layout.rv_item_time_hour_range, LAYOUT_RVITEMTIMEHOURRANGE);
    layoutIds.put(R.layout.rv_item_update_family_photo, LAYOUT_RVITEMUPDATEFAMILYPHOTO);
    layoutIds.put(R.layout.rv_item_use_help_image, LAYOUT_RVITEMUSEHELPIMAGE);
    layoutIds.put(R.layout.rv_item_video_upload, LAYOUT_RVITEMVIDEOUPLOAD);
    layoutIds.put(R.layout.rv_item_wuliu_item_type, LAYOUT_RVITEMWULIUITEMTYPE);
    layoutIds.put(R.layout.rv_item_xhs_note, LAYOUT_RVITEMXHSNOTE);
    // skeleton_ entries, numbers 265 and 266.
    layoutIds.put(R.layout.skeleton_item_buyer_show_image, LAYOUT_SKELETONITEMBUYERSHOWIMAGE);
    layoutIds.put(R.layout.skeleton_item_notice_task, LAYOUT_SKELETONITEMNOTICETASK);
    // view_ entries, numbers 267 to 281.
    layoutIds.put(R.layout.view_app_title_bar, LAYOUT_VIEWAPPTITLEBAR);
    layoutIds.put(R.layout.view_choose_info, LAYOUT_VIEWCHOOSEINFO);
    layoutIds.put(R.layout.view_demand, LAYOUT_VIEWDEMAND);
    layoutIds.put(R.layout.view_demand_content, LAYOUT_VIEWDEMANDCONTENT);
    layoutIds.put(R.layout.view_demand_label_content, LAYOUT_VIEWDEMANDLABELCONTENT);
    layoutIds.put(R.layout.view_edit_info, LAYOUT_VIEWEDITINFO);
    layoutIds.put(R.layout.view_footer_channel_add, LAYOUT_VIEWFOOTERCHANNELADD);
    layoutIds.put(R.layout.view_footer_text, LAYOUT_VIEWFOOTERTEXT);
    layoutIds.put(R.layout.view_header_pic_upload, LAYOUT_VIEWHEADERPICUPLOAD);
    layoutIds.put(R.layout.view_header_search, LAYOUT_VIEWHEADERSEARCH);
    layoutIds.put(R.layout.view_header_video_upload, LAYOUT_VIEWHEADERVIDEOUPLOAD);
    layoutIds.put(R.layout.view_pink2write_tab, LAYOUT_VIEWPINK2WRITETAB);
    layoutIds.put(R.layout.view_single_choose_item, LAYOUT_VIEWSINGLECHOOSEITEM);
    layoutIds.put(R.layout.view_tip_layout, LAYOUT_VIEWTIPLAYOUT);
    // Last put. From here on layoutIds holds 281 pairs, and the rest of the class only reads it.
    layoutIds.put(R.layout.view_write_info, LAYOUT_VIEWWRITEINFO);
  }

  /**
   * Builds a new list on every call, holding new instances of six mappers from other packages: the
   * androidx base adapters mapper and five more. The list order is the order of the add calls.
   * This class never asks them anything itself. It returns them so the caller can try them for
   * layouts this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is a class named DataBinderMapperImpl in a different package. Each one must
    // therefore be written with its full package name, or the simple name would resolve to this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ht.pictureselector.DataBinderMapperImpl());
    result.add(new com.ht.umeng.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    // The list is new on each call, so changes a caller makes to it do not carry over to the next
    // call.
    return result;
  }

  /**
   * Turns a layout resource id and its inflated root view into the binding object for that layout.
   * It returns null when layoutId is not one of this module's layouts, without touching view. For
   * a known layout, the root view's tag must equal the string "layout/<name>_0" for that same
   * layout. A null tag raises RuntimeException; any other tag raises IllegalArgumentException
   * naming the layout and the tag received. Each successful call builds a new binding; nothing is
   * cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Turns the resource id into a local number, or 0 for ids that were never put into layoutIds.
    // Example: R.layout.dialog_update gives 133, and an id from another module gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers enter the branch; 0 goes straight to return null. view is read only
    // inside this branch. So with an unknown layout id a null view still gives null, while with a
    // known id a null view throws NullPointerException at getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object. A tag that is not a String never equals a
      // string literal, so it ends in IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // The null test comes before the switch, so every known layout fails the same way when its
      // root view has no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through into the next.
      // A positive number with no case here would reach return null after the switch.
      switch(localizedLayoutId) {
        // This pattern repeats for every layout: compare the tag with the literal, build the Impl
        // class from the component and the view, or else throw. Putting the literal first means
        // equals is never called on a null reference, although tag is already known to be non-null
        // at this point.
        case  LAYOUT_ACTIVITYABOUTHTTG: {
          if ("layout/activity_about_httg_0".equals(tag)) {
            // bindingComponent is passed to the binding constructor as received; this mapper does
            // not read it.
            return new ActivityAboutHttgBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and the tag received. Example: binding a login
          // root view as activity_about_httg gives "The tag for activity_about_httg is invalid.
          // Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_about_httg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBALANCE: {
          if ("layout/activity_account_balance_0".equals(tag)) {
            return new ActivityAccountBalanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSFILL: {
          if ("layout/activity_address_fill_0".equals(tag)) {
            return new ActivityAddressFillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_fill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHCHANNELHELP: {
          if ("layout/activity_auth_channel_help_0".equals(tag)) {
            return new ActivityAuthChannelHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_channel_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYERSHOWIMAGELOOK: {
          if ("layout/activity_buyer_show_image_look_0".equals(tag)) {
            return new ActivityBuyerShowImageLookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_buyer_show_image_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYERSHOWPHOTO: {
          if ("layout/activity_buyer_show_photo_0".equals(tag)) {
            return new ActivityBuyerShowPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_buyer_show_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYERSHOWVIDEOLOOK: {
          if ("layout/activity_buyer_show_video_look_0".equals(tag)) {
            return new ActivityBuyerShowVideoLookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_buyer_show_video_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELADD: {
          if ("layout/activity_channel_add_0".equals(tag)) {
            return new ActivityChannelAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELCARDLIST: {
          if ("layout/activity_channel_card_list_0".equals(tag)) {
            return new ActivityChannelCardListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELDETAIL: {
          if ("layout/activity_channel_detail_0".equals(tag)) {
            return new ActivityChannelDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELEDIT: {
          if ("layout/activity_channel_edit_0".equals(tag)) {
            return new ActivityChannelEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELREALNAME: {
          if ("layout/activity_channel_real_name_0".equals(tag)) {
            return new ActivityChannelRealNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMISSIONDETAIL: {
          if ("layout/activity_commission_detail_0".equals(tag)) {
            return new ActivityCommissionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTSELLER: {
          if ("layout/activity_complaint_seller_0".equals(tag)) {
            return new ActivityComplaintSellerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYADDRESS: {
          if ("layout/activity_delivery_address_0".equals(tag)) {
            return new ActivityDeliveryAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYAUTHCODE: {
          if ("layout/activity_dy_auth_code_0".equals(tag)) {
            return new ActivityDyAuthCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dy_auth_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMSGCONTENT: {
          if ("layout/activity_edit_msg_content_0".equals(tag)) {
            return new ActivityEditMsgContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_msg_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMSGGROUP: {
          if ("layout/activity_edit_msg_group_0".equals(tag)) {
            return new ActivityEditMsgGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_msg_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITZHONGCAOVIDEO: {
          if ("layout/activity_edit_zhongcao_video_0".equals(tag)) {
            return new ActivityEditZhongcaoVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_zhongcao_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSAPPEAL: {
          if ("layout/activity_express_appeal_0".equals(tag)) {
            return new ActivityExpressAppealBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSFEEDBACK: {
          if ("layout/activity_express_feedback_0".equals(tag)) {
            return new ActivityExpressFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTREPLY: {
          if ("layout/activity_fast_reply_0".equals(tag)) {
            return new ActivityFastReplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEBIEDETAIL: {
          if ("layout/activity_freebie_detail_0".equals(tag)) {
            return new ActivityFreebieDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_freebie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETPRICE: {
          if ("layout/activity_get_price_0".equals(tag)) {
            return new ActivityGetPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGZHNOTICESET: {
          if ("layout/activity_gzh_notice_set_0".equals(tag)) {
            return new ActivityGzhNoticeSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gzh_notice_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDESC: {
          if ("layout/activity_image_desc_0".equals(tag)) {
            return new ActivityImageDescBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGELOOK: {
          if ("layout/activity_image_look_0".equals(tag)) {
            return new ActivityImageLookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_look is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESORT: {
          if ("layout/activity_image_sort_0".equals(tag)) {
            return new ActivityImageSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEZOOM: {
          if ("layout/activity_image_zoom_0".equals(tag)) {
            return new ActivityImageZoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEDETAIL: {
          if ("layout/activity_invite_detail_0".equals(tag)) {
            return new ActivityInviteDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMINFORMATION: {
          if ("layout/activity_item_information_0".equals(tag)) {
            return new ActivityItemInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEDESC: {
          if ("layout/activity_live_desc_0".equals(tag)) {
            return new ActivityLiveDescBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_desc is invalid. Received: " + tag);
        }
        // Round-trip example: getLayoutId("layout/activity_login_0") returns
        // R.layout.activity_login. Passing that id back here gives local number 39 and this case.
        // With the same root view, the tag matches and an ActivityLoginBindingImpl is returned.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTAPPLY: {
          if ("layout/activity_logout_apply_0".equals(tag)) {
            return new ActivityLogoutApplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTAPPLYNEXT: {
          if ("layout/activity_logout_apply_next_0".equals(tag)) {
            return new ActivityLogoutApplyNextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_apply_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTSUCCESS: {
          if ("layout/activity_logout_success_0".equals(tag)) {
            return new ActivityLogoutSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_success is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_main gives 43 in layoutIds, which reaches this case. Tag
        // "layout/activity_main_0" gives an ActivityMainBindingImpl. If the root view's tag is
        // "layout/activity_welcome_0", the match fails and the throw below runs. The welcome
        // layout's own case is never tried.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMDAPPLYHIGHLEVEL: {
          if ("layout/activity_md_apply_high_level_0".equals(tag)) {
            return new ActivityMdApplyHighLevelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_md_apply_high_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMDGUIDE: {
          if ("layout/activity_md_guide_0".equals(tag)) {
            return new ActivityMdGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_md_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODELAUTHINFO: {
          if ("layout/activity_model_auth_info_0".equals(tag)) {
            return new ActivityModelAuthInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_model_auth_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODELAUTHPICDESC: {
          if ("layout/activity_model_auth_pic_desc_0".equals(tag)) {
            return new ActivityModelAuthPicDescBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_model_auth_pic_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODELAUTHSTATE: {
          if ("layout/activity_model_auth_state_0".equals(tag)) {
            return new ActivityModelAuthStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_model_auth_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODELDETAIL: {
          if ("layout/activity_model_detail_0".equals(tag)) {
            return new ActivityModelDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_model_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODELRANK: {
          if ("layout/activity_model_rank_0".equals(tag)) {
            return new ActivityModelRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_model_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGNOTICESET: {
          if ("layout/activity_msg_notice_set_0".equals(tag)) {
            return new ActivityMsgNoticeSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_notice_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLLOW: {
          if ("layout/activity_my_follow_0".equals(tag)) {
            return new ActivityMyFollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIKESHOW: {
          if ("layout/activity_my_like_show_0".equals(tag)) {
            return new ActivityMyLikeShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_like_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWNOTICE: {
          if ("layout/activity_new_notice_0".equals(tag)) {
            return new ActivityNewNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSEHELP: {
          if ("layout/activity_new_use_help_0".equals(tag)) {
            return new ActivityNewUseHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_use_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEAPPLY: {
          if ("layout/activity_notice_apply_0".equals(tag)) {
            return new ActivityNoticeApplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEAPPLYFINISH: {
          if ("layout/activity_notice_apply_finish_0".equals(tag)) {
            return new ActivityNoticeApplyFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_apply_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICESET: {
          if ("layout/activity_notice_set_0".equals(tag)) {
            return new ActivityNoticeSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICETASKDETAIL: {
          if ("layout/activity_notice_task_detail_0".equals(tag)) {
            return new ActivityNoticeTaskDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_task_detail is invalid. Received: " + tag);
        }
        // activity_order and activity_order_add_seller share a prefix but are different cases. The
        // tag test is an exact equals, so "layout/activity_order_add_seller_0" can never satisfy
        // this case.
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERADDSELLER: {
          if ("layout/activity_order_add_seller_0".equals(tag)) {
            return new ActivityOrderAddSellerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_add_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAPPEAL: {
          if ("layout/activity_order_appeal_0".equals(tag)) {
            return new ActivityOrderAppealBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERBARGAIN: {
          if ("layout/activity_order_bargain_0".equals(tag)) {
            return new ActivityOrderBargainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_bargain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHNOTICESET: {
          if ("layout/activity_push_notice_set_0".equals(tag)) {
            return new ActivityPushNoticeSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_notice_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDMAIL: {
          if ("layout/activity_send_mail_0".equals(tag)) {
            return new ActivitySendMailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWD: {
          if ("layout/activity_set_pwd_0".equals(tag)) {
            return new ActivitySetPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWDNEXT: {
          if ("layout/activity_set_pwd_next_0".equals(tag)) {
            return new ActivitySetPwdNextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEAWAYREDPACKET: {
          if ("layout/activity_takeaway_red_packet_0".equals(tag)) {
            return new ActivityTakeawayRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_takeaway_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADBUYERSHOW: {
          if ("layout/activity_upload_buyer_show_0".equals(tag)) {
            return new ActivityUploadBuyerShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_buyer_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADIMAGE: {
          if ("layout/activity_upload_image_0".equals(tag)) {
            return new ActivityUploadImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADREPORT: {
          if ("layout/activity_upload_report_0".equals(tag)) {
            return new ActivityUploadReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADVIDEO: {
          if ("layout/activity_upload_video_0".equals(tag)) {
            return new ActivityUploadVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // base_activity_layout is bound from the single root view through
        // BaseActivityLayoutBindingImpl, like most layouts.
        case  LAYOUT_BASEACTIVITYLAYOUT: {
          if ("layout/base_activity_layout_0".equals(tag)) {
            return new BaseActivityLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_layout is invalid. Received: " + tag);
        }
        // The dialog cases, from here to dialog_xhs_real_name, all follow the same pattern; none
        // has handling of its own.
        case  LAYOUT_DIALOGAPPPRIVACYPOLICY: {
          if ("layout/dialog_app_privacy_policy_0".equals(tag)) {
            return new DialogAppPrivacyPolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPEALRECORD: {
          if ("layout/dialog_appeal_record_0".equals(tag)) {
            return new DialogAppealRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appeal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYMORETIME: {
          if ("layout/dialog_apply_more_time_0".equals(tag)) {
            return new DialogApplyMoreTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_more_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMTIPLAYOUT: {
          if ("layout/dialog_bottom_tip_layout_0".equals(tag)) {
            return new DialogBottomTipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBREAKRULERTIPLAYOUT: {
          if ("layout/dialog_break_ruler_tip_layout_0".equals(tag)) {
            return new DialogBreakRulerTipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_break_ruler_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBREAKTIPLAYOUT: {
          if ("layout/dialog_break_tip_layout_0".equals(tag)) {
            return new DialogBreakTipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_break_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELORDER: {
          if ("layout/dialog_cancel_order_0".equals(tag)) {
            return new DialogCancelOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPHOTO: {
          if ("layout/dialog_change_photo_0".equals(tag)) {
            return new DialogChangePhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANNELFANS: {
          if ("layout/dialog_channel_fans_0".equals(tag)) {
            return new DialogChannelFansBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANNELUNBIND: {
          if ("layout/dialog_channel_unbind_0".equals(tag)) {
            return new DialogChannelUnbindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_channel_unbind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEADDRESS: {
          if ("layout/dialog_choose_address_0".equals(tag)) {
            return new DialogChooseAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSECHANNELTYPE: {
          if ("layout/dialog_choose_channel_type_0".equals(tag)) {
            return new DialogChooseChannelTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_channel_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCITYCHOOSELAYOUT: {
          if ("layout/dialog_city_choose_layout_0".equals(tag)) {
            return new DialogCityChooseLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMPROGRESSVIEW: {
          if ("layout/dialog_custom_progress_view_0".equals(tag)) {
            return new DialogCustomProgressViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITEXPRESSINFO: {
          if ("layout/dialog_edit_express_info_0".equals(tag)) {
            return new DialogEditExpressInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_express_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITMSGCONTENT: {
          if ("layout/dialog_edit_msg_content_0".equals(tag)) {
            return new DialogEditMsgContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_msg_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTEXT: {
          if ("layout/dialog_edit_text_0".equals(tag)) {
            return new DialogEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
        }
        // dialog_edit_text2 has its own case. Its tag differs from dialog_edit_text's by one
        // character, so each of these cases accepts only its own layout's root view.
        case  LAYOUT_DIALOGEDITTEXT2: {
          if ("layout/dialog_edit_text2_0".equals(tag)) {
            return new DialogEditText2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_text2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTEXTCENTER: {
          if ("layout/dialog_edit_text_center_0".equals(tag)) {
            return new DialogEditTextCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_text_center is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMPTYEXPRESSINFO: {
          if ("layout/dialog_empty_express_info_0".equals(tag)) {
            return new DialogEmptyExpressInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_empty_express_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPRESSPHONE: {
          if ("layout/dialog_express_phone_0".equals(tag)) {
            return new DialogExpressPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_express_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGETIPSAVE: {
          if ("layout/dialog_image_tip_save_0".equals(tag)) {
            return new DialogImageTipSaveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_tip_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINAGREEPOLICY: {
          if ("layout/dialog_login_agree_policy_0".equals(tag)) {
            return new DialogLoginAgreePolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_agree_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINTIP: {
          if ("layout/dialog_login_tip_0".equals(tag)) {
            return new DialogLoginTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTSECONDCONFIG: {
          if ("layout/dialog_logout_second_config_0".equals(tag)) {
            return new DialogLogoutSecondConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_second_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODELTYPE: {
          if ("layout/dialog_model_type_0".equals(tag)) {
            return new DialogModelTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_model_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMSGFASTREPLAY: {
          if ("layout/dialog_msg_fast_replay_0".equals(tag)) {
            return new DialogMsgFastReplayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg_fast_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMSGGROUPLIST: {
          if ("layout/dialog_msg_group_list_0".equals(tag)) {
            return new DialogMsgGroupListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMALCHOOSE: {
          if ("layout/dialog_normal_choose_0".equals(tag)) {
            return new DialogNormalChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_normal_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERDESCLAYOUT: {
          if ("layout/dialog_order_desc_layout_0".equals(tag)) {
            return new DialogOrderDescLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_desc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERDISPUTE: {
          if ("layout/dialog_order_dispute_0".equals(tag)) {
            return new DialogOrderDisputeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_dispute is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENT: {
          if ("layout/dialog_payment_0".equals(tag)) {
            return new DialogPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOACTION: {
          if ("layout/dialog_photo_action_0".equals(tag)) {
            return new DialogPhotoActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICCHOOSELAYOUT: {
          if ("layout/dialog_pic_choose_layout_0".equals(tag)) {
            return new DialogPicChooseLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pic_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKUPTIMECHOOSE: {
          if ("layout/dialog_pickup_time_choose_0".equals(tag)) {
            return new DialogPickupTimeChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pickup_time_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOLICYDISAGREE: {
          if ("layout/dialog_policy_disagree_0".equals(tag)) {
            return new DialogPolicyDisagreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy_disagree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTERIMAGE: {
          if ("layout/dialog_poster_image_0".equals(tag)) {
            return new DialogPosterImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_poster_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMETYPELAYOUT: {
          if ("layout/dialog_real_name_type_layout_0".equals(tag)) {
            return new DialogRealNameTypeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMARK: {
          if ("layout/dialog_remark_0".equals(tag)) {
            return new DialogRemarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTMODEL: {
          if ("layout/dialog_report_model_0".equals(tag)) {
            return new DialogReportModelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTMAILCOMPANY: {
          if ("layout/dialog_select_mail_company_0".equals(tag)) {
            return new DialogSelectMailCompanyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_mail_company is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDMAILTIPS: {
          if ("layout/dialog_send_mail_tips_0".equals(tag)) {
            return new DialogSendMailTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_mail_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARELAYOUT: {
          if ("layout/dialog_share_layout_0".equals(tag)) {
            return new DialogShareLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTTIPONEBUTTON: {
          if ("layout/dialog_text_tip_one_button_0".equals(tag)) {
            return new DialogTextTipOneButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_tip_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXTTIPTWOBUTTON: {
          if ("layout/dialog_text_tip_two_button_0".equals(tag)) {
            return new DialogTextTipTwoButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_tip_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMERANGECHOOSELAYOUT: {
          if ("layout/dialog_time_range_choose_layout_0".equals(tag)) {
            return new DialogTimeRangeChooseLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_range_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPPERMISSION: {
          if ("layout/dialog_tip_permission_0".equals(tag)) {
            return new DialogTipPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOPTIPLAYOUT: {
          if ("layout/dialog_top_tip_layout_0".equals(tag)) {
            return new DialogTopTipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_top_tip_layout is invalid. Received: " + tag);
        }
        // Full trace for dialog_update: layoutIds gives 133, the tag must be exactly
        // "layout/dialog_update_0", and the result is a new DialogUpdateBindingImpl. Asking
        // InnerLayoutIdLookup for that same tag string gives back R.layout.dialog_update.
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADIMAGE: {
          if ("layout/dialog_upload_image_0".equals(tag)) {
            return new DialogUploadImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADTYPE: {
          if ("layout/dialog_upload_type_0".equals(tag)) {
            return new DialogUploadTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADVIDEO: {
          if ("layout/dialog_upload_video_0".equals(tag)) {
            return new DialogUploadVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWTRANSPWD: {
          if ("layout/dialog_withdraw_trans_pwd_0".equals(tag)) {
            return new DialogWithdrawTransPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_trans_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGXHSREALNAME: {
          if ("layout/dialog_xhs_real_name_0".equals(tag)) {
            return new DialogXhsRealNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_xhs_real_name is invalid. Received: " + tag);
        }
        // Fragment cases. Only the root view's tag matters here; whether the layout belongs to a
        // fragment, an activity or a dialog does not change the check.
        case  LAYOUT_FRAGMENTBESTCASE: {
          if ("layout/fragment_best_case_0".equals(tag)) {
            return new FragmentBestCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_best_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYERSHOW: {
          if ("layout/fragment_buyer_show_0".equals(tag)) {
            return new FragmentBuyerShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buyer_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGSDETAIL: {
          if ("layout/fragment_earnings_detail_0".equals(tag)) {
            return new FragmentEarningsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEDETAIL: {
          if ("layout/fragment_invite_detail_0".equals(tag)) {
            return new FragmentInviteDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELAUTHREALNAMEAUTH: {
          if ("layout/fragment_model_auth_real_name_auth_0".equals(tag)) {
            return new FragmentModelAuthRealNameAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_auth_real_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELAUTHWRITEINFO: {
          if ("layout/fragment_model_auth_write_info_0".equals(tag)) {
            return new FragmentModelAuthWriteInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_auth_write_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELCARDLIST: {
          if ("layout/fragment_model_card_list_0".equals(tag)) {
            return new FragmentModelCardListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODELLIST: {
          if ("layout/fragment_model_list_0".equals(tag)) {
            return new FragmentModelListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICETASK: {
          if ("layout/fragment_notice_task_0".equals(tag)) {
            return new FragmentNoticeTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILBACKADDRESS: {
          if ("layout/fragment_order_detail_back_address_0".equals(tag)) {
            return new FragmentOrderDetailBackAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_back_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILCONNECT: {
          if ("layout/fragment_order_detail_connect_0".equals(tag)) {
            return new FragmentOrderDetailConnectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILDISPUTE: {
          if ("layout/fragment_order_detail_dispute_0".equals(tag)) {
            return new FragmentOrderDetailDisputeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_dispute is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILEXPRESS: {
          if ("layout/fragment_order_detail_express_0".equals(tag)) {
            return new FragmentOrderDetailExpressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_express is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILMSG: {
          if ("layout/fragment_order_detail_msg_0".equals(tag)) {
            return new FragmentOrderDetailMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILREJECT: {
          if ("layout/fragment_order_detail_reject_0".equals(tag)) {
            return new FragmentOrderDetailRejectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILREPORT: {
          if ("layout/fragment_order_detail_report_0".equals(tag)) {
            return new FragmentOrderDetailReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILSTATUS: {
          if ("layout/fragment_order_detail_status_0".equals(tag)) {
            return new FragmentOrderDetailStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILTASK: {
          if ("layout/fragment_order_detail_task_0".equals(tag)) {
            return new FragmentOrderDetailTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERFIX: {
          if ("layout/fragment_order_fix_0".equals(tag)) {
            return new FragmentOrderFixBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_fix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        // include_list is bound from a single view, unlike the two recyclerview include layouts
        // below.
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELISTWITHSMART: {
          if ("layout/include_list_with_smart_0".equals(tag)) {
            return new IncludeListWithSmartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_list_with_smart is invalid. Received: " + tag);
        }
        // include_recyclerview's binding class is built from a View array, so this overload wraps
        // its single view in an array. The array overload builds the same class directly from the
        // caller's array.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The binding receives an array of length 1 whose only element is the root view passed
            // in.
            return new IncludeRecyclerviewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        // include_recyclerview_with_smart is wrapped into a one-element array in the same way as
        // include_recyclerview.
        case  LAYOUT_INCLUDERECYCLERVIEWWITHSMART: {
          if ("layout/include_recyclerview_with_smart_0".equals(tag)) {
            return new IncludeRecyclerviewWithSmartBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview_with_smart is invalid. Received: " + tag);
        }
        // include_toolbar goes back to the single-view constructor.
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANS: {
          if ("layout/include_toolbar_trans_0".equals(tag)) {
            return new IncludeToolbarTransBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_trans is invalid. Received: " + tag);
        }
        // pop_ cases, each with the usual exact tag test.
        case  LAYOUT_POPBOTTOMTIP: {
          if ("layout/pop_bottom_tip_0".equals(tag)) {
            return new PopBottomTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSEITEMWHITEBG: {
          if ("layout/pop_choose_item_white_bg_0".equals(tag)) {
            return new PopChooseItemWhiteBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_choose_item_white_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNOTICETASKCATE: {
          if ("layout/pop_notice_task_cate_0".equals(tag)) {
            return new PopNoticeTaskCateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_notice_task_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNOTICETASKCHOOSE: {
          if ("layout/pop_notice_task_choose_0".equals(tag)) {
            return new PopNoticeTaskChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_notice_task_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTOPTIP: {
          if ("layout/pop_top_tip_0".equals(tag)) {
            return new PopTopTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_top_tip is invalid. Received: " + tag);
        }
        // rv_item_ cases, the largest block. Each call handles one root view, so a wrong tag on a
        // row's root view throws for that call alone.
        case  LAYOUT_RVITEMACCOUNTBALANCEDETAIL: {
          if ("layout/rv_item_account_balance_detail_0".equals(tag)) {
            return new RvItemAccountBalanceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_account_balance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMADDRESS: {
          if ("layout/rv_item_address_0".equals(tag)) {
            return new RvItemAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMBUYERSHOWIMAGE: {
          if ("layout/rv_item_buyer_show_image_0".equals(tag)) {
            return new RvItemBuyerShowImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_buyer_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMBUYERSHOWPHOTO: {
          if ("layout/rv_item_buyer_show_photo_0".equals(tag)) {
            return new RvItemBuyerShowPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_buyer_show_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMBUYERSHOWVIDEO: {
          if ("layout/rv_item_buyer_show_video_0".equals(tag)) {
            return new RvItemBuyerShowVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_buyer_show_video is invalid. Received: " + tag);
        }
        // rv_item_channel and rv_item_channel_auth are separate cases. Exact matching keeps
        // "layout/rv_item_channel_auth_0" from being accepted by this shorter name.
        case  LAYOUT_RVITEMCHANNEL: {
          if ("layout/rv_item_channel_0".equals(tag)) {
            return new RvItemChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCHANNELAUTH: {
          if ("layout/rv_item_channel_auth_0".equals(tag)) {
            return new RvItemChannelAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_channel_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCHANNELFANS: {
          if ("layout/rv_item_channel_fans_0".equals(tag)) {
            return new RvItemChannelFansBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_channel_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCHANNELPUBLISH: {
          if ("layout/rv_item_channel_publish_0".equals(tag)) {
            return new RvItemChannelPublishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_channel_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCHANNELUNAUTH: {
          if ("layout/rv_item_channel_un_auth_0".equals(tag)) {
            return new RvItemChannelUnAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_channel_un_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCHOOSEADDRESS: {
          if ("layout/rv_item_choose_address_0".equals(tag)) {
            return new RvItemChooseAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCITYCHOOSELAYOUT: {
          if ("layout/rv_item_city_choose_layout_0".equals(tag)) {
            return new RvItemCityChooseLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_city_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCOMMENT: {
          if ("layout/rv_item_comment_0".equals(tag)) {
            return new RvItemCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMCOMMISSIONDETAIL: {
          if ("layout/rv_item_commission_detail_0".equals(tag)) {
            return new RvItemCommissionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_commission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMEARNINGSDETAIL: {
          if ("layout/rv_item_earnings_detail_0".equals(tag)) {
            return new RvItemEarningsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_earnings_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMEDITFAMILYPHOTO: {
          if ("layout/rv_item_edit_family_photo_0".equals(tag)) {
            return new RvItemEditFamilyPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_edit_family_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMEDITZHONGCAOVIDEO: {
          if ("layout/rv_item_edit_zhongcao_video_0".equals(tag)) {
            return new RvItemEditZhongcaoVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_edit_zhongcao_video is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMEXPRESSINFO: {
          if ("layout/rv_item_express_info_0".equals(tag)) {
            return new RvItemExpressInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_express_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMFREEBIEDETAIL: {
          if ("layout/rv_item_freebie_detail_0".equals(tag)) {
            return new RvItemFreebieDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_freebie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMHOMENOTICETASK: {
          if ("layout/rv_item_home_notice_task_0".equals(tag)) {
            return new RvItemHomeNoticeTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_home_notice_task is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMIMGSORT: {
          if ("layout/rv_item_img_sort_0".equals(tag)) {
            return new RvItemImgSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_img_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMINTERESTCATEGORY: {
          if ("layout/rv_item_interest_category_0".equals(tag)) {
            return new RvItemInterestCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_interest_category is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMINVITEDETAIL: {
          if ("layout/rv_item_invite_detail_0".equals(tag)) {
            return new RvItemInviteDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_invite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMLABEL: {
          if ("layout/rv_item_label_0".equals(tag)) {
            return new RvItemLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_label is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMAILCOMPANY: {
          if ("layout/rv_item_mail_company_0".equals(tag)) {
            return new RvItemMailCompanyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_mail_company is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMINEMENU: {
          if ("layout/rv_item_mine_menu_0".equals(tag)) {
            return new RvItemMineMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_mine_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMODELCARD: {
          if ("layout/rv_item_model_card_0".equals(tag)) {
            return new RvItemModelCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_model_card is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMODELMJX: {
          if ("layout/rv_item_model_mjx_0".equals(tag)) {
            return new RvItemModelMjxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_model_mjx is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMODELPHOTO: {
          if ("layout/rv_item_model_photo_0".equals(tag)) {
            return new RvItemModelPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_model_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMODELRANK: {
          if ("layout/rv_item_model_rank_0".equals(tag)) {
            return new RvItemModelRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_model_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMODELZHONGCAO: {
          if ("layout/rv_item_model_zhongcao_0".equals(tag)) {
            return new RvItemModelZhongcaoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_model_zhongcao is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMSGCHOOSE: {
          if ("layout/rv_item_msg_choose_0".equals(tag)) {
            return new RvItemMsgChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_msg_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMSGCONTENT: {
          if ("layout/rv_item_msg_content_0".equals(tag)) {
            return new RvItemMsgContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_msg_content is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMSGGROUP: {
          if ("layout/rv_item_msg_group_0".equals(tag)) {
            return new RvItemMsgGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_msg_group is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMSGGROUPCHOOSE: {
          if ("layout/rv_item_msg_group_choose_0".equals(tag)) {
            return new RvItemMsgGroupChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_msg_group_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMSGOTHERSEND: {
          if ("layout/rv_item_msg_other_send_0".equals(tag)) {
            return new RvItemMsgOtherSendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_msg_other_send is invalid. Received: " + tag);
        }
        // Self-sent and other-sent message rows are different layouts with different binding
        // classes. A root view inflated from one cannot be bound as the other, because the tags
        // differ.
        case  LAYOUT_RVITEMMSGSELFSEND: {
          if ("layout/rv_item_msg_self_send_0".equals(tag)) {
            return new RvItemMsgSelfSendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_msg_self_send is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMSGTIME: {
          if ("layout/rv_item_msg_time_0".equals(tag)) {
            return new RvItemMsgTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_msg_time is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMSGVIEW: {
          if ("layout/rv_item_msg_view_0".equals(tag)) {
            return new RvItemMsgViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_msg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMULTIREWARD: {
          if ("layout/rv_item_multi_reward_0".equals(tag)) {
            return new RvItemMultiRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_multi_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMYFOLLOW: {
          if ("layout/rv_item_my_follow_0".equals(tag)) {
            return new RvItemMyFollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMMYLIKESHOW: {
          if ("layout/rv_item_my_like_show_0".equals(tag)) {
            return new RvItemMyLikeShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_my_like_show is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMNEWNOTICE: {
          if ("layout/rv_item_new_notice_0".equals(tag)) {
            return new RvItemNewNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_new_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMNOTICETASK: {
          if ("layout/rv_item_notice_task_0".equals(tag)) {
            return new RvItemNoticeTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_notice_task is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMNOTICETASKCATE: {
          if ("layout/rv_item_notice_task_cate_0".equals(tag)) {
            return new RvItemNoticeTaskCateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_notice_task_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMNOTICETASKGUESS: {
          if ("layout/rv_item_notice_task_guess_0".equals(tag)) {
            return new RvItemNoticeTaskGuessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_notice_task_guess is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMNOTICETASKLINEAR: {
          if ("layout/rv_item_notice_task_linear_0".equals(tag)) {
            return new RvItemNoticeTaskLinearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_notice_task_linear is invalid. Received: " + tag);
        }
        // The order-row layouts, from rv_item_order_break to rv_item_order_wait_take, each have
        // their own case and binding class.
        case  LAYOUT_RVITEMORDERBREAK: {
          if ("layout/rv_item_order_break_0".equals(tag)) {
            return new RvItemOrderBreakBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_break is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERCANCEL: {
          if ("layout/rv_item_order_cancel_0".equals(tag)) {
            return new RvItemOrderCancelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERCANCELING: {
          if ("layout/rv_item_order_canceling_0".equals(tag)) {
            return new RvItemOrderCancelingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_canceling is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERCHECKREJECT: {
          if ("layout/rv_item_order_check_reject_0".equals(tag)) {
            return new RvItemOrderCheckRejectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_check_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERDESCQUESTION: {
          if ("layout/rv_item_order_desc_question_0".equals(tag)) {
            return new RvItemOrderDescQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_desc_question is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERDESCSTATUS: {
          if ("layout/rv_item_order_desc_status_0".equals(tag)) {
            return new RvItemOrderDescStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_desc_status is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERDISPUTE: {
          if ("layout/rv_item_order_dispute_0".equals(tag)) {
            return new RvItemOrderDisputeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_dispute is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERFINISH: {
          if ("layout/rv_item_order_finish_0".equals(tag)) {
            return new RvItemOrderFinishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_finish is invalid. Received: " + tag);
        }
        // The name rv_item_order_invate is used as written in the layout, the constant, the tag
        // literal and the class name. All four must agree for this case to bind.
        case  LAYOUT_RVITEMORDERINVATE: {
          if ("layout/rv_item_order_invate_0".equals(tag)) {
            return new RvItemOrderInvateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_invate is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERINVITEBUTTON: {
          if ("layout/rv_item_order_invite_button_0".equals(tag)) {
            return new RvItemOrderInviteButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_invite_button is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERMENU: {
          if ("layout/rv_item_order_menu_0".equals(tag)) {
            return new RvItemOrderMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERMESSAGE: {
          if ("layout/rv_item_order_message_0".equals(tag)) {
            return new RvItemOrderMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_message is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERNORMAL: {
          if ("layout/rv_item_order_normal_0".equals(tag)) {
            return new RvItemOrderNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERREJECT: {
          if ("layout/rv_item_order_reject_0".equals(tag)) {
            return new RvItemOrderRejectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERSTATUS: {
          if ("layout/rv_item_order_status_0".equals(tag)) {
            return new RvItemOrderStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERWAITALLOT: {
          if ("layout/rv_item_order_wait_allot_0".equals(tag)) {
            return new RvItemOrderWaitAllotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_wait_allot is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERWAITBACK: {
          if ("layout/rv_item_order_wait_back_0".equals(tag)) {
            return new RvItemOrderWaitBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_wait_back is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERWAITCHAT: {
          if ("layout/rv_item_order_wait_chat_0".equals(tag)) {
            return new RvItemOrderWaitChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_wait_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERWAITCHECK: {
          if ("layout/rv_item_order_wait_check_0".equals(tag)) {
            return new RvItemOrderWaitCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_wait_check is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERWAITCONFIRM: {
          if ("layout/rv_item_order_wait_confirm_0".equals(tag)) {
            return new RvItemOrderWaitConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_wait_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERWAITFILM: {
          if ("layout/rv_item_order_wait_film_0".equals(tag)) {
            return new RvItemOrderWaitFilmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_wait_film is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERWAITPAYMENT: {
          if ("layout/rv_item_order_wait_payment_0".equals(tag)) {
            return new RvItemOrderWaitPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_wait_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERWAITSHIP: {
          if ("layout/rv_item_order_wait_ship_0".equals(tag)) {
            return new RvItemOrderWaitShipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_wait_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMORDERWAITTAKE: {
          if ("layout/rv_item_order_wait_take_0".equals(tag)) {
            return new RvItemOrderWaitTakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_order_wait_take is invalid. Received: " + tag);
        }
        // rv_item_pic must not be confused with rv_item_pic_upload or rv_item_pic_multi_upload.
        // Each case checks only its own full tag.
        case  LAYOUT_RVITEMPIC: {
          if ("layout/rv_item_pic_0".equals(tag)) {
            return new RvItemPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPICMULTIUPLOAD: {
          if ("layout/rv_item_pic_multi_upload_0".equals(tag)) {
            return new RvItemPicMultiUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_pic_multi_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMPICUPLOAD: {
          if ("layout/rv_item_pic_upload_0".equals(tag)) {
            return new RvItemPicUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_pic_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMQUESTION: {
          if ("layout/rv_item_question_0".equals(tag)) {
            return new RvItemQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMREFERPIC: {
          if ("layout/rv_item_refer_pic_0".equals(tag)) {
            return new RvItemReferPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_refer_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMREPORT: {
          if ("layout/rv_item_report_0".equals(tag)) {
            return new RvItemReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSEARCHEXPRESS: {
          if ("layout/rv_item_search_express_0".equals(tag)) {
            return new RvItemSearchExpressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_search_express is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSEARCHHISTORY: {
          if ("layout/rv_item_search_history_0".equals(tag)) {
            return new RvItemSearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSINGLECHOOSETEXTITEM: {
          if ("layout/rv_item_single_choose_text_item_0".equals(tag)) {
            return new RvItemSingleChooseTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_single_choose_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSINGLECHOOSETEXTITEMPINK: {
          if ("layout/rv_item_single_choose_text_item_pink_0".equals(tag)) {
            return new RvItemSingleChooseTextItemPinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_single_choose_text_item_pink is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMSINGLECHOOSEWRAPTEXTITEM: {
          if ("layout/rv_item_single_choose_wrap_text_item_0".equals(tag)) {
            return new RvItemSingleChooseWrapTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_single_choose_wrap_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMTAKEAWAYREDPACKET: {
          if ("layout/rv_item_takeaway_red_packet_0".equals(tag)) {
            return new RvItemTakeawayRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_takeaway_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMTIMEHOURRANGE: {
          if ("layout/rv_item_time_hour_range_0".equals(tag)) {
            return new RvItemTimeHourRangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_time_hour_range is invalid. Received: " + tag);
        }
        // The update and edit family-photo rows are distinct layouts; each case accepts only its
        // own tag.
        case  LAYOUT_RVITEMUPDATEFAMILYPHOTO: {
          if ("layout/rv_item_update_family_photo_0".equals(tag)) {
            return new RvItemUpdateFamilyPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_update_family_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMUSEHELPIMAGE: {
          if ("layout/rv_item_use_help_image_0".equals(tag)) {
            return new RvItemUseHelpImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_use_help_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMVIDEOUPLOAD: {
          if ("layout/rv_item_video_upload_0".equals(tag)) {
            return new RvItemVideoUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_video_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMWULIUITEMTYPE: {
          if ("layout/rv_item_wuliu_item_type_0".equals(tag)) {
            return new RvItemWuliuItemTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_wuliu_item_type is invalid. Received: " + tag);
        }
        case  LAYOUT_RVITEMXHSNOTE: {
          if ("layout/rv_item_xhs_note_0".equals(tag)) {
            return new RvItemXhsNoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rv_item_xhs_note is invalid. Received: " + tag);
        }
        // skeleton_ cases.
        case  LAYOUT_SKELETONITEMBUYERSHOWIMAGE: {
          if ("layout/skeleton_item_buyer_show_image_0".equals(tag)) {
            return new SkeletonItemBuyerShowImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_item_buyer_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONITEMNOTICETASK: {
          if ("layout/skeleton_item_notice_task_0".equals(tag)) {
            return new SkeletonItemNoticeTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_item_notice_task is invalid. Received: " + tag);
        }
        // view_ cases run to the end of the switch.
        case  LAYOUT_VIEWAPPTITLEBAR: {
          if ("layout/view_app_title_bar_0".equals(tag)) {
            return new ViewAppTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_app_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOOSEINFO: {
          if ("layout/view_choose_info_0".equals(tag)) {
            return new ViewChooseInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_choose_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEMAND: {
          if ("layout/view_demand_0".equals(tag)) {
            return new ViewDemandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEMANDCONTENT: {
          if ("layout/view_demand_content_0".equals(tag)) {
            return new ViewDemandContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_demand_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEMANDLABELCONTENT: {
          if ("layout/view_demand_label_content_0".equals(tag)) {
            return new ViewDemandLabelContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_demand_label_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITINFO: {
          if ("layout/view_edit_info_0".equals(tag)) {
            return new ViewEditInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTERCHANNELADD: {
          if ("layout/view_footer_channel_add_0".equals(tag)) {
            return new ViewFooterChannelAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_channel_add is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTERTEXT: {
          if ("layout/view_footer_text_0".equals(tag)) {
            return new ViewFooterTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_footer_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERPICUPLOAD: {
          if ("layout/view_header_pic_upload_0".equals(tag)) {
            return new ViewHeaderPicUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_header_pic_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERSEARCH: {
          if ("layout/view_header_search_0".equals(tag)) {
            return new ViewHeaderSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_header_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERVIDEOUPLOAD: {
          if ("layout/view_header_video_upload_0".equals(tag)) {
            return new ViewHeaderVideoUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_header_video_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPINK2WRITETAB: {
          if ("layout/view_pink2write_tab_0".equals(tag)) {
            return new ViewPink2writeTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pink2write_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSINGLECHOOSEITEM: {
          if ("layout/view_single_choose_item_0".equals(tag)) {
            return new ViewSingleChooseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_single_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIPLAYOUT: {
          if ("layout/view_tip_layout_0".equals(tag)) {
            return new ViewTipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tip_layout is invalid. Received: " + tag);
        }
        // The last case, local number 281.
        case  LAYOUT_VIEWWRITEINFO: {
          if ("layout/view_write_info_0".equals(tag)) {
            return new ViewWriteInfoBindingImpl(bindingComponent, view);
          }
          // As in every case, a wrong tag throws here instead of returning null. The caller learns
          // the view does not match, rather than being sent on to another mapper.
          throw new IllegalArgumentException("The tag for view_write_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in layoutIds, or when a positive number has no case. Returning
    // null lets the caller treat the layout as handled somewhere else.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. Only the first view's tag is
   * checked. Only include_recyclerview and include_recyclerview_with_smart have cases, so every
   * other layout, known or not, ends at return null. The exception is a known layout whose first
   * view has no tag, which throws first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup as the single-view overload, against the shared layoutIds table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] provides the tag; the tags of the other views are not checked here.
      final Object tag = views[0].getTag();
      // This null check comes before the switch. So a tagless first view throws even for a known
      // layout such as activity_main, which this overload would otherwise answer with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Two cases only; the other 279 layouts have no array form here.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The caller's own array reference is passed to the binding; this method makes no
            // copy.
            return new IncludeRecyclerviewBindingImpl(bindingComponent, views);
          }
          // A recyclerview include layout whose first view has a wrong tag throws here, just as in
          // the single-view overload.
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEWWITHSMART: {
          if ("layout/include_recyclerview_with_smart_0".equals(tag)) {
            // Same handling for include_recyclerview_with_smart. Both overloads build this class:
            // one from a wrapped single view, the other from the caller's array.
            return new IncludeRecyclerviewWithSmartBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview_with_smart is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layout ids and for known layouts with no array case. Example:
    // R.layout.activity_main gives 43, the tag check passes, no case matches, and the result is
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id, through
   * InnerLayoutIdLookup. A null tag and an unknown tag both give 0, so 0 is the only "not found"
   * value. The keys match the tag literals in getDataBinder's cases.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched. Returning here for a null tag also avoids triggering
    // InnerLayoutIdLookup's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that class, which fills the map.
    // Until then the 281 tag strings are never put into it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the test turns a missing tag
    // into 0. Example: "layout/dialog_update_0" gives R.layout.dialog_update, and
    // "layout/not_a_layout_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a local variable id, or null for any id outside 0 to 2. Example: 2
   * gives "vm", 1 gives "click", and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the value is returned unchanged, so
    // callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so it is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The ids 0, 1 and 2 are dense and inserted in ascending order. Each put therefore appends
      // to the sorted key array. A new variable name needs an unused id and its own put.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Tag-string to resource-id map used only by getLayoutId. It lives in a nested class so the 281
   * entries are created on first use, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 281 up to a table of 512 buckets, with a resize threshold of 384 (512 ×
     * 0.75). The 281 puts below therefore fill it without any resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(281);

    static {
      // Each key is the exact tag string that getDataBinder compares against. Each value is the
      // resource id that layoutIds uses as a key. So passing the result of getLayoutId(tag) to
      // getDataBinder, with a view carrying that tag, reaches the matching case.
      sKeys.put("layout/activity_about_httg_0", R.layout.activity_about_httg);
      sKeys.put("layout/activity_account_balance_0", R.layout.activity_account_balance);
      sKeys.put("layout/activity_address_fill_0", R.layout.activity_address_fill);
      sKeys.put("layout/activity_auth_channel_help_0", R.layout.activity_auth_channel_help);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_buyer_show_image_look_0", R.layout.activity_buyer_show_image_look);
      sKeys.put("layout/activity_buyer_show_photo_0", R.layout.activity_buyer_show_photo);
      sKeys.put("layout/activity_buyer_show_video_look_0", R.layout.activity_buyer_show_video_look);
      sKeys.put("layout/activity_channel_add_0", R.layout.activity_channel_add);
      sKeys.put("layout/activity_channel_card_list_0", R.layout.activity_channel_card_list);
      sKeys.put("layout/activity_channel_detail_0", R.layout.activity_channel_detail);
      sKeys.put("layout/activity_channel_edit_0", R.layout.activity_channel_edit);
      sKeys.put("layout/activity_channel_real_name_0", R.layout.activity_channel_real_name);
      sKeys.put("layout/activity_commission_detail_0", R.layout.activity_commission_detail);
      sKeys.put("layout/activity_complaint_seller_0", R.layout.activity_complaint_seller);
      sKeys.put("layout/activity_delivery_address_0", R.layout.activity_delivery_address);
      sKeys.put("layout/activity_dy_auth_code_0", R.layout.activity_dy_auth_code);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_msg_content_0", R.layout.activity_edit_msg_content);
      sKeys.put("layout/activity_edit_msg_group_0", R.layout.activity_edit_msg_group);
      sKeys.put("layout/activity_edit_zhongcao_video_0", R.layout.activity_edit_zhongcao_video);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_express_appeal_0", R.layout.activity_express_appeal);
      sKeys.put("layout/activity_express_feedback_0", R.layout.activity_express_feedback);
      sKeys.put("layout/activity_fast_reply_0", R.layout.activity_fast_reply);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_freebie_detail_0", R.layout.activity_freebie_detail);
      sKeys.put("layout/activity_get_price_0", R.layout.activity_get_price);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_gzh_notice_set_0", R.layout.activity_gzh_notice_set);
      sKeys.put("layout/activity_image_desc_0", R.layout.activity_image_desc);
      sKeys.put("layout/activity_image_look_0", R.layout.activity_image_look);
      sKeys.put("layout/activity_image_sort_0", R.layout.activity_image_sort);
      sKeys.put("layout/activity_image_zoom_0", R.layout.activity_image_zoom);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_invite_detail_0", R.layout.activity_invite_detail);
      sKeys.put("layout/activity_item_information_0", R.layout.activity_item_information);
      sKeys.put("layout/activity_live_desc_0", R.layout.activity_live_desc);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_apply_0", R.layout.activity_logout_apply);
      sKeys.put("layout/activity_logout_apply_next_0", R.layout.activity_logout_apply_next);
      sKeys.put("layout/activity_logout_success_0", R.layout.activity_logout_success);
      // Example entry: "layout/activity_main_0" maps to R.layout.activity_main, the reverse of the
      // activity_main case in getDataBinder.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_md_apply_high_level_0", R.layout.activity_md_apply_high_level);
      sKeys.put("layout/activity_md_guide_0", R.layout.activity_md_guide);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_model_auth_info_0", R.layout.activity_model_auth_info);
      sKeys.put("layout/activity_model_auth_pic_desc_0", R.layout.activity_model_auth_pic_desc);
      sKeys.put("layout/activity_model_auth_state_0", R.layout.activity_model_auth_state);
      sKeys.put("layout/activity_model_detail_0", R.layout.activity_model_detail);
      sKeys.put("layout/activity_model_rank_0", R.layout.activity_model_rank);
      sKeys.put("layout/activity_msg_notice_set_0", R.layout.activity_msg_notice_set);
      sKeys.put("layout/activity_my_follow_0", R.layout.activity_my_follow);
      sKeys.put("layout/activity_my_like_show_0", R.layout.activity_my_like_show);
      sKeys.put("layout/activity_new_notice_0", R.layout.activity_new_notice);
      sKeys.put("layout/activity_new_use_help_0", R.layout.activity_new_use_help);
      sKeys.put("layout/activity_notice_apply_0", R.layout.activity_notice_apply);
      sKeys.put("layout/activity_notice_apply_finish_0", R.layout.activity_notice_apply_finish);
      sKeys.put("layout/activity_notice_set_0", R.layout.activity_notice_set);
      sKeys.put("layout/activity_notice_task_detail_0", R.layout.activity_notice_task_detail);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_add_seller_0", R.layout.activity_order_add_seller);
      sKeys.put("layout/activity_order_appeal_0", R.layout.activity_order_appeal);
      sKeys.put("layout/activity_order_bargain_0", R.layout.activity_order_bargain);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_push_notice_set_0", R.layout.activity_push_notice_set);
      sKeys.put("layout/activity_send_mail_0", R.layout.activity_send_mail);
      sKeys.put("layout/activity_set_pwd_0", R.layout.activity_set_pwd);
      sKeys.put("layout/activity_set_pwd_next_0", R.layout.activity_set_pwd_next);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_takeaway_red_packet_0", R.layout.activity_takeaway_red_packet);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/activity_upload_buyer_show_0", R.layout.activity_upload_buyer_show);
      sKeys.put("layout/activity_upload_image_0", R.layout.activity_upload_image);
      sKeys.put("layout/activity_upload_report_0", R.layout.activity_upload_report);
      sKeys.put("layout/activity_upload_video_0", R.layout.activity_upload_video);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      // The key includes the full "layout/" prefix and the "_0" ending. A bare name such as
      // "base_activity_layout" is therefore not found and gives 0.
      sKeys.put("layout/base_activity_layout_0", R.layout.base_activity_layout);
      sKeys.put("layout/dialog_app_privacy_policy_0", R.layout.dialog_app_privacy_policy);
      sKeys.put("layout/dialog_appeal_record_0", R.layout.dialog_appeal_record);
      sKeys.put("layout/dialog_apply_more_time_0", R.layout.dialog_apply_more_time);
      sKeys.put("layout/dialog_bottom_tip_layout_0", R.layout.dialog_bottom_tip_layout);
      sKeys.put("layout/dialog_break_ruler_tip_layout_0", R.layout.dialog_break_ruler_tip_layout);
      sKeys.put("layout/dialog_break_tip_layout_0", R.layout.dialog_break_tip_layout);
      sKeys.put("layout/dialog_cancel_order_0", R.layout.dialog_cancel_order);
      sKeys.put("layout/dialog_change_photo_0", R.layout.dialog_change_photo);
      sKeys.put("layout/dialog_channel_fans_0", R.layout.dialog_channel_fans);
      sKeys.put("layout/dialog_channel_unbind_0", R.layout.dialog_channel_unbind);
      sKeys.put("layout/dialog_choose_address_0", R.layout.dialog_choose_address);
      sKeys.put("layout/dialog_choose_channel_type_0", R.layout.dialog_choose_channel_type);
      sKeys.put("layout/dialog_city_choose_layout_0", R.layout.dialog_city_choose_layout);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_custom_progress_view_0", R.layout.dialog_custom_progress_view);
      sKeys.put("layout/dialog_edit_express_info_0", R.layout.dialog_edit_express_info);
      sKeys.put("layout/dialog_edit_msg_content_0", R.layout.dialog_edit_msg_content);
      // Three tags that differ only at the end. The text, text2 and text_center keys are distinct
      // strings in the map and lead to three different resources.
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_edit_text2_0", R.layout.dialog_edit_text2);
      sKeys.put("layout/dialog_edit_text_center_0", R.layout.dialog_edit_text_center);
      sKeys.put("layout/dialog_empty_express_info_0", R.layout.dialog_empty_express_info);
      sKeys.put("layout/dialog_express_phone_0", R.layout.dialog_express_phone);
      sKeys.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      sKeys.put("layout/dialog_image_tip_save_0", R.layout.dialog_image_tip_save);
      sKeys.put("layout/dialog_login_agree_policy_0", R.layout.dialog_login_agree_policy);
      sKeys.put("layout/dialog_login_tip_0", R.layout.dialog_login_tip);
      sKeys.put("layout/dialog_logout_second_config_0", R.layout.dialog_logout_second_config);
      sKeys.put("layout/dialog_model_type_0", R.layout.dialog_model_type);
      sKeys.put("layout/dialog_msg_fast_replay_0", R.layout.dialog_msg_fast_replay);
      sKeys.put("layout/dialog_msg_group_list_0", R.layout.dialog_msg_group_list);
      sKeys.put("layout/dialog_normal_choose_0", R.layout.dialog_normal_choose);
      sKeys.put("layout/dialog_order_desc_layout_0", R.layout.dialog_order_desc_layout);
      sKeys.put("layout/dialog_order_dispute_0", R.layout.dialog_order_dispute);
      sKeys.put("layout/dialog_payment_0", R.layout.dialog_payment);
      sKeys.put("layout/dialog_photo_action_0", R.layout.dialog_photo_action);
      sKeys.put("layout/dialog_pic_choose_layout_0", R.layout.dialog_pic_choose_layout);
      sKeys.put("layout/dialog_pickup_time_choose_0", R.layout.dialog_pickup_time_choose);
      sKeys.put("layout/dialog_policy_disagree_0", R.layout.dialog_policy_disagree);
      sKeys.put("layout/dialog_poster_image_0", R.layout.dialog_poster_image);
      sKeys.put("layout/dialog_real_name_type_layout_0", R.layout.dialog_real_name_type_layout);
      sKeys.put("layout/dialog_remark_0", R.layout.dialog_remark);
      sKeys.put("layout/dialog_report_model_0", R.layout.dialog_report_model);
      sKeys.put("layout/dialog_select_mail_company_0", R.layout.dialog_select_mail_company);
      sKeys.put("layout/dialog_send_mail_tips_0", R.layout.dialog_send_mail_tips);
      sKeys.put("layout/dialog_share_layout_0", R.layout.dialog_share_layout);
      sKeys.put("layout/dialog_text_tip_one_button_0", R.layout.dialog_text_tip_one_button);
      sKeys.put("layout/dialog_text_tip_two_button_0", R.layout.dialog_text_tip_two_button);
      sKeys.put("layout/dialog_time_range_choose_layout_0", R.layout.dialog_time_range_choose_layout);
      sKeys.put("layout/dialog_tip_permission_0", R.layout.dialog_tip_permission);
      sKeys.put("layout/dialog_top_tip_layout_0", R.layout.dialog_top_tip_layout);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_upload_image_0", R.layout.dialog_upload_image);
      sKeys.put("layout/dialog_upload_type_0", R.layout.dialog_upload_type);
      sKeys.put("layout/dialog_upload_video_0", R.layout.dialog_upload_video);
      sKeys.put("layout/dialog_withdraw_trans_pwd_0", R.layout.dialog_withdraw_trans_pwd);
      sKeys.put("layout/dialog_xhs_real_name_0", R.layout.dialog_xhs_real_name);
      // Fragment tags, looked up the same way as every other tag.
      sKeys.put("layout/fragment_best_case_0", R.layout.fragment_best_case);
      sKeys.put("layout/fragment_buyer_show_0", R.layout.fragment_buyer_show);
      sKeys.put("layout/fragment_earnings_detail_0", R.layout.fragment_earnings_detail);
      sKeys.put("layout/fragment_invite_detail_0", R.layout.fragment_invite_detail);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_model_auth_real_name_auth_0", R.layout.fragment_model_auth_real_name_auth);
      sKeys.put("layout/fragment_model_auth_write_info_0", R.layout.fragment_model_auth_write_info);
      sKeys.put("layout/fragment_model_card_list_0", R.layout.fragment_model_card_list);
      sKeys.put("layout/fragment_model_list_0", R.layout.fragment_model_list);
      sKeys.put("layout/fragment_notice_task_0", R.layout.fragment_notice_task);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_detail_back_address_0", R.layout.fragment_order_detail_back_address);
      sKeys.put("layout/fragment_order_detail_connect_0", R.layout.fragment_order_detail_connect);
      sKeys.put("layout/fragment_order_detail_dispute_0", R.layout.fragment_order_detail_dispute);
      sKeys.put("layout/fragment_order_detail_express_0", R.layout.fragment_order_detail_express);
      sKeys.put("layout/fragment_order_detail_msg_0", R.layout.fragment_order_detail_msg);
      sKeys.put("layout/fragment_order_detail_reject_0", R.layout.fragment_order_detail_reject);
      sKeys.put("layout/fragment_order_detail_report_0", R.layout.fragment_order_detail_report);
      sKeys.put("layout/fragment_order_detail_status_0", R.layout.fragment_order_detail_status);
      sKeys.put("layout/fragment_order_detail_task_0", R.layout.fragment_order_detail_task);
      sKeys.put("layout/fragment_order_fix_0", R.layout.fragment_order_fix);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/include_list_0", R.layout.include_list);
      sKeys.put("layout/include_list_with_smart_0", R.layout.include_list_with_smart);
      // include_recyclerview has one tag entry, like any other layout. Whether it is bound from
      // one view or from several does not affect this lookup.
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      sKeys.put("layout/include_recyclerview_with_smart_0", R.layout.include_recyclerview_with_smart);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_trans_0", R.layout.include_toolbar_trans);
      sKeys.put("layout/pop_bottom_tip_0", R.layout.pop_bottom_tip);
      sKeys.put("layout/pop_choose_item_white_bg_0", R.layout.pop_choose_item_white_bg);
      sKeys.put("layout/pop_notice_task_cate_0", R.layout.pop_notice_task_cate);
      sKeys.put("layout/pop_notice_task_choose_0", R.layout.pop_notice_task_choose);
      sKeys.put("layout/pop_top_tip_0", R.layout.pop_top_tip);
      // rv_item_ tags, the largest group of keys.
      sKeys.put("layout/rv_item_account_balance_detail_0", R.layout.rv_item_account_balance_detail);
      sKeys.put("layout/rv_item_address_0", R.layout.rv_item_address);
      sKeys.put("layout/rv_item_buyer_show_image_0", R.layout.rv_item_buyer_show_image);
      sKeys.put("layout/rv_item_buyer_show_photo_0", R.layout.rv_item_buyer_show_photo);
      sKeys.put("layout/rv_item_buyer_show_video_0", R.layout.rv_item_buyer_show_video);
      sKeys.put("layout/rv_item_channel_0", R.layout.rv_item_channel);
      sKeys.put("layout/rv_item_channel_auth_0", R.layout.rv_item_channel_auth);
      sKeys.put("layout/rv_item_channel_fans_0", R.layout.rv_item_channel_fans);
      sKeys.put("layout/rv_item_channel_publish_0", R.layout.rv_item_channel_publish);
      sKeys.put("layout/rv_item_channel_un_auth_0", R.layout.rv_item_channel_un_auth);
      sKeys.put("layout/rv_item_choose_address_0", R.layout.rv_item_choose_address);
      sKeys.put("layout/rv_item_city_choose_layout_0", R.layout.rv_item_city_choose_layout);
      sKeys.put("layout/rv_item_comment_0", R.layout.rv_item_comment);
      sKeys.put("layout/rv_item_commission_detail_0", R.layout.rv_item_commission_detail);
      sKeys.put("layout/rv_item_earnings_detail_0", R.layout.rv_item_earnings_detail);
      sKeys.put("layout/rv_item_edit_family_photo_0", R.layout.rv_item_edit_family_photo);
      sKeys.put("layout/rv_item_edit_zhongcao_video_0", R.layout.rv_item_edit_zhongcao_video);
      sKeys.put("layout/rv_item_express_info_0", R.layout.rv_item_express_info);
      sKeys.put("layout/rv_item_freebie_detail_0", R.layout.rv_item_freebie_detail);
      sKeys.put("layout/rv_item_home_notice_task_0", R.layout.rv_item_home_notice_task);
      sKeys.put("layout/rv_item_img_sort_0", R.layout.rv_item_img_sort);
      sKeys.put("layout/rv_item_interest_category_0", R.layout.rv_item_interest_category);
      sKeys.put("layout/rv_item_invite_detail_0", R.layout.rv_item_invite_detail);
      sKeys.put("layout/rv_item_label_0", R.layout.rv_item_label);
      sKeys.put("layout/rv_item_mail_company_0", R.layout.rv_item_mail_company);
      sKeys.put("layout/rv_item_mine_menu_0", R.layout.rv_item_mine_menu);
      sKeys.put("layout/rv_item_model_card_0", R.layout.rv_item_model_card);
      sKeys.put("layout/rv_item_model_mjx_0", R.layout.rv_item_model_mjx);
      sKeys.put("layout/rv_item_model_photo_0", R.layout.rv_item_model_photo);
      sKeys.put("layout/rv_item_model_rank_0", R.layout.rv_item_model_rank);
      sKeys.put("layout/rv_item_model_zhongcao_0", R.layout.rv_item_model_zhongcao);
      sKeys.put("layout/rv_item_msg_choose_0", R.layout.rv_item_msg_choose);
      sKeys.put("layout/rv_item_msg_content_0", R.layout.rv_item_msg_content);
      sKeys.put("layout/rv_item_msg_group_0", R.layout.rv_item_msg_group);
      sKeys.put("layout/rv_item_msg_group_choose_0", R.layout.rv_item_msg_group_choose);
      sKeys.put("layout/rv_item_msg_other_send_0", R.layout.rv_item_msg_other_send);
      sKeys.put("layout/rv_item_msg_self_send_0", R.layout.rv_item_msg_self_send);
      sKeys.put("layout/rv_item_msg_time_0", R.layout.rv_item_msg_time);
      sKeys.put("layout/rv_item_msg_view_0", R.layout.rv_item_msg_view);
      sKeys.put("layout/rv_item_multi_reward_0", R.layout.rv_item_multi_reward);
      sKeys.put("layout/rv_item_my_follow_0", R.layout.rv_item_my_follow);
      sKeys.put("layout/rv_item_my_like_show_0", R.layout.rv_item_my_like_show);
      sKeys.put("layout/rv_item_new_notice_0", R.layout.rv_item_new_notice);
      sKeys.put("layout/rv_item_notice_task_0", R.layout.rv_item_notice_task);
      sKeys.put("layout/rv_item_notice_task_cate_0", R.layout.rv_item_notice_task_cate);
      sKeys.put("layout/rv_item_notice_task_guess_0", R.layout.rv_item_notice_task_guess);
      sKeys.put("layout/rv_item_notice_task_linear_0", R.layout.rv_item_notice_task_linear);
      sKeys.put("layout/rv_item_order_break_0", R.layout.rv_item_order_break);
      sKeys.put("layout/rv_item_order_cancel_0", R.layout.rv_item_order_cancel);
      sKeys.put("layout/rv_item_order_canceling_0", R.layout.rv_item_order_canceling);
      sKeys.put("layout/rv_item_order_check_reject_0", R.layout.rv_item_order_check_reject);
      sKeys.put("layout/rv_item_order_desc_question_0", R.layout.rv_item_order_desc_question);
      sKeys.put("layout/rv_item_order_desc_status_0", R.layout.rv_item_order_desc_status);
      sKeys.put("layout/rv_item_order_dispute_0", R.layout.rv_item_order_dispute);
      sKeys.put("layout/rv_item_order_finish_0", R.layout.rv_item_order_finish);
      sKeys.put("layout/rv_item_order_invate_0", R.layout.rv_item_order_invate);
      sKeys.put("layout/rv_item_order_invite_button_0", R.layout.rv_item_order_invite_button);
      sKeys.put("layout/rv_item_order_menu_0", R.layout.rv_item_order_menu);
      sKeys.put("layout/rv_item_order_message_0", R.layout.rv_item_order_message);
      sKeys.put("layout/rv_item_order_normal_0", R.layout.rv_item_order_normal);
      sKeys.put("layout/rv_item_order_reject_0", R.layout.rv_item_order_reject);
      sKeys.put("layout/rv_item_order_status_0", R.layout.rv_item_order_status);
      sKeys.put("layout/rv_item_order_wait_allot_0", R.layout.rv_item_order_wait_allot);
      sKeys.put("layout/rv_item_order_wait_back_0", R.layout.rv_item_order_wait_back);
      sKeys.put("layout/rv_item_order_wait_chat_0", R.layout.rv_item_order_wait_chat);
      sKeys.put("layout/rv_item_order_wait_check_0", R.layout.rv_item_order_wait_check);
      sKeys.put("layout/rv_item_order_wait_confirm_0", R.layout.rv_item_order_wait_confirm);
      sKeys.put("layout/rv_item_order_wait_film_0", R.layout.rv_item_order_wait_film);
      sKeys.put("layout/rv_item_order_wait_payment_0", R.layout.rv_item_order_wait_payment);
      sKeys.put("layout/rv_item_order_wait_ship_0", R.layout.rv_item_order_wait_ship);
      sKeys.put("layout/rv_item_order_wait_take_0", R.layout.rv_item_order_wait_take);
      sKeys.put("layout/rv_item_pic_0", R.layout.rv_item_pic);
      sKeys.put("layout/rv_item_pic_multi_upload_0", R.layout.rv_item_pic_multi_upload);
      sKeys.put("layout/rv_item_pic_upload_0", R.layout.rv_item_pic_upload);
      sKeys.put("layout/rv_item_question_0", R.layout.rv_item_question);
      sKeys.put("layout/rv_item_refer_pic_0", R.layout.rv_item_refer_pic);
      sKeys.put("layout/rv_item_report_0", R.layout.rv_item_report);
      sKeys.put("layout/rv_item_search_express_0", R.layout.rv_item_search_express);
      sKeys.put("layout/rv_item_search_history_0", R.layout.rv_item_search_history);
      sKeys.put("layout/rv_item_single_choose_text_item_0", R.layout.rv_item_single_choose_text_item);
      sKeys.put("layout/rv_item_single_choose_text_item_pink_0", R.layout.rv_item_single_choose_text_item_pink);
      sKeys.put("layout/rv_item_single_choose_wrap_text_item_0", R.layout.rv_item_single_choose_wrap_text_item);
      sKeys.put("layout/rv_item_takeaway_red_packet_0", R.layout.rv_item_takeaway_red_packet);
      sKeys.put("layout/rv_item_time_hour_range_0", R.layout.rv_item_time_hour_range);
      sKeys.put("layout/rv_item_update_family_photo_0", R.layout.rv_item_update_family_photo);
      sKeys.put("layout/rv_item_use_help_image_0", R.layout.rv_item_use_help_image);
      sKeys.put("layout/rv_item_video_upload_0", R.layout.rv_item_video_upload);
      sKeys.put("layout/rv_item_wuliu_item_type_0", R.layout.rv_item_wuliu_item_type);
      sKeys.put("layout/rv_item_xhs_note_0", R.layout.rv_item_xhs_note);
      // skeleton_ tags.
      sKeys.put("layout/skeleton_item_buyer_show_image_0", R.layout.skeleton_item_buyer_show_image);
      sKeys.put("layout/skeleton_item_notice_task_0", R.layout.skeleton_item_notice_task);
      // view_ tags, through to the end of the map.
      sKeys.put("layout/view_app_title_bar_0", R.layout.view_app_title_bar);
      sKeys.put("layout/view_choose_info_0", R.layout.view_choose_info);
      sKeys.put("layout/view_demand_0", R.layout.view_demand);
      sKeys.put("layout/view_demand_content_0", R.layout.view_demand_content);
      sKeys.put("layout/view_demand_label_content_0", R.layout.view_demand_label_content);
      sKeys.put("layout/view_edit_info_0", R.layout.view_edit_info);
      sKeys.put("layout/view_footer_channel_add_0", R.layout.view_footer_channel_add);
      sKeys.put("layout/view_footer_text_0", R.layout.view_footer_text);
      sKeys.put("layout/view_header_pic_upload_0", R.layout.view_header_pic_upload);
      sKeys.put("layout/view_header_search_0", R.layout.view_header_search);
      sKeys.put("layout/view_header_video_upload_0", R.layout.view_header_video_upload);
      sKeys.put("layout/view_pink2write_tab_0", R.layout.view_pink2write_tab);
      sKeys.put("layout/view_single_choose_item_0", R.layout.view_single_choose_item);
      sKeys.put("layout/view_tip_layout_0", R.layout.view_tip_layout);
      // Last entry. After it the map holds 281 keys, one per LAYOUT_ constant, and nothing
      // modifies it afterwards.
      sKeys.put("layout/view_write_info_0", R.layout.view_write_info);
    }
  }
}
