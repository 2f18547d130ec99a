/*
 * Binds a placeholder card with no views besides its root, so the protected constructor only hands
 * the root to the library base class.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Placeholder card shown while the buyer shows load.
 */
public abstract class SkeletonItemBuyerShowImageBinding extends ViewDataBinding {

  protected SkeletonItemBuyerShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
