/*
 * Holds the question row's four views as final fields, set once by the constructor from views the
 * Impl subclass looks up by id, so the adapter reads them directly.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One order help question; the answer shows for the selected one.
 */
public abstract class RvItemOrderDescQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvQ;
  @NonNull
  public final android.widget.ImageView ivArrow;
  @NonNull
  public final android.widget.ImageView ivA;
  @NonNull
  public final android.widget.TextView tvA;

  /**
   * Argument order matches the casts in the Impl subclass: slots 1 to 4, that is tv_q, iv_arrow,
   * iv_a, tv_a.
   */
  protected RvItemOrderDescQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvQ,
      android.widget.ImageView ivArrow,
      android.widget.ImageView ivA,
      android.widget.TextView tvA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQ = tvQ;
    this.ivArrow = ivArrow;
    this.ivA = ivA;
    this.tvA = tvA;
  }
}
