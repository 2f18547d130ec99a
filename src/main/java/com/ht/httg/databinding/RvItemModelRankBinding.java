/*
 * Gives an adapter the five views of a ranking row: index, avatar, name, description and number.
 * The generated subclass fills them from slots 1 to 5 and keeps the root to itself; this class
 * just stores them.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One ranking row: index, avatar, name, signature and orders or amount.
 */
public abstract class RvItemModelRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRankIndex;
  @NonNull
  public final android.widget.ImageView ivUserImg;
  @NonNull
  public final android.widget.TextView tvUserName;
  @NonNull
  public final android.widget.TextView tvUserDesc;
  @NonNull
  public final android.widget.TextView tvUserNum;

  /**
   * Parameter order mirrors the subclass's id table; a mismatch would hand a view to the wrong
   * field.
   */
  protected RvItemModelRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRankIndex,
      android.widget.ImageView ivUserImg,
      android.widget.TextView tvUserName,
      android.widget.TextView tvUserDesc,
      android.widget.TextView tvUserNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRankIndex = tvRankIndex;
    this.ivUserImg = ivUserImg;
    this.tvUserName = tvUserName;
    this.tvUserDesc = tvUserDesc;
    this.tvUserNum = tvUserNum;
  }
}
