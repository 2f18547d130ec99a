/*
 * Declares the five views of the city chooser dialog as public fields: the title, the cancel text
 * and the province, city and country lists. A concrete binding fills them once through the
 * protected constructor, and no variables, inflate or bind methods are declared.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_city_choose_layout.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogCityChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView cancelText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProvince;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCity;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCountry;

  /**
   * Arguments are stored in order, so a subclass must pass the two texts before the three lists.
   */
  protected DialogCityChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView cancelText, androidx.recyclerview.widget.RecyclerView rvProvince, androidx.recyclerview.widget.RecyclerView rvCity, androidx.recyclerview.widget.RecyclerView rvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.rvProvince = rvProvince;
    this.rvCity = rvCity;
    this.rvCountry = rvCountry;
  }
}
