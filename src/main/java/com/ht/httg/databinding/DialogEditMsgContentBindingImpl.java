/*
 * Binds the message-content edit dialog layout to its views, with no variables and no observed
 * fields. The constructor gets ten views: nine found by id through viewIdMap and the root layout
 * in slot 0. It hands the nine views to the base class in a fixed slot order. A rebind has nothing
 * to write, so the dirty-flag methods only track whether a pass is still pending.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.netease.nim.uikit.R;

public class DialogEditMsgContentBindingImpl extends DialogEditMsgContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

    static {
        includedLayouts = null;
        // This id comes from the imported R of the uikit package; it fills slot 1, which the base
        // class receives as its last TextView.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(2131296772, 2);
        viewIdMap.put(2131298140, 3);
        viewIdMap.put(2131296543, 4);
        viewIdMap.put(2131297000, 5);
        viewIdMap.put(2131298189, 6);
        viewIdMap.put(2131298190, 7);
        viewIdMap.put(2131298230, 8);
        viewIdMap.put(2131298439, 9);
    }

    /**
     * Slot 0, the layout root; it is kept here because the base class takes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public DialogEditMsgContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private DialogEditMsgContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
