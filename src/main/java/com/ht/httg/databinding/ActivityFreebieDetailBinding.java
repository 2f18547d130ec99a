/*
 * Exposes the freebie-record layout's single handle, the binding of an included refreshable list
 * layout, and the static entry points that produce it. inflate builds the views from
 * activity_freebie_detail, with or without a parent, and bind wraps views already inflated from
 * it. Both return this abstract type, whose concrete subclass passes its own lifecycle and rebinds
 * on to the included binding.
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
 * Freebie records: the refreshable list.
 */
public abstract class ActivityFreebieDetailBinding extends ViewDataBinding {

  /**
   * The list's views are reached through this nested binding's own fields, not through fields of
   * this class.
   */
  @NonNull
  public final com.ht.httg.databinding.IncludeRecyclerviewWithSmartBinding recycler;


  protected ActivityFreebieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.databinding.IncludeRecyclerviewWithSmartBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }


  @NonNull
  public static ActivityFreebieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFreebieDetailBinding>inflateInternal(inflater, R.layout.activity_freebie_detail, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityFreebieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFreebieDetailBinding>inflateInternal(inflater, R.layout.activity_freebie_detail, null, false, null);
  }

  public static ActivityFreebieDetailBinding bind(@NonNull View view) {
    return (ActivityFreebieDetailBinding) bind(null, view, R.layout.activity_freebie_detail);
  }
}
