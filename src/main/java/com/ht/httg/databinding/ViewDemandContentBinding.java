/*
 * Abstract binding exposing two TextViews of the view_demand_content layout, named content and
 * title, for callers to set directly. New instances come from inflate, which builds the layout, or
 * from bind, which wraps an existing view; both return the subclass cast to this type.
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
 * Row of DemandContentView: label (content) on the left, value (title) on the right.
 */
public abstract class ViewDemandContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  protected ViewDemandContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  /**
   * With attachToRoot false and a non-null root, the parent only supplies layout params; true also
   * adds the inflated view to it.
   */
  @NonNull
  public static ViewDemandContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewDemandContentBinding>inflateInternal(inflater, R.layout.view_demand_content, root, attachToRoot, null);
  }

  @Nullable
  public static ViewDemandContentBinding bind(@NonNull View view) {
    return (ViewDemandContentBinding) bind(null, view, R.layout.view_demand_content);
  }
}
