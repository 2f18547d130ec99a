/*
 * Concrete binding for the real-name layout. It pushes the view model's real name and ID card
 * strings into two WriteInfoLayout inputs, attaches text watchers taken from the ProxyClick, and
 * forwards clicks on textTitle7 to ProxyClick.realName(). Changes are tracked as bits in
 * mDirtyFlags: observable field changes arrive through onFieldChange, the variable setters set
 * their own bits, and each path requests a rebind. executeBindings then takes and clears the flags
 * under a lock and updates only the views whose masks overlap them.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.generated.callback.OnClickListener;
import com.ht.httg.ui.activity.ChannelRealNameActivity;
import com.ht.httg.viewmodel.state.ChannelRealNameViewModel;
import com.ht.httg.widget.WriteInfoLayout;
import com.ht.httg.widget.text.SimpleTextWatcher;
import com.netease.nim.uikit.R;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityChannelRealNameBindingImpl extends ActivityChannelRealNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_title is located by id, into slot 4 of the five-slot array. Slots 0 to 3 hold
        // the root and the three views that carry bindings.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1. Because this class implements OnClickListener.Listener, a
     * click calls back into _internalCallbackOnClick here.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityChannelRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array, matching the five slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChannelRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 tracks the real name field and slot 1 the ID card field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            ,(TextView) bindings[3]//textTitle7
            ,(TextView) bindings[4]//tvTitle
            ,(WriteInfoLayout) bindings[2]//editName
            ,(WriteInfoLayout) bindings[1]//etCard
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle7.setTag(null);
        this.editName.setTag(null);
        this.etCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs the first pass. invalidateAll sets 0x10, which lies inside every mask used in
        // executeBindings (0x17, 0x15, 0x16, 0x18 and 0x10), so the first pass reads both strings,
        // binds the watchers and sets the click listener.
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change to the whole field, sets the name bit 0x1. Any other property id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelName(StringObservableField viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCard(StringObservableField viewModelCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, which also overwrites the all-ones
                // start value. Any pending bits collapse into the first-pass bit, and that bit
                // still covers every binding.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the name field, 1 for
        // the ID card field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCard((StringObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 2 and 1 select viewModel and proxyClick. Any other id changes nothing and
            // returns false.
            if (2 == variableId) {
                setViewModel((ChannelRealNameViewModel) variable);
            }
            else if (1 == variableId) {
                setProxyClick((ChannelRealNameActivity.ProxyClick) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelRealNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x4 is inside both string masks, 0x15 and 0x16, so a new model re-reads and re-registers
        // both fields.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable ChannelRealNameActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        // 0x8 is inside 0x18 only, so a new handler re-fetches and re-binds both watchers without
        // re-reading the strings.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock the setters use. A change that arrives during
            // this pass sets fresh bits and is handled in the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelRealNameViewModel viewModel = this.mViewModel;
        ChannelRealNameActivity.ProxyClick proxyClick = this.mProxyClick;
        SimpleTextWatcher proxyClickName = null;
        SimpleTextWatcher proxyClickCard = null;
        String viewModelNameGet = null;
        String viewModelCardGet = null;
        // 0x17 combines the name, ID card, viewModel and first-pass bits. A proxyClick-only change
        // (0x8) skips both reads.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.getRealName()
                StringObservableField viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getRealName();
                }
                // updateRegistration moves slot 0 to the current field, or clears it when the view
                // model is null; in that case viewModelNameGet stays null and editName is given
                // null.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.getIdCard()
                StringObservableField viewModelCard = null;
                if (viewModel != null) {
                    viewModelCard = viewModel.getIdCard();
                }
                updateRegistration(1, viewModelCard);
                if (viewModelCard != null) {
                    viewModelCardGet = viewModelCard.get();
                }
            }
        }
        // Example: setProxyClick alone leaves 0x8. Since 0x8 & 0x18 is non-zero, both watchers are
        // fetched and bound, while 0x8 & 0x15 and 0x8 & 0x16 are 0, so the texts are left alone.
        // With a null proxyClick, null watchers are passed to bindAfterWriteTextChanged.
        if ((dirtyFlags & 0x18L) != 0 && proxyClick != null) {
            proxyClickName = proxyClick.getNameWatcher();
            proxyClickCard = proxyClick.getIdCardWatcher();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on the first pass. mCallback1 reads mProxyClick at click time, so a later
            // change of handler needs no re-binding of the listener.
            this.textTitle7.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindAfterWriteTextChanged(this.editName, proxyClickName);
            BindingAdapters.bindAfterWriteTextChanged(this.etCard, proxyClickCard);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.setWriteText(this.editName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setWriteText(this.etCard, viewModelCardGet);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChannelRealNameActivity.ProxyClick proxyClick = this.mProxyClick;
        boolean proxyClickJavaLangObjectNull = false;



        // With no handler set, the click is dropped. sourceId is not checked because mCallback1 is
        // the only callback.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {




            proxyClick.realName();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getRealName()
        flag 1 (0x2L): viewModel.getIdCard()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): null
    flag mapping end*/
}
