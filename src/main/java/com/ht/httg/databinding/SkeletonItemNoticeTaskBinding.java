/*
 * Abstract binding with no view fields: callers reach only the root, and the subclass supplies
 * every binding step.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Placeholder card shown while the notice tasks load.
 */
public abstract class SkeletonItemNoticeTaskBinding extends ViewDataBinding {

  protected SkeletonItemNoticeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
