/*
 * Holds the single TextView of a layout, which the generated subclass finds by id and passes in.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One quick reply to pick.
 */
public abstract class RvItemMsgChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  protected RvItemMsgChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }
}
