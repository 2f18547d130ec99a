/*
 * Exposes three TextViews of a layout as final fields, assigned once by the generated subclass
 * from views it finds by id.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One reward level: budget, fans and level.
 */
public abstract class RvItemMultiRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLevel;
  @NonNull
  public final android.widget.TextView tvFans;
  @NonNull
  public final android.widget.TextView tvBudget;

  /**
   * The order is level, fans, budget, matching slots 1 to 3 in the subclass.
   */
  protected RvItemMultiRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLevel,
      android.widget.TextView tvFans,
      android.widget.TextView tvBudget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
    this.tvFans = tvFans;
    this.tvBudget = tvBudget;
  }
}
