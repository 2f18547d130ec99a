/*
 * Binds the search result page to a SearchResultViewModel and a SearchResultActions object. Each
 * of these sets a dirty bit and requests a rebind: setting either variable, a change to the
 * observed keyword, or invalidateAll. executeBindings then reads and clears the bits and redoes
 * only the bindings those bits feed. The included list binding is invalidated, checked for pending
 * work, given the lifecycle owner and rebound along with this one.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Search result page: the keyword observable fills the search box, the actions object gives the
 * box its watcher and search action, and the title bar's back image calls navigateBack.
 */
public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, 1 the search box, 2 the list holder, 3 the included list, 4 and 5 id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, new String[] {"include_list_with_smart"}, new int[] {3}, new int[] {com.ht.httg.R.layout.include_list_with_smart});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.title_bar, 4);
    sViewsWithIds.put(com.ht.httg.R.id.search_container, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable: viewModel.keyword in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.ht.httg.databinding.IncludeListWithSmartBinding) bindings[3]
        , (com.ht.httg.widget.AppTitleBarLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.searchEditText.setTag(null);
    setContainedBinding(this.listContent);
    setRootTag(root);
    // Built once with source id 1; a click calls _internalCallbackOnClick with that id, which is
    // the id checked there.
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in every mask that executeBindings tests, so the next pass redoes all bindings.
      mDirtyFlags = 0x8L;
    }
    // The included list is invalidated too, so a full rebind reaches it.
    listContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the included list has some queued.
    return listContent.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR ids: 2 is vm, 1 is click.
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.SearchResultViewModel) variable);
    }
    else if (1 == variableId) {
      setClickActions((com.ht.httg.ui.fragment.search.SearchResultFragment.SearchResultActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.SearchResultViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 feeds only the keyword text; on the next pass the new model's keyword replaces the
      // old registration.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClickActions(@Nullable com.ht.httg.ui.fragment.search.SearchResultFragment.SearchResultActions ClickActions) {
    this.clickActions = ClickActions;
    synchronized(this) {
      // Bit 0x4 feeds only the watcher and editor action bindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    listContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the keyword registered in executeBindings, and fieldId 0 is a change to the
    // whole field, as sent by a set on it. Returning true makes the base class request a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.viewmodel.state.SearchResultViewModel viewModel = this.viewModel;
    com.ht.httg.ui.fragment.search.SearchResultFragment.SearchResultActions clickActions = this.clickActions;
    // 0xb is 0x1, 0x2 and 0x8: a keyword change, a new viewModel or a full rebind. Example:
    // setClickActions alone sets 0x4, and 0x4 & 0xb is 0, so the text is not touched.
    if ((dirtyFlags & 0xbL) != 0) {
      // A null viewModel gives a null keyword, which drops the registration and sets null text.
      me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelKeyword = viewModel != null ? viewModel.getKeyword() : null;
      updateRegistration(0, viewModelKeyword);
      // setText leaves the box alone when the text is unchanged, so typing does not move the cursor.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelKeyword != null ? viewModelKeyword.get() : null);
    }
    // 0xc is 0x4 and 0x8: new actions or a full rebind. Listeners are set only when clickActions
    // is non-null.
    if ((dirtyFlags & 0xcL) != 0 && clickActions != null) {
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.searchEditText, clickActions.getSearchWatcher());
      com.ht.httg.adapter.BindingAdapters.editorActionListener(this.searchEditText, clickActions.getEditorActionListener());
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // mCallback1 never changes, so it is set only on a full rebind.
      com.ht.httg.adapter.BindingAdapters.setLeftOnClick(this.titleBar, mCallback1);
    }
    // Runs the included list's pending bindings after this layout's own.
    executeBindingsOn(listContent);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.ht.httg.ui.fragment.search.SearchResultFragment.SearchResultActions clickActions = this.clickActions;
    // Clicks that come before clickActions is set, or that carry another source id, do nothing.
    if (clickActions != null && sourceId == 1) {
      clickActions.navigateBack();
    }
  }

  /**
   * Declared last but initialised before the constructor body runs, so invalidateAll replaces this
   * all-ones value with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
