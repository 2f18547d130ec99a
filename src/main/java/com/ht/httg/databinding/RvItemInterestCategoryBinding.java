package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row layout the mapper knows; no code inflates it, so it holds only its root.
 */
public abstract class RvItemInterestCategoryBinding extends ViewDataBinding {

  protected RvItemInterestCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
