/*
 * Binds the notice-apply screen's views to a NoticeApplyViewModel and a
 * NoticeApplyActivity.ProxyClick. Eighteen observable fields of the view model each own a
 * registration slot and one dirty bit. A change notification sets that bit through onFieldChange,
 * setViewModel and setClick set their own bits, and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the bits, re-reads only the affected fields, and pushes text,
 * visibility, selected state, an image URL and text watchers onto the views. Clicks on eight views
 * go through BindingClickListener instances back to onClick, which forwards each source id to a
 * ProxyClick method.
 */
package com.ht.httg.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableParcelable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.generated.callback.BindingClickListener;
import com.ht.httg.model.bean.AddressResponse;
import com.ht.httg.ui.activity.NoticeApplyActivity;
import com.ht.httg.viewmodel.state.NoticeApplyViewModel;
import com.ht.httg.widget.text.SimpleTextWatcher;

import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Slot numbers tie four places together: the case in onFieldChange, the bit 1 << slot in
 * mDirtyFlags, the updateRegistration call in executeBindings, and the local field count of 18
 * passed to the superclass. A new observed field has to be added to all of them, and the
 * viewModel, click and full-rebind bits shifted up if the slots grow past bit 17.
 */
@SuppressWarnings("unchecked")
public class ActivityNoticeApplyBindingImpl extends ActivityNoticeApplyBinding implements BindingClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings resolves only views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by id. Each entry maps a view id to its index in
     * the bindings array, covering indices 29 to 39, and those views are only handed to the
     * superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297003, 29);
        sViewsWithIds.put(androidx.media.R.id.line1, 30);
        sViewsWithIds.put(2131298065, 31);
        sViewsWithIds.put(2131297185, 32);
        sViewsWithIds.put(2131297150, 33);
        sViewsWithIds.put(2131298493, 34);
        sViewsWithIds.put(2131297186, 35);
        sViewsWithIds.put(2131298064, 36);
        sViewsWithIds.put(2131298488, 37);
        sViewsWithIds.put(2131298039, 38);
        sViewsWithIds.put(2131297945, 39);
    }
    // one bit per observed field, then viewModel (0x40000), click (0x80000) and full rebind (0x100000)
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Kept only in this class; its one binding is the click listener with source id 7, attached on
     * a full rebind.
     */
    @NonNull
    private final TextView protocolView;
    // listeners
    @Nullable
    private final View.OnClickListener mboundView6;
    @Nullable
    private final View.OnClickListener mboundView2;
    @Nullable
    private final View.OnClickListener mboundView7;
    @Nullable
    private final View.OnClickListener mboundView3;
    @Nullable
    private final View.OnClickListener mboundView8;
    @Nullable
    private final View.OnClickListener mboundView4;
    @Nullable
    private final View.OnClickListener mboundView5;
    @Nullable
    private final View.OnClickListener mboundView1;

    /**
     * mapBindings walks the view tree under root and returns an array of 40 slots, filled from the
     * layout's binding tags and from sViewsWithIds; the private constructor then casts these into
     * the fields.
     */
    public ActivityNoticeApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observable registration slots. The views must be passed in the
        // order of the superclass constructor's parameters, since each is matched by position
        // only.
        super(bindingComponent, root, 18
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[11]
            , (EditText) bindings[4]
            , (EditText) bindings[15]
            , (EditText) bindings[6]
            , (ShapeableImageView) bindings[18]
            , (ImageView) bindings[29]
            , (View) bindings[30]
            , (View) bindings[33]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[35]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[39]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[19]
            , (TextView) bindings[38]
            , (TextView) bindings[36]
            , (TextView) bindings[31]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[37]
            , (TextView) bindings[34]
            , (TextView) bindings[25]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.orderLayout.setTag(null);
        this.goodsNameEdit.setTag(null);
        this.goodsNameEditTwo.setTag(null);
        this.timeEdit.setTag(null);
        this.timeEditTwo.setTag(null);
        this.avatarImage.setTag(null);
        // The root and protocolView are fields of this class rather than the superclass, so they
        // are cast from slots 0 and 27 here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protocolView = (TextView) bindings[27];
        this.protocolView.setTag(null);
        this.addressSelectView.setTag(null);
        this.channelSelectView.setTag(null);
        this.optionalRow.setTag(null);
        this.optionalRowTwo.setTag(null);
        this.addressInput.setTag(null);
        this.receiveNameView.setTag(null);
        this.receivePhoneView.setTag(null);
        this.errorTipView.setTag(null);
        this.submitView.setTag(null);
        this.tipView.setTag(null);
        this.descriptionView.setTag(null);
        this.sectionToggleOne.setTag(null);
        this.sectionToggleTwo.setTag(null);
        this.commitmentToggleOne.setTag(null);
        this.commitmentToggleTwo.setTag(null);
        this.summaryView.setTag(null);
        this.receiveNameLabel.setTag(null);
        this.receiveNameLabelTwo.setTag(null);
        this.contentView.setTag(null);
        this.contentViewTwo.setTag(null);
        this.bottomView.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding(root) can
        // find it again.
        setRootTag(root);
        // listeners
        mboundView6 = new BindingClickListener(this, 6);
        mboundView2 = new BindingClickListener(this, 2);
        mboundView7 = new BindingClickListener(this, 7);
        mboundView3 = new BindingClickListener(this, 3);
        mboundView8 = new BindingClickListener(this, 8);
        mboundView4 = new BindingClickListener(this, 4);
        mboundView5 = new BindingClickListener(this, 5);
        mboundView1 = new BindingClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first
        // executeBindings. That pass attaches the click listeners and reads every field if a view
        // model is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x100000 appears in every mask
                // executeBindings tests, including 0x17ffff and 0x180000, so any other pending bit
                // would change nothing.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a pass is still owed, including the full-rebind bit set from
            // the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 1 match the notifyPropertyChanged ids in setViewModel and setClick. An id of
        // neither returns false so the caller knows the variable is not part of this layout, and a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((NoticeApplyViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((NoticeApplyActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeApplyViewModel ViewModel) {
        // The model is assigned before the dirty bit is set so the pass that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40000 is in the mask of every field block. The next pass therefore re-reads
            // all 18 fields from the new model and moves each registration off the old model's
            // observables; passing null leaves every field at its default.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable NoticeApplyActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80000 appears only in the 0x180000 click mask, so a new ProxyClick refreshes
            // the four text watchers and nothing else. The click listeners keep working because
            // onClick reads mClick at the moment of the click.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes
        // ViewDataBinding schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onReceiveNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onReceivePhoneChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onAddressChanged((ObservableParcelable<AddressResponse>) object, fieldId);
            case 3 :
                return onFlag8Changed((ObservableInt) object, fieldId);
            case 4 :
                return onFlag10Changed((ObservableInt) object, fieldId);
            case 5 :
                return onFlag20Changed((ObservableField<String>) object, fieldId);
            case 6 :
                return onFlag40Changed((ObservableInt) object, fieldId);
            case 7 :
                return onFlag80Changed((ObservableField<Spanned>) object, fieldId);
            case 8 :
                return onFlag100Changed((StringObservableField) object, fieldId);
            case 9 :
                return onFlag200Changed((BooleanObservableField) object, fieldId);
            case 10 :
                return onFlag400Changed((ObservableInt) object, fieldId);
            case 11 :
                return onFlag800Changed((StringObservableField) object, fieldId);
            case 12 :
                return onFlag1000Changed((ObservableField<Spanned>) object, fieldId);
            case 13 :
                return onContentChanged((ObservableField<Spanned>) object, fieldId);
            case 14 :
                return onFlag4000Changed((ObservableInt) object, fieldId);
            case 15 :
                return onFlag8000Changed((ObservableField<String>) object, fieldId);
            case 16 :
                return onFlag10000Changed((BooleanObservableField) object, fieldId);
            case 17 :
                return onFlag20000Changed((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the getAuthName() field; bit 0x1 refreshes receiveNameLabel and
     * receiveNameLabelTwo.
     */
    private boolean onReceiveNameChanged(ObservableField<String> ViewModelReceiveName, int fieldId) {
        // Only notifications carrying BR._all mark the field dirty, and ObservableField and
        // ObservableInt send that id from set. Any other property id returns false and schedules
        // no pass.
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered in executeBindings to getAvatarUrl(); bit 0x2 reloads avatarImage
     * through BindingAdapters.setImageUrl.
     */
    private boolean onReceivePhoneChanged(ObservableField<String> ViewModelReceivePhone, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the AddressResponse; bit 0x4 refreshes the address, receive name and receive
     * phone text views together.
     */
    private boolean onAddressChanged(ObservableParcelable<AddressResponse> ViewModelAddress, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is getAddressTipVisibility(); bit 0x8 sets tipView's visibility.
     */
    private boolean onFlag8Changed(ObservableInt ViewModelFlag8, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is getOrderVisibility(); bit 0x10 sets orderLayout's visibility.
     */
    private boolean onFlag10Changed(ObservableInt ViewModelFlag10, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is getActionText(); bit 0x20 sets submitView's text.
     */
    private boolean onFlag20Changed(ObservableField<String> ViewModelFlag20, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is getEmptyOrderVisibility(); bit 0x40 sets bottomView's visibility.
     */
    private boolean onFlag40Changed(ObservableInt ViewModelFlag40, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is getAddressTip(); bit 0x80 sets errorTipView's text.
     */
    private boolean onFlag80Changed(ObservableField<Spanned> ViewModelFlag80, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is getWeight(); bit 0x100 sets the text of timeEdit and timeEditTwo.
     */
    private boolean onFlag100Changed(StringObservableField ViewModelFlag100, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is getHasGoodsName(); bit 0x200 sets the selected state of both section toggles.
     */
    private boolean onFlag200Changed(BooleanObservableField ViewModelFlag200, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is getRequireVisibility(); bit 0x400 sets channelSelectView's visibility.
     */
    private boolean onFlag400Changed(ObservableInt ViewModelFlag400, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is getGoodsName(); bit 0x800 sets the text of both goods name edits.
     */
    private boolean onFlag800Changed(StringObservableField ViewModelFlag800, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is getTaskTips(); bit 0x1000 sets summaryView's text.
     */
    private boolean onFlag1000Changed(ObservableField<Spanned> ViewModelFlag1000, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is getTaskTimeTipText(); bit 0x2000 sets contentView and contentViewTwo.
     */
    private boolean onContentChanged(ObservableField<Spanned> ViewModelContent, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is getRewardVisibility(); bit 0x4000 sets the visibility of both optional rows.
     */
    private boolean onFlag4000Changed(ObservableInt ViewModelFlag4000, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is getTaskTypeText(); bit 0x8000 sets descriptionView's text.
     */
    private boolean onFlag8000Changed(ObservableField<String> ViewModelFlag8000, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is getHasWeight(); bit 0x10000 sets the selected state of both commitment toggles.
     */
    private boolean onFlag10000Changed(BooleanObservableField ViewModelFlag10000, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is getAddressErrorTip(); bit 0x20000 sets tipView's text, while slot 3 drives the
     * same view's visibility.
     */
    private boolean onFlag20000Changed(ObservableField<Spanned> ViewModelFlag20000, int fieldId) {
        if (fieldId == com.ht.httg.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass that requestRebind schedules. Every update below is gated by a mask made of
     * one field bit plus the viewModel bit 0x40000 and the full-rebind bit 0x100000, so unrelated
     * fields are neither re-read nor re-applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A notification arriving mid-pass
        // therefore sets a fresh bit and causes another pass, instead of being wiped by a later
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one model and one click handler
        // even if a setter runs meanwhile.
        NoticeApplyViewModel viewModel = mViewModel;
        NoticeApplyActivity.ProxyClick click = mClick;
        // These defaults stand when the model or a field is null: text becomes null, booleans
        // false and visibilities 0. Since 0 equals View.VISIBLE, every bound row is shown when
        // there is no view model.
        String viewModelReceiveNameGet = null;
        String viewModelAvatarUrlGet = null;
        String viewModelAddressDetail = null;
        String viewModelAddressReceiveName = null;
        String viewModelAddressReceivePhone = null;
        int viewModelTipVisibilityGet = 0;
        int viewModelOrderVisibilityGet = 0;
        String viewModelSubmitTextGet = null;
        int viewModelBottomVisibilityGet = 0;
        Spanned viewModelErrorTipGet = null;
        String viewModelTimeGet = null;
        boolean viewModelSectionSelectedGet = false;
        int viewModelChannelVisibilityGet = 0;
        String viewModelGoodsNameGet = null;
        Spanned viewModelSummaryGet = null;
        Spanned viewModelContentGet = null;
        int viewModelOptionalRowVisibilityGet = 0;
        String viewModelDescriptionGet = null;
        boolean viewModelCommitmentSelectedGet = false;
        Spanned viewModelTipGet = null;
        SimpleTextWatcher clickPriceWatcher = null;
        SimpleTextWatcher clickTimeWatcher = null;

        // 0x17ffff covers bits 0 to 17 plus 0x40000 and 0x100000, leaving out only the click bit
        // 0x80000. After setClick alone, dirtyFlags is 0x80000, this test fails and no field is
        // read.
        if ((dirtyFlags & 0x17ffffL) != 0) {

                // For example, 0x140001 is true when the auth name changed (0x1), the model was
                // replaced (0x40000) or everything was invalidated (0x100000).
                if ((dirtyFlags & 0x140001L) != 0) {
                        ObservableField<String> viewModelReceiveName = null;
                        if (viewModel != null) {
                            viewModelReceiveName = viewModel.getAuthName();
                        }
                        // updateRegistration moves slot 0's listener to the current observable, or
                        // removes it when that is null, so later set() calls reach onFieldChange
                        // case 0. It runs even with no model so that the old model's field stops
                        // triggering passes.
                        updateRegistration(0, viewModelReceiveName);

                        if (viewModelReceiveName != null) {
                            viewModelReceiveNameGet = viewModelReceiveName.get();
                        }
                }
                if ((dirtyFlags & 0x140002L) != 0) {
                        ObservableField<String> viewModelAvatarUrl = null;
                        if (viewModel != null) {
                            viewModelAvatarUrl = viewModel.getAvatarUrl();
                        }
                        updateRegistration(1, viewModelAvatarUrl);

                        if (viewModelAvatarUrl != null) {
                            viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x140004L) != 0) {
                        ObservableParcelable<AddressResponse> viewModelAddress = null;
                        AddressResponse viewModelAddressGet = null;
                        if (viewModel != null) {
                            viewModelAddress = viewModel.getAddress();
                        }
                        updateRegistration(2, viewModelAddress);

                        if (viewModelAddress != null) {
                            viewModelAddressGet = viewModelAddress.get();
                        }

                        // A null holder or a null AddressResponse leaves detail, receive name and
                        // receive phone null, which blanks all three views.
                        if (viewModelAddressGet != null) {
                            viewModelAddressDetail = viewModelAddressGet.getDetail();
                            viewModelAddressReceivePhone = viewModelAddressGet.getReceive_phone();
                            viewModelAddressReceiveName = viewModelAddressGet.getReceive_name();
                        }
                }
                if ((dirtyFlags & 0x140008L) != 0) {
                        ObservableInt viewModelTipVisibility = null;
                        if (viewModel != null) {
                            viewModelTipVisibility = viewModel.getAddressTipVisibility();
                        }
                        updateRegistration(3, viewModelTipVisibility);

                        if (viewModelTipVisibility != null) {
                            viewModelTipVisibilityGet = viewModelTipVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x140010L) != 0) {
                        ObservableInt viewModelOrderVisibility = null;
                        if (viewModel != null) {
                            viewModelOrderVisibility = viewModel.getOrderVisibility();
                        }
                        updateRegistration(4, viewModelOrderVisibility);

                        if (viewModelOrderVisibility != null) {
                            viewModelOrderVisibilityGet = viewModelOrderVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x140020L) != 0) {
                        ObservableField<String> viewModelSubmitText = null;
                        if (viewModel != null) {
                            viewModelSubmitText = viewModel.getActionText();
                        }
                        updateRegistration(5, viewModelSubmitText);

                        if (viewModelSubmitText != null) {
                            viewModelSubmitTextGet = viewModelSubmitText.get();
                        }
                }
                if ((dirtyFlags & 0x140040L) != 0) {
                        ObservableInt viewModelBottomVisibility = null;
                        if (viewModel != null) {
                            viewModelBottomVisibility = viewModel.getEmptyOrderVisibility();
                        }
                        updateRegistration(6, viewModelBottomVisibility);

                        if (viewModelBottomVisibility != null) {
                            viewModelBottomVisibilityGet = viewModelBottomVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x140080L) != 0) {
                        ObservableField<Spanned> viewModelErrorTip = null;
                        if (viewModel != null) {
                            viewModelErrorTip = viewModel.getAddressTip();
                        }
                        updateRegistration(7, viewModelErrorTip);

                        if (viewModelErrorTip != null) {
                            viewModelErrorTipGet = viewModelErrorTip.get();
                        }
                }
                if ((dirtyFlags & 0x140100L) != 0) {
                        StringObservableField viewModelTime = null;
                        if (viewModel != null) {
                            viewModelTime = viewModel.getWeight();
                        }
                        updateRegistration(8, viewModelTime);

                        if (viewModelTime != null) {
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                if ((dirtyFlags & 0x140200L) != 0) {
                        BooleanObservableField viewModelSectionSelected = null;
                        if (viewModel != null) {
                            viewModelSectionSelected = viewModel.getHasGoodsName();
                        }
                        updateRegistration(9, viewModelSectionSelected);

                        // safeUnbox turns a null Boolean, whether from a missing field or an unset
                        // value, into false.
                        viewModelSectionSelectedGet = ViewDataBinding.safeUnbox(viewModelSectionSelected != null ? viewModelSectionSelected.get() : null);
                }
                if ((dirtyFlags & 0x140400L) != 0) {
                        ObservableInt viewModelChannelVisibility = null;
                        if (viewModel != null) {
                            viewModelChannelVisibility = viewModel.getRequireVisibility();
                        }
                        updateRegistration(10, viewModelChannelVisibility);

                        if (viewModelChannelVisibility != null) {
                            viewModelChannelVisibilityGet = viewModelChannelVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x140800L) != 0) {
                        StringObservableField viewModelGoodsName = null;
                        if (viewModel != null) {
                            viewModelGoodsName = viewModel.getGoodsName();
                        }
                        updateRegistration(11, viewModelGoodsName);

                        if (viewModelGoodsName != null) {
                            viewModelGoodsNameGet = viewModelGoodsName.get();
                        }
                }
                if ((dirtyFlags & 0x141000L) != 0) {
                        ObservableField<Spanned> viewModelSummary = null;
                        if (viewModel != null) {
                            viewModelSummary = viewModel.getTaskTips();
                        }
                        updateRegistration(12, viewModelSummary);

                        if (viewModelSummary != null) {
                            viewModelSummaryGet = viewModelSummary.get();
                        }
                }
                if ((dirtyFlags & 0x142000L) != 0) {
                        ObservableField<Spanned> viewModelContent = null;
                        if (viewModel != null) {
                            viewModelContent = viewModel.getTaskTimeTipText();
                        }
                        updateRegistration(13, viewModelContent);

                        if (viewModelContent != null) {
                            viewModelContentGet = viewModelContent.get();
                        }
                }
                if ((dirtyFlags & 0x144000L) != 0) {
                        ObservableInt viewModelOptionalRowVisibility = null;
                        if (viewModel != null) {
                            viewModelOptionalRowVisibility = viewModel.getRewardVisibility();
                        }
                        updateRegistration(14, viewModelOptionalRowVisibility);

                        if (viewModelOptionalRowVisibility != null) {
                            viewModelOptionalRowVisibilityGet = viewModelOptionalRowVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x148000L) != 0) {
                        ObservableField<String> viewModelDescription = null;
                        if (viewModel != null) {
                            viewModelDescription = viewModel.getTaskTypeText();
                        }
                        updateRegistration(15, viewModelDescription);

                        if (viewModelDescription != null) {
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
                if ((dirtyFlags & 0x150000L) != 0) {
                        BooleanObservableField viewModelCommitmentSelected = null;
                        if (viewModel != null) {
                            viewModelCommitmentSelected = viewModel.getHasWeight();
                        }
                        updateRegistration(16, viewModelCommitmentSelected);

                        viewModelCommitmentSelectedGet = ViewDataBinding.safeUnbox(viewModelCommitmentSelected != null ? viewModelCommitmentSelected.get() : null);
                }
                if ((dirtyFlags & 0x160000L) != 0) {
                        ObservableField<Spanned> viewModelTip = null;
                        if (viewModel != null) {
                            viewModelTip = viewModel.getAddressErrorTip();
                        }
                        updateRegistration(17, viewModelTip);

                        if (viewModelTip != null) {
                            viewModelTipGet = viewModelTip.get();
                        }
                }
        }
        // 0x180000 is the click bit plus the full-rebind bit. When click is null the watchers stay
        // null, and bindAfterTextChanged receives null.
        long clickDirtyFlags = dirtyFlags & 0x180000L;
        if (clickDirtyFlags != 0 && click != null) {
            clickPriceWatcher = click.getPriceWatcher();
            clickTimeWatcher = click.getTimeWatcher();
        }
        if ((dirtyFlags & 0x140010L) != 0) {
            this.orderLayout.setVisibility(viewModelOrderVisibilityGet);
        }
        if ((dirtyFlags & 0x140800L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its current text has the
            // same contents, so re-applying an unchanged value does not replace the text being
            // edited.
            TextViewBindingAdapter.setText(this.goodsNameEdit, viewModelGoodsNameGet);
            TextViewBindingAdapter.setText(this.goodsNameEditTwo, viewModelGoodsNameGet);
        }
        if (clickDirtyFlags != 0) {
            // The goods name edits get the price watcher and the time edits get the time watcher.
            BindingAdapters.bindAfterTextChanged(this.goodsNameEdit, clickPriceWatcher);
            BindingAdapters.bindAfterTextChanged(this.goodsNameEditTwo, clickPriceWatcher);
            BindingAdapters.bindAfterTextChanged(this.timeEdit, clickTimeWatcher);
            BindingAdapters.bindAfterTextChanged(this.timeEditTwo, clickTimeWatcher);
        }
        if ((dirtyFlags & 0x140100L) != 0) {
            TextViewBindingAdapter.setText(this.timeEdit, viewModelTimeGet);
            TextViewBindingAdapter.setText(this.timeEditTwo, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x140002L) != 0) {
            // A null URL, from a missing model or field, is passed to setImageUrl as is.
            BindingAdapters.setImageUrl(this.avatarImage, viewModelAvatarUrlGet);
        }
        // Only the full-rebind bit attaches the listeners. They are final and look up mClick on
        // each click, so a later setClick needs no reattachment.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.protocolView.setOnClickListener(mboundView7);
            this.addressSelectView.setOnClickListener(mboundView6);
            this.channelSelectView.setOnClickListener(mboundView5);
            this.submitView.setOnClickListener(mboundView8);
            this.sectionToggleOne.setOnClickListener(mboundView3);
            this.sectionToggleTwo.setOnClickListener(mboundView1);
            this.commitmentToggleOne.setOnClickListener(mboundView4);
            this.commitmentToggleTwo.setOnClickListener(mboundView2);
        }
        if ((dirtyFlags & 0x140400L) != 0) {
            this.channelSelectView.setVisibility(viewModelChannelVisibilityGet);
        }
        if ((dirtyFlags & 0x144000L) != 0) {
            // One visibility value drives both optional rows.
            this.optionalRow.setVisibility(viewModelOptionalRowVisibilityGet);
            this.optionalRowTwo.setVisibility(viewModelOptionalRowVisibilityGet);
        }
        if ((dirtyFlags & 0x140004L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, viewModelAddressDetail);
            TextViewBindingAdapter.setText(this.receiveNameView, viewModelAddressReceiveName);
            TextViewBindingAdapter.setText(this.receivePhoneView, viewModelAddressReceivePhone);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            TextViewBindingAdapter.setText(this.errorTipView, viewModelErrorTipGet);
        }
        if ((dirtyFlags & 0x140020L) != 0) {
            TextViewBindingAdapter.setText(this.submitView, viewModelSubmitTextGet);
        }
        // tipView takes its text from slot 17 and its visibility from slot 3, and either can
        // update without the other.
        if ((dirtyFlags & 0x160000L) != 0) {
            TextViewBindingAdapter.setText(this.tipView, viewModelTipGet);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            this.tipView.setVisibility(viewModelTipVisibilityGet);
        }
        if ((dirtyFlags & 0x148000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x140200L) != 0) {
            // Both section toggles show slot 9's state, even though onClick sends them to
            // different ProxyClick methods.
            BindingAdapters.setSelected(this.sectionToggleOne, viewModelSectionSelectedGet);
            BindingAdapters.setSelected(this.sectionToggleTwo, viewModelSectionSelectedGet);
        }
        if ((dirtyFlags & 0x150000L) != 0) {
            BindingAdapters.setSelected(this.commitmentToggleOne, viewModelCommitmentSelectedGet);
            BindingAdapters.setSelected(this.commitmentToggleTwo, viewModelCommitmentSelectedGet);
        }
        if ((dirtyFlags & 0x141000L) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            TextViewBindingAdapter.setText(this.receiveNameLabel, viewModelReceiveNameGet);
            TextViewBindingAdapter.setText(this.receiveNameLabelTwo, viewModelReceiveNameGet);
        }
        if ((dirtyFlags & 0x142000L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, viewModelContentGet);
            TextViewBindingAdapter.setText(this.contentViewTwo, viewModelContentGet);
        }
        if ((dirtyFlags & 0x140040L) != 0) {
            this.bottomView.setVisibility(viewModelBottomVisibilityGet);
        }
    }

    /**
     * sourceId is the id given to each BindingClickListener in the constructor: 1 is
     * sectionToggleTwo, 2 commitmentToggleTwo, 3 sectionToggleOne, 4 commitmentToggleOne, 5
     * channelSelectView, 6 addressSelectView, 7 protocolView and 8 submitView. With no ProxyClick
     * set a click does nothing, and an unknown id falls to default.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mClick is copied to a local before the null check so the call uses the same
                // handler the check saw.
                NoticeApplyActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onTogglePriceClick();
                }
                break;
            }
            case 2: {
                NoticeApplyActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onToggleCommitmentClick();
                }
                break;
            }
            case 3: {
                NoticeApplyActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onToggleDescriptionClick();
                }
                break;
            }
            // Cases 2 and 4, from the two commitment toggles, both call onToggleCommitmentClick.
            case 4: {
                NoticeApplyActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onToggleCommitmentClick();
                }
                break;
            }
            case 5: {
                NoticeApplyActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onChannelSelectClick();
                }
                break;
            }
            case 6: {
                NoticeApplyActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onAddressSelectClick();
                }
                break;
            }
            case 7: {
                NoticeApplyActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onProtocolClick();
                }
                break;
            }
            case 8: {
                NoticeApplyActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.onSubmitClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
