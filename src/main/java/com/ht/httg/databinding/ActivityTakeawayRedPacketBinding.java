/*
 * Declares the abstract binding for the takeaway red packet screen: three views found by id and
 * one bindable back-action variable. The static inflate overloads inflate the fixed layout through
 * ViewDataBinding with no binding component, and bind wraps an existing view of that layout. The
 * concrete subclass supplies setClick.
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
 * Takeaway red packets: the back button over the packet list; container is the part the load states cover.
 */
public abstract class ActivityTakeawayRedPacketBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Read at tap time by the subclass's back-button callback, so it can be set or replaced after
   * inflation.
   */
  @Bindable
  protected com.ht.httg.ui.activity.TakeawayRedPacketActivity.BackAction mClick;

  protected ActivityTakeawayRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.FrameLayout container,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.container = container;
    this.rv = rv;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.TakeawayRedPacketActivity.BackAction click);

  @Nullable
  public com.ht.httg.ui.activity.TakeawayRedPacketActivity.BackAction getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTakeawayRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTakeawayRedPacketBinding>inflateInternal(inflater, R.layout.activity_takeaway_red_packet, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityTakeawayRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivityTakeawayRedPacketBinding>inflateInternal(inflater, R.layout.activity_takeaway_red_packet, null, false, null);
  }

  public static ActivityTakeawayRedPacketBinding bind(@NonNull View view) {
    // Passes a null binding component; the cast expects the view to have been inflated from
    // activity_takeaway_red_packet.
    return (ActivityTakeawayRedPacketBinding) bind(null, view, R.layout.activity_takeaway_red_packet);
  }
}
