/*
 * Holds the seven views of one order-history step as fixed fields: the line above the icon, the
 * icon, the line below it, and four TextViews. A subclass constructor sets them once, receiving
 * them in slot order from the mapped view tree.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One step of the order history, with the timeline lines around the icon.
 */
public abstract class RvItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View lineTop;
  @NonNull
  public final android.widget.ImageView statusIcon;
  @NonNull
  public final android.view.View lineBottom;
  @NonNull
  public final android.widget.TextView tvStatusContent;
  @NonNull
  public final android.widget.TextView tvStatusTime;
  @NonNull
  public final android.widget.TextView tvOrderCancel;
  @NonNull
  public final android.widget.TextView tvConfirmChat;

  /**
   * lineTop and lineBottom are typed as plain View, so any view class fits there. The other views
   * must match their declared widget types.
   */
  protected RvItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View lineTop,
      android.widget.ImageView statusIcon,
      android.view.View lineBottom,
      android.widget.TextView tvStatusContent,
      android.widget.TextView tvStatusTime,
      android.widget.TextView tvOrderCancel,
      android.widget.TextView tvConfirmChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTop = lineTop;
    this.statusIcon = statusIcon;
    this.lineBottom = lineBottom;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusTime = tvStatusTime;
    this.tvOrderCancel = tvOrderCancel;
    this.tvConfirmChat = tvConfirmChat;
  }
}
