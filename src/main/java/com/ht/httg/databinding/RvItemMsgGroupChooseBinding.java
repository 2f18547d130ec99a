/*
 * Exposes the text and image views of a layout as final fields, filled once from views the
 * subclass finds by id.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One quick reply group to pick, with its check mark.
 */
public abstract class RvItemMsgGroupChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;
  @NonNull
  public final android.widget.ImageView iv;

  /**
   * The TextView comes first and the ImageView second, matching slots 1 and 2.
   */
  protected RvItemMsgGroupChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv,
      android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.iv = iv;
  }
}
