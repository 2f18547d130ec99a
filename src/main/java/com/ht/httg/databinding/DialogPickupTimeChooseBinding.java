/*
 * Holds typed references to the pickup time sheet's views: a cancel label, three day labels, and
 * four time slots, each made of a row, a time label and a check image. It declares no variables,
 * so nothing is bound from data. Any text, selection or click listener has to be set on these
 * fields by the code that uses the binding. Instances come from the two inflate methods or from
 * bind on a view that is already inflated.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ht.httg.R;

/**
 * Courier pickup time: today, tomorrow or the day after, then one of four two-hour slots; cancel closes it.
 */
public abstract class DialogPickupTimeChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvToday;

  @NonNull
  public final android.widget.TextView tvTomorrow;

  @NonNull
  public final android.widget.TextView tvAfterTomorrow;

  /**
   * Slots are matched by index: llSlotN, tvTimeN and ivCheckN with the same N form one row,
   * numbered 1 to 4.
   */
  @NonNull
  public final android.widget.LinearLayout llSlot1;

  @NonNull
  public final android.widget.TextView tvTime1;

  /**
   * The binding never changes these images, so showing which slot is chosen is left to the caller.
   */
  @NonNull
  public final android.widget.ImageView ivCheck1;

  @NonNull
  public final android.widget.LinearLayout llSlot2;

  @NonNull
  public final android.widget.TextView tvTime2;

  @NonNull
  public final android.widget.ImageView ivCheck2;

  @NonNull
  public final android.widget.LinearLayout llSlot3;

  @NonNull
  public final android.widget.TextView tvTime3;

  @NonNull
  public final android.widget.ImageView ivCheck3;

  @NonNull
  public final android.widget.LinearLayout llSlot4;

  @NonNull
  public final android.widget.TextView tvTime4;

  @NonNull
  public final android.widget.ImageView ivCheck4;

  /**
   * The sixteen views arrive in the order of the Impl's id map, slots 1 to 16; _localFieldCount is
   * 0 there.
   */
  protected DialogPickupTimeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvToday,
      android.widget.TextView tvTomorrow,
      android.widget.TextView tvAfterTomorrow,
      android.widget.LinearLayout llSlot1,
      android.widget.TextView tvTime1,
      android.widget.ImageView ivCheck1,
      android.widget.LinearLayout llSlot2,
      android.widget.TextView tvTime2,
      android.widget.ImageView ivCheck2,
      android.widget.LinearLayout llSlot3,
      android.widget.TextView tvTime3,
      android.widget.ImageView ivCheck3,
      android.widget.LinearLayout llSlot4,
      android.widget.TextView tvTime4,
      android.widget.ImageView ivCheck4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvAfterTomorrow = tvAfterTomorrow;
    this.llSlot1 = llSlot1;
    this.tvTime1 = tvTime1;
    this.ivCheck1 = ivCheck1;
    this.llSlot2 = llSlot2;
    this.tvTime2 = tvTime2;
    this.ivCheck2 = ivCheck2;
    this.llSlot3 = llSlot3;
    this.tvTime3 = tvTime3;
    this.ivCheck3 = ivCheck3;
    this.llSlot4 = llSlot4;
    this.tvTime4 = tvTime4;
    this.ivCheck4 = ivCheck4;
  }

  @NonNull
  public static DialogPickupTimeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates dialog_pickup_time_choose with no DataBindingComponent. With attachToRoot true, the
    // new root is also added to root.
    return ViewDataBinding.<DialogPickupTimeChooseBinding>inflateInternal(inflater, R.layout.dialog_pickup_time_choose, root, attachToRoot, null);
  }

  @NonNull
  public static DialogPickupTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<DialogPickupTimeChooseBinding>inflateInternal(inflater, R.layout.dialog_pickup_time_choose, null, false, null);
  }

  @Nullable
  public static DialogPickupTimeChooseBinding bind(@NonNull View view) {
    // Casts the base result; it is nullable, so check it before use.
    return (DialogPickupTimeChooseBinding) bind(null, view, R.layout.dialog_pickup_time_choose);
  }
}
