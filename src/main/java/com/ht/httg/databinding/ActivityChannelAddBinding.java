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
 * Base binding for the channel-add layout. It holds final references to the views the app uses and
 * two bindable variables whose setters the generated subclass implements.
 */
public abstract class ActivityChannelAddBinding extends ViewDataBinding {
  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final ConstraintLayout pictureList;

  @NonNull
  public final EditText hint;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText rawPicList;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText taskRequireIcon;

  @NonNull
  public final EditText descInput;

  @NonNull
  public final EditText acceptOfferVisibility;

  @NonNull
  public final EditText goodsTitle;

  @NonNull
  public final EditText demand;

  @NonNull
  public final FrameLayout selfConfVisibility;

  @NonNull
  public final ImageView closeDateVisibility;

  @NonNull
  public final ImageView publishChannelVisibility;

  @NonNull
  public final ImageView publishChannelLabel;

  @NonNull
  public final ImageView goodsPicList;

  @NonNull
  public final ShapeableImageView picIndex;

  @NonNull
  public final LockableNestedScrollView picCounter;

  @NonNull
  public final ConstraintLayout bmNum;

  @NonNull
  public final RelativeLayout priceText;

  @NonNull
  public final RelativeLayout taskTypeVisibility;

  @NonNull
  public final RelativeLayout requireFansVisibility;

  @NonNull
  public final RelativeLayout videoTaskVisibility;

  @NonNull
  public final RelativeLayout fansCountVisibility;

  @NonNull
  public final RecyclerView fansText;

  @NonNull
  public final RecyclerView sexText;

  @NonNull
  public final RecyclerView tagLabel;

  @NonNull
  public final SingleChooseItemLayout specVisibility;

  @NonNull
  public final SingleChooseItemLayout ageRange;

  @NonNull
  public final AppTitleBarLayout moteText;

  @NonNull
  public final TextView awardText;

  @NonNull
  public final TextView awardVisibility;

  @NonNull
  public final TextView feeVisibility;

  @NonNull
  public final TextView feeList;

  @NonNull
  public final TextView feeEmptyVisibility;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView supportedVisibility;

  @NonNull
  public final TextView promTypeText;

  @NonNull
  public final TextView promTypeVisibility;

  @NonNull
  public final TextView photoVisibility;

  @NonNull
  public final TextView videoLenVisibility;

  @NonNull
  public final TextView faceText;

  @NonNull
  public final TextView photoNumText;

  @NonNull
  public final TextView videoLenText;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView receiveText;

  @NonNull
  public final WriteInfoLayout jbyqVisibility;

  @NonNull
  public final WriteInfoLayout photoDemandVisibility;

  @NonNull
  public final WriteInfoLayout foreverSaveText;

  @NonNull
  public final WriteInfoLayout requireRangeVisibility;

  @NonNull
  public final WriteInfoLayout videoSampleVisibility;

  @NonNull
  public final WriteInfoLayout noCityText;

  @NonNull
  public final WriteInfoLayout shortVideoVisibility;

  @Bindable
  protected ChannelAddViewModel returnAddressText;

  /**
   * Holds the ChannelAddActivity.ClickProxy passed to setWeightText. Like the other variable, it
   * may be null.
   */
  @Bindable
  protected ChannelAddActivity.ClickProxy weightText;

  /**
   * Arguments are positional and long runs share a type, such as EditText, RelativeLayout and
   * TextView. Reordering them still compiles but wires the wrong view to a field, so keep the
   * order identical to the subclass call.
   */
  protected ActivityChannelAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurLayout blurLayout, TextView userInfo, ConstraintLayout picNumText,
      ConstraintLayout selectUserLayout, ConstraintLayout pictureList, EditText hint,
      EditText titleInput, EditText rawPicList, EditText priceInput, EditText contactInput,
      EditText taskRequireIcon, EditText descInput, EditText acceptOfferVisibility,
      EditText goodsTitle, EditText demand, FrameLayout selfConfVisibility,
      ImageView closeDateVisibility, ImageView publishChannelVisibility,
      ImageView publishChannelLabel, ImageView goodsPicList, ShapeableImageView picIndex,
      View demandVisibility, LockableNestedScrollView picCounter, ConstraintLayout bmNum,
      RelativeLayout priceText, RelativeLayout taskTypeVisibility, RelativeLayout sexLabel,
      RelativeLayout requireFansVisibility, RelativeLayout videoTaskVisibility,
      RelativeLayout fansCountVisibility, RelativeLayout tagLayout, View video,
      View smsNumBgVisibility, View moneyInfo, RecyclerView fansText, RecyclerView sexText,
      RecyclerView tagLabel, SingleChooseItemLayout specVisibility, SingleChooseItemLayout ageRange,
      AppTitleBarLayout moteText, TextView awardText, TextView awardTitleVisibility,
      TextView priceText1, TextView backTitleVisibility, TextView awardVisibility,
      TextView videoTaskFlag, TextView feeVisibility, TextView feeList,
      TextView feeEmptyVisibility, TextView budgetText, TextView priceLabel,
      TextView photoTypeText, TextView taskTypeText, TextView smsNumBgText,
      TextView supportedVisibility, TextView promTypeText, TextView demandListVisibility,
      TextView productTitle, TextView copywritingVisibility, TextView promTypeVisibility,
      TextView photoVisibility, TextView productTitleVisibility, TextView videoLenVisibility,
      TextView faceText, TextView taskTagText, TextView spreadUser, TextView photoNumText,
      TextView productTitle2, TextView videoLenText, TextView deliveryTimeText,
      TextView sigVisibility, TextView priceText2, TextView timeText, TextView feeText,
      TextView tbText, TextView verifyOrderText, TextView statusText, TextView receiveText,
      View demandVisibility1, WriteInfoLayout jbyqVisibility, WriteInfoLayout photoDemandVisibility,
      WriteInfoLayout foreverSaveText, WriteInfoLayout requireRangeVisibility,
      WriteInfoLayout videoSampleVisibility, WriteInfoLayout noCityText,
      WriteInfoLayout shortVideoVisibility) {
    // _localFieldCount sizes the base class's table of observable registrations. It must equal the
    // number of slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.userInfo = userInfo;
    this.pictureList = pictureList;
    this.hint = hint;
    this.titleInput = titleInput;
    this.rawPicList = rawPicList;
    this.priceInput = priceInput;
    this.contactInput = contactInput;
    this.taskRequireIcon = taskRequireIcon;
    this.descInput = descInput;
    this.acceptOfferVisibility = acceptOfferVisibility;
    this.goodsTitle = goodsTitle;
    this.demand = demand;
    this.selfConfVisibility = selfConfVisibility;
    this.closeDateVisibility = closeDateVisibility;
    this.publishChannelVisibility = publishChannelVisibility;
    this.publishChannelLabel = publishChannelLabel;
    this.goodsPicList = goodsPicList;
    this.picIndex = picIndex;
    this.picCounter = picCounter;
    this.bmNum = bmNum;
    this.priceText = priceText;
    this.taskTypeVisibility = taskTypeVisibility;
    this.requireFansVisibility = requireFansVisibility;
    this.videoTaskVisibility = videoTaskVisibility;
    this.fansCountVisibility = fansCountVisibility;
    this.fansText = fansText;
    this.sexText = sexText;
    this.tagLabel = tagLabel;
    this.specVisibility = specVisibility;
    this.ageRange = ageRange;
    this.moteText = moteText;
    this.awardText = awardText;
    this.awardVisibility = awardVisibility;
    this.feeVisibility = feeVisibility;
    this.feeList = feeList;
    this.feeEmptyVisibility = feeEmptyVisibility;
    this.budgetText = budgetText;
    this.priceLabel = priceLabel;
    this.supportedVisibility = supportedVisibility;
    this.promTypeText = promTypeText;
    this.promTypeVisibility = promTypeVisibility;
    this.photoVisibility = photoVisibility;
    this.videoLenVisibility = videoLenVisibility;
    this.faceText = faceText;
    this.photoNumText = photoNumText;
    this.videoLenText = videoLenText;
    this.deliveryTimeText = deliveryTimeText;
    this.receiveText = receiveText;
    this.jbyqVisibility = jbyqVisibility;
    this.photoDemandVisibility = photoDemandVisibility;
    this.foreverSaveText = foreverSaveText;
    this.requireRangeVisibility = requireRangeVisibility;
    this.videoSampleVisibility = videoSampleVisibility;
    this.noCityText = noCityText;
    this.shortVideoVisibility = shortVideoVisibility;
  }

  /**
   * The setter is abstract so the generated subclass decides which expressions to refresh. Null is
   * allowed.
   */
  public abstract void setReturnAddressText(@Nullable ChannelAddViewModel returnAddressText);

  public abstract void setWeightText(@Nullable ChannelAddActivity.ClickProxy weightText);
}
