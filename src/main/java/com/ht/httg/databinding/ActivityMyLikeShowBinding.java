/*
 * Declares a binding type whose only exposed view is an included list binding, with no variables,
 * and gives the static inflate and bind entry points for R.layout.activity_my_like_show.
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
 * My liked buyer shows: the refreshable list block.
 */
public abstract class ActivityMyLikeShowBinding extends ViewDataBinding {

  @NonNull
  public final com.ht.httg.databinding.IncludeListWithSmartBinding listLayout;


  protected ActivityMyLikeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.databinding.IncludeListWithSmartBinding listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }


  @NonNull
  public static ActivityMyLikeShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into the given parent, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyLikeShowBinding>inflateInternal(inflater, R.layout.activity_my_like_show, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMyLikeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ActivityMyLikeShowBinding>inflateInternal(inflater, R.layout.activity_my_like_show, null, false, null);
  }

  public static ActivityMyLikeShowBinding bind(@NonNull View view) {
    // The view must be the root of activity_my_like_show; the result is cast to this type.
    return (ActivityMyLikeShowBinding) bind(null, view, R.layout.activity_my_like_show);
  }
}
