/*
 * Keeps a single ImageView reference, assigned once by the subclass constructor from slot 1, for
 * an adapter to set its image directly.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One picture in the sort grid, kept square.
 */
public abstract class RvItemImgSortBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  protected RvItemImgSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }
}
