/*
 * Exposes the one TextView of a label row; the generated subclass finds it by id as slot 1 and
 * passes it to the constructor.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One label chip.
 */
public abstract class RvItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabel;

  protected RvItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }
}
