/*
 * Holds the JzvdStd video player of the video detail screen, which ActivityVideoDetailBindingImpl
 * passes in from its mapped layout array.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final JzvdStd video;

  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = videoPlayer;
  }
}
