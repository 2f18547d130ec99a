/*
 * Declares the typed view handles and the two bindable variables for the apply-for-higher-level
 * layout; the concrete subclass supplies the setters. Callers get an instance through inflate or
 * bind, which pass the layout resource to the data binding runtime, and the runtime builds the
 * class tied to that layout. Its constructor fills the nine final view fields in layout id order.
 * The actions object and the view model sit in protected fields so the subclass can read them when
 * it rebinds.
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
 * Apply for the higher model level: the state and tips of an earlier application, the reason, up to two pictures and submit.
 */
public abstract class ActivityMdApplyHighLevelBinding extends ViewDataBinding {

  @NonNull
  public final com.ht.httg.widget.AppTitleBarLayout titleBar;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.LinearLayout llApply;

  @NonNull
  public final android.widget.EditText etDesc;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvApplyPic;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Set only through setActions. The subclass reads it at rebind time for the text watcher and at
   * click time for the clear and submit taps.
   */
  @Bindable
  protected com.ht.httg.ui.activity.MdApplyHighLevelActivity.ApplyActions mActions;

  @Bindable
  protected com.ht.httg.viewmodel.state.MdApplyHighLevelViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the view
   * arguments arrive already found in the inflated tree.
   */
  protected ActivityMdApplyHighLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.widget.AppTitleBarLayout titleBar,
      android.widget.TextView tvState,
      android.widget.TextView tvTip,
      android.widget.LinearLayout llApply,
      android.widget.EditText etDesc,
      android.widget.ImageView ivClear,
      android.widget.TextView tvCount,
      androidx.recyclerview.widget.RecyclerView rvApplyPic,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.llApply = llApply;
    this.etDesc = etDesc;
    this.ivClear = ivClear;
    this.tvCount = tvCount;
    this.rvApplyPic = rvApplyPic;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setActions(@Nullable com.ht.httg.ui.activity.MdApplyHighLevelActivity.ApplyActions actions);

  @Nullable
  public com.ht.httg.ui.activity.MdApplyHighLevelActivity.ApplyActions getActions() {
    return mActions;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.MdApplyHighLevelViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.MdApplyHighLevelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityMdApplyHighLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMdApplyHighLevelBinding>inflateInternal(inflater, R.layout.activity_md_apply_high_level, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMdApplyHighLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMdApplyHighLevelBinding>inflateInternal(inflater, R.layout.activity_md_apply_high_level, null, false, null);
  }

  /**
   * Looks the binding class up by layout resource; the cast relies on the runtime returning the
   * class for this layout.
   */
  public static ActivityMdApplyHighLevelBinding bind(@NonNull View view) {
    return (ActivityMdApplyHighLevelBinding) bind(null, view, R.layout.activity_md_apply_high_level);
  }
}
