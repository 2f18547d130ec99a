/*
 * Updates the order list page from the view model, wires the action handler, and drives the
 * included list binding alongside itself. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the include as well. Each pass re-registers the view
 * model's observables and binds text and visibility. It attaches the search watcher and editor
 * action listener once per handler object. It installs click listeners only when the full-pass bit
 * is set, and it ends by running the include's pending bindings.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Slot 0 is the root; the views follow in field order, found by id, then the included bindings. Every pass re-reads what
 * the variables give, so a set variable or a changed observable shows at the next rebind.
 */
public class ActivityOrderBindingImpl extends ActivityOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 12 binding slots. The root at index 0 holds one include, tagged
    // include_list_with_smart, whose binding goes to slot 11 and is built from
    // R.layout.include_list_with_smart.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"include_list_with_smart"},
        new int[] {11},
        new int[] {R.layout.include_list_with_smart});
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 10 in constructor order. Slot 11 is taken by the include.
    sViewsWithIds.put(R.id.magic_indicator_cate, 1);
    sViewsWithIds.put(R.id.tv_search, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.tv_clear_search, 4);
    sViewsWithIds.put(R.id.tv_filter, 5);
    sViewsWithIds.put(R.id.tv_start_time, 6);
    sViewsWithIds.put(R.id.tv_end_time, 7);
    sViewsWithIds.put(R.id.tv_order_desc, 8);
    sViewsWithIds.put(R.id.tv_tip, 9);
    sViewsWithIds.put(R.id.tv_tip_close, 10);
  }

  @NonNull
  private final View mboundView0;

  /**
   * 0x1 means a full pass with listeners, 0x2 a variable change, and 0x4 an observable change. The
   * constructor leaves 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The handler whose search text watcher was last attached to etSearch.
   */
  @Nullable
  private Object mWatcherOwner0;

  /**
   * The handler whose editor action listener was last attached. It is tracked apart from
   * mWatcherOwner0 so each listener kind is checked on its own.
   */
  @Nullable
  private Object mWatcherOwner1;

  public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root, ten views with ids, and the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eleven observable slots; executeBindings registers slots 1 to 10.
    super(bindingComponent, root, 11
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (IncludeListWithSmartBinding) bindings[11]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Links the include to this binding, so its rebind requests go through this one and run inside
    // this binding's pass.
    setContainedBinding(this.list);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The include is reset too, so the next pass rebinds the list fully.
    list.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include also counts, so a caller waiting on this binding waits for the
    // list as well.
    if (list.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.OrderListViewModel) variable);
      return true;
    }
    if (1 == variableId) {
      setHandle((com.ht.httg.ui.activity.OrderActivity.ActionHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setHandle(@Nullable com.ht.httg.ui.activity.OrderActivity.ActionHandler handle) {
    this.mHandle = handle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so its lifecycle-aware bindings follow this page's
    // lifecycle.
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of a registered observable (or included binding) asks for a new pass.
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and clear happen under the lock, so bits set while the pass runs schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.ht.httg.viewmodel.state.OrderListViewModel viewModel = mViewModel;
    final com.ht.httg.ui.activity.OrderActivity.ActionHandler handle = mHandle;
    androidx.databinding.ObservableInt obs0 = viewModel == null ? null : viewModel.getLoadingVisibility();
    updateRegistration(1, obs0);
    this.etSearch.setVisibility(obs0 == null ? View.GONE : obs0.get());
    androidx.databinding.ObservableInt obs1 = viewModel == null ? null : viewModel.getLoadingVisibility();
    updateRegistration(2, obs1);
    this.tvClearSearch.setVisibility(obs1 == null ? View.GONE : obs1.get());
    me.hgj.jetpackmvvm.callback.databind.StringObservableField obs2 = viewModel == null ? null : viewModel.getKeyword();
    updateRegistration(3, obs2);
    // The keyword is written into etSearch on every pass, so its text follows the view model's
    // field.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, obs2 == null ? null : obs2.get());
    androidx.databinding.ObservableInt obs3 = viewModel == null ? null : viewModel.getEmptyVisibility();
    updateRegistration(4, obs3);
    // With no view model, the date views are GONE. The same empty-visibility int drives both
    // tvStartTime and tvEndTime.
    this.tvStartTime.setVisibility(obs3 == null ? View.GONE : obs3.get());
    androidx.databinding.ObservableInt obs4 = viewModel == null ? null : viewModel.getEmptyVisibility();
    updateRegistration(5, obs4);
    this.tvEndTime.setVisibility(obs4 == null ? View.GONE : obs4.get());
    androidx.databinding.ObservableField<java.lang.String> obs5 = viewModel == null ? null : viewModel.getStartTimeText();
    updateRegistration(6, obs5);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, obs5 == null ? null : obs5.get());
    androidx.databinding.ObservableField<java.lang.String> obs6 = viewModel == null ? null : viewModel.getEndTimeText();
    updateRegistration(7, obs6);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, obs6 == null ? null : obs6.get());
    androidx.databinding.ObservableField<java.lang.String> obs7 = viewModel == null ? null : viewModel.getTipText();
    updateRegistration(8, obs7);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, obs7 == null ? null : obs7.get());
    androidx.databinding.ObservableInt obs8 = viewModel == null ? null : viewModel.getTipVisibility();
    updateRegistration(9, obs8);
    // tvTip and tvTipClose read the same tip visibility, so the close control shows and hides with
    // the tip.
    this.tvTip.setVisibility(obs8 == null ? View.GONE : obs8.get());
    androidx.databinding.ObservableInt obs9 = viewModel == null ? null : viewModel.getTipVisibility();
    updateRegistration(10, obs9);
    this.tvTipClose.setVisibility(obs9 == null ? View.GONE : obs9.get());
    // A different handler object attaches its watcher once, and rebinding with the same handler
    // skips this step. A null handler changes nothing here.
    if (handle != null && handle != mWatcherOwner0) {
      // Attached once per handler: addTextChangedListener adds rather than replaces.
      mWatcherOwner0 = handle;
      com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.etSearch, handle.getSearchTextWatcher());
    }
    if (handle != null && handle != mWatcherOwner1) {
      // Attached once per handler: addTextChangedListener adds rather than replaces.
      mWatcherOwner1 = handle;
      com.ht.httg.adapter.BindingAdapters.editorActionListener(this.etSearch, handle.getEditorActionListener());
    }
    // Listeners are set only on a full pass. Each lambda reads mHandle when clicked, so a later
    // setHandle takes effect and a null handler ignores the click. Both date views call the same
    // showDatePicker.
    if ((dirtyFlags & 0x1L) != 0) {
      this.tvSearch.setOnClickListener(v -> {
        if (mHandle != null) {
          mHandle.showSearchInput();
        }
      });
      this.tvClearSearch.setOnClickListener(v -> {
        if (mHandle != null) {
          mHandle.clearSearch();
        }
      });
      this.tvFilter.setOnClickListener(v -> {
        if (mHandle != null) {
          mHandle.toggleFilter();
        }
      });
      this.tvStartTime.setOnClickListener(v -> {
        if (mHandle != null) {
          mHandle.showDatePicker();
        }
      });
      this.tvEndTime.setOnClickListener(v -> {
        if (mHandle != null) {
          mHandle.showDatePicker();
        }
      });
      this.tvOrderDesc.setOnClickListener(v -> {
        if (mHandle != null) {
          mHandle.showOrderDescDialog();
        }
      });
      this.tvTipClose.setOnClickListener(v -> {
        if (mHandle != null) {
          mHandle.clearMenuTip();
        }
      });
    }
    // Runs the include's pending bindings last, so the list updates in the same pass as the page.
    executeBindingsOn(list);
  }
}
