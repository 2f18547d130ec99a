/*
 * Exposes one TextView reference, assigned once in the constructor after the superclass records
 * the root and binding component, for an adapter to fill directly.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One comment chip.
 */
public abstract class RvItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  protected RvItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
}
