/*
 * Declares the view fields and the click handler slot for the two-item choice layout, with static
 * helpers that inflate the layout or attach to a view already built from it. The subclass does the
 * view lookup and rebinding, and callers set the handler through setClick.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;
import com.ht.httg.ui.popup.ItemChoicePopup;

/**
 * Two-item choice popup. click receives the taps on item1 and item2.
 */
public abstract class PopChooseItemWhiteBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  /**
   * Read by the subclass when an item is tapped, so replacing it takes effect on the next tap.
   */
  @Bindable
  protected ItemChoicePopup.ItemChoiceHandler mClick;

  protected PopChooseItemWhiteBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item1, TextView item2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
  }

  public abstract void setClick(@Nullable ItemChoicePopup.ItemChoiceHandler click);

  @Nullable
  public ItemChoicePopup.ItemChoiceHandler getClick() {
    return mClick;
  }

  @NonNull
  public static PopChooseItemWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopChooseItemWhiteBgBinding>inflateInternal(inflater, R.layout.pop_choose_item_white_bg, root, attachToRoot, null);
  }

  /**
   * Binds a view inflated from pop_choose_item_white_bg, using no binding component.
   */
  @Nullable
  public static PopChooseItemWhiteBgBinding bind(@NonNull View view) {
    return (PopChooseItemWhiteBgBinding) bind(null, view, R.layout.pop_choose_item_white_bg);
  }
}
