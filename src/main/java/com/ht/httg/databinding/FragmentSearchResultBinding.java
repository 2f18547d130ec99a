/*
 * Declares the view references and the two bindable variables for the search-result layout. The
 * list area is an included layout, so it is exposed as its own IncludeListWithSmartBinding rather
 * than as plain views. The concrete subclass supplies the views through the protected constructor,
 * and it implements the setters that assign the view model and the actions.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.fragment.search.SearchResultFragment;
import com.ht.httg.viewmodel.state.SearchResultViewModel;
import com.ht.httg.widget.AppTitleBarLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchEditText;

  /**
   * The nested binding gives typed access to the views inside the included list layout.
   */
  @NonNull
  public final IncludeListWithSmartBinding listContent;

  @NonNull
  public final IncludeListWithSmartBinding listLayout;

  @NonNull
  public final AppTitleBarLayout titleBar;

  @Bindable
  protected SearchResultViewModel viewModel;

  @Bindable
  protected SearchResultFragment.SearchResultActions clickActions;

  /**
   * searchContainer is taken to keep the positional order, but it is not stored.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, LinearLayout searchContainer, IncludeListWithSmartBinding listContent,
      AppTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.listContent = listContent;
    this.listLayout = listContent;
    this.titleBar = titleBar;
  }

  /**
   * A null view model is allowed, and the implementation determines how the bound views react to
   * it.
   */
  public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

  public abstract void setClickActions(@Nullable SearchResultFragment.SearchResultActions clickActions);
}
