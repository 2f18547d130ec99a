/*
 * Holds the single image view of the red packet row as a final field, assigned once by the
 * protected constructor from the view its subclass finds by id.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One takeaway red packet banner.
 */
public abstract class RvItemTakeawayRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  protected RvItemTakeawayRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }
}
