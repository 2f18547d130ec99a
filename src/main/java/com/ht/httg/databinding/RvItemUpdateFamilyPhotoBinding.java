/*
 * Holds the four views of an album row, the cover image and the state, picture count and name
 * texts, as final fields set once by the protected constructor.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One album of a model type: cover, name, picture count and audit state.
 */
public abstract class RvItemUpdateFamilyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;
  @NonNull
  public final android.widget.TextView tvState;
  @NonNull
  public final android.widget.TextView tvPicCount;
  @NonNull
  public final android.widget.TextView tvPhotoName;

  /**
   * Arguments follow slot order one to four; swapping two text views still compiles but puts text
   * in the wrong view.
   */
  protected RvItemUpdateFamilyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.TextView tvState,
      android.widget.TextView tvPicCount,
      android.widget.TextView tvPhotoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvState = tvState;
    this.tvPicCount = tvPicCount;
    this.tvPhotoName = tvPhotoName;
  }
}
