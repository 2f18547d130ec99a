/*
 * Declares the typed view references and the two bindable variables for the search layout. The
 * concrete subclass resolves the views and passes them to the protected constructor, which stores
 * some of them in public final fields. The view model and the action handler are assigned only
 * through the abstract setters, which also trigger rebinding.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.ui.fragment.search.SearchFragment;
import com.ht.httg.viewmodel.state.SearchViewModel;
import com.ht.httg.widget.AppTitleBarLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppTitleBarLayout titleBar;

  @NonNull
  public final TextView cancelText;

  /**
   * This is written by setViewModel in the subclass, which reads its observable fields during
   * binding.
   */
  @Bindable
  protected SearchViewModel viewModel;

  /**
   * This supplies the click callbacks, the text watcher and the editor-action listener that the
   * subclass wires to the views.
   */
  @Bindable
  protected SearchFragment.SearchActions clickActions;

  /**
   * The searchLayout argument is accepted to keep the parameter order, but no field keeps it.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, ImageView clearIcon, LinearLayout searchLayout,
      RecyclerView resultList, AppTitleBarLayout titleBar, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.clearIcon = clearIcon;
    this.resultList = resultList;
    this.titleBar = titleBar;
    this.cancelText = cancelText;
  }

  /**
   * A null view model is permitted. The bound visibilities then fall back to 0 and the keyword to
   * null in the subclass.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  public abstract void setClickActions(@Nullable SearchFragment.SearchActions clickActions);
}
