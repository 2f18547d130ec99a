/*
 * Holds the single text view of the pink choice row as a final field, set once by the protected
 * constructor from the view its subclass finds by id.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One text option of a choice list, pink style.
 */
public abstract class RvItemSingleChooseTextItemPinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  protected RvItemSingleChooseTextItemPinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
}
