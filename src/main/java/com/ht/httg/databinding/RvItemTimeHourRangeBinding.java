/*
 * Holds the hour text view of a time range row as a final field, set once by the protected
 * constructor from the view its subclass finds by id.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One hour range to pick.
 */
public abstract class RvItemTimeHourRangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHour;

  protected RvItemTimeHourRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHour = tvHour;
  }
}
