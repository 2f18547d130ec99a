/*
 * Binds the invite screen: four observable text fields of InviteViewModel fill four TextViews, and
 * ten click listeners send taps to InviteActivity.ProxyClick methods. Each field has its own
 * observed slot and dirty bit, so a change in one field reads and sets only its own view.
 * Replacing the model (0x10) or the initial pass (0x40) refreshes all four fields. Listeners are
 * attached only on the initial pass, and the handler is read when the click happens. Targets are
 * shared: ids 1, 2, 5 and 6 call openInviteDetail, 3 and 7 call openNoticeInviteDetail, 4 and 8
 * call openEarningsDetail, 9 calls inviteMt and 10 calls inviteSeller.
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

public class ActivityInviteBindingImpl extends ActivityInviteBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 23 are found by view id; slots 0 to 10 come from binding tags in the layout,
        // which mapBindings reads into the same 24-slot array.
        sViewsWithIds.put(R.id.entry_rl, 11);
        sViewsWithIds.put(R.id.earnings_rl, 12);
        sViewsWithIds.put(R.id.notice_rl, 13);
        sViewsWithIds.put(R.id.entry_iv, 14);
        sViewsWithIds.put(R.id.invite_rl, 15);
        sViewsWithIds.put(R.id.invite_rl_, 16);
        sViewsWithIds.put(R.id.earnings_iv, 17);
        sViewsWithIds.put(R.id.invite_detail_rl, 18);
        sViewsWithIds.put(R.id.invite_detail_rl_, 19);
        sViewsWithIds.put(R.id.lable_invite_tv, 20);
        sViewsWithIds.put(R.id.lable_earnings_tv, 21);
        sViewsWithIds.put(R.id.lable_notice_tv, 22);
        sViewsWithIds.put(R.id.second_level_rl, 23);
    }

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the total slot count, one more than the highest slot index, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: slots 0 to 3 hold mtNumText,
        // commissionText, mtAuthNumText and sellerNumText, in the order that executeBindings
        // registers them.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.view.View) bindings[23]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags are cleared on each view that gets text or a listener, once the views
        // are found.
        this.mboundView1.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView7.setTag(null);
        this.tvSecondLevel.setTag(null);
        this.tvSecondLevelCount.setTag(null);
        this.tvSettleUser.setTag(null);
        this.tvSettleUserCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback10 = new BindingClickListener(this, 10);
        mCallback8 = new BindingClickListener(this, 8);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback4 = new BindingClickListener(this, 4);
        // Sets bit 0x40 so that the first pass attaches all ten listeners and fills all four
        // texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any setter or field change.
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
            // Replaces pending bits with 0x40, which each field mask (0x51, 0x52, 0x54, 0x58) and
            // the listener mask include, so the result is a full refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model and 1 the click handler; other ids return false.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.InviteViewModel) variable);
        } else if (1 == variableId) {
            setProxyClick((com.ht.httg.ui.activity.InviteActivity.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ht.httg.viewmodel.state.InviteViewModel ViewModel) {
        // Bit 0x10 is in each field mask, so a new model (or null) makes all four fields read
        // again and registered again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProxyClick(@Nullable com.ht.httg.ui.activity.InviteActivity.ProxyClick ProxyClick) {
        // Bit 0x20 is in no mask that executeBindings tests, because onClick reads mProxyClick
        // when the click happens.
        this.mProxyClick = ProxyClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the dirty bit, regardless of the handler names: slot 0
        // (mtNumText) sets 0x1, 1 (commissionText) sets 0x2, 2 (mtAuthNumText) sets 0x4, and 3
        // (sellerNumText) sets 0x8.
        switch (localFieldId) {
            case 0:
                return onSpannedTitleChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1:
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onSpannedContentChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3:
                return onSpannedSubtitleChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onSpannedTitleChanged(androidx.databinding.ObservableField<android.text.Spanned> ObservedField, int fieldId) {
        switch (fieldId) {
            // A whole-field change on slot 0, the field registered as mtNumText, marks 0x1; other
            // property ids return false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservedField, int fieldId) {
        switch (fieldId) {
            // A whole-field change on slot 1, the field registered as commissionText, marks 0x2.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSpannedContentChanged(androidx.databinding.ObservableField<android.text.Spanned> ObservedField, int fieldId) {
        switch (fieldId) {
            // A whole-field change on slot 2, the field registered as mtAuthNumText, marks 0x4.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSpannedSubtitleChanged(androidx.databinding.ObservableField<android.text.Spanned> ObservedField, int fieldId) {
        switch (fieldId) {
            // A whole-field change on slot 3, the field registered as sellerNumText, marks 0x8.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made during this pass sets
        // new bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommissionTextGet = null;
        android.text.Spanned viewModelSellerNumTextGet = null;
        android.text.Spanned viewModelMtAuthNumTextGet = null;
        android.text.Spanned viewModelMtNumTextGet = null;
        com.ht.httg.viewmodel.state.InviteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommissionText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelSellerNumText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelMtAuthNumText = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelMtNumText = null;

        // 0x5f covers the four field bits, the model bit 0x10 and the initial bit 0x40; only the
        // handler bit 0x20 is left out, and it needs no reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x52 is commissionText (0x2), the model and the initial pass. For example, a change
            // to commission alone gives 0x2: 0x2 & 0x52 is not 0, while 0x2 & 0x58, 0x54 and 0x51
            // are all 0.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commissionText
                        viewModelCommissionText = viewModel.getCommissionText();
                    }
                    // Registration runs even for null, so a replaced model's field stops being
                    // watched in slot 1.
                    updateRegistration(1, viewModelCommissionText);


                    if (viewModelCommissionText != null) {
                        // read viewModel.commissionText.get()
                        viewModelCommissionTextGet = viewModelCommissionText.get();
                    }
            }
            // 0x58 is sellerNumText (0x8), the model and the initial pass.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellerNumText
                        viewModelSellerNumText = viewModel.getSellerNumText();
                    }
                    // Slot 3 must match the slot that onFieldChange maps to bit 0x8; a mismatch
                    // would refresh the wrong view.
                    updateRegistration(3, viewModelSellerNumText);


                    if (viewModelSellerNumText != null) {
                        // read viewModel.sellerNumText.get()
                        viewModelSellerNumTextGet = viewModelSellerNumText.get();
                    }
            }
            // 0x54 is mtAuthNumText (0x4), the model and the initial pass.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mtAuthNumText
                        viewModelMtAuthNumText = viewModel.getMtAuthNumText();
                    }
                    updateRegistration(2, viewModelMtAuthNumText);


                    if (viewModelMtAuthNumText != null) {
                        // read viewModel.mtAuthNumText.get()
                        viewModelMtAuthNumTextGet = viewModelMtAuthNumText.get();
                    }
            }
            // 0x51 is mtNumText (0x1), the model and the initial pass.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mtNumText
                        viewModelMtNumText = viewModel.getMtNumText();
                    }
                    updateRegistration(0, viewModelMtNumText);


                    if (viewModelMtNumText != null) {
                        // read viewModel.mtNumText.get()
                        viewModelMtNumTextGet = viewModelMtNumText.get();
                    }
            }
        }
        // Listeners are attached only on the initial pass; a new model or handler does not attach
        // them again.
        if ((dirtyFlags & 0x40L) != 0) {

            // mboundView1 gets id 9 (inviteMt) and mboundView10 gets id 10 (inviteSeller).
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback8);
            // These four each get their own id, but ids 1 and 5 both open the invite detail, and 3
            // and 7 both open the notice detail.
            this.tvSecondLevel.setOnClickListener(mCallback1);
            this.tvSecondLevelCount.setOnClickListener(mCallback5);
            this.tvSettleUser.setOnClickListener(mCallback3);
            this.tvSettleUserCount.setOnClickListener(mCallback7);
            // Listeners 1 and 3 are each attached to two views, so these containers behave like
            // tvSecondLevel and tvSettleUser.
            this.inviteDetailRl.setOnClickListener(mCallback1);
            this.noticeRl.setOnClickListener(mCallback3);
        }
        // mboundView2 shows mtAuthNumText; it is set in the same case as the read, so a stale
        // value is not shown.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMtAuthNumTextGet);
        }
        // mboundView5 shows commissionText, the only plain String of the four.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCommissionTextGet);
        }
        // tvSecondLevel shows mtNumText, as Spanned.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondLevel, viewModelMtNumTextGet);
        }
        // tvSettleUser shows sellerNumText, as Spanned.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettleUser, viewModelSellerNumTextGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mProxyClick separately and skips the call when it is null; ids with no
        // case do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Id 1 comes from tvSecondLevel and inviteDetailRl.
                    proxyClick.openInviteDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull1 = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick1 = mProxyClick;



                proxyClickJavaLangObjectNull1 = (proxyClick1) != (null);
                if (proxyClickJavaLangObjectNull1) {




                    // Id 2 comes from mboundView2, the mtAuthNumText view.
                    proxyClick1.openInviteDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull2 = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick2 = mProxyClick;



                proxyClickJavaLangObjectNull2 = (proxyClick2) != (null);
                if (proxyClickJavaLangObjectNull2) {




                    // Id 3 comes from tvSettleUser and noticeRl.
                    proxyClick2.openNoticeInviteDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull3 = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick3 = mProxyClick;



                proxyClickJavaLangObjectNull3 = (proxyClick3) != (null);
                if (proxyClickJavaLangObjectNull3) {




                    // Id 4 comes from mboundView5, the commission view.
                    proxyClick3.openEarningsDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull4 = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick4 = mProxyClick;



                proxyClickJavaLangObjectNull4 = (proxyClick4) != (null);
                if (proxyClickJavaLangObjectNull4) {




                    // Id 5 comes from tvSecondLevelCount.
                    proxyClick4.openInviteDetail();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull5 = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick5 = mProxyClick;



                proxyClickJavaLangObjectNull5 = (proxyClick5) != (null);
                if (proxyClickJavaLangObjectNull5) {




                    // Id 6 comes from mboundView4.
                    proxyClick5.openInviteDetail();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull6 = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick6 = mProxyClick;



                proxyClickJavaLangObjectNull6 = (proxyClick6) != (null);
                if (proxyClickJavaLangObjectNull6) {




                    // Id 7 comes from tvSettleUserCount.
                    proxyClick6.openNoticeInviteDetail();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull7 = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick7 = mProxyClick;



                proxyClickJavaLangObjectNull7 = (proxyClick7) != (null);
                if (proxyClickJavaLangObjectNull7) {




                    // Id 8 comes from mboundView7.
                    proxyClick7.openEarningsDetail();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull8 = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick8 = mProxyClick;



                proxyClickJavaLangObjectNull8 = (proxyClick8) != (null);
                if (proxyClickJavaLangObjectNull8) {




                    // Id 9 comes from mboundView1.
                    proxyClick8.inviteMt();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull9 = false;
                // proxyClick
                com.ht.httg.ui.activity.InviteActivity.ProxyClick proxyClick9 = mProxyClick;



                proxyClickJavaLangObjectNull9 = (proxyClick9) != (null);
                if (proxyClickJavaLangObjectNull9) {




                    // Id 10 comes from mboundView10.
                    proxyClick9.inviteSeller();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mtNumText
        flag 1 (0x2L): viewModel.commissionText
        flag 2 (0x4L): viewModel.mtAuthNumText
        flag 3 (0x8L): viewModel.sellerNumText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): proxyClick
        flag 6 (0x40L): initial bindings
    flag mapping end*/
}
