/*
 * Keeps final references to the four views of a published-note row, so they can be filled and
 * wired directly. A subclass passes them to the protected constructor, which forwards the root and
 * observed-field count to ViewDataBinding.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A published channel note: cover, picture count and title.
 */
public abstract class RvItemChannelPublishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivXhsPic;
  @NonNull
  public final android.widget.TextView tvChannelCount;
  @NonNull
  public final android.widget.ImageView ivChannelDelete;
  @NonNull
  public final android.widget.TextView tvXhsTitle;

  /**
   * Order matters: the parameters alternate between ImageViews and TextViews.
   */
  protected RvItemChannelPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivXhsPic,
      android.widget.TextView tvChannelCount,
      android.widget.ImageView ivChannelDelete,
      android.widget.TextView tvXhsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivXhsPic = ivXhsPic;
    this.tvChannelCount = tvChannelCount;
    this.ivChannelDelete = ivChannelDelete;
    this.tvXhsTitle = tvXhsTitle;
  }
}
