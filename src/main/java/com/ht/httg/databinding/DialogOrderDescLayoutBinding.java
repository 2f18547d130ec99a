/*
 * Abstract binding for the dialog_order_desc_layout layout. It exposes the status list, the scroll
 * view, three texts and the question list as final fields set once by the constructor. It also
 * holds a nullable view model whose setter a subclass provides. The static inflate methods build
 * the binding from the layout, with the one-argument form delegating to the three-argument one,
 * and bind wraps a view that is already inflated.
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
 * Order-status help dialog: status tabs, the html texts the dialog fills, and the questions of
 * the chosen status.
 */
public abstract class DialogOrderDescLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderStatus;

  @NonNull
  public final androidx.core.widget.NestedScrollView svContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTipContent;

  @NonNull
  public final android.widget.TextView tvWarnContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuestion;

  /**
   * Null until setViewModel is called. The subclass reads the model's question-visibility field on
   * each pass, so the question list stays gone while this is null.
   */
  @Nullable
  protected com.ht.httg.viewmodel.state.OrderDescViewModel mViewModel;

  /**
   * The local field count sizes the observable slots; the subclass passes 1 for the one field it
   * watches.
   */
  protected DialogOrderDescLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvOrderStatus,
      androidx.core.widget.NestedScrollView svContent,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTipContent,
      android.widget.TextView tvWarnContent,
      androidx.recyclerview.widget.RecyclerView rvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderStatus = rvOrderStatus;
    this.svContent = svContent;
    this.tvTitle = tvTitle;
    this.tvTipContent = tvTipContent;
    this.tvWarnContent = tvWarnContent;
    this.rvQuestion = rvQuestion;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDescViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.OrderDescViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOrderDescLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the view is added to root; the returned binding is the same either
    // way.
    return ViewDataBinding.<DialogOrderDescLayoutBinding>inflateInternal(inflater, R.layout.dialog_order_desc_layout, root, attachToRoot, null);
  }

  @NonNull
  public static DialogOrderDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is left to add the root view.
    return inflate(inflater, null, false);
  }

  /**
   * Declared nullable, so a caller should check the result before using its fields.
   */
  @Nullable
  public static DialogOrderDescLayoutBinding bind(@NonNull View view) {
    return (DialogOrderDescLayoutBinding) bind(null, view, R.layout.dialog_order_desc_layout);
  }
}
