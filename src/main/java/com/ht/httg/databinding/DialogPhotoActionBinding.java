/*
 * Holds references to the photo action sheet's views (three buttons and a divider) and its one
 * variable, the click handler, for the dialog_photo_action layout. A subclass such as
 * DialogPhotoActionBindingImpl implements setHandler and routes the buttons' clicks to the stored
 * handler. The static methods either inflate a new view tree or bind an existing one.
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
 * Bottom sheet for an uploaded photo: make it the cover, delete it (shown on request), or cancel.
 */
public abstract class DialogPhotoActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSetCover;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.TextView tvDelPhoto;

  @NonNull
  public final android.widget.TextView tvCancel;

  @Bindable
  protected com.ht.httg.ui.dialog.PhotoActionDialog.PhotoActionClickHandler mHandler;

  /**
   * DialogPhotoActionBindingImpl passes 0 for _localFieldCount, because nothing observable is
   * registered.
   */
  protected DialogPhotoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSetCover,
      android.view.View line2,
      android.widget.TextView tvDelPhoto,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSetCover = tvSetCover;
    this.line2 = line2;
    this.tvDelPhoto = tvDelPhoto;
    this.tvCancel = tvCancel;
  }

  public abstract void setHandler(@Nullable com.ht.httg.ui.dialog.PhotoActionDialog.PhotoActionClickHandler handler);

  @Nullable
  public com.ht.httg.ui.dialog.PhotoActionDialog.PhotoActionClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogPhotoActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The last argument is null, so no DataBindingComponent is used.
    return ViewDataBinding.<DialogPhotoActionBinding>inflateInternal(inflater, R.layout.dialog_photo_action, root, attachToRoot, null);
  }

  @NonNull
  public static DialogPhotoActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<DialogPhotoActionBinding>inflateInternal(inflater, R.layout.dialog_photo_action, null, false, null);
  }

  @Nullable
  public static DialogPhotoActionBinding bind(@NonNull View view) {
    // Casts the base result to this type; the result is nullable, so check it before use.
    return (DialogPhotoActionBinding) bind(null, view, R.layout.dialog_photo_action);
  }
}
