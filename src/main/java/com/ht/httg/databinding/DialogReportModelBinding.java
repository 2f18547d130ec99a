/*
 * Exposes the report dialog's six views as public final fields and offers static ways to get a
 * binding. The two inflate overloads build the view tree from dialog_report_model through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * generated subclass supplies the views to the constructor. No bindable variables are declared, so
 * nothing in the binding writes to these views.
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
 * Report-a-model dialog: the reason picker, the text with its counter, up to five pictures, close and submit.
 */
public abstract class DialogReportModelBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView tvReportType;

  @NonNull
  public final android.widget.EditText etReportContent;

  @NonNull
  public final android.widget.TextView tvReportEditCount;

  /**
   * Holds the picture list; no adapter or items are set anywhere in this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReportPic;

  @NonNull
  public final android.widget.TextView btnSubmit;


  /**
   * The views arrive from the subclass's bindings slots 1 to 6, in parameter order.
   */
  protected DialogReportModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.TextView tvReportType,
      android.widget.EditText etReportContent,
      android.widget.TextView tvReportEditCount,
      androidx.recyclerview.widget.RecyclerView rvReportPic,
      android.widget.TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvReportType = tvReportType;
    this.etReportContent = etReportContent;
    this.tvReportEditCount = tvReportEditCount;
    this.rvReportPic = rvReportPic;
    this.btnSubmit = btnSubmit;
  }


  @NonNull
  public static DialogReportModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it; the trailing null selects the default binding component.
    return ViewDataBinding.<DialogReportModelBinding>inflateInternal(inflater, R.layout.dialog_report_model, root, attachToRoot, null);
  }

  @NonNull
  public static DialogReportModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back unattached and its root layout parameters are not
    // applied from a container.
    return ViewDataBinding.<DialogReportModelBinding>inflateInternal(inflater, R.layout.dialog_report_model, null, false, null);
  }

  public static DialogReportModelBinding bind(@NonNull View view) {
    // Hands the view and this layout's id to ViewDataBinding with no binding component, and casts
    // the result to this type.
    return (DialogReportModelBinding) bind(null, view, R.layout.dialog_report_model);
  }
}
