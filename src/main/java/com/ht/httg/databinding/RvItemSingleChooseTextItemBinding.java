/*
 * Exposes the eight views of a choice-list row as final public fields so an adapter can reach them
 * without lookups. The protected constructor takes views already found and stores each one once;
 * the subclass in this package finds them in the inflated tree and passes them in order.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One text option of a choice list.
 */
public abstract class RvItemSingleChooseTextItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout itemRoot;
  @NonNull
  public final android.widget.FrameLayout tvChooseItem;
  @NonNull
  public final android.widget.FrameLayout tvItemType;
  @NonNull
  public final android.widget.FrameLayout tvContent;
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final android.widget.FrameLayout flContent;
  @NonNull
  public final android.widget.FrameLayout textView;
  @NonNull
  public final android.widget.TextView tv;

  /**
   * Argument order must match the slot order the subclass maps: the root first, then the seven
   * id-mapped views.
   */
  protected RvItemSingleChooseTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout itemRoot,
      android.widget.FrameLayout tvChooseItem,
      android.widget.FrameLayout tvItemType,
      android.widget.FrameLayout tvContent,
      android.widget.FrameLayout container,
      android.widget.FrameLayout flContent,
      android.widget.FrameLayout textView,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.tvChooseItem = tvChooseItem;
    this.tvItemType = tvItemType;
    this.tvContent = tvContent;
    this.container = container;
    this.flContent = flContent;
    this.textView = textView;
    this.tv = tv;
  }
}
