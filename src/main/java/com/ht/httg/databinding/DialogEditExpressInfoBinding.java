/*
 * Declares the views of the express-info dialog and two bindable values, a request view model and
 * a click handler. Each value has an abstract setter and a plain getter. The protected constructor
 * takes twelve views but fills fourteen fields. Static helpers inflate dialog_edit_express_info or
 * bind to a view inflated from it.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;
import com.ht.httg.ui.dialog.EditExpressInfoDialog;
import com.ht.httg.viewmodel.request.EditExpressInfoDialogRequestViewModel;
import com.ht.httg.widget.MaxHeightRecyclerView;

/**
 * Express-info dialog: tracking number with paste, the company grid or the company search list,
 * the searched company row and the save button. tvSave is the save button (tipText) and
 * expressContainer the whole content (contentLayout), under the names the dialog uses.
 */
public abstract class DialogEditExpressInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout companyLabel;

  @NonNull
  public final EditText courierSn;

  @NonNull
  public final EditText expressNoInput;

  @NonNull
  public final ImageView hintDrawable;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout expressContainer;

  @NonNull
  public final MaxHeightRecyclerView rvExpressType;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView hintVisibility;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView topMargin;

  @Bindable
  protected EditExpressInfoDialogRequestViewModel viewModel;

  @Bindable
  protected EditExpressInfoDialog.ClickHandler callback;

  /**
   * The argument order follows the field list without the two second names: twelve views, with
   * contentLayout fifth and tipText eleventh.
   */
  protected DialogEditExpressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout companyLabel, EditText courierSn, EditText expressNoInput, ImageView hintDrawable,
      LinearLayout contentLayout, MaxHeightRecyclerView rvExpressType, TextView hintText, TextView title,
      TextView headerText, TextView hintVisibility, TextView tipText, TextView topMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLabel = companyLabel;
    this.courierSn = courierSn;
    this.expressNoInput = expressNoInput;
    this.hintDrawable = hintDrawable;
    this.contentLayout = contentLayout;
    // Both fields hold the same LinearLayout, so a visibility or child change made through one
    // shows through the other.
    this.expressContainer = contentLayout;
    this.rvExpressType = rvExpressType;
    this.hintText = hintText;
    this.title = title;
    this.headerText = headerText;
    this.hintVisibility = hintVisibility;
    this.tipText = tipText;
    // tvSave and tipText are one TextView, so text or a listener set through either replaces what
    // was set through the other.
    this.tvSave = tipText;
    this.topMargin = topMargin;
  }

  /**
   * Abstract; the concrete binding decides how the new model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable EditExpressInfoDialogRequestViewModel viewModel);

  @Nullable
  public EditExpressInfoDialogRequestViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setCallback(@Nullable EditExpressInfoDialog.ClickHandler callback);

  @Nullable
  public EditExpressInfoDialog.ClickHandler getCallback() {
    return callback;
  }

  @NonNull
  public static DialogEditExpressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // There is no one-argument inflate here, so callers always pass the parent and the attach
    // flag.
    return ViewDataBinding.<DialogEditExpressInfoBinding>inflateInternal(inflater, R.layout.dialog_edit_express_info, root, attachToRoot, null);
  }

  @Nullable
  public static DialogEditExpressInfoBinding bind(@NonNull View view) {
    // Looks up the binding of a view inflated from dialog_edit_express_info; the result is
    // declared nullable.
    return (DialogEditExpressInfoBinding) bind(null, view, R.layout.dialog_edit_express_info);
  }
}
