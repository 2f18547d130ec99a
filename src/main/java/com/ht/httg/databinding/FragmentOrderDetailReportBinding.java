/*
 * Declares the holder for the report layout: review state, refusal reason, tip, two copy buttons,
 * the media list, the upload button and the comment, plus two bindable variables.
 * FragmentOrderDetailReportBindingImpl implements setViewModel and setClick and drives all text
 * and visibility. The getters return the last stored value, which may be null.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Order report: review state, refusal reason, the note, the uploaded media and the seller comment.
 */
public abstract class FragmentOrderDetailReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReportState;
  @NonNull
  public final android.widget.TextView tvRefuseReason;
  @NonNull
  public final android.widget.TextView tvReportTip;
  @NonNull
  public final android.widget.TextView tvCopyXhsNote;
  @NonNull
  public final android.widget.TextView tvCopyXhsUrl;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderReport;
  @NonNull
  public final android.widget.TextView tvUploadReport;
  @NonNull
  public final android.widget.TextView tvComment;

  /**
   * Supplies every bound text and visibility. While it is null, each text is null and each view is
   * visible.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.OrderDetailReportInfoViewModel mViewModel;

  /**
   * Receives the copy-note, copy-link and upload clicks, and is read when each click happens.
   */
  @Bindable
  protected com.ht.httg.ui.fragment.order.OrderDetailReportInfoFragment.ReportActions mClick;

  /**
   * The subclass passes the eight views already cast, in this order, and passes 13 as the slot
   * count.
   */
  protected FragmentOrderDetailReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvReportState,
      android.widget.TextView tvRefuseReason,
      android.widget.TextView tvReportTip,
      android.widget.TextView tvCopyXhsNote,
      android.widget.TextView tvCopyXhsUrl,
      androidx.recyclerview.widget.RecyclerView rvOrderReport,
      android.widget.TextView tvUploadReport,
      android.widget.TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReportState = tvReportState;
    this.tvRefuseReason = tvRefuseReason;
    this.tvReportTip = tvReportTip;
    this.tvCopyXhsNote = tvCopyXhsNote;
    this.tvCopyXhsUrl = tvCopyXhsUrl;
    this.rvOrderReport = rvOrderReport;
    this.tvUploadReport = tvUploadReport;
    this.tvComment = tvComment;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDetailReportInfoViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.OrderDetailReportInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Replacing the handler takes effect on the next click without attaching new listeners.
   */
  public abstract void setClick(@Nullable com.ht.httg.ui.fragment.order.OrderDetailReportInfoFragment.ReportActions click);

  @Nullable
  public com.ht.httg.ui.fragment.order.OrderDetailReportInfoFragment.ReportActions getClick() {
    return mClick;
  }
}
