/*
 * Abstract binding for the report-upload screen. It exposes the link field, the content container,
 * the two media lists and the label and tip texts as fields that are fixed at construction. It
 * also keeps the view model and the ClickProxy event handler as bindable variables. Creating it
 * goes through inflate or bind, both keyed on R.layout.activity_upload_report, and the concrete
 * subclass implements the two setters. The getters only return what was last stored, so they give
 * null until a setter runs.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.R;
import com.ht.httg.ui.activity.UploadReportActivity;
import com.ht.httg.viewmodel.state.UploadReportViewModel;

/**
 * Upload-report layout: the published-note link with paste/clear, the upload labels and notices,
 * the picture and video grids and the submit button.
 */
public abstract class ActivityUploadReportBinding extends ViewDataBinding {
  /**
   * The editable link field the screen reads and writes directly, separate from the bound
   * variables.
   */
  @NonNull
  public final EditText tvLinkAddr;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RecyclerView rvUploadPic;

  @NonNull
  public final RecyclerView rvUploadVideo;

  @NonNull
  public final TextView tvChannelHelp;

  @NonNull
  public final TextView tvPasteBoard;

  @NonNull
  public final TextView tvClipboard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUploadTips;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoCount;

  @Bindable
  protected UploadReportViewModel mViewModel;

  /**
   * Holds the proxy that receives this screen's taps; getEventHandler hands back whatever
   * setEventHandler last stored, or null.
   */
  @Bindable
  protected UploadReportActivity.ClickProxy mEventHandler;

  /**
   * The twelve view arguments must come in this order, matching the field list; each is stored
   * once and never reassigned.
   */
  protected ActivityUploadReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tvLinkAddr, RelativeLayout layoutContent, RecyclerView rvUploadPic, RecyclerView rvUploadVideo,
      TextView tvChannelHelp, TextView tvPasteBoard, TextView tvClipboard, TextView tvTime, TextView tvUploadTips,
      TextView textViewFourth, TextView tvTitle, TextView tvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLinkAddr = tvLinkAddr;
    this.layoutContent = layoutContent;
    this.rvUploadPic = rvUploadPic;
    this.rvUploadVideo = rvUploadVideo;
    this.tvChannelHelp = tvChannelHelp;
    this.tvPasteBoard = tvPasteBoard;
    this.tvClipboard = tvClipboard;
    this.tvTime = tvTime;
    this.tvUploadTips = tvUploadTips;
    this.textViewFourth = textViewFourth;
    this.tvTitle = tvTitle;
    this.tvVideoCount = tvVideoCount;
  }

  public abstract void setViewModel(@Nullable UploadReportViewModel viewModel);

  @Nullable
  public UploadReportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandler(@Nullable UploadReportActivity.ClickProxy eventHandler);

  @Nullable
  public UploadReportActivity.ClickProxy getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ActivityUploadReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ActivityUploadReportBinding>inflateInternal(inflater, R.layout.activity_upload_report, root, attachToRoot, null);
  }

  @Nullable
  public static ActivityUploadReportBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout and narrows it to this
    // type.
    return (ActivityUploadReportBinding) bind(null, view, R.layout.activity_upload_report);
  }
}
