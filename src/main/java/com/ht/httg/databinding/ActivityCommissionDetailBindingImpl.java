/*
 * Concrete binding for the commission detail layout. Its only data work is driving the included
 * recyclerview layout's binding. It stores no variables of its own, and invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to includedList, so the included
 * binding follows this one.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCommissionDetailBindingImpl extends ActivityCommissionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout in slot 0 includes include_recyclerview_with_smart, placed in slot 1 of the
        // six-slot array. The numeric arguments are resource ids and are used as given.
        sIncludes.setIncludes(0, 
            new String[]{"include_recyclerview_with_smart"},
            new int[]{1},
            new int[]{2131493119});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296564, 2);
        sViewsWithIds.put(2131298344, 3);
        sViewsWithIds.put(2131298339, 4);
        sViewsWithIds.put(2131298364, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCommissionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            ,(ConstraintLayout) bindings[2]//contentLayout
            ,(IncludeRecyclerviewWithSmartBinding) bindings[1]//included_list
            ,(TextView) bindings[4]//textTitle6
            ,(TextView) bindings[3]//textTitle10
            ,(TextView) bindings[5]//tvTitle
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks includedList as a binding contained in this one, so it can be driven from here.
        setContainedBinding(this.includedList);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeIncludedList(IncludeRecyclerviewWithSmartBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both bindings rebind together after an invalidate.
        includedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one has dirty state.
        if (includedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedList((IncludeRecyclerviewWithSmartBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        includedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; this binding has no variables to set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them. The only work left is to run the included
            // binding's pending bindings.
            mDirtyFlags = 0;
        }
        // Data Binds for included views.
        executeBindingsOn(includedList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included_list
        flag 1 (0x2L): null
    flag mapping end*/
}
