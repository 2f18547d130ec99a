/*
 * Holds the views of the channel detail layout and two bindable variables, and adds vm and click
 * aliases. A generated subclass supplies the views through the constructor and implements
 * setViewModel and setProxyClick. getVm and getClick read mViewModel and mProxyClick directly,
 * while setVm and setClick forward to the abstract setters.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.ui.activity.ChannelDetailActivity;
import com.ht.httg.viewmodel.state.ChannelDetailViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Channel card detail: the collapsing header with the channel's profile and counts, the tag lists
 * and the list of recent posts. The screen sets the view model as vm and the handler as click.
 */
public abstract class ActivityChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ConstraintLayout hint;
  @NonNull
  public final ConstraintLayout topView;
  @NonNull
  public final ImageView taskRequireIcon;
  @NonNull
  public final ImageView flaggedAltView;
  @NonNull
  public final ShapeableImageView avatarView;
  @NonNull
  public final ImageView genderView;
  @NonNull
  public final ImageView tiktokWindowView;
  @NonNull
  public final ImageView userInfo;
  @NonNull
  public final LinearLayout layoutFollow;
  @NonNull
  public final RecyclerView rvChannelContentTag;
  @NonNull
  public final RecyclerView rvChannelFeatureTag;
  @NonNull
  public final SwipeRecyclerView rvNearestPublish;
  @NonNull
  public final ConstraintLayout toolbar;
  @NonNull
  public final TextView commerceSalesView;
  @NonNull
  public final TextView tvGenderContent;
  @NonNull
  public final TextView collectedCountView;
  @NonNull
  public final TextView tvPeriod;
  @NonNull
  public final TextView likeCountView;
  @NonNull
  public final TextView tvInformation;
  @NonNull
  public final TextView fansCountView;
  @NonNull
  public final TextView tvScroll;
  @NonNull
  public final TextView authStateView;
  @NonNull
  public final TextView nicknameView;
  @NonNull
  public final TextView avgLikesView;
  @NonNull
  public final TextView tvAverage;
  @NonNull
  public final TextView tvSlidingDrawer;
  @NonNull
  public final TextView descriptionView;
  @NonNull
  public final TextView updateTextView;

  /**
   * Read back by getVm.
   */
  @Bindable
  protected ChannelDetailViewModel mViewModel;

  /**
   * Read back by getClick.
   */
  @Bindable
  protected ChannelDetailActivity.ProxyClick mProxyClick;

  /**
   * All 29 views must be passed in this parameter order. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ActivityChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout hint, ConstraintLayout topView, ImageView taskRequireIcon,
      ImageView flaggedAltView, ShapeableImageView avatarView, ImageView genderView,
      ImageView tiktokWindowView, ImageView userInfo, LinearLayout layoutFollow,
      RecyclerView rvChannelContentTag, RecyclerView rvChannelFeatureTag,
      SwipeRecyclerView rvNearestPublish, ConstraintLayout toolbar, TextView commerceSalesView,
      TextView tvGenderContent, TextView collectedCountView, TextView tvPeriod,
      TextView likeCountView, TextView tvInformation, TextView fansCountView, TextView tvScroll,
      TextView authStateView, TextView nicknameView, TextView avgLikesView, TextView tvAverage,
      TextView tvSlidingDrawer, TextView descriptionView, TextView updateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.hint = hint;
    this.topView = topView;
    this.taskRequireIcon = taskRequireIcon;
    this.flaggedAltView = flaggedAltView;
    this.avatarView = avatarView;
    this.genderView = genderView;
    this.tiktokWindowView = tiktokWindowView;
    this.userInfo = userInfo;
    this.layoutFollow = layoutFollow;
    this.rvChannelContentTag = rvChannelContentTag;
    this.rvChannelFeatureTag = rvChannelFeatureTag;
    this.rvNearestPublish = rvNearestPublish;
    this.toolbar = toolbar;
    this.commerceSalesView = commerceSalesView;
    this.tvGenderContent = tvGenderContent;
    this.collectedCountView = collectedCountView;
    this.tvPeriod = tvPeriod;
    this.likeCountView = likeCountView;
    this.tvInformation = tvInformation;
    this.fansCountView = fansCountView;
    this.tvScroll = tvScroll;
    this.authStateView = authStateView;
    this.nicknameView = nicknameView;
    this.avgLikesView = avgLikesView;
    this.tvAverage = tvAverage;
    this.tvSlidingDrawer = tvSlidingDrawer;
    this.descriptionView = descriptionView;
    this.updateTextView = updateTextView;
  }

  /**
   * Implemented by the generated subclass; setVm forwards here.
   */
  public abstract void setViewModel(@Nullable ChannelDetailViewModel viewModel);

  /**
   * Implemented by the generated subclass; setClick forwards here.
   */
  public abstract void setProxyClick(@Nullable ChannelDetailActivity.ProxyClick proxyClick);

  /** The screen sets the view model under the name vm. */
  @Nullable
  public ChannelDetailViewModel getVm() {
    // Reads the field directly, with no rebinding and no null check.
    return mViewModel;
  }

  public void setVm(@Nullable ChannelDetailViewModel vm) {
    // Forwards unchanged, so a null vm reaches setViewModel as null.
    setViewModel(vm);
  }

  /** The screen sets the click handler under the name click. */
  @Nullable
  public ChannelDetailActivity.ProxyClick getClick() {
    // Reads the field directly; null until a handler has been stored.
    return mProxyClick;
  }

  public void setClick(@Nullable ChannelDetailActivity.ProxyClick click) {
    // Forwards unchanged, so a null click reaches setProxyClick as null.
    setProxyClick(click);
  }
}
