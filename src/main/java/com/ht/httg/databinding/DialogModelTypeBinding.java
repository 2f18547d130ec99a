/*
 * Declares the title, the type list and the emptyView text view of dialog_model_type as public
 * final fields. Static methods inflate that layout or bind a view of it into the generated
 * subclass.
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
 * Model type sheet: the type grid and the confirm button (emptyView).
 */
public abstract class DialogModelTypeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvModelType;

  @NonNull
  public final android.widget.TextView emptyView;


  /**
   * The view arguments follow the subclass's slot order 1–3; change both together.
   */
  protected DialogModelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      androidx.recyclerview.widget.RecyclerView rvModelType,
      android.widget.TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvModelType = rvModelType;
    this.emptyView = emptyView;
  }


  @NonNull
  public static DialogModelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the library's internal inflate with no binding component. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<DialogModelTypeBinding>inflateInternal(inflater, R.layout.dialog_model_type, root, attachToRoot, null);
  }

  @NonNull
  public static DialogModelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogModelTypeBinding>inflateInternal(inflater, R.layout.dialog_model_type, null, false, null);
  }

  public static DialogModelTypeBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from dialog_model_type.
    return (DialogModelTypeBinding) bind(null, view, R.layout.dialog_model_type);
  }
}
