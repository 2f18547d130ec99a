/*
 * Holds the step row's text and arrow views as final fields, filled once by the constructor from
 * views the Impl subclass finds by id.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One order help step; the current one is taller.
 */
public abstract class RvItemOrderDescStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;
  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * tv arrives from slot 1 and ivArrow from slot 2 of the Impl's id map.
   */
  protected RvItemOrderDescStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv,
      android.widget.ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.ivArrow = ivArrow;
  }
}
