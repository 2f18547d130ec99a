/*
 * Concrete binding for the complaint layout. It shows the view model's content in contentInput and
 * its word count in textTitleSeven, attaches the ProxyClick's text watcher to contentInput, and
 * sends taps on textTitleSix to ProxyClick.submit(). Observable changes come in through
 * onFieldChange, the setters mark their own bits, and both request a rebind; executeBindings then
 * swaps out the flags under a lock and updates only the views whose masks overlap them. This class
 * never writes typed text back into the view model; typing is reported through the watcher.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.generated.callback.OnClickListener;
import com.ht.httg.ui.activity.ComplaintSellerActivity;
import com.ht.httg.viewmodel.state.ComplaintSellerViewModel;
import com.ht.httg.widget.DemandView;
import com.ht.httg.widget.text.SimpleTextWatcher;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Concrete binding. Slot 0 holds wordCount (flag 0x1) and slot 1 holds content (flag 0x2). 0x4
 * marks viewModel, 0x8 marks proxyClick and 0x10 marks the first pass.
 */
public class ActivityComplaintSellerBindingImpl extends ActivityComplaintSellerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views fill slots 4 to 8. Slots 1 to 3 hold the input, word count and submit view.
        sViewsWithIds.put(2131298067, 4);
        sViewsWithIds.put(2131297576, 5);
        sViewsWithIds.put(2131296699, 6);
        sViewsWithIds.put(2131296710, 7);
        sViewsWithIds.put(2131297575, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityComplaintSellerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all, with index 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots. Their order must match onFieldChange: 0 is wordCount, 1 is content.
        super(bindingComponent, root, 2
            ,(DemandView) bindings[6]//chooseOne
            ,(DemandView) bindings[7]//chooseTwo
            ,(EditText) bindings[1]//contentInput
            ,(RecyclerView) bindings[8]//firstList
            ,(RecyclerView) bindings[5]//secondList
            ,(TextView) bindings[4]//textTitleFive
            ,(TextView) bindings[3]//textTitleSix
            ,(TextView) bindings[2]//textTitleSeven
            );
        this.contentInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitleSix.setTag(null);
        this.textTitleSeven.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll sets the flags to 0x10, which lies inside every mask used in
        // executeBindings, so the first pass binds everything.
        invalidateAll();
    }

    private boolean onChangeViewModelContent(StringObservableField viewModelContent, int fieldId) {
        // Slot 1 reports here. Only fieldId 0, a change to the whole field, sets 0x2; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Typed as ObservableField<String>, while content is a StringObservableField. The cast in
     * onFieldChange for slot 0 depends on this type.
     */
    private boolean onChangeViewModelWordCount(ObservableField<String> viewModelWordCount, int fieldId) {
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
                // Overwrites pending bits instead of OR-ing them, since 0x10 already covers every
                // binding. This also replaces the all-ones start value of mDirtyFlags.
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match those passed to updateRegistration; a mismatch would
        // cast one field to the other field's type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWordCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((StringObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 2 selects viewModel and 1 selects proxyClick. An unknown id changes nothing and
            // returns false.
            if (2 == variableId) {
                setViewModel((ComplaintSellerViewModel) variable);
            }
            else if (1 == variableId) {
                setProxyClick((ComplaintSellerActivity.ProxyClick) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComplaintSellerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of 0x15 and 0x16, so a new view model refreshes word count and content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable ComplaintSellerActivity.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // 0x8 appears only in 0x18, so a new handler re-fetches the watcher without touching
            // either text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a change that arrives during the pass sets new bits
            // and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplaintSellerViewModel viewModel = this.viewModel;
        ComplaintSellerActivity.ProxyClick proxyClick = this.proxyClick;
        SimpleTextWatcher proxyClickContent = null;
        String viewModelWordCountGet = null;
        String viewModelContentGet = null;
        // 0x17 combines both field bits, the viewModel bit and the first-pass bit, so a
        // proxyClick-only change (0x8) skips both reads.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.getWordCount()
                ObservableField<String> viewModelWordCount = null;
                if (viewModel != null) {
                    viewModelWordCount = viewModel.getWordCount();
                }
                // Slot 0 now tracks the current wordCount field, so later changes set 0x1.
                updateRegistration(0, viewModelWordCount);
                if (viewModelWordCount != null) {
                    viewModelWordCountGet = viewModelWordCount.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.getContent()
                StringObservableField viewModelContent = null;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                }
                // With a null view model, slot 1 is unregistered and viewModelContentGet stays
                // null, so contentInput is given null text.
                updateRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0 && proxyClick != null) {
            // A null proxyClick leaves proxyClickContent null, and that null is still passed to
            // bindAfterTextChanged.
            proxyClickContent = proxyClick.getTextWatcher();
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.contentInput, viewModelContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindAfterTextChanged(this.contentInput, proxyClickContent);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on the first pass. mCallback1 reads proxyClick at tap time, so a later
            // change of handler needs no re-binding of the listener.
            this.textTitleSix.setOnClickListener(mCallback1);
        }
        // Example: a count change sets 0x1. 0x1 & 0x15 is non-zero, so textTitleSeven is updated.
        // 0x1 & 0x16 is 0, so contentInput keeps its text.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.textTitleSeven, viewModelWordCountGet);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ComplaintSellerActivity.ProxyClick proxyClick = this.proxyClick;
        boolean proxyClickJavaLangObjectNull = false;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // With no handler set, the tap is dropped. sourceId is not checked because mCallback1 is
        // the only callback.
        if (proxyClickJavaLangObjectNull) {




            proxyClick.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getWordCount()
        flag 1 (0x2L): viewModel.getContent()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): null
    flag mapping end*/
}
