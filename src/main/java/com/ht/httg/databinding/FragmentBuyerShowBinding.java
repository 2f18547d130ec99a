/*
 * Declares the binding for the buyer-show fragment layout, whose only exposed member is the child
 * binding of an included list layout. The static inflate overloads route through inflateInternal
 * with fragment_buyer_show, and bind wraps an already inflated view of that layout.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Buyer-show / note list page: the refreshable list block.
 */
public abstract class FragmentBuyerShowBinding extends ViewDataBinding {

  /**
   * Binding of the included list layout; its views are reached through this child, not through
   * fields here.
   */
  @NonNull
  public final com.ht.httg.databinding.IncludeListWithSmartBinding listLayout;


  /**
   * The generated subclass passes the child binding it built from the include.
   */
  protected FragmentBuyerShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.databinding.IncludeListWithSmartBinding listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }


  @NonNull
  public static FragmentBuyerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The last argument is null, so the default binding component is used.
    return ViewDataBinding.<FragmentBuyerShowBinding>inflateInternal(inflater, R.layout.fragment_buyer_show, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBuyerShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree for the caller to add.
    return ViewDataBinding.<FragmentBuyerShowBinding>inflateInternal(inflater, R.layout.fragment_buyer_show, null, false, null);
  }

  public static FragmentBuyerShowBinding bind(@NonNull View view) {
    // Uses the default binding component, as both inflate overloads do.
    return (FragmentBuyerShowBinding) bind(null, view, R.layout.fragment_buyer_show);
  }
}
