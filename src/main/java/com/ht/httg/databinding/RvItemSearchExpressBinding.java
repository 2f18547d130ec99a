/*
 * Exposes an express-company row: item is the LinearLayout root in slot 0, and tv is the text view
 * the Impl finds by R.id.tv in slot 1.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One express company to pick.
 */
public abstract class RvItemSearchExpressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout item;
  @NonNull
  public final android.widget.TextView tv;

  protected RvItemSearchExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout item,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tv = tv;
  }
}
