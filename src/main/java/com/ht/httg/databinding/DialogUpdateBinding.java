/*
 * Holds the seven views of the dialog_update layout: the close icon, the title, version and
 * content texts, a progress bar with its progress text, and the agree text. The generated subclass
 * supplies them from its bindings array. The type declares no bindable variables, so any text or
 * progress shown comes from code outside the binding.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_update.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvUpdateVersion;
  @NonNull
  public final android.widget.TextView tvUpdateContent;
  /**
   * The binding never sets the bar's progress. Whatever value it shows comes from code holding
   * this field.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.TextView tvProgress;
  @NonNull
  public final android.widget.TextView tvUpdateAgree;

  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvTitle, android.widget.TextView tvUpdateVersion, android.widget.TextView tvUpdateContent, android.widget.ProgressBar progressBar, android.widget.TextView tvProgress, android.widget.TextView tvUpdateAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvUpdateVersion = tvUpdateVersion;
    this.tvUpdateContent = tvUpdateContent;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvUpdateAgree = tvUpdateAgree;
  }
}
