/*
 * Abstract binding exposing a TextView named label and a RecyclerView named list from the
 * view_demand_label_content layout. Nothing here sets up the list's adapter or layout manager;
 * inflate and bind both produce the subclass cast to this type.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.R;

/**
 * DemandContentLabelView: label above the list of label chips.
 */
public abstract class ViewDemandLabelContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  protected ViewDemandLabelContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.list = list;
  }

  @NonNull
  public static ViewDemandLabelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewDemandLabelContentBinding>inflateInternal(inflater, R.layout.view_demand_label_content, root, attachToRoot, null);
  }

  /**
   * The cast assumes the view came from view_demand_label_content.
   */
  @Nullable
  public static ViewDemandLabelContentBinding bind(@NonNull View view) {
    return (ViewDemandLabelContentBinding) bind(null, view, R.layout.view_demand_label_content);
  }
}
