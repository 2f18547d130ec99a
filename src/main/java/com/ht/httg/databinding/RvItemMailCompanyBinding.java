/*
 * Exposes every view of an express-company row, root included, so an adapter can fill logo, name
 * and prices and switch the check mark without id lookups. The generated subclass casts each slot
 * of its lookup array and passes them here in slot order; this class only stores them.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An express company offer: logo, name, prices and the check mark.
 */
public abstract class RvItemMailCompanyBinding extends ViewDataBinding {
  /**
   * The row's root view, slot 0 of the lookup; because it is public, it is the handle for anything
   * that acts on the whole row.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMailCompany;
  @NonNull
  public final android.widget.ImageView ivCompanyLogo;
  @NonNull
  public final android.widget.TextView tvMailName;
  @NonNull
  public final android.widget.TextView tvOriginalPrice;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvAddWeightPrice;
  @NonNull
  public final android.widget.ImageView btnCheck;

  /**
   * Parameter order must match slots 0 to 6 in the subclass, root first.
   */
  protected RvItemMailCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMailCompany,
      android.widget.ImageView ivCompanyLogo,
      android.widget.TextView tvMailName,
      android.widget.TextView tvOriginalPrice,
      android.widget.TextView tvPrice,
      android.widget.TextView tvAddWeightPrice,
      android.widget.ImageView btnCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMailCompany = clMailCompany;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvMailName = tvMailName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvAddWeightPrice = tvAddWeightPrice;
    this.btnCheck = btnCheck;
  }
}
