/*
 * Abstract binding for the view_header_pic_upload layout that declares no view fields, leaving
 * only the root to callers. Inflate builds a new instance of the layout and bind wraps one already
 * inflated; each hands back the subclass cast to this type.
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
 * Holds only the root; no code reads views of this layout.
 */
public abstract class ViewHeaderPicUploadBinding extends ViewDataBinding {
  protected ViewHeaderPicUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHeaderPicUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewHeaderPicUploadBinding>inflateInternal(inflater, R.layout.view_header_pic_upload, root, attachToRoot, null);
  }

  /**
   * The cast assumes the view came from view_header_pic_upload.
   */
  @Nullable
  public static ViewHeaderPicUploadBinding bind(@NonNull View view) {
    return (ViewHeaderPicUploadBinding) bind(null, view, R.layout.view_header_pic_upload);
  }
}
