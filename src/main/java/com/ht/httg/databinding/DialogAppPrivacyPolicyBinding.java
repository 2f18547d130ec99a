/*
 * Abstract binding for the privacy-policy dialog, holding its title, content and two button views
 * as final fields. It declares no bindable variables.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_app_privacy_policy.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogAppPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView btnCancel;
  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * The four text views are stored as given, in title, content, cancel, confirm order; the
   * concrete subclass passes them from slots 1 to 4.
   */
  protected DialogAppPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView btnCancel, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
}
