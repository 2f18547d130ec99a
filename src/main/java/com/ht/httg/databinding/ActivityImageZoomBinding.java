/*
 * Declares the zoom screen's binding: it keeps the AppTitleBarLayout title bar, plus a bindable
 * view model and a ProxyClick handler. ActivityImageZoomBindingImpl fills these through the
 * abstract setters, and callers read them back through the getters.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.ImageZoomActivity;
import com.ht.httg.viewmodel.state.ImageZoomViewModel;
import com.ht.httg.widget.AppTitleBarLayout;

public abstract class ActivityImageZoomBinding extends ViewDataBinding {
  @Bindable
  protected ImageZoomViewModel mViewModel;

  @Bindable
  protected ImageZoomActivity.ProxyClick mProxyClick;

  @NonNull
  public final AppTitleBarLayout titleBar;

  protected ActivityImageZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ImageZoomViewModel viewModel);

  public abstract void setProxyClick(@Nullable ImageZoomActivity.ProxyClick proxyClick);

  @Nullable
  public ImageZoomViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @Nullable
  public ImageZoomActivity.ProxyClick getProxyClick() {
    // Returns the last handler given to setProxyClick, or null if none has been set.
    return mProxyClick;
  }
}
