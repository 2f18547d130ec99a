/*
 * Abstract binding for the model detail layout: it keeps one final reference per view the layout
 * names and two bindable variables, a ModelDetailViewModel and a ModelDetailActivity.ProxyClick. A
 * concrete subclass finds the views, passes them to the constructor in its fixed order and
 * implements the two setters, which are where a change is recorded; the getters here return the
 * fields those setters write. The title bar is reachable under two field names that point at one
 * object. The class declares no static inflate or bind methods.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.ModelDetailActivity;
import com.ht.httg.viewmodel.state.ModelDetailViewModel;

/**
 * Binding of activity_model_detail.xml: the collapsing header (background, avatar, profile rows),
 * the card/video tab row, the page title bar and the pager.
 */
public abstract class ActivityModelDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;
  @NonNull
  public final android.widget.ImageView userInfo;
  @NonNull
  public final android.widget.ImageView backgroundImage;
  @NonNull
  public final android.widget.ImageView pictureList;
  @NonNull
  public final android.widget.ImageView closeDateVisibility;
  @NonNull
  public final android.widget.ImageView rawPicList;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView headImage;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraint;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userInfoLayout;
  /**
   * Writes through this name or pageTitleBar act on one object, so a listener set through one is
   * visible through the other.
   */
  @NonNull
  public final com.ht.httg.widget.AppTitleBarLayout taskRequireIcon;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topView;
  @NonNull
  public final android.widget.TextView nickNameText;
  @NonNull
  public final android.widget.TextView hint;
  @NonNull
  public final android.widget.TextView goodsTitle;
  @NonNull
  public final android.widget.TextView publishChannelLabel;
  @NonNull
  public final android.widget.TextView picIndex;
  @NonNull
  public final android.widget.TextView publishChannelVisibility;
  @NonNull
  public final android.widget.TextView goodsPicList;
  @NonNull
  public final android.widget.TextView demand;
  @NonNull
  public final android.widget.TextView selfConfVisibility;
  @NonNull
  public final android.widget.TextView picCounter;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;
  /** The title bar under the name the screen uses; the same view as taskRequireIcon. */
  @NonNull
  public final com.ht.httg.widget.AppTitleBarLayout pageTitleBar;

  /**
   * Protected so the subclass setter can store it; getViewModel returns it, null before the first
   * set.
   */
  @Bindable
  protected ModelDetailViewModel mViewModel;

  /**
   * Stored by the subclass's setProxyClick and returned by getProxyClick.
   */
  @Bindable
  protected ModelDetailActivity.ProxyClick mProxyClick;

  /**
   * Arguments must arrive in exactly this order; many share a type, such as ImageView or TextView,
   * so a swapped pair compiles and wires the wrong view to a field.
   */
  protected ActivityModelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.ImageView userInfo,
      android.widget.ImageView backgroundImage,
      android.widget.ImageView pictureList,
      android.widget.ImageView closeDateVisibility,
      android.widget.ImageView rawPicList,
      com.google.android.material.imageview.ShapeableImageView headImage,
      androidx.constraintlayout.widget.ConstraintLayout constraint,
      androidx.constraintlayout.widget.ConstraintLayout userInfoLayout,
      com.ht.httg.widget.AppTitleBarLayout taskRequireIcon,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh,
      androidx.constraintlayout.widget.ConstraintLayout topView,
      android.widget.TextView nickNameText,
      android.widget.TextView hint,
      android.widget.TextView goodsTitle,
      android.widget.TextView publishChannelLabel,
      android.widget.TextView picIndex,
      android.widget.TextView publishChannelVisibility,
      android.widget.TextView goodsPicList,
      android.widget.TextView demand,
      android.widget.TextView selfConfVisibility,
      android.widget.TextView picCounter,
      androidx.viewpager.widget.ViewPager viewpager) {
    // _localFieldCount tells the base class how many observable slots to reserve for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.guideline = guideline;
    this.userInfo = userInfo;
    this.backgroundImage = backgroundImage;
    this.pictureList = pictureList;
    this.closeDateVisibility = closeDateVisibility;
    this.rawPicList = rawPicList;
    this.headImage = headImage;
    this.constraint = constraint;
    this.userInfoLayout = userInfoLayout;
    this.taskRequireIcon = taskRequireIcon;
    this.smartRefresh = smartRefresh;
    this.topView = topView;
    this.nickNameText = nickNameText;
    this.hint = hint;
    this.goodsTitle = goodsTitle;
    this.publishChannelLabel = publishChannelLabel;
    this.picIndex = picIndex;
    this.publishChannelVisibility = publishChannelVisibility;
    this.goodsPicList = goodsPicList;
    this.demand = demand;
    this.selfConfVisibility = selfConfVisibility;
    this.picCounter = picCounter;
    this.viewpager = viewpager;
    // The alias takes no argument of its own: it copies taskRequireIcon, so it is non-null
    // whenever that argument is.
    this.pageTitleBar = taskRequireIcon;
  }

  /**
   * Abstract so the concrete binding can store the value, mark its dirty bit and schedule a
   * rebind; null clears the variable.
   */
  public abstract void setViewModel(@Nullable ModelDetailViewModel viewModel);

  /**
   * The subclass stores the click object; passing null clears it.
   */
  public abstract void setProxyClick(@Nullable ModelDetailActivity.ProxyClick proxyClick);

  @Nullable
  public ModelDetailViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null if none has run.
    return mViewModel;
  }

  @Nullable
  public ModelDetailActivity.ProxyClick getProxyClick() {
    // Returns the last click object stored, or null before any set.
    return mProxyClick;
  }
}
