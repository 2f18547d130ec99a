/*
 * Declares the typed view references and the two bindable variables for the order-detail task
 * layout, and leaves the binding logic to a concrete subclass. That subclass passes the inflated
 * views through the protected constructor, which copies them into public final fields that the
 * fragment uses directly. The view model and the click handler sit in protected @Bindable fields.
 * Only the abstract setters, implemented by the subclass, write to them. The getters return
 * whatever was last set, or null before any set.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.ui.fragment.order.OrderDetailTaskInfoFragment;
import com.ht.httg.viewmodel.state.OrderDetailTaskInfoViewModel;
import com.ht.httg.widget.DemandContentLabelView;
import com.ht.httg.widget.DemandContentView;
import com.ht.httg.widget.DemandView;
import com.ht.httg.widget.RoundRelativeLayout;

/**
 * The ViewDataBinding base keeps the root view and the rebinding machinery, while this class adds
 * typed handles that callers can reach without findViewById.
 */
public abstract class FragmentOrderDetailTaskBinding extends ViewDataBinding {

  @NonNull
  public final DemandContentLabelView taskTagView;

  @NonNull
  public final DemandContentLabelView specTagView;

  @NonNull
  public final DemandContentView commissionRateView;

  @NonNull
  public final DemandContentView commerceLevelView;

  @NonNull
  public final DemandContentView ageView;

  @NonNull
  public final DemandContentView fansView;

  @NonNull
  public final DemandContentView sexView;

  @NonNull
  public final DemandContentView sexModelView;

  @NonNull
  public final DemandContentView closeDateView;

  @NonNull
  public final DemandContentView awardView;

  @NonNull
  public final DemandContentView returnAddressView;

  @NonNull
  public final DemandContentView connectView;

  @NonNull
  public final DemandContentView noCityView;

  @NonNull
  public final DemandContentView requireNumView;

  @NonNull
  public final DemandContentView weightView;

  @NonNull
  public final DemandContentView jbyqView;

  @NonNull
  public final DemandContentView budgetView;

  @NonNull
  public final DemandContentView shopCartView;

  @NonNull
  public final DemandContentView photoDemandView;

  @NonNull
  public final DemandContentView photoNumView;

  @NonNull
  public final DemandContentView faceView;

  @NonNull
  public final DemandContentView deliveryTimeView;

  @NonNull
  public final DemandContentView videoLenView;

  @NonNull
  public final DemandContentView promTypeView;

  @NonNull
  public final DemandContentView platformView;

  @NonNull
  public final DemandContentView saveTimeView;

  /**
   * This is the only ImageView kept, and it is exposed directly so that callers can attach their
   * own listeners or images to it.
   */
  @NonNull
  public final ImageView referVideo;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout categoryTitleLayout;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final RelativeLayout photoSampleLayout;

  @NonNull
  public final RelativeLayout videoSampleLayout;

  /**
   * It is typed as RoundRelativeLayout rather than RelativeLayout, so callers get that widget's
   * own API without casting.
   */
  @NonNull
  public final RoundRelativeLayout videoDetailLayout;

  @NonNull
  public final LinearLayout feeLayout;

  /**
   * The two RecyclerView fields are exposed so that the fragment can attach adapters and layout
   * managers itself, because nothing here sets them up.
   */
  @NonNull
  public final RecyclerView rvReferPic;

  @NonNull
  public final RecyclerView rvRewardContent;

  @NonNull
  public final TextView demandTextView;

  @Bindable
  protected OrderDetailTaskInfoViewModel mViewModel;

  /**
   * Assigned through setClickActions.
   */
  @Bindable
  protected OrderDetailTaskInfoFragment.ClickHandler mClickActions;

  /**
   * The parameter order must match the subclass's super call exactly, because every argument is
   * positional and many share the DemandContentView type, so a swap would bind the wrong view
   * without any compile error. The DemandView arguments, includedDemandLabel and textTwentyFour
   * are accepted, but no field keeps them.
   */
  protected FragmentOrderDetailTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DemandContentLabelView taskTagView,
      DemandContentLabelView specTagView, DemandContentView commissionRateView,
      DemandContentView commerceLevelView, DemandContentView ageView,
      DemandContentView fansView, DemandContentView sexView,
      DemandContentView sexModelView, DemandContentView closeDateView,
      DemandContentView awardView, DemandContentView returnAddressView,
      DemandContentView connectView, DemandContentView noCityView,
      DemandContentView requireNumView, DemandContentView weightView,
      DemandContentView jbyqView, DemandContentView budgetView,
      DemandContentView shopCartView, DemandContentView photoDemandView,
      DemandContentView photoNumView, DemandContentView faceView,
      DemandContentView deliveryTimeView, DemandContentView videoLenView,
      DemandContentView promTypeView, DemandContentView platformView,
      DemandContentView saveTimeView, DemandView demandViewOne, DemandView demandViewTwo,
      DemandView demandViewThree, DemandView demandViewFour, DemandView demandViewFive,
      DemandView demandViewSix, ImageView referVideo, RelativeLayout contentLayout,
      RelativeLayout categoryTitleLayout, RelativeLayout categoryLayout,
      RelativeLayout includedDemandLabel, RelativeLayout photoSampleLayout,
      RelativeLayout videoSampleLayout, RoundRelativeLayout videoDetailLayout,
      LinearLayout feeLayout, RecyclerView rvReferPic,
      RecyclerView rvRewardContent, TextView demandTextView, TextView textTwentyFour) {
    // This call must come first, as Java requires. It hands the root view and the count of
    // observed local fields to the base class, which sizes its listener slots from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.taskTagView = taskTagView;
    this.specTagView = specTagView;
    this.commissionRateView = commissionRateView;
    this.commerceLevelView = commerceLevelView;
    this.ageView = ageView;
    this.fansView = fansView;
    this.sexView = sexView;
    this.sexModelView = sexModelView;
    this.closeDateView = closeDateView;
    this.awardView = awardView;
    this.returnAddressView = returnAddressView;
    this.connectView = connectView;
    this.noCityView = noCityView;
    this.requireNumView = requireNumView;
    this.weightView = weightView;
    this.jbyqView = jbyqView;
    this.budgetView = budgetView;
    this.shopCartView = shopCartView;
    this.photoDemandView = photoDemandView;
    this.photoNumView = photoNumView;
    this.faceView = faceView;
    this.deliveryTimeView = deliveryTimeView;
    this.videoLenView = videoLenView;
    this.promTypeView = promTypeView;
    this.platformView = platformView;
    this.saveTimeView = saveTimeView;
    this.referVideo = referVideo;
    this.contentLayout = contentLayout;
    this.categoryTitleLayout = categoryTitleLayout;
    this.categoryLayout = categoryLayout;
    this.photoSampleLayout = photoSampleLayout;
    this.videoSampleLayout = videoSampleLayout;
    this.videoDetailLayout = videoDetailLayout;
    this.feeLayout = feeLayout;
    this.rvReferPic = rvReferPic;
    this.rvRewardContent = rvRewardContent;
    this.demandTextView = demandTextView;
  }

  /**
   * Passing null is allowed, and the concrete implementation decides how a null view model affects
   * the bound views.
   */
  public abstract void setViewModel(@Nullable OrderDetailTaskInfoViewModel viewModel);

  /**
   * Passing null is allowed, and it leaves the click handler unset for any expression that reads
   * mClickActions.
   */
  public abstract void setClickActions(@Nullable OrderDetailTaskInfoFragment.ClickHandler clickHandler);

  /**
   * This returns the field as last written by setViewModel, with no copy and no rebinding, so it
   * is null until the view model is first set.
   */
  @Nullable
  public OrderDetailTaskInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This returns the handler stored by the subclass, or null if none was ever supplied.
   */
  @Nullable
  public OrderDetailTaskInfoFragment.ClickHandler getClickActions() {
    return mClickActions;
  }
}
