/*
 * Carries the close icon, the tip and content text views and the positive button of the
 * dialog_tip_permission layout. The generated subclass assigns them once from the views it finds
 * by id.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_tip_permission.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogTipPermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;
  @NonNull
  public final android.widget.TextView tvTip;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView positiveButton;

  /**
   * Each field is final and set only here, from slots the subclass casts out of its bindings
   * array.
   */
  protected DialogTipPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeIcon, android.widget.TextView tvTip, android.widget.TextView tvContent, android.widget.TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.tvTip = tvTip;
    this.tvContent = tvContent;
    this.positiveButton = positiveButton;
  }
}
