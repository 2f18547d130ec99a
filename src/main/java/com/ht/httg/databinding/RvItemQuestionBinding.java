/*
 * Exposes the four views of a help-question row as final fields. The Impl looks them up by id into
 * slots 1 to 4 and hands them to this constructor, while the LinearLayout root in slot 0 stays in
 * the Impl.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One help question; the answer opens on click.
 */
public abstract class RvItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llQuestion;
  @NonNull
  public final android.widget.TextView tvQuestion;
  @NonNull
  public final android.widget.ImageView ivStatus;
  @NonNull
  public final android.widget.TextView tvAnswer;

  /**
   * The argument order must match the order in which the Impl casts bindings 1 to 4.
   */
  protected RvItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llQuestion,
      android.widget.TextView tvQuestion,
      android.widget.ImageView ivStatus,
      android.widget.TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQuestion = llQuestion;
    this.tvQuestion = tvQuestion;
    this.ivStatus = ivStatus;
    this.tvAnswer = tvAnswer;
  }
}
