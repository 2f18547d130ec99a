/*
 * Holds direct references to fourteen views of the send-mail layout and offers static inflate and
 * bind entry points that return this binding. It declares no bound variables, so callers read and
 * write the views themselves. The concrete subclass takes the views from its bindings array in the
 * same order as the constructor parameters.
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
 * Courier pickup order: sender and receiver addresses, parcel info, courier company with the estimated
 * price, pickup time, remark, the service agreement and submit. layoutContent is the part the load
 * states cover.
 */
public abstract class ActivitySendMailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvAddressBook;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.TextView tvSender;

  @NonNull
  public final android.widget.TextView tvReceive;

  @NonNull
  public final android.widget.TextView tvItemInfo;

  @NonNull
  public final android.widget.TextView btnSelectCompany;

  @NonNull
  public final android.widget.TextView btnPickupTime;

  @NonNull
  public final android.widget.TextView btnRemark;

  @NonNull
  public final android.widget.TextView tvTipsContent;

  @NonNull
  public final android.widget.CheckBox btnXieyiCheck;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvPrePrice;

  @NonNull
  public final android.widget.TextView btnSubmit;

  /**
   * Parameters follow the subclass's slot order, slot 1 for ivBack through slot 14 for btnSubmit.
   * Reordering either side would store the wrong view in a field or fail the cast.
   */
  protected ActivitySendMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvAddressBook,
      android.widget.LinearLayout layoutContent,
      android.widget.TextView tvSender,
      android.widget.TextView tvReceive,
      android.widget.TextView tvItemInfo,
      android.widget.TextView btnSelectCompany,
      android.widget.TextView btnPickupTime,
      android.widget.TextView btnRemark,
      android.widget.TextView tvTipsContent,
      android.widget.CheckBox btnXieyiCheck,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvPrePrice,
      android.widget.TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAddressBook = tvAddressBook;
    this.layoutContent = layoutContent;
    this.tvSender = tvSender;
    this.tvReceive = tvReceive;
    this.tvItemInfo = tvItemInfo;
    this.btnSelectCompany = btnSelectCompany;
    this.btnPickupTime = btnPickupTime;
    this.btnRemark = btnRemark;
    this.tvTipsContent = tvTipsContent;
    this.btnXieyiCheck = btnXieyiCheck;
    this.tvAgreement = tvAgreement;
    this.tvPrePrice = tvPrePrice;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates activity_send_mail and returns its binding; with attachToRoot
    // false, the parent only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivitySendMailBinding>inflateInternal(inflater, R.layout.activity_send_mail, root, attachToRoot, null);
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivitySendMailBinding>inflateInternal(inflater, R.layout.activity_send_mail, null, false, null);
  }

  @Nullable
  public static ActivitySendMailBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from activity_send_mail. The
    // cast relies on that layout id, and the result may be null as declared.
    return (ActivitySendMailBinding) bind(null, view, R.layout.activity_send_mail);
  }
}
