/*
 * Declares the binding for the logout-apply follow-up screen. It exposes a recycler view, two
 * clickable rows each paired with an edit text, a single-select group and two text views. The view
 * model and click proxy setters are left abstract for the concrete subclass, which turns each call
 * into a rebind.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.ui.activity.LogoutApplyNextActivity;
import com.ht.httg.viewmodel.state.LogoutApplyNextViewModel;
import com.ht.httg.widget.SingleSelectLayout;

public abstract class ActivityLogoutApplyNextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final SingleSelectLayout singleSelectLayout;

  @NonNull
  public final TextView textViewSecond;

  /**
   * The subclass reads this on each rebind. When it is null, both edit texts get visibility 0, the
   * select index is 0 and the second text view is disabled.
   */
  @Bindable
  protected LogoutApplyNextViewModel mViewModel;

  /**
   * Supplies the text watchers and the targets of the four click callbacks. When it is null,
   * clicks are ignored.
   */
  @Bindable
  protected LogoutApplyNextActivity.ClickProxy mClickProxy;

  /**
   * The subclass casts each argument from a fixed bindings slot, so this order and those casts
   * must stay in step. Only eight of the views are kept as fields.
   */
  protected ActivityLogoutApplyNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textViewFirst,
      LinearLayout layoutFirst, EditText editTextFirst, TextView textViewThird,
      LinearLayout layoutSecond, EditText editTextSecond, TextView textViewFourth,
      SingleSelectLayout singleSelectLayout, TextView textViewSecond, TextView textViewSecond2,
      TextView textViewFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textViewFirst = textViewFirst;
    this.layoutFirst = layoutFirst;
    this.editTextFirst = editTextFirst;
    this.layoutSecond = layoutSecond;
    this.editTextSecond = editTextSecond;
    this.singleSelectLayout = singleSelectLayout;
    this.textViewSecond = textViewSecond;
  }

  public abstract void setViewModel(@Nullable LogoutApplyNextViewModel viewModel);

  public abstract void setClickProxy(@Nullable LogoutApplyNextActivity.ClickProxy clickProxy);
}
