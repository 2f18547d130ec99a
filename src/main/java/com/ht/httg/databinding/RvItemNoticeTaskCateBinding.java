/*
 * Holds the category name TextView and the selection ImageView of one category row, stored once
 * from the generated subclass's slots 1 and 2.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One task category with its selected mark.
 */
public abstract class RvItemNoticeTaskCateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCateName;
  @NonNull
  public final android.widget.ImageView ivSelect;

  /**
   * Argument order must match the slot order in the subclass.
   */
  protected RvItemNoticeTaskCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCateName,
      android.widget.ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCateName = tvCateName;
    this.ivSelect = ivSelect;
  }
}
