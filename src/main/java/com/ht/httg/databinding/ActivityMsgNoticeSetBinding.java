/*
 * Abstract binding for the message notice settings layout: it stores nine view references passed
 * in by the concrete binding's constructor and two bindable variables, a
 * MsgNoticeSetActivity.ProxyClick and a MsgNoticeSetViewModel. The abstract setters are where the
 * concrete binding records a change and schedules a rebind; the getters return the stored values.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_msg_notice_set.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivityMsgNoticeSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSwitch;
  @NonNull
  public final android.widget.TextView tvFrequency;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.ImageView ivOption1;
  @NonNull
  public final android.widget.ImageView ivOption2;
  @NonNull
  public final android.widget.ImageView ivOption3;
  @NonNull
  public final android.widget.EditText etPhone;
  @NonNull
  public final android.widget.ImageView ivDesc;
  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Protected so the subclass setter can write it; the concrete binding's click listeners read it
   * when a click happens.
   */
  @Bindable
  protected com.ht.httg.ui.activity.MsgNoticeSetActivity.ProxyClick mClick;

  /**
   * Written by the subclass's setViewModel; its observables are read on the next binding pass.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.MsgNoticeSetViewModel mViewModel;

  protected ActivityMsgNoticeSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSwitch, android.widget.TextView tvFrequency, android.widget.TextView tvTime, android.widget.ImageView ivOption1, android.widget.ImageView ivOption2, android.widget.ImageView ivOption3, android.widget.EditText etPhone, android.widget.ImageView ivDesc, android.widget.TextView tvSubmit) {
    // Views come from slots 1 to 9 of the subclass's bindings array; the root is not among them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvFrequency = tvFrequency;
    this.tvTime = tvTime;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.etPhone = etPhone;
    this.ivDesc = ivDesc;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The concrete binding sets dirty bit 0x100 and notifies property id 1.
   */
  public abstract void setClick(@Nullable com.ht.httg.ui.activity.MsgNoticeSetActivity.ProxyClick click);

  @Nullable
  public com.ht.httg.ui.activity.MsgNoticeSetActivity.ProxyClick getClick() {
    // Returns the last click object stored, or null before any set.
    return mClick;
  }

  /**
   * The concrete binding sets dirty bit 0x200, so the next pass re-reads every view-model
   * observable.
   */
  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.MsgNoticeSetViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.MsgNoticeSetViewModel getViewModel() {
    // Null until setViewModel runs.
    return mViewModel;
  }
}
