/*
 * Typed entry point for the view_header_video_upload layout. Instances come either from inflate,
 * which creates the views, or from bind, which wraps views already inflated from this layout.
 * ViewHeaderVideoUploadBindingImpl provides the concrete class.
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
public abstract class ViewHeaderVideoUploadBinding extends ViewDataBinding {
  /**
   * Receives 0 from the concrete subclass as the local field count, since no observable fields are
   * tracked.
   */
  protected ViewHeaderVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHeaderVideoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewHeaderVideoUploadBinding>inflateInternal(inflater, R.layout.view_header_video_upload, root, attachToRoot, null);
  }

  @Nullable
  public static ViewHeaderVideoUploadBinding bind(@NonNull View view) {
    // Calls the base class's generic bind with a null binding component and this layout's id, then
    // casts the result to this type.
    return (ViewHeaderVideoUploadBinding) bind(null, view, R.layout.view_header_video_upload);
  }
}
