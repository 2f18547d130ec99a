/*
 * Declares the binding for the logout-apply screen. Callers can reach the checkbox and two text
 * views directly. The view model and click handler can be set, and a concrete subclass implements
 * their setters to refresh the views.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.LogoutApplyActivity;
import com.ht.httg.viewmodel.state.LogoutApplyViewModel;

public abstract class ActivityLogoutApplyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Read by the subclass on each rebind, and null is accepted: the second text view is then
   * disabled.
   */
  @Bindable
  protected LogoutApplyViewModel mViewModel;

  /**
   * Null is accepted here too: the checkbox then gets a null listener and taps on the second text
   * view do nothing.
   */
  @Bindable
  protected LogoutApplyActivity.ClickHandler mClickProxy;

  /**
   * The subclass passes the views in this exact order, so both argument lists must change
   * together.
   */
  protected ActivityLogoutApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, CheckBox checkBox, TextView textViewFirst, TextView textViewSecond,
      TextView textViewFourth, TextView textView, TextView textViewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  public abstract void setViewModel(@Nullable LogoutApplyViewModel viewModel);

  public abstract void setClickProxy(@Nullable LogoutApplyActivity.ClickHandler clickProxy);
}
