/*
 * Declares the three id'd views of dialog_image_tip_save, two text views and an image view. Static
 * methods inflate that layout or bind an existing view of it, returning the generated subclass.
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
 * Image tip dialog: a title, the image and the save button.
 */
public abstract class DialogImageTipSaveBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView titleView;


  /**
   * The view arguments arrive in slot order 1 to 3 from the subclass, so their order here must
   * match its casts.
   */
  protected DialogImageTipSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.ImageView iv,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.iv = iv;
    this.titleView = titleView;
  }


  @NonNull
  public static DialogImageTipSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogImageTipSaveBinding>inflateInternal(inflater, R.layout.dialog_image_tip_save, root, attachToRoot, null);
  }

  @NonNull
  public static DialogImageTipSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogImageTipSaveBinding>inflateInternal(inflater, R.layout.dialog_image_tip_save, null, false, null);
  }

  public static DialogImageTipSaveBinding bind(@NonNull View view) {
    // Hands the view and layout id to the library's bind. The cast holds only when the view was
    // inflated from this layout.
    return (DialogImageTipSaveBinding) bind(null, view, R.layout.dialog_image_tip_save);
  }
}
