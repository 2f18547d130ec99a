/*
 * Binds the search layout to a SearchViewModel and a SearchActions handler, and tracks pending
 * work in a bitmask of dirty flags. Setting either variable sets a bit and schedules a rebind, and
 * so does a change that onFieldChange reports in one of the three observed view-model fields.
 * executeBindings then takes and clears the bits under a lock and updates only the views whose
 * masks they hit. Clicks on three views go through BindingClickListener instances, which call back
 * into _internalCallbackOnClick. That method dispatches by source id to the handler that is
 * current at click time.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The ClickCallback interface is what lets each BindingClickListener call back into this instance
 * with its source id.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.ht.httg.generated.callback.BindingClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only line and result_list are fixed here, at 6 and 7. Slot 0 is the root, and slots 1 to 5
    // hold the views that the layout marks for binding, which gives 8 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.line, 6);
    sViewsWithIds.put(com.ht.httg.R.id.result_list, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The ImageView in slot 3 has no public field. Its visibility follows emptyVisibility, and its
   * clicks reach clearHistory through mCallback2.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 8 must be one more than the highest slot index, which is result_list at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 3 is the number of observable local fields, ids 0 to 2, which are the same ids
    // used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.ht.httg.widget.AppTitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // This clears the tags that the layout used for mapping, once each view has been found.
    this.searchEditText.setTag(null);
    this.clearIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.titleBar.setTag(null);
    this.cancelText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback2 = new com.ht.httg.generated.callback.BindingClickListener(this, 2);
    // Source ids route clicks as follows: 1 goes to navigateBack, 2 to clearHistory and 3 to
    // clearInput.
    this.mCallback1 = new com.ht.httg.generated.callback.BindingClickListener(this, 1);
    this.mCallback3 = new com.ht.httg.generated.callback.BindingClickListener(this, 3);
    // The field initializer starts with every bit set. invalidateAll narrows that to 0x20, and
    // because every mask in executeBindings includes 0x20, the first pass still binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is the full-refresh flag, and it also makes the click listeners get attached.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This reads the flags under the lock, so a bit set on another thread counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 1 are the same ids passed to notifyPropertyChanged in the setters. Any other id
    // returns false, which tells the caller that this layout has no such variable.
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.SearchViewModel) variable);
    }
    else if (1 == variableId) {
      setClickActions((com.ht.httg.ui.fragment.search.SearchFragment.SearchActions) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.SearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClickActions(@Nullable com.ht.httg.ui.fragment.search.SearchFragment.SearchActions ClickActions) {
    this.clickActions = ClickActions;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids are the registration slots from executeBindings: 0 for historyVisibility, 1
    // for keyword and 2 for emptyVisibility. A return of true tells the library to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHistoryVisibility((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelKeyword((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHistoryVisibility(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelHistoryVisibility, int fieldId) {
    // Field id 0 stands for a change of the whole observable. Any other id sets no bit and returns
    // false, so it triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKeyword(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelKeyword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed in one locked step. A change that arrives during this pass
      // then sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.viewmodel.state.SearchViewModel viewModel = this.viewModel;
    me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelHistoryVisibility = null;
    java.lang.String viewModelKeywordGet = null;
    android.widget.TextView.OnEditorActionListener clickActionsGetEditorActionListener = null;
    androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
    me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelKeyword = null;
    com.ht.httg.ui.fragment.search.SearchFragment.SearchActions clickActions = this.clickActions;
    com.ht.httg.widget.text.SimpleTextWatcher clickActionsGetSearchWatcher = null;
    int viewModelHistoryVisibilityGet = 0;
    int viewModelEmptyVisibilityGet = 0;

    // 0x2f is 0x1 | 0x2 | 0x4 | 0x8 | 0x20, which covers every bit that affects a read from the
    // view model.
    if ((dirtyFlags & 0x2fL) != 0) {


        // 0x29 is 0x1 | 0x8 | 0x20: the field changed, the view model was replaced, or a full
        // refresh is running.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.historyVisibility
                    viewModelHistoryVisibility = viewModel.getHistoryVisibility();
                }
                // This points listener slot 0 at the current historyVisibility, so that its later
                // changes arrive as onFieldChange case 0.
                updateRegistration(0, viewModelHistoryVisibility);


                if (viewModelHistoryVisibility != null) {
                    // read viewModel.historyVisibility.get(), a null value counts as 0
                    viewModelHistoryVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHistoryVisibility.get());
                }
        }

        // 0x2a is 0x2 | 0x8 | 0x20, so the keyword is reread when the keyword itself changes, the
        // view model is replaced, or a full refresh runs.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                updateRegistration(1, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
        }
        // 0x2c is 0x4 | 0x8 | 0x20. If the view model is null, viewModelEmptyVisibilityGet stays
        // 0, which is View.VISIBLE, so mboundView3 is shown.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                updateRegistration(2, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
        }
    }
    // 0x30 is 0x10 | 0x20. With a null clickActions both listeners stay null, and null is what
    // gets passed to the adapters.
    if ((dirtyFlags & 0x30L) != 0) {



            if (clickActions != null) {
                // read clickActions.getEditorActionListener()
                clickActionsGetEditorActionListener = clickActions.getEditorActionListener();
                // read clickActions.getSearchWatcher()
                clickActionsGetSearchWatcher = clickActions.getSearchWatcher();
            }
    }
    // Both clearIcon and cancelText take the same historyVisibility value, so they show and hide
    // together.
    if ((dirtyFlags & 0x29L) != 0) {

        this.clearIcon.setVisibility(viewModelHistoryVisibilityGet);
        this.cancelText.setVisibility(viewModelHistoryVisibilityGet);
    }
    // This runs only on a full refresh, because the three callbacks are final and never change
    // after the constructor.
    if ((dirtyFlags & 0x20L) != 0) {

        this.clearIcon.setOnClickListener(mCallback3);
        this.mboundView3.setOnClickListener(mCallback2);
        com.ht.httg.adapter.BindingAdapters.setLeftOnClick(this.titleBar, mCallback1);
    }
    // The keyword is pushed into searchEditText through TextViewBindingAdapter rather than by a
    // direct setText call.
    if ((dirtyFlags & 0x2a) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelKeywordGet);
    }
    if ((dirtyFlags & 0x2c) != 0) {

        this.mboundView3.setVisibility(viewModelEmptyVisibilityGet);
    }
    // The watcher and the editor listener are re-applied whenever clickActions is replaced, so
    // they always come from the current handler.
    if ((dirtyFlags & 0x30L) != 0) {

        com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.searchEditText, clickActionsGetSearchWatcher);
        com.ht.httg.adapter.BindingAdapters.editorActionListener(this.searchEditText, clickActionsGetEditorActionListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies clickActions into a local variable once, so that a setClickActions call on
    // another thread cannot change it between the null check and the call. A null handler turns
    // the click into a no-op.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // clickActions != null
        boolean clickActionsJavaLangObjectNull = false;
        // clickActions
        com.ht.httg.ui.fragment.search.SearchFragment.SearchActions clickActions = this.clickActions;



        clickActionsJavaLangObjectNull = (clickActions) != (null);
        if (clickActionsJavaLangObjectNull) {


            clickActions.navigateBack();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickActions != null
        boolean clickActionsJavaLangObjectNull = false;
        // clickActions
        com.ht.httg.ui.fragment.search.SearchFragment.SearchActions clickActions = this.clickActions;



        clickActionsJavaLangObjectNull = (clickActions) != (null);
        if (clickActionsJavaLangObjectNull) {


            clickActions.clearHistory();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // clickActions != null
        boolean clickActionsJavaLangObjectNull = false;
        // clickActions
        com.ht.httg.ui.fragment.search.SearchFragment.SearchActions clickActions = this.clickActions;



        clickActionsJavaLangObjectNull = (clickActions) != (null);
        if (clickActionsJavaLangObjectNull) {


            clickActions.clearInput();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.historyVisibility
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickActions
        flag 5 (0x20L): null
    flag mapping end*/
}
