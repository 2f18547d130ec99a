/*
 * Binds the notice-task screen: it maps twenty view slots, one of them a nested list binding,
 * watches six observable fields of NoticeTaskViewModel, and routes nine click listeners to
 * NoticeTaskFragment.ProxyClick. Setters and field-change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * view-model fields whose bits are set, moves their observers, and pushes the values into
 * visibility, selection and select-index adapters. The nested binding follows the host for
 * invalidation, pending checks, lifecycle owner and execution. Each click goes through
 * BindingClickListener with a number that _internalCallbackOnClick turns into one proxy method
 * call.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

public class FragmentNoticeTaskBindingImpl extends FragmentNoticeTaskBinding implements com.ht.httg.binding.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the twenty binding slots; the entry says the view in slot
        // 2 contains one include, whose binding is stored in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"include_list_with_smart"},
            new int[] {12},
            new int[] {com.ht.httg.R.layout.include_list_with_smart});
        // Views without binding expressions are found by id and go to slots 13 to 19, after the
        // tagged views in 0 to 11 and the include in 12.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from a different R class than the other entries, so the view is matched by
        // that library's id value.
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(com.ht.httg.R.id.con_notice_task, 14);
        sViewsWithIds.put(com.ht.httg.R.id.app_bar_layout, 15);
        sViewsWithIds.put(com.ht.httg.R.id.con_notice_head, 16);
        sViewsWithIds.put(com.ht.httg.R.id.banner_view, 17);
        sViewsWithIds.put(com.ht.httg.R.id.tl_navi, 18);
        sViewsWithIds.put(com.ht.httg.R.id.con_report, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Nine click listeners, one per clickable view; the number each is built with is the sourceId
     * that _internalCallbackOnClick switches on, so mCallback1 on typeTextView leads to cateBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentNoticeTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a twenty-slot array from the view tree using the layout tags, sIncludes and
        // sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable local fields (ids 0 to 6) match the cases in onFieldChange. The casts
        // fix which slot feeds which superclass view, so the indices must stay in step with
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.zhpan.bannerview.BannerViewPager) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ht.httg.databinding.IncludeListWithSmartBinding) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.ht.httg.widget.SingleSelectLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The layout tags that mapBindings used to find these views are cleared now that the
        // references are held.
        this.filterImageView.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this binding the container of the list include, so rebind requests from the
        // include are forwarded to this binding.
        setContainedBinding(this.includeListWithSmart);
        // The coordinator is held only in this class; slot 2 is the view that contains the
        // include.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        this.sortSelectLayout.setTag(null);
        this.refreshTextView.setTag(null);
        this.viewLine.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        this.taskTextView.setTag(null);
        this.typeTextView.setTag(null);
        this.selectDateTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.ht.httg.binding.callback.BindingClickListener(this, 9);
        mCallback5 = new com.ht.httg.binding.callback.BindingClickListener(this, 5);
        mCallback1 = new com.ht.httg.binding.callback.BindingClickListener(this, 1);
        mCallback6 = new com.ht.httg.binding.callback.BindingClickListener(this, 6);
        mCallback2 = new com.ht.httg.binding.callback.BindingClickListener(this, 2);
        mCallback7 = new com.ht.httg.binding.callback.BindingClickListener(this, 7);
        mCallback3 = new com.ht.httg.binding.callback.BindingClickListener(this, 3);
        mCallback8 = new com.ht.httg.binding.callback.BindingClickListener(this, 8);
        mCallback4 = new com.ht.httg.binding.callback.BindingClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x200 is inside every mask that executeBindings tests, so a
                // full pass covers any partial bits that were pending.
                mDirtyFlags = 0x200L;
        }
        // Kept in step with the host, so a full rebind here also rebinds the list include.
        includeListWithSmart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the nested layout counts as pending here, because executeBindings
        // drives it through executeBindingsOn.
        if (includeListWithSmart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2 and 1 are viewModel and proxy, the same values the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.NoticeTaskViewModel) variable);
        }
        else if (1 == variableId) {
            setProxy((com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ht.httg.viewmodel.state.NoticeTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every view-model field mask, so a new model forces all six
            // fields to be re-read and their observers moved to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Listeners of this binding's own viewModel property hear of the change now, but the views
        // only change when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProxy(@Nullable com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Bit 0x100 is outside every mask in executeBindings; click handling reads mProxy when
            // the click happens, so the new proxy is used from the next click on.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include's observations follow the same lifecycle as the host.
        includeListWithSmart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0
        // subscribeVisibility, 1 sortType, 2 refreshing, 3 flagC, 4 flagB, 6 flagFilter), and 5 is
        // the include; returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onIntegerFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onIntObservableFieldChanged((me.hgj.jetpackmvvm.callback.databind.IntObservableField) object, fieldId);
            case 2 :
                return onBooleanField2Changed((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onBooleanField3Changed((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onBooleanField4Changed((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onIncludeChanged((com.ht.httg.databinding.IncludeListWithSmartBinding) object, fieldId);
            case 6 :
                return onBooleanField6Changed((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onIntegerFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSubscribeVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids are ignored and return
        // false, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntObservableFieldChanged(me.hgj.jetpackmvvm.callback.databind.IntObservableField ViewModelSortType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanField2Changed(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanField3Changed(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelFlagC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanField4Changed(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelFlagB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeChanged(com.ht.httg.databinding.IncludeListWithSmartBinding Include, int fieldId) {
        // Bit 0x20 keeps hasPendingBindings true until executeBindings clears it with the rest;
        // the include's own views are rebound by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanField6Changed(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelFlagFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSortTypeGet = 0;
        boolean viewModelRefreshingGet = false;
        boolean viewModelFlagC = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSubscribeVisibilityGet = 0;
        boolean viewModelFlagFilter = false;
        boolean viewModelFlagB = false;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every field read below uses the same model even if setViewModel runs
        // meanwhile.
        com.ht.httg.viewmodel.state.NoticeTaskViewModel viewModel = mViewModel;

        // 0x2df is every bit except proxy (0x100) and include (0x20); if none of these bits is
        // set, no view-model field is read.
        if ((dirtyFlags & 0x2dfL) != 0) {
            // Each field block runs on its own bit, the model bit 0x80 or the full-bind bit 0x200;
            // for subscribeVisibility that is 0x1 | 0x80 | 0x200 = 0x281.
            if ((dirtyFlags & 0x281L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelSubscribeVisibility = null;
                if (viewModel != null) {
                    viewModelSubscribeVisibility = viewModel.getSubscribeVisibility();
                }
                // Moves the slot-0 observer to the current field, or drops it when the model or
                // field is null, so changes on a replaced model no longer reach this binding.
                updateRegistration(0, viewModelSubscribeVisibility);

                // safeUnbox turns a null field or value into 0, so with no model backImage gets
                // visibility 0, which is View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubscribeVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribeVisibility != null ? viewModelSubscribeVisibility.get() : null);
            }
            if ((dirtyFlags & 0x282L) != 0) {
                me.hgj.jetpackmvvm.callback.databind.IntObservableField viewModelSortType = null;
                if (viewModel != null) {
                    viewModelSortType = viewModel.getSortType();
                }
                // Worked value for the line below: a sort type of 1 gives index 0, while a null
                // model or value unboxes to 0 and gives -1.
                updateRegistration(1, viewModelSortType);

                // the select layout gets the sort type minus one
                androidxDatabindingViewDataBindingSafeUnboxViewModelSortTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortType != null ? viewModelSortType.get() : null) - 1;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateRegistration(2, viewModelRefreshing);

                // Boolean fields unbox null to false here and below, so a missing model or value
                // leaves the matching view unselected.
                viewModelRefreshingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.get() : null);
            }
            if ((dirtyFlags & 0x288L) != 0) {
                me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelFlagC2 = null;
                if (viewModel != null) {
                    viewModelFlagC2 = viewModel.getFlagC();
                }
                updateRegistration(3, viewModelFlagC2);

                viewModelFlagC = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagC2 != null ? viewModelFlagC2.get() : null);
            }
            if ((dirtyFlags & 0x290L) != 0) {
                me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelFlagB2 = null;
                if (viewModel != null) {
                    viewModelFlagB2 = viewModel.getFlagB();
                }
                updateRegistration(4, viewModelFlagB2);

                viewModelFlagB = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagB2 != null ? viewModelFlagB2.get() : null);
            }
            // 0x2c0 is the filter bit 0x40 together with 0x80 and 0x200.
            if ((dirtyFlags & 0x2c0L) != 0) {
                me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelFlagFilter2 = null;
                if (viewModel != null) {
                    viewModelFlagFilter2 = viewModel.getFlagFilter();
                }
                // Slot 6, not 5, because onFieldChange gives slot 5 to the include.
                updateRegistration(6, viewModelFlagFilter2);

                viewModelFlagFilter = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagFilter2 != null ? viewModelFlagFilter2.get() : null);
            }
        }
        // Listeners are attached only on the full-bind bit, after construction or invalidateAll;
        // the callback fields are final, so they need no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            this.filterImageView.setOnClickListener(mCallback8);
            this.backImage.setOnClickListener(mCallback9);
            this.refreshTextView.setOnClickListener(mCallback2);
            this.viewLine.setOnClickListener(mCallback7);
            this.textView6.setOnClickListener(mCallback4);
            this.textView8.setOnClickListener(mCallback5);
            this.taskTextView.setOnClickListener(mCallback6);
            this.typeTextView.setOnClickListener(mCallback1);
            this.selectDateTextView.setOnClickListener(mCallback3);
        }
        // Views are written only after every field is read, each under the same mask that read its
        // value, so a local that was not read keeps its default and is never applied.
        if ((dirtyFlags & 0x2c0L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setSelected(this.filterImageView, viewModelFlagFilter);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.backImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSubscribeVisibilityGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setSelectIndex(this.sortSelectLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelSortTypeGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setSelected(this.refreshTextView, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setSelected(this.textView8, viewModelFlagB);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setSelected(this.taskTextView, viewModelFlagC);
        }
        // The include binds last in the same pass, after the host's own views.
        executeBindingsOn(includeListWithSmart);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the BindingClickListener was built with, mapped as 1 typeTextView
        // to cateBtn, 2 refreshTextView to sortClick, 3 selectDateTextView to secondSortClick, 4
        // textView6 to jumpFirstEntry, 5 textView8 to toggleFirstFilter, 6 taskTextView to
        // toggleSecondFilter, 7 viewLine to change, 8 filterImageView to chooseBtn, 9 backImage to
        // jumpSecondEntry. Each case reads mProxy into a local once, so a null proxy simply drops
        // the click.
        switch (sourceId) {
            case 1: {
                com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.cateBtn();
                }
                break;
            }
            case 2: {
                com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.sortClick();
                }
                break;
            }
            case 3: {
                com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.secondSortClick();
                }
                break;
            }
            case 4: {
                com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.jumpFirstEntry();
                }
                break;
            }
            case 5: {
                com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.toggleFirstFilter();
                }
                break;
            }
            case 6: {
                com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.toggleSecondFilter();
                }
                break;
            }
            case 7: {
                com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.change();
                }
                break;
            }
            case 8: {
                com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.chooseBtn();
                }
                break;
            }
            case 9: {
                com.ht.httg.ui.fragment.NoticeTaskFragment.ProxyClick proxy = mProxy;
                if (proxy != null) {
                    proxy.jumpSecondEntry();
                }
                break;
            }
            // Ids outside 1 to 9 do nothing.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscribeVisibility
        flag 1 (0x2L): viewModel.sortType
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.flagC
        flag 4 (0x10L): viewModel.flagB
        flag 5 (0x20L): includeListWithSmart
        flag 6 (0x40L): viewModel.flagFilter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): proxy
        flag 9 (0x200L): null
    flag mapping end*/
}
