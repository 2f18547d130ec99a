/*
 * Declares the title, cancel, agree and policy text views of dialog_login_agree_policy as public
 * final fields, set once by the generated subclass. It offers no inflate or bind helpers.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_login_agree_policy.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogLoginAgreePolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView cancelView;
  @NonNull
  public final android.widget.TextView agreeView;
  @NonNull
  public final android.widget.TextView policyView;

  /**
   * The view arguments follow slots 1–4 of the subclass's bindings array; a mismatch would put a
   * view in the wrong field.
   */
  protected DialogLoginAgreePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView cancelView, android.widget.TextView agreeView, android.widget.TextView policyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.cancelView = cancelView;
    this.agreeView = agreeView;
    this.policyView = policyView;
  }
}
