/*
 * Holds the five views of the one-button tip dialog, a close image, a title, a scroll container, a
 * content text and a button, as public final fields set once by the generated subclass from the
 * inflated layout. No variables are declared, so nothing in the binding writes to these views.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_text_tip_one_button.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogTextTipOneButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContent;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView btn;

  /**
   * The arguments arrive from the subclass's bindings slots 1 to 5, in this order.
   */
  protected DialogTextTipOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvTitle, androidx.core.widget.NestedScrollView nsvContent, android.widget.TextView tvContent, android.widget.TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.nsvContent = nsvContent;
    this.tvContent = tvContent;
    this.btn = btn;
  }
}
