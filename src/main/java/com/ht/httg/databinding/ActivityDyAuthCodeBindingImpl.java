/*
 * Binds the auth-code layout to a DyAuthCodeViewModel and a ClickProxy. Two StringObservableFields
 * from the view model are registered as local fields 0 and 1; their changes, setter calls and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings then re-reads
 * only what the set bits cover. The first field supplies codeButton's text, the second the image
 * URL for icon. backButton and codeButton share this class as click callback, which routes by
 * source id to the proxy read at click time.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.ui.activity.DyAuthCodeActivity;
import com.ht.httg.viewmodel.state.DyAuthCodeViewModel;
import com.netease.nim.uikit.R;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityDyAuthCodeBindingImpl extends ActivityDyAuthCodeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings looks up each key as a view id; values 4 to 6 are the slots the constructor
        // casts for views that carry no binding expression.
        sViewsWithIds.put(2131296991, 4);
        sViewsWithIds.put(2131296540, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;

    public ActivityDyAuthCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDyAuthCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.codeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new BindingClickListener(this, 1);
        mCallback22 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x17, 0x15, 0x16, 0x10), so a full
            // invalidate re-reads both fields and re-attaches the drawable and listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((DyAuthCodeViewModel) variable);
        } else if (1 == variableId) {
            setProxy((DyAuthCodeActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxy(@Nullable DyAuthCodeActivity.ClickProxy Proxy) {
        this.mProxy = Proxy;
        synchronized (this) {
            // 0x8 is in no mask, because clicks read this.mProxy at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DyAuthCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls in both 0x15 and 0x16, so a new view model makes both of its fields be
            // read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPic((StringObservableField) object, fieldId);
            case 1:
                return onChangeViewModelYzmCode((StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPic(StringObservableField ViewModelPic, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField raises; returning true asks the
        // base class to rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelYzmCode(StringObservableField ViewModelYzmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPicJavaLangObjectNullViewModelPicGet = null;
        StringObservableField viewModelYzmCode = null;
        StringObservableField viewModelPic = null;
        String viewModelYzmCodeJavaLangObjectNullViewModelYzmCodeGet = null;
        DyAuthCodeViewModel viewModel = this.mViewModel;

        // Example: after only viewModel.pic changes, dirtyFlags is 0x1; 0x1 & 0x17 and 0x1 & 0x15
        // are non-zero but 0x1 & 0x16 and 0x1 & 0x10 are zero, so only codeButton's text is
        // updated.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pic
                    viewModelPic = viewModel.getSaveButtonText();
                }
                // Re-points local field 0 at whatever field is current now, null when viewModel is
                // null, so later changes reach onChangeViewModelPic; in the null case the text
                // bound below is null.
                updateRegistration(0, viewModelPic);


                if (viewModelPic != null) {
                    // read viewModel.pic.get()
                    viewModelPicJavaLangObjectNullViewModelPicGet = viewModelPic.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yzmCode
                    viewModelYzmCode = viewModel.getCode();
                }
                updateRegistration(1, viewModelYzmCode);


                if (viewModelYzmCode != null) {
                    // read viewModel.yzmCode.get()
                    viewModelYzmCodeJavaLangObjectNullViewModelYzmCodeGet = viewModelYzmCode.get();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs before the fixed drawable below within one pass, so on a full bind
            // setNormalImageDrawable is the later call on icon.
            BindingAdapters.setImageUrl(this.icon, viewModelYzmCodeJavaLangObjectNullViewModelYzmCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The drawable and both listeners depend on nothing dirty-tracked, so they are set
            // only on a full invalidate.
            BindingAdapters.setNormalImageDrawable(this.icon, AppCompatResources.getDrawable(icon.getContext(), 2131231600));
            this.backButton.setOnClickListener(mCallback21);
            this.codeButton.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.codeButton, viewModelPicJavaLangObjectNullViewModelPicGet);
        }
    }

    /**
     * The proxy is read at click time, so a setProxy call takes effect without any rebind; a null
     * proxy or an unknown sourceId does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // proxy != null
        boolean proxyJavaLangObjectNull = false;
        // proxy
        DyAuthCodeActivity.ClickProxy proxy = this.mProxy;


        switch (sourceId) {
            case 1: {

                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {


                    proxy.onRetryClick();
                }
                break;
            }
            case 2: {

                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {


                    proxy.onRefreshClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pic
        flag 1 (0x2L): viewModel.yzmCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): proxy
        flag 4 (0x10L): null
    flag mapping end*/
}
