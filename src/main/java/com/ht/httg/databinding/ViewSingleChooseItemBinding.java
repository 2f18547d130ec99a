/*
 * Binding type for view_single_choose_item. It exposes the row's divider and three TextViews as
 * public final fields, so owners set text and state on them directly rather than through binding
 * variables. Every field is assigned exactly once, from constructor arguments that the concrete
 * subclass takes from its mapped view array.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Row of SingleChooseItemLayout: label, option 0 (valueView), option 1 (titleView), divider.
 */
public abstract class ViewSingleChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * The parameter order is divider, subtitle, title, value, matching slots 1 to 4 as passed by
   * ViewSingleChooseItemBindingImpl. Swapping two TextView parameters would still compile but
   * would attach a field to the wrong view.
   */
  protected ViewSingleChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      TextView subtitleView,
      TextView titleView,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @NonNull
  public static ViewSingleChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSingleChooseItemBinding>inflateInternal(inflater, R.layout.view_single_choose_item, root, attachToRoot, null);
  }

  @Nullable
  public static ViewSingleChooseItemBinding bind(@NonNull View view) {
    // Delegates to the base bind with a null binding component and this layout's id, then casts
    // the result to this type.
    return (ViewSingleChooseItemBinding) bind(null, view, R.layout.view_single_choose_item);
  }
}
