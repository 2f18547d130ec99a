/*
 * Exposes the message list and the quick-reply text view of the message detail layout, plus one
 * bindable click object. Callers get it through inflate or bind, and the concrete subclass stores
 * the click object and routes the quick-reply tap to it.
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
 * Message history with one peer: the message list and the quick-reply entry.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvMsg;

  @NonNull
  public final android.widget.TextView tvFastReply;

  /**
   * Read when the quick-reply view is tapped; null until setClick runs.
   */
  @Bindable
  protected com.ht.httg.ui.activity.MessageDetailActivity.ProxyClick mClick;

  /**
   * Both views arrive from the subclass already located by id in the inflated tree.
   */
  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvMsg,
      android.widget.TextView tvFastReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMsg = rvMsg;
    this.tvFastReply = tvFastReply;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.MessageDetailActivity.ProxyClick click);

  @Nullable
  public com.ht.httg.ui.activity.MessageDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, null);
  }

  /**
   * The cast relies on the runtime choosing this layout's class.
   */
  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return (ActivityMessageDetailBinding) bind(null, view, R.layout.activity_message_detail);
  }
}
