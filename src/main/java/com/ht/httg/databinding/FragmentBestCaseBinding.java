/*
 * Declares the binding for the best-case fragment layout, exposing its MagicIndicator tab strip
 * and ViewPager2 as final fields and offering static factories. Both inflate overloads go through
 * inflateInternal with the fragment_best_case layout id, and bind wraps a view that is already
 * inflated, so each route returns a binding for that same layout.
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
 * Best-cases tab: the tab strip over the pager of the case lists.
 */
public abstract class FragmentBestCaseBinding extends ViewDataBinding {

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpagerHome;


  /**
   * Called only by the generated subclass, which supplies the two views in this order after
   * mapping them by id.
   */
  protected FragmentBestCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager2.widget.ViewPager2 viewpagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewpagerHome = viewpagerHome;
  }


  @NonNull
  public static FragmentBestCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The last argument is null, so the default binding component is used.
    return ViewDataBinding.<FragmentBestCaseBinding>inflateInternal(inflater, R.layout.fragment_best_case, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBestCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree that the caller adds itself.
    return ViewDataBinding.<FragmentBestCaseBinding>inflateInternal(inflater, R.layout.fragment_best_case, null, false, null);
  }

  public static FragmentBestCaseBinding bind(@NonNull View view) {
    // Uses the default binding component, matching both inflate overloads.
    return (FragmentBestCaseBinding) bind(null, view, R.layout.fragment_best_case);
  }
}
