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
 * Binding for the order detail task layout. It exposes the views as public final fields and holds
 * two bindable variables that are set through the abstract setters below.
 */
public abstract class FragmentOrderDetailTaskBinding extends ViewDataBinding {

  @NonNull
  public final DemandContentLabelView demandLabelTop;

  @NonNull
  public final DemandContentLabelView demandLabelBottom;

  @NonNull
  public final DemandContentView demandContentOne;

  @NonNull
  public final DemandContentView demandContentTwo;

  @NonNull
  public final DemandContentView demandContentThree;

  @NonNull
  public final DemandContentView demandContentFour;

  @NonNull
  public final DemandContentView demandContentFive;

  @NonNull
  public final DemandContentView demandContentSix;

  @NonNull
  public final DemandContentView demandContentSeven;

  @NonNull
  public final DemandContentView demandContentEight;

  @NonNull
  public final DemandContentView demandContentNine;

  @NonNull
  public final DemandContentView demandContentTen;

  @NonNull
  public final DemandContentView demandContentEleven;

  @NonNull
  public final DemandContentView demandContentTwelve;

  @NonNull
  public final DemandContentView demandContentThirteen;

  @NonNull
  public final DemandContentView demandContentFourteen;

  @NonNull
  public final DemandContentView demandContentFifteen;

  @NonNull
  public final DemandContentView demandContentSixteen;

  @NonNull
  public final DemandContentView demandContentSeventeen;

  @NonNull
  public final DemandContentView demandContentEighteen;

  @NonNull
  public final DemandContentView demandContentNineteen;

  @NonNull
  public final DemandContentView demandContentTwenty;

  @NonNull
  public final DemandContentView demandContentTwentyOne;

  @NonNull
  public final DemandContentView demandContentTwentyTwo;

  @NonNull
  public final DemandContentView demandContentTwentyThree;

  @NonNull
  public final DemandContentView demandContentExtra;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final RelativeLayout middleRelativeLayout;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final RelativeLayout footerRelativeLayout;

  @NonNull
  public final RelativeLayout actionRelativeLayout;

  @NonNull
  public final RoundRelativeLayout roundedContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView primaryRecyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OrderDetailTaskInfoViewModel viewModel;

  /**
   * The field is named clickHandler but is assigned through setClickActions, so callers must use
   * that setter name.
   */
  @Bindable
  protected OrderDetailTaskInfoFragment.ClickHandler clickHandler;

  /**
   * Views arrive positionally, and the subclass must pass them in exactly this parameter order.
   * Several are accepted but not stored: the six DemandView parameters, includedDemandLabel and
   * textTwentyFour. Those views are reachable only through the root view.
   */
  protected FragmentOrderDetailTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DemandContentLabelView demandLabelTop,
      DemandContentLabelView demandLabelBottom, DemandContentView demandContentOne,
      DemandContentView demandContentTwo, DemandContentView demandContentThree,
      DemandContentView demandContentFour, DemandContentView demandContentFive,
      DemandContentView demandContentSix, DemandContentView demandContentSeven,
      DemandContentView demandContentEight, DemandContentView demandContentNine,
      DemandContentView demandContentTen, DemandContentView demandContentEleven,
      DemandContentView demandContentTwelve, DemandContentView demandContentThirteen,
      DemandContentView demandContentFourteen, DemandContentView demandContentFifteen,
      DemandContentView demandContentSixteen, DemandContentView demandContentSeventeen,
      DemandContentView demandContentEighteen, DemandContentView demandContentNineteen,
      DemandContentView demandContentTwenty, DemandContentView demandContentTwentyOne,
      DemandContentView demandContentTwentyTwo, DemandContentView demandContentTwentyThree,
      DemandContentView demandContentExtra, DemandView demandViewOne, DemandView demandViewTwo,
      DemandView demandViewThree, DemandView demandViewFour, DemandView demandViewFive,
      DemandView demandViewSix, ImageView headerImage, RelativeLayout topRelativeLayout,
      RelativeLayout middleRelativeLayout, RelativeLayout bottomRelativeLayout,
      RelativeLayout includedDemandLabel, RelativeLayout footerRelativeLayout,
      RelativeLayout actionRelativeLayout, RoundRelativeLayout roundedContainer,
      LinearLayout linearContainer, RecyclerView primaryRecyclerView,
      RecyclerView secondaryRecyclerView, TextView titleText, TextView textTwentyFour) {
    // _localFieldCount tells the base class how many observable-field slots to track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.demandLabelTop = demandLabelTop;
    this.demandLabelBottom = demandLabelBottom;
    this.demandContentOne = demandContentOne;
    this.demandContentTwo = demandContentTwo;
    this.demandContentThree = demandContentThree;
    this.demandContentFour = demandContentFour;
    this.demandContentFive = demandContentFive;
    this.demandContentSix = demandContentSix;
    this.demandContentSeven = demandContentSeven;
    this.demandContentEight = demandContentEight;
    this.demandContentNine = demandContentNine;
    this.demandContentTen = demandContentTen;
    this.demandContentEleven = demandContentEleven;
    this.demandContentTwelve = demandContentTwelve;
    this.demandContentThirteen = demandContentThirteen;
    this.demandContentFourteen = demandContentFourteen;
    this.demandContentFifteen = demandContentFifteen;
    this.demandContentSixteen = demandContentSixteen;
    this.demandContentSeventeen = demandContentSeventeen;
    this.demandContentEighteen = demandContentEighteen;
    this.demandContentNineteen = demandContentNineteen;
    this.demandContentTwenty = demandContentTwenty;
    this.demandContentTwentyOne = demandContentTwentyOne;
    this.demandContentTwentyTwo = demandContentTwentyTwo;
    this.demandContentTwentyThree = demandContentTwentyThree;
    this.demandContentExtra = demandContentExtra;
    this.headerImage = headerImage;
    this.topRelativeLayout = topRelativeLayout;
    this.middleRelativeLayout = middleRelativeLayout;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.footerRelativeLayout = footerRelativeLayout;
    this.actionRelativeLayout = actionRelativeLayout;
    this.roundedContainer = roundedContainer;
    this.linearContainer = linearContainer;
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.titleText = titleText;
  }

  /**
   * Null is accepted and clears the view model for later binds.
   */
  public abstract void setViewModel(@Nullable OrderDetailTaskInfoViewModel viewModel);

  /**
   * Null is accepted. Any handler calls that check for a non-null handler are then skipped.
   */
  public abstract void setClickActions(@Nullable OrderDetailTaskInfoFragment.ClickHandler clickHandler);
}
