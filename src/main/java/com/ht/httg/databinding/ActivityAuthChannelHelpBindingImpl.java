/*
 * Binds the auth-channel help layout, which has no observable fields and stores no variables. It
 * only finds the scroll-view root and the image, then runs a bind pass with nothing to apply.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

public class ActivityAuthChannelHelpBindingImpl extends ActivityAuthChannelHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The image is found by its id and placed in slot 1. Slot 0 is the root scroll view, which
        // is why mapBindings is given a count of 2.
        viewIdMap.put(R.id.iv, 1);
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Starts at -1 so the binding reports pending work until the first pass runs.
     */
    private long dirtyFlags = -1L;

    public ActivityAuthChannelHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ActivityAuthChannelHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (ImageView) bindings[1]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because a pass only has to clear it.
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
        // Nothing is applied to the views. Clearing the flag is what makes hasPendingBindings
        // return false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
