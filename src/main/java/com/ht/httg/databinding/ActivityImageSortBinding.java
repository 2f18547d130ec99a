/*
 * Declares the sort screen's binding: it keeps the SwipeRecyclerView as a public field and a
 * bindable SortClick handler that a subclass stores through setProxyClick.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.ImageSortActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityImageSortBinding extends ViewDataBinding {
  @Bindable
  protected ImageSortActivity.SortClick mProxyClick;
  @NonNull
  public final SwipeRecyclerView recyclerView;
  protected ActivityImageSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The titleView argument is accepted but only recyclerView is kept as a field.
    this.recyclerView = recyclerView;
  }
  /**
   * ActivityImageSortBindingImpl stores the handler, marks it dirty and requests a rebind; null is
   * allowed and makes clicks do nothing.
   */
  public abstract void setProxyClick(@Nullable ImageSortActivity.SortClick proxyClick);
}
