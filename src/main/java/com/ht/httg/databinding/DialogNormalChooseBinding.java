/*
 * Abstract binding for the dialog_normal_choose layout. It keeps the title, the option list and
 * the confirm text as final fields, set once by the constructor, and declares no variables. The
 * static inflate and bind methods return its concrete subclass.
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
 * Grid chooser sheet: title, the option grid and the confirm button.
 */
public abstract class DialogNormalChooseBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvConfirm;


  /**
   * The local field count comes from the subclass, which passes 0.
   */
  protected DialogNormalChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }


  @NonNull
  public static DialogNormalChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<DialogNormalChooseBinding>inflateInternal(inflater, R.layout.dialog_normal_choose, root, attachToRoot, null);
  }

  @NonNull
  public static DialogNormalChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return ViewDataBinding.<DialogNormalChooseBinding>inflateInternal(inflater, R.layout.dialog_normal_choose, null, false, null);
  }

  public static DialogNormalChooseBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout for the cast to hold.
    return (DialogNormalChooseBinding) bind(null, view, R.layout.dialog_normal_choose);
  }
}
