/*
 * Declares four text views of dialog_logout_second_config as public final fields, set once by the
 * generated subclass. There are no variables and no static helpers.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_logout_second_config.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogLogoutSecondConfigBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvTip;
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * Which views land in titleView and tvRight depends on the subclass's slot order, not on these
   * field names.
   */
  protected DialogLogoutSecondConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvTip, android.widget.TextView titleView, android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
    this.titleView = titleView;
    this.tvRight = tvRight;
  }
}
