/*
 * Exposes the title edit field and its counter text, the image RecyclerView, and the close and
 * confirm texts of dialog_upload_image. Static inflate and bind helpers go through ViewDataBinding
 * without a binding component. No bindable variables exist, so the type only carries views.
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
 * One group of main/detail images: its title with a length counter, the picture grid, cancel and confirm.
 */
public abstract class DialogUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etImageTitle;

  @NonNull
  public final android.widget.TextView tvEditCount;

  /**
   * The binding sets neither an adapter nor a layout manager on this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  protected DialogUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etImageTitle,
      android.widget.TextView tvEditCount,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.widget.TextView btnClose,
      android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImageTitle = etImageTitle;
    this.tvEditCount = tvEditCount;
    this.rvImage = rvImage;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. The binding is returned in
   * either case.
   */
  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogUploadImageBinding>inflateInternal(inflater, R.layout.dialog_upload_image, root, attachToRoot, null);
  }

  @NonNull
  public static DialogUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogUploadImageBinding>inflateInternal(inflater, R.layout.dialog_upload_image, null, false, null);
  }

  /**
   * Returns a binding for a view already inflated from this layout, cast to this type.
   */
  @Nullable
  public static DialogUploadImageBinding bind(@NonNull View view) {
    return (DialogUploadImageBinding) bind(null, view, R.layout.dialog_upload_image);
  }
}
