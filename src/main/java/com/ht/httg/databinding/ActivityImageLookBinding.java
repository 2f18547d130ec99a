/*
 * Abstract binding for activity_image_look that exposes the banner pager, an image view and the
 * indicator text, plus two variables: a view model and a back handler. The concrete subclass
 * implements both setters, and the getters return the @Bindable fields those setters fill.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.ImageLookActivity;
import com.ht.httg.viewmodel.state.ImageLookViewModel;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding of activity_image_look.xml: the image pager, the back button and the page indicator.
 */
public abstract class ActivityImageLookBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView indicatorView;

  @Bindable
  protected ImageLookViewModel mViewModel;

  @Bindable
  protected ImageLookActivity.BackHandler mProxyClick;

  protected ActivityImageLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ImageView imageView, TextView indicatorView) {
    // The views arrive already resolved and are stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView = imageView;
    this.indicatorView = indicatorView;
  }

  public abstract void setViewModel(@Nullable ImageLookViewModel viewModel);

  public abstract void setProxyClick(@Nullable ImageLookActivity.BackHandler proxyClick);

  @Nullable
  public ImageLookViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ImageLookActivity.BackHandler getProxyClick() {
    return mProxyClick;
  }
}
