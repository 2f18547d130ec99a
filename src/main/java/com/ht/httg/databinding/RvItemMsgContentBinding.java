/*
 * Exposes the content text and two action TextViews of a layout as final fields, set once from the
 * views the subclass maps.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One quick reply with its edit and delete buttons.
 */
public abstract class RvItemMsgContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView edit;
  @NonNull
  public final android.widget.TextView delete;

  /**
   * Argument order must match the subclass's casts of slots 1 to 3.
   */
  protected RvItemMsgContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView edit,
      android.widget.TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.edit = edit;
    this.delete = delete;
  }
}
