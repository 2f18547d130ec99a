/*
 * Typed handle on the error screen layout: it exposes the error image, the message text and the
 * restart action as fields, and declares no layout variables.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_error.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivError;
  @NonNull
  public final android.widget.TextView tvError;
  @NonNull
  public final android.widget.TextView errorRestart;

  /**
   * Stores the views that the Impl takes from slots 1 to 3; the Impl passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivError, android.widget.TextView tvError, android.widget.TextView errorRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.tvError = tvError;
    this.errorRestart = errorRestart;
  }
}
