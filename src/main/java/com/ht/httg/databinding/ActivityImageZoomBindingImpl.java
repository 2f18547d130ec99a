/*
 * Watches the view model's imageUrl field and passes its string to BindingAdapters.setImageUrl on
 * the PhotoView. This happens whenever the field, the model or the initial-pass bit changes. Two
 * BindingClickListener instances, with source ids 1 and 2, share one onClick that switches on the
 * id. Setters and field changes OR bits into mDirtyFlags under the instance lock. executeBindings
 * takes and clears those bits, then updates only the affected views.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.BR;
import com.ht.httg.binding.callback.BindingClickListener;

/**
 * Shows the view model's image URL in the photo view. It routes the title bar's left click to
 * goBack and its right click to save.
 */
public class ActivityImageZoomBindingImpl extends ActivityImageZoomBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.luck.picture.lib.photoview.PhotoView mboundView2;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is found by id; all three come from binding tags: slot 0 is the root, 1 the
        // title bar and 2 the PhotoView.
        sViewsWithIds = null;
    }

    public ActivityImageZoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityImageZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds imageUrl.
        super(bindingComponent, root, 1
                , (com.ht.httg.widget.AppTitleBarLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.luck.picture.lib.photoview.PhotoView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8; both checks in executeBindings include 0x8, so the
            // URL and the listeners are all refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model and 1 the click handler; other ids return false and
        // change nothing.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.ImageZoomViewModel) variable);
        } else if (1 == variableId) {
            setProxyClick((com.ht.httg.ui.activity.ImageZoomActivity.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ht.httg.viewmodel.state.ImageZoomViewModel ViewModel) {
        // Bit 0x2 makes the next pass read imageUrl again; with a null model, setImageUrl receives
        // null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.ht.httg.ui.activity.ImageZoomActivity.ProxyClick ProxyClick) {
        // Bit 0x4 is in no mask that executeBindings tests; onClick reads mProxyClick when the
        // click happens.
        this.mProxyClick = ProxyClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 matches updateRegistration(0, ...) in executeBindings, where the value is
        // a StringObservableField.
        switch (localFieldId) {
            case 0:
                return onObservedFieldChanged((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onObservedFieldChanged(me.hgj.jetpackmvvm.callback.databind.StringObservableField ObservedField, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0x1 and returns true so that a rebind follows; other property
            // ids are ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps changes made during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        com.ht.httg.viewmodel.state.ImageZoomViewModel viewModel = mViewModel;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelImageUrl = null;

        // 0xb is 0x1, 0x2 and 0x8 together: the URL field changed, the model was replaced, or this
        // is the initial pass.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // This runs even for null, so slot 0 stops watching a replaced model's field and
                // watches the current one.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // For example, setting the image URL calls onObservedFieldChanged, which sets 0x1; 0x1 &
        // 0xb = 0x1, so the new string reaches the PhotoView.
        if ((dirtyFlags & 0xbL) != 0) {

            com.ht.httg.adapter.BindingAdapters.setImageUrl(this.mboundView2, viewModelImageUrlGet);
        }
        // The listeners go to the title bar through the project's adapters, only on the initial
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ht.httg.adapter.BindingAdapters.setLeftOnClick(this.titleBar, mCallback1);
            com.ht.httg.adapter.BindingAdapters.setRightOnClick(this.titleBar, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case and do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.ht.httg.ui.activity.ImageZoomActivity.ProxyClick proxyClick = mProxyClick;



                // While no handler is set, a left click is ignored.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull1 = false;
                // proxyClick
                com.ht.httg.ui.activity.ImageZoomActivity.ProxyClick proxyClick1 = mProxyClick;



                // While no handler is set, a right click is ignored.
                proxyClickJavaLangObjectNull1 = (proxyClick1) != (null);
                if (proxyClickJavaLangObjectNull1) {




                    proxyClick1.save();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): initial bindings
    flag mapping end*/
}
