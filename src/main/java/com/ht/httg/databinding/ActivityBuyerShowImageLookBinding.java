/*
 * Declares the buyer-show image page's binding: ten final view fields set once by the constructor
 * and two bindable variables, a view model and a click proxy, whose setters a subclass implements
 * while the getters return the stored fields; static inflate and bind helpers create or attach it
 * for activity_buyer_show_image_look.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Buyer-show image page: the image pager with its position, the author row (avatar, name, sex icon, info, follow) and the like count.
 */
public abstract class ActivityBuyerShowImageLookBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  @NonNull
  public final android.widget.TextView tvIndicator;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.ImageView ivSex;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvLike;

  @Bindable
  protected com.ht.httg.viewmodel.state.BuyerShowImageLookViewModel mViewModel;

  @Bindable
  protected com.ht.httg.ui.activity.BuyerShowImageLookActivity.ProxyClick mClick;

  /**
   * Views come in the order the subclass passes them; _localFieldCount sets how many observable
   * slots the parent tracks.
   */
  protected ActivityBuyerShowImageLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.zhpan.bannerview.BannerViewPager banner,
      android.widget.TextView tvIndicator,
      android.widget.ImageView ivHead,
      android.widget.TextView tvNickName,
      android.widget.ImageView ivSex,
      android.widget.TextView tvInfo,
      android.widget.TextView tvTitle,
      android.widget.TextView tvFollow,
      android.widget.TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.banner = banner;
    this.tvIndicator = tvIndicator;
    this.ivHead = ivHead;
    this.tvNickName = tvNickName;
    this.ivSex = ivSex;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
  }

  /**
   * Abstract, so the subclass decides how the new view model is stored and which views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.BuyerShowImageLookViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.BuyerShowImageLookViewModel getViewModel() {
    // Null until setViewModel runs.
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.BuyerShowImageLookActivity.ProxyClick click);

  @Nullable
  public com.ht.httg.ui.activity.BuyerShowImageLookActivity.ProxyClick getClick() {
    // Null until setClick runs.
    return mClick;
  }

  @NonNull
  public static ActivityBuyerShowImageLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates using root's layout params; attachToRoot true adds the views to root.
    return ViewDataBinding.<ActivityBuyerShowImageLookBinding>inflateInternal(inflater, R.layout.activity_buyer_show_image_look, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBuyerShowImageLookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the root view itself.
    return ViewDataBinding.<ActivityBuyerShowImageLookBinding>inflateInternal(inflater, R.layout.activity_buyer_show_image_look, null, false, null);
  }

  public static ActivityBuyerShowImageLookBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, with no binding component, and casts the
    // result to this type.
    return (ActivityBuyerShowImageLookBinding) bind(null, view, R.layout.activity_buyer_show_image_look);
  }
}
