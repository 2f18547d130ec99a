/*
 * Holds the four TextView references of a row for an adapter to fill; they are final and assigned
 * once, so a recycled row keeps the same views.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Earnings row: user, award, remark and time.
 */
public abstract class RvItemEarningsDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEarningsName;
  @NonNull
  public final android.widget.TextView tvOrderWhy;
  @NonNull
  public final android.widget.TextView tvOrderTime;
  @NonNull
  public final android.widget.TextView tvOrderAward;

  /**
   * Argument order must match the subclass, which passes slots 1 to 4 in this sequence; swapping
   * two TextViews would still compile but fill the wrong text.
   */
  protected RvItemEarningsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEarningsName,
      android.widget.TextView tvOrderWhy,
      android.widget.TextView tvOrderTime,
      android.widget.TextView tvOrderAward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEarningsName = tvEarningsName;
    this.tvOrderWhy = tvOrderWhy;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderAward = tvOrderAward;
  }
}
