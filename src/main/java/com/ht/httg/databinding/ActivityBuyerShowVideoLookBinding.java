/*
 * Declares the views and two bindable variables of the seeding-video layout, for a generated
 * subclass to fill and implement. The subclass hands the nine views to the constructor, and
 * setClick lets a caller pass the click object under the name click by forwarding it to
 * setProxyClick.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.ui.activity.BuyerShowVideoLookActivity;
import com.ht.httg.viewmodel.state.BuyerShowVideoLookViewModel;

/**
 * Seeding-video page: the player, the author row (avatar, name, sex icon, info, follow button),
 * the title and the like count.
 */
public abstract class ActivityBuyerShowVideoLookBinding extends ViewDataBinding {

  @NonNull
  public final JzvdStd buyerShowVideo;
  @NonNull
  public final ImageView back;
  @NonNull
  public final ImageView collectUser;
  @NonNull
  public final ShapeableImageView headIcon;
  @NonNull
  public final TextView mtName;
  @NonNull
  public final TextView sv;
  @NonNull
  public final TextView thumbCount;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView userName;

  @Bindable
  protected BuyerShowVideoLookViewModel mViewModel;

  @Bindable
  protected BuyerShowVideoLookActivity.ProxyClick mProxyClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the views must
   * arrive in this parameter order.
   */
  protected ActivityBuyerShowVideoLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd buyerShowVideo, ImageView back, ImageView collectUser, ShapeableImageView headIcon,
      TextView mtName, TextView sv, TextView thumbCount, TextView title, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerShowVideo = buyerShowVideo;
    this.back = back;
    this.collectUser = collectUser;
    this.headIcon = headIcon;
    this.mtName = mtName;
    this.sv = sv;
    this.thumbCount = thumbCount;
    this.title = title;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable BuyerShowVideoLookViewModel viewModel);

  public abstract void setProxyClick(@Nullable BuyerShowVideoLookActivity.ProxyClick proxyClick);

  /** The screen sets the click object as click. */
  public void setClick(@Nullable BuyerShowVideoLookActivity.ProxyClick click) {
    // setProxyClick is the only step, so whatever it does with a new value, null included, applies
    // here too.
    setProxyClick(click);
  }
}
