/*
 * Declares the view fields and the two bindable variables of the real-name type sheet. The
 * generated subclass fills the views from the inflated layout and turns the ProxyClick variable
 * into click listeners. Each getter returns the value last passed to its abstract setter, or null
 * before any call.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ht.httg.ui.dialog.RealNameTypeDialog;
import com.ht.httg.viewmodel.state.ChannelRealNameViewModel;

/**
 * Face-verification choice sheet: Tencent or Alipay, the agreement tick and close.
 */
public abstract class DialogRealNameTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTencent;

  @NonNull
  public final LinearLayout layoutZfb;

  @NonNull
  public final TextView tvAgreePolicy;

  /**
   * Only stored: the subclass marks a dirty bit when it changes but reads no value from it while
   * binding.
   */
  @Bindable
  protected ChannelRealNameViewModel mViewModel;

  /**
   * Source of the four click handlers the subclass wires; null leaves those views with no
   * listener.
   */
  @Bindable
  protected RealNameTypeDialog.ProxyClick mProxyClick;

  /**
   * Each view argument comes from the subclass's bindings array, slots 1 to 4 in parameter order.
   */
  protected DialogRealNameTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout layoutTencent, LinearLayout layoutZfb, TextView tvAgreePolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutTencent = layoutTencent;
    this.layoutZfb = layoutZfb;
    this.tvAgreePolicy = tvAgreePolicy;
  }

  @Nullable
  public ChannelRealNameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChannelRealNameViewModel viewModel);

  @Nullable
  public RealNameTypeDialog.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2 and requests a rebind, which rewires the
   * click listeners around it.
   */
  public abstract void setProxyClick(@Nullable RealNameTypeDialog.ProxyClick proxyClick);
}
