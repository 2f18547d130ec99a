/*
 * Declares a binding that exposes only the title bar of its layout and has no variables, so its
 * subclass just maps the views.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.widget.AppTitleBarLayout;

public abstract class ActivityLogoutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBarLayout titleBar;

  protected ActivityLogoutSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
