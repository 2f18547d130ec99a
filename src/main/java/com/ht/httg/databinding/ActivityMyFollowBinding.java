/*
 * Abstract binding for the my-follow layout; it holds the included list block as its own
 * IncludeListWithSmartBinding and one bindable MyFollowViewModel. The subclass implements
 * setViewModel, getViewModel returns the stored value, and the static inflate and bind methods
 * hand the activity_my_follow layout id to the data binding runtime.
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
 * My follows / fans: the refreshable list block.
 */
public abstract class ActivityMyFollowBinding extends ViewDataBinding {

  /**
   * A nested binding rather than a plain view, so the list block's own views are reached through
   * this object.
   */
  @NonNull
  public final com.ht.httg.databinding.IncludeListWithSmartBinding listLayout;

  /**
   * Written by the subclass's setViewModel; null until set.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.MyFollowViewModel mViewModel;

  protected ActivityMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.databinding.IncludeListWithSmartBinding listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.MyFollowViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.MyFollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false only borrows root's layout params; true also adds the inflated view to
    // root.
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params; null selects the default binding
    // component.
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, null, false, null);
  }

  public static ActivityMyFollowBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_my_follow.
    return (ActivityMyFollowBinding) bind(null, view, R.layout.activity_my_follow);
  }
}
