/*
 * Declares the views and bindable variables of the buyer-show album layout, plus static methods
 * that inflate or bind it. The generated subclass hands in the views through the constructor in a
 * fixed order and implements setClick and setVm. The getters here read the stored fields directly.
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
 * My buyer-show album: the count title, the edit and upload actions, and the refreshable photo list
 * (included as list).
 */
public abstract class ActivityBuyerShowPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvUpload;

  /**
   * Binding of the included list layout; that layout's own views are reached through it.
   */
  @NonNull
  public final IncludeListWithSmartBinding list;

  @Bindable
  protected com.ht.httg.ui.activity.BuyerShowPhotoActivity.ClickProxy mClick;

  @Bindable
  protected com.ht.httg.viewmodel.state.BuyerShowPhotoViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ActivityBuyerShowPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvEdit,
      android.widget.TextView tvUpload,
      IncludeListWithSmartBinding list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvEdit = tvEdit;
    this.tvUpload = tvUpload;
    this.list = list;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.BuyerShowPhotoActivity.ClickProxy click);

  @Nullable
  public com.ht.httg.ui.activity.BuyerShowPhotoActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.BuyerShowPhotoViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.BuyerShowPhotoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBuyerShowPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with no binding component; attachToRoot decides whether the root view is added to
    // root.
    return ViewDataBinding.<ActivityBuyerShowPhotoBinding>inflateInternal(inflater, R.layout.activity_buyer_show_photo, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBuyerShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityBuyerShowPhotoBinding>inflateInternal(inflater, R.layout.activity_buyer_show_photo, null, false, null);
  }

  @Nullable
  public static ActivityBuyerShowPhotoBinding bind(@NonNull View view) {
    // Binds an already inflated view as this layout and casts the result to this type.
    return (ActivityBuyerShowPhotoBinding) bind(null, view, R.layout.activity_buyer_show_photo);
  }
}
