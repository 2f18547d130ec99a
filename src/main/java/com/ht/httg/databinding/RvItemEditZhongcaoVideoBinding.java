/*
 * Holds two ImageView references, iv and ivChoose, set once by the subclass constructor from slots
 * 1 and 2; callers set their images directly since nothing is bound from data.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Seeding video cover with its selection mark in edit mode.
 */
public abstract class RvItemEditZhongcaoVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;
  @NonNull
  public final android.widget.ImageView ivChoose;

  protected RvItemEditZhongcaoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.ImageView ivChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivChoose = ivChoose;
  }
}
