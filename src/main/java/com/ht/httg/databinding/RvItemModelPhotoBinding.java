/*
 * Holds the three views of a photo cell, two ImageViews and a TextView, which the generated
 * subclass takes from slots 1 to 3 of its lookup while keeping the FrameLayout root private.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One model photo with its action mark.
 */
public abstract class RvItemModelPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;
  @NonNull
  public final android.widget.ImageView ivMore;
  @NonNull
  public final android.widget.TextView tv;

  protected RvItemModelPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.ImageView ivMore,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivMore = ivMore;
    this.tv = tv;
  }
}
