/*
 * Concrete binding for DialogEditTextCenterBinding. mapBindings fills four slots: the root layout
 * in slot 0 and three views found by id. The constructor passes them on as etContent (slot 2),
 * tvEditTitle (slot 1) and confirmView (slot 3). With no variables or observables, a bind pass
 * only clears the pending flag.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogEditTextCenterBindingImpl extends DialogEditTextCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

    static {
        includedLayouts = null;
        // Slot 1 becomes tvEditTitle, slot 2 etContent and slot 3 confirmView, following the order
        // of the super call below.
        viewIdMap.put(2131298143, 1);
        viewIdMap.put(2131296772, 2);
        viewIdMap.put(2131298446, 3);
    }

    /**
     * Slot 0, the root layout; it is kept here because the base class takes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1; executeBindings then zeroes it.
     */
    private long dirtyFlags = -1L;

    public DialogEditTextCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private DialogEditTextCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
