/*
 * Abstract binding whose single public field is a TextView from the view_demand layout. Inflate
 * creates that layout fresh and bind wraps a view already inflated from it; each yields the
 * subclass cast to this type.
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
 * Single text of DemandView.
 */
public abstract class ViewDemandBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The shown subclass passes the root itself as text, since its mapped array holds that one view.
   */
  protected ViewDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewDemandBinding>inflateInternal(inflater, R.layout.view_demand, root, attachToRoot, null);
  }

  @Nullable
  public static ViewDemandBinding bind(@NonNull View view) {
    return (ViewDemandBinding) bind(null, view, R.layout.view_demand);
  }
}
