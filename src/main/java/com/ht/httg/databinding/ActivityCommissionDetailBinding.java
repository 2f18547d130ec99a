/*
 * Base binding for the commission detail layout. It exposes the included list layout's binding
 * under two field names, includedList and recycler, and the constructor sets both to the same
 * object.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommissionDetailBinding extends ViewDataBinding {

  @NonNull
  public final IncludeRecyclerviewWithSmartBinding includedList;
  @NonNull
  public final IncludeRecyclerviewWithSmartBinding recycler;

  protected ActivityCommissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout,
      IncludeRecyclerviewWithSmartBinding includedList, TextView textTitle6,
      TextView textTitle10, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedList = includedList;
    // recycler holds the same IncludeRecyclerviewWithSmartBinding as includedList, so anything
    // done through either field acts on one binding.
    this.recycler = includedList;
  }

}
