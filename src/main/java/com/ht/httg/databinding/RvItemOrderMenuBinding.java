/*
 * Holds the single TopOptionButton of a state button row as a final field, set by the constructor
 * from the view the Impl finds by menu_view.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One order state button: icon, name and count.
 */
public abstract class RvItemOrderMenuBinding extends ViewDataBinding {
  @NonNull
  public final com.ht.httg.widget.TopOptionButton menuView;

  protected RvItemOrderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.widget.TopOptionButton menuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuView = menuView;
  }
}
