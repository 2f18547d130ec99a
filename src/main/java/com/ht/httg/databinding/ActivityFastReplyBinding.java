/*
 * Declares the typed handles for the quick-reply layout: a close image, an edit text, a tab
 * indicator, a swipeable message list, and the click object the layout binds. The concrete
 * subclass fills these fields from the views it finds and implements setClick. Callers get an
 * instance through inflate or bind, both tied to the activity_fast_reply layout. They then set the
 * click object so the close and edit taps reach it.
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
 * Quick-reply picker: close and edit buttons, the group tabs and the texts of the chosen group.
 */
public abstract class ActivityFastReplyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvMsg;

  /**
   * Assigned only in the subclass's setClick and read when a tap arrives; it stays null until a
   * click object is set.
   */
  @Bindable
  protected com.ht.httg.ui.activity.FastReplyActivity.ProxyClick mClick;

  protected ActivityFastReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvEdit,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvEdit = tvEdit;
    this.magicIndicator = magicIndicator;
    this.rvMsg = rvMsg;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.FastReplyActivity.ProxyClick click);

  @Nullable
  public com.ht.httg.ui.activity.FastReplyActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFastReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the trailing null means no
    // binding component is used.
    return ViewDataBinding.<ActivityFastReplyBinding>inflateInternal(inflater, R.layout.activity_fast_reply, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFastReplyBinding>inflateInternal(inflater, R.layout.activity_fast_reply, null, false, null);
  }

  public static ActivityFastReplyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_fast_reply instead of inflating a new one, again
    // with no binding component.
    return (ActivityFastReplyBinding) bind(null, view, R.layout.activity_fast_reply);
  }
}
