/*
 * Holds the title and content text views of the bottom tip layout for the concrete subclass to
 * fill; with no inflate or bind helpers and no variables, callers set the texts on tvTitle and
 * tvContent directly.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_bottom_tip_layout.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogBottomTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvContent;

  protected DialogBottomTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }
}
