/*
 * Base binding for a layout whose only held view is the cardContainer FrameLayout. The constructor
 * forwards the root and field count to ViewDataBinding and stores that view.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChannelCardListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardContainer;

  protected ActivityChannelCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
  }
}
