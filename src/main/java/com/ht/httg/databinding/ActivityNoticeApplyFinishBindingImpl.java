/*
 * Binds a layout's views to a NoticeActions click handler held in mClick. The constructor maps the
 * views into an eight-slot array, wraps two of them in BindingClickListener instances with source
 * ids 1 and 2, and calls invalidateAll. The first executeBindings that follows attaches those
 * listeners to the text view and the back button. Each click reaches _internalCallbackOnClick with
 * its source id and calls whatever handler mClick holds at that moment. Because of this, setClick
 * can replace the handler without reattaching any listener.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.ui.activity.NoticeApplyFinishActivity;
import com.ht.httg.viewmodel.state.NoticeApplyFinishViewModel;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityNoticeApplyFinishBindingImpl extends ActivityNoticeApplyFinishBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 3 to 7 in the bindings
        // array, and slots 0 to 2 hold the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.iv_guide, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    // click listeners, dispatched to _internalCallbackOnClick by source id
    @Nullable
    private final View.OnClickListener mBackButtonCallback;
    @Nullable
    private final View.OnClickListener mTextViewCallback;

    public ActivityNoticeApplyFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeApplyFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (SwipeRecyclerView) bindings[7]
            );
        // Clearing the layout's binding tags leaves each bound view's tag free for other use.
        this.backButton.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // These source ids must match the branches in _internalCallbackOnClick, where 2 leads to
        // goToMain and 1 leads to showImageTipDialog.
        mBackButtonCallback = new BindingClickListener(this, 2);
        mTextViewCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, because the full-rebind bit 0x4 covers
                // every other change.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 routes to setViewModel and id 1 routes to setClick. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (2 == variableId) {
            setViewModel((NoticeApplyFinishViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((NoticeApplyFinishActivity.NoticeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeApplyFinishViewModel ViewModel) {
    }
    @Override
    public void setClick(@Nullable NoticeApplyFinishActivity.NoticeActions Click) {
        // executeBindings acts only on 0x4, so the 0x2 bit set here just keeps hasPendingBindings
        // true until the next pass. The new handler still takes effect, because the click
        // callbacks read mClick at click time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, then applied outside it. A change that
        // arrives during a pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, and the constructor's invalidateAll
        // guarantees one.
        if ((dirtyFlags & 0x4L) != 0) {
                this.backButton.setOnClickListener(mBackButtonCallback);
                this.mboundView1.setOnClickListener(mTextViewCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            // The local copy makes the null check and the call use the same reference. With no
            // handler set, the click is ignored.
            NoticeApplyFinishActivity.NoticeActions Click = mClick;
            boolean ClickJavaLangObjectNull = (Click) != (null);
            if (ClickJavaLangObjectNull) {
                Click.showImageTipDialog();
            }
        } else if (sourceId == 2) {
            NoticeApplyFinishActivity.NoticeActions Click = mClick;
            boolean ClickJavaLangObjectNull = (Click) != (null);
            if (ClickJavaLangObjectNull) {
                Click.goToMain();
            }
        }
    }
    // dirty flags: 0x2L click changed, 0x4L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
