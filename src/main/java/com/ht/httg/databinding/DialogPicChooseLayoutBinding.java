/*
 * Holds references to the picture source sheet's three buttons and its one variable, the click
 * handler, for the dialog_pic_choose_layout layout. A subclass such as
 * DialogPicChooseLayoutBindingImpl implements setHandler and sends each button's click to the
 * stored handler. The static methods either inflate a fresh view tree or bind an existing one.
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
 * Bottom sheet to pick a picture source: camera, album, or cancel.
 */
public abstract class DialogPicChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCamera;

  @NonNull
  public final android.widget.TextView tvAlbum;

  @NonNull
  public final android.widget.TextView tvCancel;

  @Bindable
  protected com.ht.httg.ui.dialog.PicChooseDialog.PicChooseClickHandler mHandler;

  /**
   * DialogPicChooseLayoutBindingImpl passes 0 here, because it registers no observables.
   */
  protected DialogPicChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCamera,
      android.widget.TextView tvAlbum,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
  }

  public abstract void setHandler(@Nullable com.ht.httg.ui.dialog.PicChooseDialog.PicChooseClickHandler handler);

  @Nullable
  public com.ht.httg.ui.dialog.PicChooseDialog.PicChooseClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogPicChooseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No DataBindingComponent is passed, so only default binding behaviour applies.
    return ViewDataBinding.<DialogPicChooseLayoutBinding>inflateInternal(inflater, R.layout.dialog_pic_choose_layout, root, attachToRoot, null);
  }

  @NonNull
  public static DialogPicChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<DialogPicChooseLayoutBinding>inflateInternal(inflater, R.layout.dialog_pic_choose_layout, null, false, null);
  }

  @Nullable
  public static DialogPicChooseLayoutBinding bind(@NonNull View view) {
    // Casts the base result to this type; it is nullable, so callers must check it.
    return (DialogPicChooseLayoutBinding) bind(null, view, R.layout.dialog_pic_choose_layout);
  }
}
