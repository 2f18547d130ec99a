/*
 * Binds the buyer-show upload screen. It fills the content edit box from the view model's
 * observable content string, attaches the event handler's text watcher to that box, and routes
 * clicks on the submit view to the handler's submit. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later clears those bits under the lock
 * and updates only the views whose bits were set. The constructor ends with invalidateAll so that
 * the first pass runs every branch.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.generated.callback.BindingClickListener;
import com.ht.httg.ui.activity.UploadBuyerShowActivity;
import com.ht.httg.viewmodel.state.UploadBuyerShowViewModel;
import com.ht.httg.widget.text.SimpleTextWatcher;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityUploadBuyerShowBindingImpl extends ActivityUploadBuyerShowBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array. Slots below 3 belong to the root and to the views tagged for binding expressions,
        // which mapBindings finds through those tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131298103, 4);
        sViewsWithIds.put(2131298104, 5);
        sViewsWithIds.put(2131297982, 6);
        sViewsWithIds.put(2131297609, 7);
        sViewsWithIds.put(2131297610, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // click listener of the submit view
    @Nullable
    private final View.OnClickListener mSubmitClickListener;

    public ActivityUploadBuyerShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the tagged views in slots 0 to 2 plus slots 3 to 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUploadBuyerShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable registration slot, slot 0, which
        // executeBindings uses for the view model's content field.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (SwipeRecyclerView) bindings[7]
            , (SwipeRecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.contentEdit.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone is enough because every mask tested in
                // executeBindings (0xb, 0xc, 0x8) includes it, so the next pass refreshes the
                // text, the watcher and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows a stale value until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the view model and id 1 is the event handler. Any other id returns
        // false, so the caller knows this layout does not declare it.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((UploadBuyerShowViewModel) variable);
        }
        else if (1 == variableId) {
            setEventHandler((UploadBuyerShowActivity.SubmitController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadBuyerShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model re-reads and re-registers its
            // content field. The watcher and the click listener are left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable UploadBuyerShowActivity.SubmitController EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc, so a new handler replaces the text watcher
            // without re-reading the content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so case 0 is the content field.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(StringObservableField ViewModelContent, int fieldId) {
        // Only field id 0, the whole-value change an observable field reports when it is set,
        // marks bit 0x1. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        UploadBuyerShowActivity.SubmitController eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;



        // The handler was copied into a local once, so a setEventHandler call on another thread
        // cannot clear it between this check and the call. With no handler the click is ignored.
        // sourceId is not checked because listener 1 is the only one.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {




            eventHandler.submit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadBuyerShowViewModel viewModel = mViewModel;
        String viewModelContentGet = null;
        UploadBuyerShowActivity.SubmitController eventHandler = mEventHandler;
        SimpleTextWatcher eventHandlerTextWatcher = null;
        StringObservableField viewModelContent = null;

        // Mask 0xb is content, view model and all-bindings. For example, when the content is set
        // the flags are 0x1: 0x1 & 0xb is nonzero but 0x1 & 0xc is zero, so only the text is
        // refreshed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Registering on every pass, even with null, keeps slot 0 watching the content
                // field of the current view model. With no view model the edit box receives null
                // text.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // Mask 0xc is event handler plus all-bindings. A null handler leaves the watcher null when
        // it is passed on below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (eventHandler != null) {
                    // read eventHandler.getTextWatcher()
                    eventHandlerTextWatcher = eventHandler.getTextWatcher();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves the box alone when the text already matches,
            // so a rebind caused by the user's own typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindAfterTextChanged(this.contentEdit, eventHandlerTextWatcher);
        }
        // The listener is final, so it only needs attaching on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitView.setOnClickListener(mSubmitClickListener);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
