/*
 * Declares the binding for the invite-detail fragment layout, exposing only the child binding of
 * an included recycler layout. The static inflate overloads route through inflateInternal with
 * fragment_invite_detail, and bind wraps an already inflated view of that layout.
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
 * Invite records: the refreshable list.
 */
public abstract class FragmentInviteDetailBinding extends ViewDataBinding {

  /**
   * Binding of the included recycler layout; its list views are reached through this child.
   */
  @NonNull
  public final com.ht.httg.databinding.IncludeRecyclerviewWithSmartBinding recycler;


  /**
   * The generated subclass passes the child binding it built from the include.
   */
  protected FragmentInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.databinding.IncludeRecyclerviewWithSmartBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }


  @NonNull
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The last argument is null, so the default binding component is used.
    return ViewDataBinding.<FragmentInviteDetailBinding>inflateInternal(inflater, R.layout.fragment_invite_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree for the caller to add.
    return ViewDataBinding.<FragmentInviteDetailBinding>inflateInternal(inflater, R.layout.fragment_invite_detail, null, false, null);
  }

  public static FragmentInviteDetailBinding bind(@NonNull View view) {
    // Uses the default binding component, matching both inflate overloads.
    return (FragmentInviteDetailBinding) bind(null, view, R.layout.fragment_invite_detail);
  }
}
