/*
 * Declares the three text views of the send-mail tips dialog, together with static helpers that
 * inflate dialog_send_mail_tips or bind a view already inflated from it. The generated subclass
 * supplies the views. No variables are declared, so nothing in the binding writes to these views.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ht.httg.R;

/**
 * Centered tips dialog: the tip text, a cancel action (textTitle) and a confirm action (textContent).
 */
public abstract class DialogSendMailTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textContent;

  /**
   * The parameter order matches bindings slots 1 to 3 in the subclass.
   */
  protected DialogSendMailTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTips,
      android.widget.TextView textTitle,
      android.widget.TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
    this.textTitle = textTitle;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogSendMailTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The trailing null asks ViewDataBinding to use the default binding component; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<DialogSendMailTipsBinding>inflateInternal(inflater, R.layout.dialog_send_mail_tips, root, attachToRoot, null);
  }

  @NonNull
  public static DialogSendMailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned unattached.
    return ViewDataBinding.<DialogSendMailTipsBinding>inflateInternal(inflater, R.layout.dialog_send_mail_tips, null, false, null);
  }

  @Nullable
  public static DialogSendMailTipsBinding bind(@NonNull View view) {
    // The result is cast to this type and annotated Nullable, so callers check it before use.
    return (DialogSendMailTipsBinding) bind(null, view, R.layout.dialog_send_mail_tips);
  }
}
