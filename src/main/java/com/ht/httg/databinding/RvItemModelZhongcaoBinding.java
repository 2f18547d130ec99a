/*
 * Holds the six views of a seeding-video cell, from the image at iv to the delete overlay flDelete
 * and its icon. The constructor only stores what its generated subclass passes in, in slot order.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One seeding video cover with its audit state and delete overlay.
 */
public abstract class RvItemModelZhongcaoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;
  /**
   * Typed as a FrameLayout despite its tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final android.widget.FrameLayout tvPhotoAlbumErrorMessage;
  @NonNull
  public final android.widget.TextView tvState;
  @NonNull
  public final android.widget.ImageView ivPhotoAlbumInput;
  /**
   * Both the FrameLayout and the ImageView of the delete overlay are exposed, so visibility and
   * clicks can be set on either.
   */
  @NonNull
  public final android.widget.FrameLayout flDelete;
  @NonNull
  public final android.widget.ImageView ivPhotoAlbumDelete;

  protected RvItemModelZhongcaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.FrameLayout tvPhotoAlbumErrorMessage,
      android.widget.TextView tvState,
      android.widget.ImageView ivPhotoAlbumInput,
      android.widget.FrameLayout flDelete,
      android.widget.ImageView ivPhotoAlbumDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvPhotoAlbumErrorMessage = tvPhotoAlbumErrorMessage;
    this.tvState = tvState;
    this.ivPhotoAlbumInput = ivPhotoAlbumInput;
    this.flDelete = flDelete;
    this.ivPhotoAlbumDelete = ivPhotoAlbumDelete;
  }
}
