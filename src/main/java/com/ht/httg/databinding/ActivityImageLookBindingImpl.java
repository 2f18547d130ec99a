/*
 * Binds an image-viewer screen: the view model's indicatorText string fills indicatorView, and a
 * click on imageView calls the click handler's onBack. Setting the view model, setting the
 * handler, or a whole-field change in indicatorText each sets one bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings takes and clears those bits, then updates
 * only the views whose bits were set. The click listener is attached only in the pass after
 * invalidateAll. The handler is read when the click happens, so a handler set later still gets
 * clicks without a rebind.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.BR;
import com.ht.httg.R;
import com.ht.httg.binding.callback.BindingClickListener;

public class ActivityImageLookBindingImpl extends ActivityImageLookBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the banner is found by its view id, and it goes into slot 3 of the bindings array;
        // slots 0 to 2 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_image_look, 3);
    }

    public ActivityImageLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root ConstraintLayout, 1 the image, 2 the
        // indicator text and 3 the banner, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityImageLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the indicatorText field that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (com.zhpan.bannerview.BannerViewPager) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The bound views have their binding tags cleared once they are found, so later tag use in
        // the app starts from null.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indicatorView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Setting the initial-bindings bit here makes the first executeBindings attach the click
        // listener and fill the indicator text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set: 0x8 from construction until the first pass runs, then
        // whatever setters or field changes add.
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
            // Replaces pending bits with 0x8 instead of OR-ing, which loses nothing: the 0xb and
            // 0x8 checks both match 0x8, so every view is refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model and 1 the click handler; any other id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.ImageLookViewModel) variable);
        } else if (1 == variableId) {
            setProxyClick((com.ht.httg.ui.activity.ImageLookActivity.BackHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ht.httg.viewmodel.state.ImageLookViewModel ViewModel) {
        // Bit 0x2 makes the next pass read indicatorText again from this model; a null model leads
        // to null text and drops the observation of the old field.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.ht.httg.ui.activity.ImageLookActivity.BackHandler ProxyClick) {
        // Bit 0x4 is not in any mask that executeBindings tests, because onClick reads mProxyClick
        // when the click happens; the bit only keeps hasPendingBindings true until the next pass.
        this.mProxyClick = ProxyClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings fills through updateRegistration(0,
        // ...); other ids cause no rebind.
        switch (localFieldId) {
            case 0:
                return onObservedFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onObservedFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservedField, int fieldId) {
        // Only BR._all, which a whole-field set reports, marks bit 0x1 and returns true so that a
        // rebind follows; other property ids are ignored.
        switch (fieldId) {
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
        // Copying and clearing the bits under the lock means that a setter running during this
        // pass sets fresh bits and starts another pass, instead of having its change wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIndicatorTextGet = null;
        com.ht.httg.viewmodel.state.ImageLookViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIndicatorText = null;

        // 0xb is 0x1, 0x2 and 0x8 together. For example, setViewModel leaves 0x2, and 0x2 & 0xb =
        // 0x2, so the text is read again; a setProxyClick alone leaves 0x4, and 0x4 & 0xb = 0, so
        // the text is not read.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.indicatorText
                    viewModelIndicatorText = viewModel.getIndicatorText();
                }
                // Registration runs even when the field is null, so that slot 0 moves from a
                // previous model's field to the current one, or to nothing.
                updateRegistration(0, viewModelIndicatorText);


                if (viewModelIndicatorText != null) {
                    // read viewModel.indicatorText.get()
                    viewModelIndicatorTextGet = viewModelIndicatorText.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        // This uses the same mask as the read above, so the text is set only from a value read in
        // this pass; with no model or field it is set to null.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indicatorView, viewModelIndicatorTextGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.ht.httg.ui.activity.ImageLookActivity.BackHandler proxyClick = mProxyClick;



        // The handler is copied into a local and checked once; while no handler is set, the click
        // does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {




            proxyClick.onBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.indicatorText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): initial bindings
    flag mapping end*/
}
