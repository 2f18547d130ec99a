package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_new_notice.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivityNewNoticeBinding extends ViewDataBinding {
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvNotice;

  protected ActivityNewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yanzhenjie.recyclerview.SwipeRecyclerView rvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotice = rvNotice;
  }
}
