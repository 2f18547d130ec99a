/*
 * Exposes the video title edit field and its counter, two RecyclerViews for the type choices and
 * the picked video, and the cancel and confirm texts of dialog_upload_video. Static inflate and
 * bind helpers create or attach the binding through ViewDataBinding without a binding component.
 * No bindable variables are declared.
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
 * One seeding video: its title with a length counter, the video type, the picked video, cancel and confirm.
 */
public abstract class DialogUploadVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etVideoTitle;

  @NonNull
  public final android.widget.TextView tvEditCount;

  /**
   * Neither RecyclerView gets an adapter from the binding, so each list shows nothing until code
   * outside the binding sets one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideoType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  @NonNull
  public final android.widget.TextView tvVideoCancel;

  @NonNull
  public final android.widget.TextView tvVideoConfirm;

  /**
   * Arguments follow the slot order 1 to 6 that the subclass casts.
   */
  protected DialogUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etVideoTitle,
      android.widget.TextView tvEditCount,
      androidx.recyclerview.widget.RecyclerView rvVideoType,
      androidx.recyclerview.widget.RecyclerView rvVideo,
      android.widget.TextView tvVideoCancel,
      android.widget.TextView tvVideoConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVideoTitle = etVideoTitle;
    this.tvEditCount = tvEditCount;
    this.rvVideoType = rvVideoType;
    this.rvVideo = rvVideo;
    this.tvVideoCancel = tvVideoCancel;
    this.tvVideoConfirm = tvVideoConfirm;
  }

  @NonNull
  public static DialogUploadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogUploadVideoBinding>inflateInternal(inflater, R.layout.dialog_upload_video, root, attachToRoot, null);
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot set to false.
   */
  @NonNull
  public static DialogUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogUploadVideoBinding>inflateInternal(inflater, R.layout.dialog_upload_video, null, false, null);
  }

  /**
   * Binds a view already inflated from dialog_upload_video. The cast assumes the view comes from
   * that layout.
   */
  @Nullable
  public static DialogUploadVideoBinding bind(@NonNull View view) {
    return (DialogUploadVideoBinding) bind(null, view, R.layout.dialog_upload_video);
  }
}
