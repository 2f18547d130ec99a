/*
 * Binds the video upload screen. Clicks on the upload view go to the handler's submitUpload, and
 * clicks on the title bar's left control go to submitAndFinish. No observables are registered, so
 * setEventHandler and invalidateAll are the only sources of dirty bits, and both listeners are
 * attached together on a full invalidation. The handler is read when a click happens, not during
 * binding.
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
import com.ht.httg.generated.callback.BindingClickListener;
import com.ht.httg.ui.activity.UploadVideoActivity;
import com.ht.httg.widget.AppTitleBarLayout;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityUploadVideoBindingImpl extends ActivityUploadVideoBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are views found by id. Slots 0 to 2 hold the root, the title bar and the
        // upload view, which are found by their binding tags.
        sViewsWithIds.put(2131298533, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131298534, 5);
        sViewsWithIds.put(2131297562, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mUploadView;
    // click listeners
    @Nullable
    private final View.OnClickListener mUploadClickListener;
    @Nullable
    private final View.OnClickListener mTitleLeftClickListener;

    public ActivityUploadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUploadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppTitleBarLayout) bindings[1]
            , (SwipeRecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mUploadView = (TextView) bindings[2];
        this.mUploadView.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mUploadClickListener = new BindingClickListener(this, 2);
        mTitleLeftClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is tested in executeBindings, so setting it is what attaches both
                // listeners.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setEventHandler((UploadVideoActivity.UploadSubmitter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable UploadVideoActivity.UploadSubmitter EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. Clicks read mEventHandler directly, so a
            // new handler works without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies the handler into a local before its null check, so another thread
        // cannot clear it in between. An unknown sourceId or a null handler is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                UploadVideoActivity.UploadSubmitter eventHandler = mEventHandler;


                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.submitUpload();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                UploadVideoActivity.UploadSubmitter eventHandler = mEventHandler;


                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.submitAndFinish();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped to zero under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mUploadView.setOnClickListener(mUploadClickListener);
            // The title bar listener goes through the project's setLeftOnClick adapter instead of
            // being set on the bar as a whole.
            BindingAdapters.setLeftOnClick(this.titleBar, mTitleLeftClickListener);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
