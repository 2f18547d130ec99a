/*
 * Declares the binding for the earnings-detail fragment layout, exposing only the child binding of
 * an included recycler layout. The static inflate overloads route through inflateInternal with
 * fragment_earnings_detail, and bind wraps a view of that layout that is already inflated.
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
 * Invite earnings records: the refreshable list.
 */
public abstract class FragmentEarningsDetailBinding extends ViewDataBinding {

  /**
   * Binding of the included recycler layout; its list views are reached through this child.
   */
  @NonNull
  public final com.ht.httg.databinding.IncludeRecyclerviewWithSmartBinding recycler;


  /**
   * The generated subclass passes the child binding it built from the include.
   */
  protected FragmentEarningsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.databinding.IncludeRecyclerviewWithSmartBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }


  @NonNull
  public static FragmentEarningsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The last argument is null, so the default binding component is used.
    return ViewDataBinding.<FragmentEarningsDetailBinding>inflateInternal(inflater, R.layout.fragment_earnings_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentEarningsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree for the caller to add.
    return ViewDataBinding.<FragmentEarningsDetailBinding>inflateInternal(inflater, R.layout.fragment_earnings_detail, null, false, null);
  }

  public static FragmentEarningsDetailBinding bind(@NonNull View view) {
    // Uses the default binding component, matching both inflate overloads.
    return (FragmentEarningsDetailBinding) bind(null, view, R.layout.fragment_earnings_detail);
  }
}
