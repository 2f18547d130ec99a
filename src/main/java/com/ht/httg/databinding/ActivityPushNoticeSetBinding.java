/*
 * Holds the switch image of the push-notice settings layout and two bound variables, a toggle
 * handler and a view model, which the concrete subclass stores and rebinds through the abstract
 * setters.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_push_notice_set.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivityPushNoticeSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSwitch;

  /**
   * The subclass's tap listener reads this field at each tap, so the handler current at click time
   * is the one called.
   */
  @Bindable
  protected com.ht.httg.ui.activity.PushNoticeSetActivity.NotificationToggle mClick;

  @Bindable
  protected com.ht.httg.viewmodel.state.PushNoticeSetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the subclass
   * passes 1.
   */
  protected ActivityPushNoticeSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.PushNoticeSetActivity.NotificationToggle click);

  @Nullable
  public com.ht.httg.ui.activity.PushNoticeSetActivity.NotificationToggle getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.PushNoticeSetViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.PushNoticeSetViewModel getViewModel() {
    return mViewModel;
  }
}
