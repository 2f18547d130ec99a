/*
 * Holds the close, confirm and reset buttons and the type list of the task type popup, plus
 * helpers to inflate pop_notice_task_cate or bind a view already built from it. No handler
 * variable exists, so the code that opens the popup sets the listeners and the list adapter on
 * these fields itself.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.R;

/**
 * Task type popup: the type grid and its close, reset and confirm buttons.
 */
public abstract class PopNoticeTaskCateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RecyclerView rvCate;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected PopNoticeTaskCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView btnConfirm,
      TextView btnReset,
      RecyclerView rvCate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvCate = rvCate;
  }

  /**
   * Inflates into root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static PopNoticeTaskCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopNoticeTaskCateBinding>inflateInternal(inflater, R.layout.pop_notice_task_cate, root, attachToRoot, null);
  }

  @Nullable
  public static PopNoticeTaskCateBinding bind(@NonNull View view) {
    return (PopNoticeTaskCateBinding) bind(null, view, R.layout.pop_notice_task_cate);
  }
}
