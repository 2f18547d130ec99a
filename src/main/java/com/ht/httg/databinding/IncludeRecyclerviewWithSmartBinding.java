package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Merge layout: the list inside its pull-to-refresh layout. refreshLayout is another name of
 * smartRefresh, the same view.
 */
public abstract class IncludeRecyclerviewWithSmartBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected IncludeRecyclerviewWithSmartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.refreshLayout = smartRefresh;
  }

  /**
   * A merge layout needs the parent it is added to, so attachToRoot must be true.
   */
  @NonNull
  public static IncludeRecyclerviewWithSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IncludeRecyclerviewWithSmartBinding>inflateInternal(inflater, R.layout.include_recyclerview_with_smart, root, attachToRoot, null);
  }

  @Nullable
  public static IncludeRecyclerviewWithSmartBinding bind(@NonNull View view) {
    return (IncludeRecyclerviewWithSmartBinding) bind(null, view, R.layout.include_recyclerview_with_smart);
  }
}
