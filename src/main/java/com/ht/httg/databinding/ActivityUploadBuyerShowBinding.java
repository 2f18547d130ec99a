/*
 * Abstract binding for the buyer-show upload screen. It holds one final reference to each view,
 * set once when the layout is inflated or bound, plus the two bindable variables the layout reads.
 * Both static factories use R.layout.activity_upload_buyer_show and return this type. A concrete
 * subclass must supply setViewModel and setEventHandler. Callers set both variables after creating
 * the binding; until then the getters return null.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;
import com.ht.httg.ui.activity.UploadBuyerShowActivity;
import com.ht.httg.viewmodel.state.UploadBuyerShowViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Upload buyer-show layout: the title input, the picture and video grids with their captions, the
 * tip and the submit button.
 */
public abstract class ActivityUploadBuyerShowBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final SwipeRecyclerView rvUploadPic;

  @NonNull
  public final SwipeRecyclerView rvUploadVideo;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvUploadPicTitle;

  @NonNull
  public final TextView tvUploadVideoTitle;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned unchanged by getViewModel; it stays null until a caller goes through the abstract
   * setViewModel.
   */
  @Bindable
  protected UploadBuyerShowViewModel mViewModel;

  @Bindable
  protected UploadBuyerShowActivity.SubmitController mEventHandler;

  /**
   * Each view arrives already found in the inflated tree, so the constructor only stores it; the
   * fields never change for the life of the binding.
   */
  protected ActivityUploadBuyerShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, SwipeRecyclerView rvUploadPic, SwipeRecyclerView rvUploadVideo, TextView tvUploadTip,
      TextView tvUploadPicTitle, TextView tvUploadVideoTitle, TextView submitView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.rvUploadPic = rvUploadPic;
    this.rvUploadVideo = rvUploadVideo;
    this.tvUploadTip = tvUploadTip;
    this.tvUploadPicTitle = tvUploadPicTitle;
    this.tvUploadVideoTitle = tvUploadVideoTitle;
    this.submitView = submitView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable UploadBuyerShowViewModel viewModel);

  @Nullable
  public UploadBuyerShowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandler(@Nullable UploadBuyerShowActivity.SubmitController eventHandler);

  @Nullable
  public UploadBuyerShowActivity.SubmitController getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ActivityUploadBuyerShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params for the new tree, and it only becomes the parent when
    // attachToRoot is true; the null last argument selects the default binding component.
    return ViewDataBinding.<ActivityUploadBuyerShowBinding>inflateInternal(inflater, R.layout.activity_upload_buyer_show, root, attachToRoot, null);
  }

  @Nullable
  public static ActivityUploadBuyerShowBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the cast narrows the general binding that
    // the layout-id lookup returns.
    return (ActivityUploadBuyerShowBinding) bind(null, view, R.layout.activity_upload_buyer_show);
  }
}
