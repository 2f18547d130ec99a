/*
 * Holds the icon ImageView and name TextView of one mine-menu row, passed in by the generated
 * subclass from slots 1 and 2 of its id lookup.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One entry of the mine menu: icon and name.
 */
public abstract class RvItemMineMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMenu;
  @NonNull
  public final android.widget.TextView tvMenu;

  protected RvItemMineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMenu,
      android.widget.TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
  }
}
