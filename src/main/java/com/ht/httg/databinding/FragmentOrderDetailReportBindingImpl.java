/*
 * Binds the report layout. Each pass reads thirteen observables from the view model: six texts and
 * seven visibilities, applied to eight views. Setting either variable, or a change reported by any
 * registered observable, sets bit 0x1 and requests a rebind. A pass after invalidateAll, flagged
 * by 0x2, also attaches three click listeners that call the handler.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Every observable slot sets the one dirty bit, and a pass re-reads all of them: the values are
 * cheap to compute. 0x2 marks the first pass, which attaches the click listeners.
 */
public class FragmentOrderDetailReportBindingImpl extends FragmentOrderDetailReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices 1 to 8 must match the bindings[...] casts in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root.
    sViewsWithIds.put(R.id.tv_report_state, 1);
    sViewsWithIds.put(R.id.tv_refuse_reason, 2);
    sViewsWithIds.put(R.id.tv_report_tip, 3);
    sViewsWithIds.put(R.id.tv_copy_xhs_note, 4);
    sViewsWithIds.put(R.id.tv_copy_xhs_url, 5);
    sViewsWithIds.put(R.id.rv_order_report, 6);
    sViewsWithIds.put(R.id.tv_upload_report, 7);
    sViewsWithIds.put(R.id.tv_comment, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 keeps a binding pending until invalidateAll sets 0x3.
   */
  private long mDirtyFlags = -1;

  public FragmentOrderDetailReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine views: the root at index 0 and eight ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentOrderDetailReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 13 slots, 0 to 12, one for each observable read in executeBindings. It is independent of the
    // nine views.
    super(bindingComponent, root, 13
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3 makes the next pass both rebind the values and re-attach the listeners.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 routes to setViewModel and id 1 to setClick. A wrongly typed object throws
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.OrderDetailReportInfoViewModel) variable);
            return true;
        }
        if (1 == variableId) {
            setClick((com.ht.httg.ui.fragment.order.OrderDetailReportInfoFragment.ReportActions) variable);
            return true;
        }
        return false;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDetailReportInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.fragment.order.OrderDetailReportInfoFragment.ReportActions click) {
    this.mClick = click;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any of the 13 slots reporting field id 0 sets the one bit.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared atomically, so a change during the pass starts another
      // pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> obs0 = mViewModel != null ? mViewModel.getStateText() : null;
    updateRegistration(0, obs0);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportState, obs0 != null ? obs0.get() : null);
    androidx.databinding.ObservableInt obs1 = mViewModel != null ? mViewModel.getStateVisibility() : null;
    updateRegistration(1, obs1);
    this.tvReportState.setVisibility(obs1 != null ? obs1.get() : View.VISIBLE);
    androidx.databinding.ObservableField<java.lang.String> obs2 = mViewModel != null ? mViewModel.getRefuseReasonText() : null;
    updateRegistration(2, obs2);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefuseReason, obs2 != null ? obs2.get() : null);
    androidx.databinding.ObservableInt obs3 = mViewModel != null ? mViewModel.getRefuseVisibility() : null;
    updateRegistration(3, obs3);
    this.tvRefuseReason.setVisibility(obs3 != null ? obs3.get() : View.VISIBLE);
    // The tip is a Spanned, so styled text reaches tvReportTip intact.
    androidx.databinding.ObservableField<android.text.Spanned> obs4 = mViewModel != null ? mViewModel.getTipText() : null;
    updateRegistration(4, obs4);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportTip, obs4 != null ? obs4.get() : null);
    // The two copy buttons get separate visibilities, so either can be hidden alone.
    androidx.databinding.ObservableInt obs5 = mViewModel != null ? mViewModel.getXhsNoteStrVisibility() : null;
    updateRegistration(5, obs5);
    this.tvCopyXhsNote.setVisibility(obs5 != null ? obs5.get() : View.VISIBLE);
    androidx.databinding.ObservableInt obs6 = mViewModel != null ? mViewModel.getXhsNoteUrlVisibility() : null;
    updateRegistration(6, obs6);
    this.tvCopyXhsUrl.setVisibility(obs6 != null ? obs6.get() : View.VISIBLE);
    androidx.databinding.ObservableInt obs7 = mViewModel != null ? mViewModel.getMediaVisibility() : null;
    updateRegistration(7, obs7);
    this.rvOrderReport.setVisibility(obs7 != null ? obs7.get() : View.VISIBLE);
    androidx.databinding.ObservableField<java.lang.String> obs8 = mViewModel != null ? mViewModel.getUploadButtonText() : null;
    updateRegistration(8, obs8);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadReport, obs8 != null ? obs8.get() : null);
    androidx.databinding.ObservableInt obs9 = mViewModel != null ? mViewModel.getUploadVisibility() : null;
    updateRegistration(9, obs9);
    this.tvUploadReport.setVisibility(obs9 != null ? obs9.get() : View.VISIBLE);
    androidx.databinding.ObservableField<java.lang.String> obs10 = mViewModel != null ? mViewModel.getCommentText() : null;
    updateRegistration(10, obs10);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, obs10 != null ? obs10.get() : null);
    // getCommentType's value is passed to setVisibility, so it is expected to hold a View
    // visibility constant.
    androidx.databinding.ObservableInt obs11 = mViewModel != null ? mViewModel.getCommentType() : null;
    updateRegistration(11, obs11);
    this.tvComment.setVisibility(obs11 != null ? obs11.get() : View.VISIBLE);
    // tvReportTip's visibility comes from getAddTimeVisibility, not from the tip observable in
    // slot 4.
    androidx.databinding.ObservableInt obs12 = mViewModel != null ? mViewModel.getAddTimeVisibility() : null;
    updateRegistration(12, obs12);
    this.tvReportTip.setVisibility(obs12 != null ? obs12.get() : View.VISIBLE);
    // Passes triggered by a setter or an observer carry only 0x1 and leave the listeners as they
    // are.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvCopyXhsNote.setOnClickListener(v -> {
        if (mClick != null) mClick.copyXhsNote();
      });
      this.tvCopyXhsUrl.setOnClickListener(v -> {
        if (mClick != null) mClick.copyXhsUrl();
      });
      // With no handler, each of the three buttons ignores clicks.
      this.tvUploadReport.setOnClickListener(v -> {
        if (mClick != null) mClick.uploadReport();
      });
    }
  }
}
