/*
 * Holds four TextView references (title, content, and disagree and agree buttons) for a subclass
 * to fill; no variables, inflate or bind methods are declared here.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_policy_disagree.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogPolicyDisagreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView btnDisagree;
  @NonNull
  public final android.widget.TextView btnAgree;

  /**
   * Arguments arrive in the order of the Impl's id map, slots 1 to 4.
   */
  protected DialogPolicyDisagreeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView btnDisagree, android.widget.TextView btnAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnDisagree = btnDisagree;
    this.btnAgree = btnAgree;
  }
}
