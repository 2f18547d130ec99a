/*
 * Declares the two views of the mail-company sheet, a close image and a swipe-capable recycler
 * list, plus static inflate and bind helpers tied to dialog_select_mail_company. Callers get an
 * instance through these helpers, and the generated subclass fills the fields from the inflated
 * tree.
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
 * Bottom sheet listing the courier channels with their prices, and a close button.
 */
public abstract class DialogSelectMailCompanyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageClose;

  /**
   * A SwipeRecyclerView from com.yanzhenjie.recyclerview; no list content is set anywhere in this
   * binding.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvCompany;

  /**
   * The subclass passes bindings slots 1 and 2 here, in parameter order.
   */
  protected DialogSelectMailCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageClose,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.rvCompany = rvCompany;
  }

  @NonNull
  public static DialogSelectMailCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through ViewDataBinding with the default binding component; attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<DialogSelectMailCompanyBinding>inflateInternal(inflater, R.layout.dialog_select_mail_company, root, attachToRoot, null);
  }

  @NonNull
  public static DialogSelectMailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSelectMailCompanyBinding>inflateInternal(inflater, R.layout.dialog_select_mail_company, null, false, null);
  }

  @Nullable
  public static DialogSelectMailCompanyBinding bind(@NonNull View view) {
    return (DialogSelectMailCompanyBinding) bind(null, view, R.layout.dialog_select_mail_company);
  }
}
