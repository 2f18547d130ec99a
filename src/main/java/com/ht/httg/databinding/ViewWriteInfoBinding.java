/*
 * Binding type for view_write_info. It exposes the row's divider, its EditText input and two
 * TextViews as public final fields, assigned once from constructor arguments supplied by
 * ViewWriteInfoBindingImpl. Owners read and write these views directly; inflate and bind are the
 * two ways to obtain an instance.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Row of WriteInfoLayout: title, input, right-hand text, divider.
 */
public abstract class ViewWriteInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameters run divider, input, subtitle, title, matching slots 1 to 4 in the subclass.
   * Swapping the two TextView parameters would compile but bind the wrong view to each field.
   */
  protected ViewWriteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      EditText inputView,
      TextView subtitleView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.inputView = inputView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ViewWriteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewWriteInfoBinding>inflateInternal(inflater, R.layout.view_write_info, root, attachToRoot, null);
  }

  @Nullable
  public static ViewWriteInfoBinding bind(@NonNull View view) {
    // Passes a null binding component and this layout's id to the base bind, then narrows the
    // result to this type.
    return (ViewWriteInfoBinding) bind(null, view, R.layout.view_write_info);
  }
}
