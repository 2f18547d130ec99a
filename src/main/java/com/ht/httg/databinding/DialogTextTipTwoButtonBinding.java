/*
 * Holds the four text views of a two-button tip dialog: title, content, left and right. The
 * subclass passes them in after finding them by id, and the type declares no bindable variables.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_text_tip_two_button.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogTextTipTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvLeft;
  @NonNull
  public final android.widget.TextView tvRight;

  /**
   * The views arrive already cast. localFieldCount goes to ViewDataBinding and sizes its table of
   * observed fields; the subclass passes zero.
   */
  protected DialogTextTipTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvLeft, android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
