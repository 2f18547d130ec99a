/*
 * Holds six view references of a card, three ImageViews and three TextViews, which an adapter
 * fills directly because the layout binds no data; each is final and set once by the subclass
 * constructor.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Home notice task card: square goods picture, name, tags, sign-up count and time.
 */
public abstract class RvItemHomeNoticeTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGoodsPic;
  @NonNull
  public final android.widget.TextView tvGoodsName;
  @NonNull
  public final android.widget.ImageView ivRequire;
  @NonNull
  public final android.widget.ImageView ivCourse;
  @NonNull
  public final android.widget.TextView tvBmNum;
  @NonNull
  public final android.widget.TextView tvFormatTime;

  /**
   * Parameters follow the slot order 1 to 6 of the subclass cast list; ivRequire and ivCourse
   * share a type, so swapping them would still compile.
   */
  protected RvItemHomeNoticeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGoodsPic,
      android.widget.TextView tvGoodsName,
      android.widget.ImageView ivRequire,
      android.widget.ImageView ivCourse,
      android.widget.TextView tvBmNum,
      android.widget.TextView tvFormatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsName = tvGoodsName;
    this.ivRequire = ivRequire;
    this.ivCourse = ivCourse;
    this.tvBmNum = tvBmNum;
    this.tvFormatTime = tvFormatTime;
  }
}
