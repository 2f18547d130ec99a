/*
 * Binds the order screen: the view model's subscribeVisibility field drives the visibility of a
 * ConstraintLayout, and three click listeners forward to OrderFragment.ClickHandler. Setters and
 * the field-change callback OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings snapshots and clears the bits, re-registers the single observer and applies its
 * value, attaching listeners only on the full-bind bit 0x8.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderBindingImpl extends FragmentOrderBinding implements com.ht.httg.binding.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 hold views found by id; slots 0 to 4 hold the tagged views that have
        // expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ht.httg.R.id.iv_menu, 5);
        sViewsWithIds.put(com.ht.httg.R.id.ll_select_ht, 6);
        sViewsWithIds.put(com.ht.httg.R.id.rv_ht, 7);
        sViewsWithIds.put(com.ht.httg.R.id.ll_select_jg, 8);
        sViewsWithIds.put(com.ht.httg.R.id.rv_jg, 9);
        sViewsWithIds.put(com.ht.httg.R.id.ll_select_link_item, 10);
        sViewsWithIds.put(com.ht.httg.R.id.ll_select_item, 11);
        sViewsWithIds.put(com.ht.httg.R.id.tv_link, 12);
        sViewsWithIds.put(com.ht.httg.R.id.tv_item, 13);
        sViewsWithIds.put(com.ht.httg.R.id.tv_ht, 14);
        sViewsWithIds.put(com.ht.httg.R.id.rv_item, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    /**
     * Built with ids 1 to 3, which _internalCallbackOnClick maps as 1 on relativeLayout to
     * openOrderMenu, 2 on imageView to toggleGzhTip and 3 on textView to openLatestOrders.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the highest index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field (slot 0, subscribeVisibility); bindings[3] ends up as
        // imageView because the base class keeps its third view parameter under that name.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        // The root and the text view are held only in this class, not in the base binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ht.httg.binding.callback.BindingClickListener(this, 3);
        mCallback1 = new com.ht.httg.binding.callback.BindingClickListener(this, 1);
        mCallback2 = new com.ht.httg.binding.callback.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit 0x8 is also inside the 0xb mask, so invalidation re-reads
                // visibility and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2 and 1 match the values the setters pass to notifyPropertyChanged; other
        // ids return false.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.OrderMenuViewModel) variable);
        }
        else if (1 == variableId) {
            setProxy((com.ht.httg.ui.fragment.order.OrderFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask, so a new model re-reads and re-registers
            // subscribeVisibility on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProxy(@Nullable com.ht.httg.ui.fragment.order.OrderFragment.ClickHandler Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // Bit 0x4 is outside every mask in executeBindings; the click handler reads mProxy at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIntegerFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onIntegerFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSubscribeVisibility, int fieldId) {
        // Only a whole-field change (fieldId 0) sets bit 0x1; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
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
        int viewModelSubscribeVisibilityGet = 0;
        // Snapshot and clear under the lock, so updates made during binding set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.httg.viewmodel.state.OrderMenuViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSubscribeVisibilityGet1 = null;

        // 0xb combines the field bit 0x1, the model bit 0x2 and the full-bind bit 0x8.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSubscribeVisibility = null;
            if (viewModel != null) {
                viewModelSubscribeVisibility = viewModel.getSubscribeVisibility();
            }
            // The slot-0 observer follows the current field and is dropped when the model or field
            // is null.
            updateRegistration(0, viewModelSubscribeVisibility);

            if (viewModelSubscribeVisibility != null) {
                viewModelSubscribeVisibilityGet1 = viewModelSubscribeVisibility.get();
            }

            // A null model or value unboxes to 0, so the layout gets View.VISIBLE.
            viewModelSubscribeVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribeVisibilityGet1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.constraintLayout.setVisibility(viewModelSubscribeVisibilityGet);
        }
        // Listeners are attached only on a full bind; a proxy change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback2);
            this.relativeLayout.setOnClickListener(mCallback1);
            this.textView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mProxy once; with no proxy the click is ignored, and ids other than 1
        // to 3 do nothing.
        if (sourceId == 1) {
            com.ht.httg.ui.fragment.order.OrderFragment.ClickHandler proxy = mProxy;
            if (proxy != null) {
                proxy.openOrderMenu();
            }
        }
        else if (sourceId == 2) {
            com.ht.httg.ui.fragment.order.OrderFragment.ClickHandler proxy = mProxy;
            if (proxy != null) {
                proxy.toggleGzhTip();
            }
        }
        else if (sourceId == 3) {
            com.ht.httg.ui.fragment.order.OrderFragment.ClickHandler proxy = mProxy;
            if (proxy != null) {
                proxy.openLatestOrders();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscribeVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): proxy
        flag 3 (0x8L): null
    flag mapping end*/
}
