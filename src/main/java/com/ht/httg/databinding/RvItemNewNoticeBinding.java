/*
 * Exposes the title, content and time TextViews of one notice row as final fields, set once by the
 * generated subclass, so callers fill the row directly.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One notice: title, content and time.
 */
public abstract class RvItemNewNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Receives the subclass's slots 1, 2 and 3, in that order.
   */
  protected RvItemNewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }
}
