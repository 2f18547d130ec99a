/*
 * Holds the five views of a note card, two images and three texts, as final fields the adapter
 * fills directly; the protected constructor assigns each once.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One Xiaohongshu note: cover, title, author and likes.
 */
public abstract class RvItemXhsNoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivXhsPic;
  @NonNull
  public final android.widget.TextView tvXhsTitle;
  @NonNull
  public final android.widget.ImageView ivXhsHead;
  @NonNull
  public final android.widget.TextView tvXhsName;
  @NonNull
  public final android.widget.TextView tvLikeCount;

  /**
   * Argument order is slots one to five; the images share a type and the texts share a type, so a
   * swap compiles but shows the wrong content.
   */
  protected RvItemXhsNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivXhsPic,
      android.widget.TextView tvXhsTitle,
      android.widget.ImageView ivXhsHead,
      android.widget.TextView tvXhsName,
      android.widget.TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivXhsPic = ivXhsPic;
    this.tvXhsTitle = tvXhsTitle;
    this.ivXhsHead = ivXhsHead;
    this.tvXhsName = tvXhsName;
    this.tvLikeCount = tvLikeCount;
  }
}
