/*
 * Declares the progress dialog's ProgressBar and message TextView as public fields, set once by
 * the protected constructor; no variables or inflate helpers are declared.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_custom_progress_view.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogCustomProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * The bar comes before the message text, matching slots 1 and 2 of the concrete binding.
   */
  protected DialogCustomProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }
}
