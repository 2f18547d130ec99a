/*
 * Declares the base binding for the complaint layout: a constructor that stores five view
 * references in final fields, and two bindable variables, viewModel and proxyClick, with abstract
 * setters. Unlike the other bindings here, the variable fields drop the m prefix and no getters
 * are declared, so the values can be read only from subclasses or the same package.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.ui.activity.ComplaintSellerActivity;
import com.ht.httg.viewmodel.state.ComplaintSellerViewModel;
import com.ht.httg.widget.DemandView;

/**
 * Base binding for the seller complaint layout. It exposes the input, two lists and two titles,
 * plus a view model and a ProxyClick.
 */
public abstract class ActivityComplaintSellerBinding extends ViewDataBinding {

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView textTitleSix;

  @NonNull
  public final TextView textTitleSeven;

  /**
   * Written by the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected ComplaintSellerViewModel viewModel;

  @Bindable
  protected ComplaintSellerActivity.ProxyClick proxyClick;

  /**
   * Argument order is chooseOne, chooseTwo, contentInput, firstList, secondList and then the three
   * titles; callers must follow this order, not the order of the fields.
   */
  protected ActivityComplaintSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DemandView chooseOne, DemandView chooseTwo, EditText contentInput,
      RecyclerView firstList, RecyclerView secondList, TextView textTitleFive,
      TextView textTitleSix, TextView textTitleSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.firstList = firstList;
    this.secondList = secondList;
    this.textTitleSix = textTitleSix;
    this.textTitleSeven = textTitleSeven;
  }

  public abstract void setViewModel(@Nullable ComplaintSellerViewModel viewModel);

  public abstract void setProxyClick(@Nullable ComplaintSellerActivity.ProxyClick proxyClick);

}
