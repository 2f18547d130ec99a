/*
 * Holds the reference picture view; the Impl maps R.id.image to slot 1, casts it to ImageView and
 * passes it to this constructor.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One reference picture.
 */
public abstract class RvItemReferPicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  protected RvItemReferPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
