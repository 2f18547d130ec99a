/*
 * Keeps the row's single TextView as a public final field, set once by the subclass constructor so
 * an adapter can write text straight into it.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One area name in the city picker.
 */
public abstract class RvItemCityChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  protected RvItemCityChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
}
