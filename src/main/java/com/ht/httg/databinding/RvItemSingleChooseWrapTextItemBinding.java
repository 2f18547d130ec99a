/*
 * Holds two views of a choice row sized to its text, the choose button frame and its text view,
 * each set once by the protected constructor.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One text option sized to its text.
 */
public abstract class RvItemSingleChooseWrapTextItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout chooseButton;
  @NonNull
  public final android.widget.TextView tv;

  /**
   * Order: button frame first, then text view.
   */
  protected RvItemSingleChooseWrapTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout chooseButton,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseButton = chooseButton;
    this.tv = tv;
  }
}
