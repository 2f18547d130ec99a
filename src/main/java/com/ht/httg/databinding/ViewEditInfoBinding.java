/*
 * Abstract binding exposing an ImageView named icon and an EditText named input from the
 * view_edit_info layout as public final fields. Inflate builds that layout and bind wraps an
 * existing view of it; both return the subclass made by data binding, cast to this type.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Input row of EditInfoLayout: the input and the edit icon that unlocks it.
 */
public abstract class ViewEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText input;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the shown subclass gives 0 since it
   * observes nothing.
   */
  protected ViewEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.input = input;
  }

  @NonNull
  public static ViewEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewEditInfoBinding>inflateInternal(inflater, R.layout.view_edit_info, root, attachToRoot, null);
  }

  @Nullable
  public static ViewEditInfoBinding bind(@NonNull View view) {
    return (ViewEditInfoBinding) bind(null, view, R.layout.view_edit_info);
  }
}
