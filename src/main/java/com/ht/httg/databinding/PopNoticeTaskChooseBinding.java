/*
 * Exposes the views of the task filter popup and holds the FilterActionHandler that the subclass
 * calls on taps. Code outside can reach the six range inputs, the channel group and the toggle
 * views through these public fields. The subclass also takes the handler's text watchers when the
 * handler is set. The static helpers inflate pop_notice_task_choose or bind to a view already
 * built from it.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;
import com.ht.httg.ui.popup.TaskFilterPopup;
import com.ht.httg.widget.SingleSelectLayout;

/**
 * Task filter popup: price, budget and fans ranges, channel (type1..type3 in layoutType), the
 * priority and featured toggles. click receives the taps and watches the six inputs.
 */
public abstract class PopNoticeTaskChooseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBudgetLeft;

  @NonNull
  public final EditText etBudgetRight;

  @NonNull
  public final EditText etFansLeft;

  @NonNull
  public final EditText etFansRight;

  @NonNull
  public final EditText etPriceLeft;

  @NonNull
  public final EditText etPriceRight;

  @NonNull
  public final ImageView ivRec;

  /**
   * Found by id rather than by a layout tag, and given no listener by the binding.
   */
  @NonNull
  public final SingleSelectLayout layoutType;

  @NonNull
  public final TextView tvPri;

  /**
   * Like layoutType, found by id and given no listener, so any handling of it is set up outside
   * the binding.
   */
  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  /**
   * Null until setClick is called; while it is null, taps do nothing and no watchers are attached.
   */
  @Bindable
  protected TaskFilterPopup.FilterActionHandler mClick;

  /**
   * Parameters follow field name order, not slot order, so the subclass must pass each view in
   * exactly this position.
   */
  protected PopNoticeTaskChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBudgetLeft, EditText etBudgetRight, EditText etFansLeft, EditText etFansRight,
      EditText etPriceLeft, EditText etPriceRight, ImageView ivRec, SingleSelectLayout layoutType,
      TextView tvPri, TextView tvRegion, TextView type1, TextView type2, TextView type3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBudgetLeft = etBudgetLeft;
    this.etBudgetRight = etBudgetRight;
    this.etFansLeft = etFansLeft;
    this.etFansRight = etFansRight;
    this.etPriceLeft = etPriceLeft;
    this.etPriceRight = etPriceRight;
    this.ivRec = ivRec;
    this.layoutType = layoutType;
    this.tvPri = tvPri;
    this.tvRegion = tvRegion;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  public abstract void setClick(@Nullable TaskFilterPopup.FilterActionHandler click);

  @Nullable
  public TaskFilterPopup.FilterActionHandler getClick() {
    return mClick;
  }

  @NonNull
  public static PopNoticeTaskChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopNoticeTaskChooseBinding>inflateInternal(inflater, R.layout.pop_notice_task_choose, root, attachToRoot, null);
  }

  @Nullable
  public static PopNoticeTaskChooseBinding bind(@NonNull View view) {
    return (PopNoticeTaskChooseBinding) bind(null, view, R.layout.pop_notice_task_choose);
  }
}
