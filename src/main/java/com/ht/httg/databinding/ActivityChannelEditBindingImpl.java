/*
 * Binds a ChannelEditViewModel and a ChannelEditActivity.ClickHandler to the channel edit screen.
 * It copies the values behind 38 observer slots into texts, hints, images, choose values and
 * visibilities, installs text watchers and listeners taken from the handler, and sends twelve view
 * clicks to handler methods. All pending work lives in one long, mDirtyFlags: bits 0 to 37 stand
 * for the observer slots, bit 38 for the view model, bit 39 for the handler and bit 40 for a full
 * rebind. Setters and the onChange methods only set bits under the object lock and ask for a
 * rebind. executeBindings later takes and clears the mask, re-reads only the dirty values, then
 * writes only the views those bits cover. Clicks take their own path through onBindingClick, which
 * reads the handler at the moment of the click.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.httg.BR;
import com.ht.httg.R;
import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.ui.activity.ChannelEditActivity;
import com.ht.httg.viewmodel.state.ChannelEditViewModel;
import com.ht.httg.widget.IndexCallback;
import com.ht.httg.widget.listener.InputChangeListener;
import com.ht.httg.widget.text.SimpleTextWatcher;

import me.hgj.jetpackmvvm.callback.databind.IntObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Implementing ClickCallback lets the BindingClickListener objects built in the constructor report
 * clicks back to onBindingClick on this same object. Every named view is held by the
 * ActivityChannelEditBinding superclass, which gets them through the long super call. This class
 * keeps only the root and three plain views, plus the listeners and the dirty mask.
 */
public class ActivityChannelEditBindingImpl extends ActivityChannelEditBinding implements BindingClickListener.ClickCallback {

    /**
     * Set to null because the layout includes no other binding layouts, so mapBindings has no
     * nested bindings to build and every view comes from this one hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are found by id through this table, each at
     * a fixed slot of the bindings array. Slots 0 to 48 hold views that mapBindings finds through
     * their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with an array index the constructor later casts. For
        // example, R.id.title_layout lands in bindings[49], which the super call passes as a
        // RelativeLayout. Changing an index here without changing the matching cast in the
        // constructor puts the wrong view into a superclass field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 49);
        sViewsWithIds.put(R.id.title_right_text, 50);
        sViewsWithIds.put(R.id.root_layout, 51);
        sViewsWithIds.put(R.id.root_templet, 52);
        sViewsWithIds.put(R.id.root_channel_layout, 53);
        sViewsWithIds.put(R.id.root_channel_label, 54);
        sViewsWithIds.put(R.id.root_layout_one, 55);
        sViewsWithIds.put(R.id.root_channel_icon, 56);
        sViewsWithIds.put(R.id.root_layout_two, 57);
        sViewsWithIds.put(R.id.root_sort, 58);
        sViewsWithIds.put(R.id.root_layout_three, 59);
        sViewsWithIds.put(R.id.root_layout_cover, 60);
        sViewsWithIds.put(R.id.root_cover, 61);
        sViewsWithIds.put(R.id.notice_label, 62);
        sViewsWithIds.put(R.id.version_label, 63);
        sViewsWithIds.put(R.id.root_phone_model, 64);
        sViewsWithIds.put(R.id.limit_layout, 65);
        sViewsWithIds.put(R.id.root_layout_four, 66);
        sViewsWithIds.put(R.id.root_sotre, 67);
        sViewsWithIds.put(R.id.root_layout_five, 68);
        sViewsWithIds.put(R.id.root_server, 69);
        sViewsWithIds.put(R.id.dialog_server_recycler, 70);
        sViewsWithIds.put(R.id.root_purchase, 71);
        sViewsWithIds.put(R.id.dialog_purchase_recycler, 72);
        sViewsWithIds.put(R.id.root_layout_six, 73);
        sViewsWithIds.put(R.id.root_remark, 74);
        sViewsWithIds.put(R.id.images_label_one, 75);
        sViewsWithIds.put(R.id.root_label_two, 76);
        sViewsWithIds.put(R.id.images_label_two, 77);
        sViewsWithIds.put(R.id.amount_label, 78);
        sViewsWithIds.put(R.id.images_label_three, 79);
        sViewsWithIds.put(R.id.admin_label, 80);
        sViewsWithIds.put(R.id.anchor_ids_label_one, 81);
        sViewsWithIds.put(R.id.anchor_label_two, 82);
        sViewsWithIds.put(R.id.do_label, 83);
        // Index 84 is the highest one used, which is why the constructor asks mapBindings for an
        // array of 85 slots. bindings[84] is also the first view handed to the superclass.
        sViewsWithIds.put(R.id.bottom, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This plain view takes its visibility from slot 28 (getNoteVisible), together with
     * editInfoOne and tvInfoTitle, so the three always show or hide together.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * This plain view follows slot 32 (getLevelSelectedVisible), together with
     * layoutExtraNameInput and tvExtraNameTip.
     */
    @NonNull
    private final android.view.View mboundView29;
    /**
     * This plain view follows slot 36, which reads the same getLevelSelectedVisible observable as
     * slots 5 and 32. One change to that value therefore reaches this view as well as the
     * name-input and relation/sign groups.
     */
    @NonNull
    private final android.view.View mboundView36;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    /**
     * mCallback224, declared just above, carries source id 3 and is set on tvChannelCoverTip,
     * leading to showTextTipDialog. mCallback225 carries id 11 and is set on tvExtraQRCodeTip,
     * leading to openAuthHelpTwo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Carries source id 4. It is attached to tvChannelCoverAction, so a tap there ends in
     * openAuthHelpOne on the handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    /**
     * Carries source id 12 and is attached to tvBottomAction. A tap runs submitChannelInfo on the
     * handler; no view value is passed along with it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    /**
     * Carries source id 9 and is attached to tvExtraNameTip. It reaches showTextTipDialog, the
     * same handler method as id 3 on tvChannelCoverTip, so both tip views open the same dialog
     * call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    /**
     * Carries source id 10 and is attached to layoutExtraQRCodeInput, leading to pickStoreImage.
     * That layout's visibility comes from slot 36, so the listener only matters while slot 36
     * keeps it visible.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    /**
     * Carries source id 7 and is attached to tvAnnounceOption, whose text comes from getPhone. A
     * tap calls showPhoneUnsupportedTip.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    /**
     * Carries source id 2 and is attached to layoutChannelCover, leading to pickHomepageImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    /**
     * Carries source id 8 and is attached to layoutExtraNameInput, leading to pickCoverImage. Like
     * that layout, its effect depends on slot 32 keeping the layout visible.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback229;
    /**
     * Carries source id 5 and is attached to ivChannelCover, the image loaded from getAvatar. A
     * tap calls pickIconImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    /**
     * Carries source id 6 and is attached to tvAnnounceCategory, whose text comes from getWeixin.
     * A tap calls showWechatUnsupportedTip.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    /**
     * Carries source id 1 and is attached to tvTopAction, leading to toggleDeviceId. That view's
     * text and visibility are bound from slots 12 and 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    // dirty flags, one bit per observed field and variable
    private long mDirtyFlags = -1L;

    /**
     * The public entry point: mapBindings walks root and fills an 85-slot array, finding slots 0
     * to 48 by tag and slots 49 to 84 through sViewsWithIds. It then delegates the casts to the
     * private constructor.
     */
    public ActivityChannelEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * The value 38 passed to super is the number of observer slots. It must match both the cases 0
     * to 37 in onFieldChange and the ids used with updateRegistration in executeBindings. If a
     * layout view's type does not match the cast given for its slot, construction throws
     * ClassCastException.
     */
    private ActivityChannelEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameter list, not the index
        // order, so each cast index must be checked against the field it feeds. For example,
        // bindings[1] becomes clRoot and bindings[41] becomes clRootTpl.
        super(bindingComponent, root, 38
            , (android.view.View) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[44]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (com.ht.httg.widget.SingleChooseItemLayout) bindings[23]
            , (com.ht.httg.widget.SingleChooseItemLayout) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[64]
            , (com.ht.httg.widget.EditInfoLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.ht.httg.widget.EditInfoLayout) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[61]
            , (com.ht.httg.widget.EditInfoLayout) bindings[13]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[63]
            , (com.ht.httg.widget.EditInfoLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[83]
            );
        // Clears the binding tags that mapBindings used to locate each expression-bearing view.
        // Once the views are held in fields, the tags have no further use here, and clearing them
        // leaves getTag free for other code on those views.
        this.clRoot.setTag(null);
        this.clRootTpl.setTag(null);
        this.etAnnounceMain.setTag(null);
        this.etAnnounceRelation.setTag(null);
        this.etAnnounceSign.setTag(null);
        this.etChannelName.setTag(null);
        this.etChannelSubName.setTag(null);
        this.tvAnnounceOption.setTag(null);
        this.tvAnnounceCategory.setTag(null);
        this.etExtraContent.setTag(null);
        this.etExtraEmail.setTag(null);
        this.etExtraName.setTag(null);
        this.etExtraQRCode.setTag(null);
        this.etExtraReception.setTag(null);
        this.etExtraTel.setTag(null);
        this.ivArrowRetail.setTag(null);
        this.ivArrowServer.setTag(null);
        this.ivArrowStore.setTag(null);
        this.ivChannelCover.setTag(null);
        // The root ConstraintLayout at index 0 is kept in a field of this class only. It gets its
        // tag cleared like the others, while setRootTag below marks the root view itself.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView12 = (android.view.View) bindings[12];
        mboundView12.setTag(null);
        mboundView29 = (android.view.View) bindings[29];
        mboundView29.setTag(null);
        mboundView36 = (android.view.View) bindings[36];
        mboundView36.setTag(null);
        this.layoutAnnationInput.setTag(null);
        this.layoutAnnationRelationInput.setTag(null);
        this.layoutAnnationSignInput.setTag(null);
        this.layoutChannelCover.setTag(null);
        this.layoutExtraNameInput.setTag(null);
        this.layoutExtraQRCodeInput.setTag(null);
        this.chooseOne.setTag(null);
        this.chooseTwo.setTag(null);
        this.tvAnnounceLabel.setTag(null);
        this.editInfoOne.setTag(null);
        this.tvInfoTitle.setTag(null);
        this.tvChannelCoverAction.setTag(null);
        this.editInfoTwo.setTag(null);
        this.editInfoThree.setTag(null);
        this.tvExtraNameTip.setTag(null);
        this.tvChannelCoverTip.setTag(null);
        this.tvChannelCoverNote.setTag(null);
        this.tvExtraNameNote.setTag(null);
        this.editInfoFour.setTag(null);
        this.tvInfoSummary.setTag(null);
        this.tvExtraQRCodeTip.setTag(null);
        this.tvExtraQRCodeNote.setTag(null);
        this.tvExtraDesc.setTag(null);
        this.tvExtraTitle.setTag(null);
        this.tvTopAction.setTag(null);
        this.tvBottomAction.setTag(null);
        // Tags the root so that a later lookup of a binding from the root view
        // (DataBindingUtil.getBinding) returns this object.
        setRootTag(root);
        // listeners
        mCallback224 = new BindingClickListener(this, 3);
        // The second argument is the source id that onBindingClick switches on. Ids 1 to 12 are
        // each used exactly once across the twelve listeners, but ids 3 and 9 lead to the same
        // handler method.
        mCallback225 = new BindingClickListener(this, 11);
        mCallback232 = new BindingClickListener(this, 4);
        mCallback227 = new BindingClickListener(this, 12);
        mCallback235 = new BindingClickListener(this, 9);
        mCallback220 = new BindingClickListener(this, 10);
        mCallback233 = new BindingClickListener(this, 7);
        mCallback223 = new BindingClickListener(this, 2);
        mCallback229 = new BindingClickListener(this, 8);
        mCallback231 = new BindingClickListener(this, 5);
        mCallback228 = new BindingClickListener(this, 6);
        mCallback221 = new BindingClickListener(this, 1);
        // Runs last, after every view and listener field is assigned, so the first executeBindings
        // finds everything ready and, with bit 40 set, runs every block including the one-time
        // click listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the initial -1L so no bit above 40
                // ever stays set. Bit 40 alone is enough because every mask tested in
                // executeBindings contains 0x10000000000L. For example, slot 0's mask
                // 0x14000000001L ANDed with 0x10000000000L is nonzero, and the same holds for
                // every other mask.
                mDirtyFlags = 0x10000000000L;
        }
        // Schedules a binding pass instead of writing the views at once. Several invalidations
        // before that pass collapse into a single run of executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, because a long is not guaranteed to be read
        // atomically without it. An unlocked read could see half of an update.
        synchronized(this) {
            // Any set bit counts, whether it is a single observer slot, a variable or the
            // full-rebind bit, so this stays true until executeBindings has taken and cleared the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 are the BR ids of viewModel and proxyClick, as the notifyPropertyChanged
        // calls in the two setters show. A non-null object of the wrong class throws
        // ClassCastException at the cast. A null passes the cast and clears the variable.
        if (2 == variableId) {
            setViewModel((ChannelEditViewModel) variable);
        }
        else if (1 == variableId) {
            setProxyClick((ChannelEditActivity.ClickHandler) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id;
            // nothing is stored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 38 (0x4000000000) is part of every one of the 38 read masks in executeBindings.
            // Setting a new view model therefore re-reads every slot and moves each observer from
            // the old model's fields to the new ones. Setting null leaves the observers with
            // nothing to watch, and the views receive null text and visibility 0.
            mDirtyFlags |= 0x4000000000L;
        }
        // Tells listeners registered on this binding that property id 2 changed. requestRebind
        // then schedules the pass that applies bit 38.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable ChannelEditActivity.ClickHandler ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 39 (0x8000000000) appears only in the mask 0x18000000000L. Replacing the handler
            // therefore rebinds the text watchers and input listeners, but re-reads no view model
            // value. Click listeners need no rebind, because onBindingClick reads mProxyClick at
            // click time.
            mDirtyFlags |= 0x8000000000L;
        }
        // Property id 1 matches the proxyClick branch of setVariable, so observers of this binding
        // see the same id whichever path set the handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, not a
        // BR id. The cast in each case must match that slot's getter type, for example
        // StringObservableField for slots 14, 24, 34 and 35. Any slot outside 0 to 37 falls
        // through to false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtraReception((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAnnounceMainHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnnationInputVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRetailArrowImage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnnounceOption((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAnnationLayoutVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTopActionVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelExtraContent((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelExtraDesc((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelAnnounceSign((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelRootTplVisibility((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelExtraQRCodeNoteVisibility((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelTopActionText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelExtraEmail((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelAnnounceRelation((StringObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelExtraTitle((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelAnnounceLabel((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelChooseTwoVisibility((ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelExtraQRCode((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelChannelSubName((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelInfoSummary((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelExtraName((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelAnnounceCategory((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelStoreArrowImage((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelChooseOneValue((StringObservableField) object, fieldId);
            case 25 :
                return onChangeViewModelExtraTel((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeViewModelNoteVisibility((ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelChannelCover((ObservableField<String>) object, fieldId);
            case 28 :
                return onChangeViewModelInfoVisibility((ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelAnnounceMain((ObservableField<String>) object, fieldId);
            case 30 :
                return onChangeViewModelServerArrowImage((ObservableField<String>) object, fieldId);
            case 31 :
                return onChangeViewModelChooseOneVisibility((ObservableInt) object, fieldId);
            case 32 :
                return onChangeViewModelExtraNameInputVisibility((ObservableInt) object, fieldId);
            case 33 :
                return onChangeViewModelChannelNameHint((ObservableField<String>) object, fieldId);
            case 34 :
                return onChangeViewModelChannelName((StringObservableField) object, fieldId);
            case 35 :
                return onChangeViewModelChooseTwoValue((StringObservableField) object, fieldId);
            case 36 :
                return onChangeViewModelExtraQRCodeInputVisibility((ObservableInt) object, fieldId);
            case 37 :
                return onChangeViewModelRootVisibility((IntObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1. It observes getFbbVideoSixprice, whose value executeBindings writes
     * into etExtraReception. Only BR._all counts, which is the id ObservableField.set reports. Any
     * other property id returns false, so nothing is marked and no rebind follows.
     */
    private boolean onChangeViewModelExtraReception(ObservableField<String> ViewModelExtraReception, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. The value comes from getAccountHint and becomes the hint of
     * etAnnounceMain, while that EditText's text is driven separately by slot 29.
     */
    private boolean onChangeViewModelAnnounceMainHint(ObservableField<String> ViewModelAnnounceMainHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4 for getWeiboVisible, which drives layoutAnnationInput. Slot 6 registers
     * the same ObservableInt under its own id, so a single set() on it marks both bits and changes
     * tvTopAction in the same pass.
     */
    private boolean onChangeViewModelAnnationInputVisibility(ObservableInt ViewModelAnnationInputVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. Its string, read from getSalesImgHint, goes to
     * BindingAdapters.loadImage for ivArrowRetail; when there is no view model, null is passed
     * instead.
     */
    private boolean onChangeViewModelRetailArrowImage(ObservableField<String> ViewModelRetailArrowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 for getPhone, whose text fills tvAnnounceOption. That is the view whose
     * click reaches showPhoneUnsupportedTip.
     */
    private boolean onChangeViewModelAnnounceOption(ObservableField<String> ViewModelAnnounceOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for getLevelSelectedVisible, shared by layoutAnnationRelationInput and
     * layoutAnnationSignInput. Slots 32 and 36 observe the same ObservableInt, so one change marks
     * three bits and updates seven views.
     */
    private boolean onChangeViewModelAnnationLayoutVisibility(ObservableInt ViewModelAnnationLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. It is the second registration on getWeiboVisible and drives only
     * tvTopAction's visibility. The text of tvTopAction comes from slot 12, so changing one does
     * not rewrite the other.
     */
    private boolean onChangeViewModelTopActionVisibility(ObservableInt ViewModelTopActionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 for getFbbImgtextPrice, written into etExtraContent, the same EditText
     * that receives the getTitlePriceWatcher watcher.
     */
    private boolean onChangeViewModelExtraContent(ObservableField<String> ViewModelExtraContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100 for getSalesTextLabel, shown as the text of tvExtraDesc.
     */
    private boolean onChangeViewModelExtraDesc(ObservableField<String> ViewModelExtraDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200 for getAuthNickname, written into etAnnounceSign. That field sits
     * inside a layout whose visibility slot 5 controls.
     */
    private boolean onChangeViewModelAnnounceSign(ObservableField<String> ViewModelAnnounceSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400 for getTiktokVisible, which sets clRootTpl's visibility. Slot 31
     * observes the same ObservableInt for chooseOne, so the two views change together.
     */
    private boolean onChangeViewModelRootTplVisibility(ObservableInt ViewModelRootTplVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800 for getAvatarEmptyVisible, applied only to tvExtraQRCodeNote.
     */
    private boolean onChangeViewModelExtraQRCodeNoteVisibility(ObservableInt ViewModelExtraQRCodeNoteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000 for getPasteOrClearLabel, the text of tvTopAction. Its visibility
     * comes from slot 6 and its click from id 1.
     */
    private boolean onChangeViewModelTopActionText(ObservableField<String> ViewModelTopActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000 for getBbImgtextPrice, written into etExtraEmail, which is also
     * given the getPriceWatcher watcher.
     */
    private boolean onChangeViewModelExtraEmail(ObservableField<String> ViewModelExtraEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000. The observable is a StringObservableField from getCommerceSales,
     * and its value fills etAnnounceRelation.
     */
    private boolean onChangeViewModelAnnounceRelation(StringObservableField ViewModelAnnounceRelation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000 for getCommerceImgLabel, the text of tvExtraTitle.
     */
    private boolean onChangeViewModelExtraTitle(ObservableField<String> ViewModelExtraTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000 for getDomainLabel, which becomes the text of tvAnnounceLabel.
     */
    private boolean onChangeViewModelAnnounceLabel(ObservableField<String> ViewModelAnnounceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000 for getShopEnabled, an int used directly as chooseTwo's visibility.
     * The value must therefore be one of the View visibility constants, not a boolean-like flag.
     */
    private boolean onChangeViewModelChooseTwoVisibility(ObservableInt ViewModelChooseTwoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000 for getBbVideoPrice, written into etExtraQRCode.
     */
    private boolean onChangeViewModelExtraQRCode(ObservableField<String> ViewModelExtraQRCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000 for getDesc, written into etChannelSubName alongside the
     * getIntroWatcher watcher.
     */
    private boolean onChangeViewModelChannelSubName(ObservableField<String> ViewModelChannelSubName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 0x100000 for getFeatureLabel, the text of tvInfoSummary.
     */
    private boolean onChangeViewModelInfoSummary(ObservableField<String> ViewModelInfoSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 0x200000 for getFbbVideoPrice, written into etExtraName.
     */
    private boolean onChangeViewModelExtraName(ObservableField<String> ViewModelExtraName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 0x400000 for getWeixin, the text of tvAnnounceCategory.
     */
    private boolean onChangeViewModelAnnounceCategory(ObservableField<String> ViewModelAnnounceCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 0x800000. getAvatarField supplies the string that loadImage receives for
     * ivArrowStore.
     */
    private boolean onChangeViewModelStoreArrowImage(ObservableField<String> ViewModelStoreArrowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets bit 0x1000000 for getCurrentLevel, a StringObservableField passed to
     * BindingAdapters.bindChooseValue for chooseOne.
     */
    private boolean onChangeViewModelChooseOneValue(StringObservableField ViewModelChooseOneValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets bit 0x2000000 for getBbVideoSixprice, written into etExtraTel. Slot 0 reads the
     * similarly named getFbbVideoSixprice, which is a different getter.
     */
    private boolean onChangeViewModelExtraTel(ObservableField<String> ViewModelExtraTel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets bit 0x4000000 for getCommerceEmptyVisible, shared by tvChannelCoverNote and
     * tvExtraNameNote.
     */
    private boolean onChangeViewModelNoteVisibility(ObservableInt ViewModelNoteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 sets bit 0x8000000 for getAvatar, the source loaded into ivChannelCover.
     */
    private boolean onChangeViewModelChannelCover(ObservableField<String> ViewModelChannelCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 sets bit 0x10000000 for getNoteVisible, which hides or shows editInfoOne,
     * tvInfoTitle and the plain view at index 12 as one group.
     */
    private boolean onChangeViewModelInfoVisibility(ObservableInt ViewModelInfoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 sets bit 0x20000000 for getAuthorId, the text of etAnnounceMain. Its hint comes from
     * slot 1.
     */
    private boolean onChangeViewModelAnnounceMain(ObservableField<String> ViewModelAnnounceMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets bit 0x40000000. getSalesText is the string that loadImage receives for
     * ivArrowServer.
     */
    private boolean onChangeViewModelServerArrowImage(ObservableField<String> ViewModelServerArrowImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets bit 0x80000000, the second registration on getTiktokVisible, and drives
     * chooseOne's visibility only.
     */
    private boolean onChangeViewModelChooseOneVisibility(ObservableInt ViewModelChooseOneVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 sets bit 0x100000000. Bits from 32 up exceed an int, which is why every mask and
     * flag here is a long. It observes getLevelSelectedVisible for the name-input group.
     */
    private boolean onChangeViewModelExtraNameInputVisibility(ObservableInt ViewModelExtraNameInputVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets bit 0x200000000 for getPersonalPageHint, the hint of etChannelName.
     */
    private boolean onChangeViewModelChannelNameHint(ObservableField<String> ViewModelChannelNameHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 sets bit 0x400000000 for getAuthUrl, a StringObservableField whose value is the text
     * of etChannelName.
     */
    private boolean onChangeViewModelChannelName(StringObservableField ViewModelChannelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 sets bit 0x800000000 for getLevelKey, passed to bindChooseValue for chooseTwo.
     */
    private boolean onChangeViewModelChooseTwoValue(StringObservableField ViewModelChooseTwoValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 sets bit 0x1000000000, the third registration on getLevelSelectedVisible, for the
     * QR-code input group.
     */
    private boolean onChangeViewModelExtraQRCodeInputVisibility(ObservableInt ViewModelExtraQRCodeInputVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 sets bit 0x2000000000 for getCounter, an IntObservableField whose value becomes
     * clRoot's visibility. It is the highest observer bit; bit 38 belongs to the view model.
     */
    private boolean onChangeViewModelRootVisibility(IntObservableField ViewModelRootVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside one locked block. A change that arrives while the
        // views are being written sets fresh bits and schedules another pass, rather than being
        // cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter call during the pass cannot mix an
        // old view model with a new handler partway through.
        ChannelEditViewModel viewModel = mViewModel;
        ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
        // Defaults used when a read is skipped or the source is null: null strings and 0 ints.
        // Since 0 equals View.VISIBLE, a pass with no view model makes every bound view visible
        // and gives every bound text null.
        String viewModelExtraReceptionGet = null;
        String viewModelAnnounceMainHintGet = null;
        int viewModelAnnationInputVisibilityGet = 0;
        String viewModelRetailArrowImageGet = null;
        String viewModelAnnounceOptionGet = null;
        int viewModelAnnationLayoutVisibilityGet = 0;
        int viewModelTopActionVisibilityGet = 0;
        String viewModelExtraContentGet = null;
        String viewModelExtraDescGet = null;
        String viewModelAnnounceSignGet = null;
        int viewModelRootTplVisibilityGet = 0;
        int viewModelExtraQRCodeNoteVisibilityGet = 0;
        String viewModelTopActionTextGet = null;
        String viewModelExtraEmailGet = null;
        String viewModelAnnounceRelationGet = null;
        String viewModelExtraTitleGet = null;
        String viewModelAnnounceLabelGet = null;
        int viewModelChooseTwoVisibilityGet = 0;
        String viewModelExtraQRCodeGet = null;
        String viewModelChannelSubNameGet = null;
        String viewModelInfoSummaryGet = null;
        String viewModelExtraNameGet = null;
        String viewModelAnnounceCategoryGet = null;
        String viewModelStoreArrowImageGet = null;
        String viewModelChooseOneValueGet = null;
        String viewModelExtraTelGet = null;
        int viewModelNoteVisibilityGet = 0;
        String viewModelChannelCoverGet = null;
        int viewModelInfoVisibilityGet = 0;
        String viewModelAnnounceMainGet = null;
        String viewModelServerArrowImageGet = null;
        int viewModelChooseOneVisibilityGet = 0;
        int viewModelExtraNameInputVisibilityGet = 0;
        String viewModelChannelNameHintGet = null;
        String viewModelChannelNameGet = null;
        String viewModelChooseTwoValueGet = null;
        int viewModelExtraQRCodeInputVisibilityGet = 0;
        int viewModelRootVisibilityGet = 0;
        // These stay null unless the handler is present and bit 39 or 40 is set. They are only
        // passed to the adapters under that same mask, so a null default is never written by
        // mistake.
        InputChangeListener proxyClickInfoMiddleListener = null;
        SimpleTextWatcher proxyClickExtraQRCodeWatcher = null;
        SimpleTextWatcher proxyClickAnnounceMainWatcher = null;
        SimpleTextWatcher proxyClickAnnounceRelationWatcher = null;
        SimpleTextWatcher proxyClickChannelNameWatcher = null;
        SimpleTextWatcher proxyClickExtraContentWatcher = null;
        InputChangeListener proxyClickInfoBottomListener = null;
        SimpleTextWatcher proxyClickExtraEmailWatcher = null;
        IndexCallback proxyClickChooseOneListener = null;
        InputChangeListener proxyClickInfoMainListener = null;
        SimpleTextWatcher proxyClickChannelSubNameWatcher = null;
        SimpleTextWatcher proxyClickExtraTelWatcher = null;
        SimpleTextWatcher proxyClickExtraReceptionWatcher = null;
        SimpleTextWatcher proxyClickAnnounceSignWatcher = null;
        SimpleTextWatcher proxyClickExtraNameWatcher = null;
        InputChangeListener proxyClickInfoTopListener = null;

        // 0x17fffffffffL combines bits 0 to 38 with bit 40. For example, after only setProxyClick
        // the flags are 0x8000000000, the AND is 0, and no view model getter runs at all.
        if ((dirtyFlags & 0x17fffffffffL) != 0) {
            // Each read mask is bit 40, plus bit 38, plus the slot's own bit. 0x14000000001L =
            // 0x10000000000 + 0x4000000000 + 0x1, so slot 0 is re-read on a full rebind, on a new
            // view model, or when its own field changes.
            if ((dirtyFlags & 0x14000000001L) != 0) {
                ObservableField<String> viewModelExtraReception = null;
                if (viewModel != null) {
                    viewModelExtraReception = viewModel.getFbbVideoSixprice();
                }
                // updateRegistration runs even when the observable is null. It moves slot 0's
                // listener to the current observable, or drops it, so a replaced view model's old
                // field no longer marks this binding dirty.
                updateRegistration(0, viewModelExtraReception);
                if (viewModelExtraReception != null) {
                    viewModelExtraReceptionGet = viewModelExtraReception.get();
                }
            }
            if ((dirtyFlags & 0x14000000002L) != 0) {
                ObservableField<String> viewModelAnnounceMainHint = null;
                if (viewModel != null) {
                    viewModelAnnounceMainHint = viewModel.getAccountHint();
                }
                updateRegistration(1, viewModelAnnounceMainHint);
                if (viewModelAnnounceMainHint != null) {
                    viewModelAnnounceMainHintGet = viewModelAnnounceMainHint.get();
                }
            }
            // Slot 2 reads getWeiboVisible. The identical read for slot 6 below keeps its own
            // registration, so the same ObservableInt is watched twice.
            if ((dirtyFlags & 0x14000000004L) != 0) {
                ObservableInt viewModelAnnationInputVisibility = null;
                if (viewModel != null) {
                    viewModelAnnationInputVisibility = viewModel.getWeiboVisible();
                }
                updateRegistration(2, viewModelAnnationInputVisibility);
                if (viewModelAnnationInputVisibility != null) {
                    viewModelAnnationInputVisibilityGet = viewModelAnnationInputVisibility.get();
                }
            }
            if ((dirtyFlags & 0x14000000008L) != 0) {
                ObservableField<String> viewModelRetailArrowImage = null;
                if (viewModel != null) {
                    viewModelRetailArrowImage = viewModel.getSalesImgHint();
                }
                updateRegistration(3, viewModelRetailArrowImage);
                if (viewModelRetailArrowImage != null) {
                    viewModelRetailArrowImageGet = viewModelRetailArrowImage.get();
                }
            }
            if ((dirtyFlags & 0x14000000010L) != 0) {
                ObservableField<String> viewModelAnnounceOption = null;
                if (viewModel != null) {
                    viewModelAnnounceOption = viewModel.getPhone();
                }
                updateRegistration(4, viewModelAnnounceOption);
                if (viewModelAnnounceOption != null) {
                    viewModelAnnounceOptionGet = viewModelAnnounceOption.get();
                }
            }
            if ((dirtyFlags & 0x14000000020L) != 0) {
                ObservableInt viewModelAnnationLayoutVisibility = null;
                if (viewModel != null) {
                    viewModelAnnationLayoutVisibility = viewModel.getLevelSelectedVisible();
                }
                updateRegistration(5, viewModelAnnationLayoutVisibility);
                if (viewModelAnnationLayoutVisibility != null) {
                    viewModelAnnationLayoutVisibilityGet = viewModelAnnationLayoutVisibility.get();
                }
            }
            // A second fetch of getWeiboVisible under slot 6. Both fetches run on a full rebind,
            // and each keeps its slot's registration current.
            if ((dirtyFlags & 0x14000000040L) != 0) {
                ObservableInt viewModelTopActionVisibility = null;
                if (viewModel != null) {
                    viewModelTopActionVisibility = viewModel.getWeiboVisible();
                }
                updateRegistration(6, viewModelTopActionVisibility);
                if (viewModelTopActionVisibility != null) {
                    viewModelTopActionVisibilityGet = viewModelTopActionVisibility.get();
                }
            }
            if ((dirtyFlags & 0x14000000080L) != 0) {
                ObservableField<String> viewModelExtraContent = null;
                if (viewModel != null) {
                    viewModelExtraContent = viewModel.getFbbImgtextPrice();
                }
                updateRegistration(7, viewModelExtraContent);
                if (viewModelExtraContent != null) {
                    viewModelExtraContentGet = viewModelExtraContent.get();
                }
            }
            if ((dirtyFlags & 0x14000000100L) != 0) {
                ObservableField<String> viewModelExtraDesc = null;
                if (viewModel != null) {
                    viewModelExtraDesc = viewModel.getSalesTextLabel();
                }
                updateRegistration(8, viewModelExtraDesc);
                if (viewModelExtraDesc != null) {
                    viewModelExtraDescGet = viewModelExtraDesc.get();
                }
            }
            if ((dirtyFlags & 0x14000000200L) != 0) {
                ObservableField<String> viewModelAnnounceSign = null;
                if (viewModel != null) {
                    viewModelAnnounceSign = viewModel.getAuthNickname();
                }
                updateRegistration(9, viewModelAnnounceSign);
                if (viewModelAnnounceSign != null) {
                    viewModelAnnounceSignGet = viewModelAnnounceSign.get();
                }
            }
            // getTiktokVisible is read here for slot 10 and again for slot 31. Both slots are
            // marked on one change, so clRootTpl and chooseOne are written in the same pass.
            if ((dirtyFlags & 0x14000000400L) != 0) {
                ObservableInt viewModelRootTplVisibility = null;
                if (viewModel != null) {
                    viewModelRootTplVisibility = viewModel.getTiktokVisible();
                }
                updateRegistration(10, viewModelRootTplVisibility);
                if (viewModelRootTplVisibility != null) {
                    viewModelRootTplVisibilityGet = viewModelRootTplVisibility.get();
                }
            }
            if ((dirtyFlags & 0x14000000800L) != 0) {
                ObservableInt viewModelExtraQRCodeNoteVisibility = null;
                if (viewModel != null) {
                    viewModelExtraQRCodeNoteVisibility = viewModel.getAvatarEmptyVisible();
                }
                updateRegistration(11, viewModelExtraQRCodeNoteVisibility);
                if (viewModelExtraQRCodeNoteVisibility != null) {
                    viewModelExtraQRCodeNoteVisibilityGet = viewModelExtraQRCodeNoteVisibility.get();
                }
            }
            if ((dirtyFlags & 0x14000001000L) != 0) {
                ObservableField<String> viewModelTopActionText = null;
                if (viewModel != null) {
                    viewModelTopActionText = viewModel.getPasteOrClearLabel();
                }
                updateRegistration(12, viewModelTopActionText);
                if (viewModelTopActionText != null) {
                    viewModelTopActionTextGet = viewModelTopActionText.get();
                }
            }
            if ((dirtyFlags & 0x14000002000L) != 0) {
                ObservableField<String> viewModelExtraEmail = null;
                if (viewModel != null) {
                    viewModelExtraEmail = viewModel.getBbImgtextPrice();
                }
                updateRegistration(13, viewModelExtraEmail);
                if (viewModelExtraEmail != null) {
                    viewModelExtraEmailGet = viewModelExtraEmail.get();
                }
            }
            // getCommerceSales returns the StringObservableField subtype, matching the cast in
            // case 14 of onFieldChange.
            if ((dirtyFlags & 0x14000004000L) != 0) {
                StringObservableField viewModelAnnounceRelation = null;
                if (viewModel != null) {
                    viewModelAnnounceRelation = viewModel.getCommerceSales();
                }
                updateRegistration(14, viewModelAnnounceRelation);
                if (viewModelAnnounceRelation != null) {
                    viewModelAnnounceRelationGet = viewModelAnnounceRelation.get();
                }
            }
            if ((dirtyFlags & 0x14000008000L) != 0) {
                ObservableField<String> viewModelExtraTitle = null;
                if (viewModel != null) {
                    viewModelExtraTitle = viewModel.getCommerceImgLabel();
                }
                updateRegistration(15, viewModelExtraTitle);
                if (viewModelExtraTitle != null) {
                    viewModelExtraTitleGet = viewModelExtraTitle.get();
                }
            }
            if ((dirtyFlags & 0x14000010000L) != 0) {
                ObservableField<String> viewModelAnnounceLabel = null;
                if (viewModel != null) {
                    viewModelAnnounceLabel = viewModel.getDomainLabel();
                }
                updateRegistration(16, viewModelAnnounceLabel);
                if (viewModelAnnounceLabel != null) {
                    viewModelAnnounceLabelGet = viewModelAnnounceLabel.get();
                }
            }
            if ((dirtyFlags & 0x14000020000L) != 0) {
                ObservableInt viewModelChooseTwoVisibility = null;
                if (viewModel != null) {
                    viewModelChooseTwoVisibility = viewModel.getShopEnabled();
                }
                updateRegistration(17, viewModelChooseTwoVisibility);
                if (viewModelChooseTwoVisibility != null) {
                    viewModelChooseTwoVisibilityGet = viewModelChooseTwoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x14000040000L) != 0) {
                ObservableField<String> viewModelExtraQRCode = null;
                if (viewModel != null) {
                    viewModelExtraQRCode = viewModel.getBbVideoPrice();
                }
                updateRegistration(18, viewModelExtraQRCode);
                if (viewModelExtraQRCode != null) {
                    viewModelExtraQRCodeGet = viewModelExtraQRCode.get();
                }
            }
            if ((dirtyFlags & 0x14000080000L) != 0) {
                ObservableField<String> viewModelChannelSubName = null;
                if (viewModel != null) {
                    viewModelChannelSubName = viewModel.getDesc();
                }
                updateRegistration(19, viewModelChannelSubName);
                if (viewModelChannelSubName != null) {
                    viewModelChannelSubNameGet = viewModelChannelSubName.get();
                }
            }
            if ((dirtyFlags & 0x14000100000L) != 0) {
                ObservableField<String> viewModelInfoSummary = null;
                if (viewModel != null) {
                    viewModelInfoSummary = viewModel.getFeatureLabel();
                }
                updateRegistration(20, viewModelInfoSummary);
                if (viewModelInfoSummary != null) {
                    viewModelInfoSummaryGet = viewModelInfoSummary.get();
                }
            }
            if ((dirtyFlags & 0x14000200000L) != 0) {
                ObservableField<String> viewModelExtraName = null;
                if (viewModel != null) {
                    viewModelExtraName = viewModel.getFbbVideoPrice();
                }
                updateRegistration(21, viewModelExtraName);
                if (viewModelExtraName != null) {
                    viewModelExtraNameGet = viewModelExtraName.get();
                }
            }
            if ((dirtyFlags & 0x14000400000L) != 0) {
                ObservableField<String> viewModelAnnounceCategory = null;
                if (viewModel != null) {
                    viewModelAnnounceCategory = viewModel.getWeixin();
                }
                updateRegistration(22, viewModelAnnounceCategory);
                if (viewModelAnnounceCategory != null) {
                    viewModelAnnounceCategoryGet = viewModelAnnounceCategory.get();
                }
            }
            if ((dirtyFlags & 0x14000800000L) != 0) {
                ObservableField<String> viewModelStoreArrowImage = null;
                if (viewModel != null) {
                    viewModelStoreArrowImage = viewModel.getAvatarField();
                }
                updateRegistration(23, viewModelStoreArrowImage);
                if (viewModelStoreArrowImage != null) {
                    viewModelStoreArrowImageGet = viewModelStoreArrowImage.get();
                }
            }
            // The chooseOne value from getCurrentLevel is read separately from chooseOne's
            // visibility (slot 31), so either can update without the other.
            if ((dirtyFlags & 0x14001000000L) != 0) {
                StringObservableField viewModelChooseOneValue = null;
                if (viewModel != null) {
                    viewModelChooseOneValue = viewModel.getCurrentLevel();
                }
                updateRegistration(24, viewModelChooseOneValue);
                if (viewModelChooseOneValue != null) {
                    viewModelChooseOneValueGet = viewModelChooseOneValue.get();
                }
            }
            if ((dirtyFlags & 0x14002000000L) != 0) {
                ObservableField<String> viewModelExtraTel = null;
                if (viewModel != null) {
                    viewModelExtraTel = viewModel.getBbVideoSixprice();
                }
                updateRegistration(25, viewModelExtraTel);
                if (viewModelExtraTel != null) {
                    viewModelExtraTelGet = viewModelExtraTel.get();
                }
            }
            if ((dirtyFlags & 0x14004000000L) != 0) {
                ObservableInt viewModelNoteVisibility = null;
                if (viewModel != null) {
                    viewModelNoteVisibility = viewModel.getCommerceEmptyVisible();
                }
                updateRegistration(26, viewModelNoteVisibility);
                if (viewModelNoteVisibility != null) {
                    viewModelNoteVisibilityGet = viewModelNoteVisibility.get();
                }
            }
            if ((dirtyFlags & 0x14008000000L) != 0) {
                ObservableField<String> viewModelChannelCover = null;
                if (viewModel != null) {
                    viewModelChannelCover = viewModel.getAvatar();
                }
                updateRegistration(27, viewModelChannelCover);
                if (viewModelChannelCover != null) {
                    viewModelChannelCoverGet = viewModelChannelCover.get();
                }
            }
            if ((dirtyFlags & 0x14010000000L) != 0) {
                ObservableInt viewModelInfoVisibility = null;
                if (viewModel != null) {
                    viewModelInfoVisibility = viewModel.getNoteVisible();
                }
                updateRegistration(28, viewModelInfoVisibility);
                if (viewModelInfoVisibility != null) {
                    viewModelInfoVisibilityGet = viewModelInfoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x14020000000L) != 0) {
                ObservableField<String> viewModelAnnounceMain = null;
                if (viewModel != null) {
                    viewModelAnnounceMain = viewModel.getAuthorId();
                }
                updateRegistration(29, viewModelAnnounceMain);
                if (viewModelAnnounceMain != null) {
                    viewModelAnnounceMainGet = viewModelAnnounceMain.get();
                }
            }
            if ((dirtyFlags & 0x14040000000L) != 0) {
                ObservableField<String> viewModelServerArrowImage = null;
                if (viewModel != null) {
                    viewModelServerArrowImage = viewModel.getSalesText();
                }
                updateRegistration(30, viewModelServerArrowImage);
                if (viewModelServerArrowImage != null) {
                    viewModelServerArrowImageGet = viewModelServerArrowImage.get();
                }
            }
            if ((dirtyFlags & 0x14080000000L) != 0) {
                ObservableInt viewModelChooseOneVisibility = null;
                if (viewModel != null) {
                    viewModelChooseOneVisibility = viewModel.getTiktokVisible();
                }
                updateRegistration(31, viewModelChooseOneVisibility);
                if (viewModelChooseOneVisibility != null) {
                    viewModelChooseOneVisibilityGet = viewModelChooseOneVisibility.get();
                }
            }
            // Slots 5, 32 and 36 all fetch getLevelSelectedVisible. Each fetch keeps its own
            // registration, and the three values read are the same int in a single pass.
            if ((dirtyFlags & 0x14100000000L) != 0) {
                ObservableInt viewModelExtraNameInputVisibility = null;
                if (viewModel != null) {
                    viewModelExtraNameInputVisibility = viewModel.getLevelSelectedVisible();
                }
                updateRegistration(32, viewModelExtraNameInputVisibility);
                if (viewModelExtraNameInputVisibility != null) {
                    viewModelExtraNameInputVisibilityGet = viewModelExtraNameInputVisibility.get();
                }
            }
            if ((dirtyFlags & 0x14200000000L) != 0) {
                ObservableField<String> viewModelChannelNameHint = null;
                if (viewModel != null) {
                    viewModelChannelNameHint = viewModel.getPersonalPageHint();
                }
                updateRegistration(33, viewModelChannelNameHint);
                if (viewModelChannelNameHint != null) {
                    viewModelChannelNameHintGet = viewModelChannelNameHint.get();
                }
            }
            if ((dirtyFlags & 0x14400000000L) != 0) {
                StringObservableField viewModelChannelName = null;
                if (viewModel != null) {
                    viewModelChannelName = viewModel.getAuthUrl();
                }
                updateRegistration(34, viewModelChannelName);
                if (viewModelChannelName != null) {
                    viewModelChannelNameGet = viewModelChannelName.get();
                }
            }
            if ((dirtyFlags & 0x14800000000L) != 0) {
                StringObservableField viewModelChooseTwoValue = null;
                if (viewModel != null) {
                    viewModelChooseTwoValue = viewModel.getLevelKey();
                }
                updateRegistration(35, viewModelChooseTwoValue);
                if (viewModelChooseTwoValue != null) {
                    viewModelChooseTwoValueGet = viewModelChooseTwoValue.get();
                }
            }
            // 0x15000000000L is bits 40, 38 and 36. The number breaks the visual pattern of the
            // masks above only because bit 36 falls in the same hex digit as bits 38 and 40.
            if ((dirtyFlags & 0x15000000000L) != 0) {
                ObservableInt viewModelExtraQRCodeInputVisibility = null;
                if (viewModel != null) {
                    viewModelExtraQRCodeInputVisibility = viewModel.getLevelSelectedVisible();
                }
                updateRegistration(36, viewModelExtraQRCodeInputVisibility);
                if (viewModelExtraQRCodeInputVisibility != null) {
                    viewModelExtraQRCodeInputVisibilityGet = viewModelExtraQRCodeInputVisibility.get();
                }
            }
            if ((dirtyFlags & 0x16000000000L) != 0) {
                IntObservableField viewModelRootVisibility = null;
                if (viewModel != null) {
                    viewModelRootVisibility = viewModel.getCounter();
                }
                updateRegistration(37, viewModelRootVisibility);
                // ViewDataBinding.safeUnbox turns a null Integer into 0. A missing counter, or a
                // missing view model, therefore leaves clRoot with visibility 0 instead of
                // throwing on unboxing.
                viewModelRootVisibilityGet = ViewDataBinding.safeUnbox(viewModelRootVisibility != null ? viewModelRootVisibility.get() : null);
            }
        }
        // 0x18000000000L is bits 40 and 39: only a full rebind or a new handler refetches the
        // sixteen watchers and listeners.
        if ((dirtyFlags & 0x18000000000L) != 0) {
            // With no handler, every listener local stays null, and the adapters below receive
            // null for all sixteen views.
            if (proxyClick != null) {
                proxyClickInfoMiddleListener = proxyClick.getDigCountListener();
                proxyClickExtraQRCodeWatcher = proxyClick.getTaxWatcher();
                proxyClickAnnounceMainWatcher = proxyClick.getShopWatcher();
                proxyClickAnnounceRelationWatcher = proxyClick.getSalesWatcher();
                proxyClickChannelNameWatcher = proxyClick.getAccountWatcher();
                proxyClickExtraContentWatcher = proxyClick.getTitlePriceWatcher();
                proxyClickInfoBottomListener = proxyClick.getProductCountListener();
                proxyClickExtraEmailWatcher = proxyClick.getPriceWatcher();
                proxyClickChooseOneListener = proxyClick.getLevelSelector();
                proxyClickInfoMainListener = proxyClick.getCollectCountListener();
                proxyClickChannelSubNameWatcher = proxyClick.getIntroWatcher();
                proxyClickExtraTelWatcher = proxyClick.getDiscountWatcher();
                proxyClickExtraReceptionWatcher = proxyClick.getRetailWatcher();
                proxyClickAnnounceSignWatcher = proxyClick.getNicknameWatcher();
                proxyClickExtraNameWatcher = proxyClick.getMarketWatcher();
                proxyClickInfoTopListener = proxyClick.getFansCountListener();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16000000000L) != 0) {
            // The write mask equals the read mask for slot 37. The value used here was always read
            // in this same pass, and that pairing holds for every write block below.
            this.clRoot.setVisibility(viewModelRootVisibilityGet);
        }
        // clRootTpl's visibility uses slot 10's mask, so it reflects getTiktokVisible exactly when
        // that slot was re-read.
        if ((dirtyFlags & 0x14000000400L) != 0) {
            this.clRootTpl.setVisibility(viewModelRootTplVisibilityGet);
        }
        if ((dirtyFlags & 0x14000000002L) != 0) {
            // The hint is set before the text of the same EditText. Hint and text are independent
            // properties, so this order only groups the two writes.
            this.etAnnounceMain.setHint(viewModelAnnounceMainHintGet);
        }
        if ((dirtyFlags & 0x18000000000L) != 0) {
            // These watcher bindings run before the setText calls further down. On a pass that
            // sets both, whatever bindTextWatcher installs is already attached when the texts are
            // written.
            BindingAdapters.bindTextWatcher(this.etAnnounceMain, proxyClickAnnounceMainWatcher);
            BindingAdapters.bindTextWatcher(this.etAnnounceRelation, proxyClickAnnounceRelationWatcher);
            BindingAdapters.bindTextWatcher(this.etAnnounceSign, proxyClickAnnounceSignWatcher);
            BindingAdapters.bindTextWatcher(this.etChannelName, proxyClickChannelNameWatcher);
            BindingAdapters.bindTextWatcher(this.etChannelSubName, proxyClickChannelSubNameWatcher);
            BindingAdapters.bindTextWatcher(this.etExtraContent, proxyClickExtraContentWatcher);
            BindingAdapters.bindTextWatcher(this.etExtraEmail, proxyClickExtraEmailWatcher);
            BindingAdapters.bindTextWatcher(this.etExtraName, proxyClickExtraNameWatcher);
            BindingAdapters.bindTextWatcher(this.etExtraQRCode, proxyClickExtraQRCodeWatcher);
            BindingAdapters.bindTextWatcher(this.etExtraReception, proxyClickExtraReceptionWatcher);
            BindingAdapters.bindTextWatcher(this.etExtraTel, proxyClickExtraTelWatcher);
            // chooseOne receives an IndexCallback through bindChooseListener, while chooseTwo gets
            // no listener from this binding at all.
            BindingAdapters.bindChooseListener(this.chooseOne, proxyClickChooseOneListener);
            // The four EditInfoLayout views each take an InputChangeListener from a different
            // handler getter: collect, dig, fans and product count, in that order.
            BindingAdapters.bindEditInfoListener(this.editInfoOne, proxyClickInfoMainListener);
            BindingAdapters.bindEditInfoListener(this.editInfoTwo, proxyClickInfoMiddleListener);
            BindingAdapters.bindEditInfoListener(this.editInfoThree, proxyClickInfoTopListener);
            BindingAdapters.bindEditInfoListener(this.editInfoFour, proxyClickInfoBottomListener);
        }
        if ((dirtyFlags & 0x14020000000L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so rewriting an unchanged value keeps the cursor and fires no watcher.
            TextViewBindingAdapter.setText(this.etAnnounceMain, viewModelAnnounceMainGet);
        }
        if ((dirtyFlags & 0x14000004000L) != 0) {
            TextViewBindingAdapter.setText(this.etAnnounceRelation, viewModelAnnounceRelationGet);
        }
        if ((dirtyFlags & 0x14000000200L) != 0) {
            TextViewBindingAdapter.setText(this.etAnnounceSign, viewModelAnnounceSignGet);
        }
        if ((dirtyFlags & 0x14200000000L) != 0) {
            // etChannelName's hint comes from slot 33 and its text from slot 34, each written
            // under its own mask.
            this.etChannelName.setHint(viewModelChannelNameHintGet);
        }
        if ((dirtyFlags & 0x14400000000L) != 0) {
            TextViewBindingAdapter.setText(this.etChannelName, viewModelChannelNameGet);
        }
        if ((dirtyFlags & 0x14000080000L) != 0) {
            TextViewBindingAdapter.setText(this.etChannelSubName, viewModelChannelSubNameGet);
        }
        if ((dirtyFlags & 0x14000000010L) != 0) {
            // tvAnnounceOption shows getPhone's value; its click listener is attached in the
            // full-rebind block below.
            TextViewBindingAdapter.setText(this.tvAnnounceOption, viewModelAnnounceOptionGet);
        }
        // Bit 40 alone gates this block, and neither setter sets that bit. The twelve click
        // listeners are therefore attached once, normally on the first pass, and are never
        // reattached when the handler changes.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            this.tvAnnounceOption.setOnClickListener(mCallback233);
            this.tvAnnounceCategory.setOnClickListener(mCallback228);
            this.ivChannelCover.setOnClickListener(mCallback231);
            this.layoutChannelCover.setOnClickListener(mCallback223);
            this.layoutExtraNameInput.setOnClickListener(mCallback229);
            this.layoutExtraQRCodeInput.setOnClickListener(mCallback220);
            this.tvChannelCoverAction.setOnClickListener(mCallback232);
            this.tvExtraNameTip.setOnClickListener(mCallback235);
            this.tvChannelCoverTip.setOnClickListener(mCallback224);
            this.tvExtraQRCodeTip.setOnClickListener(mCallback225);
            this.tvTopAction.setOnClickListener(mCallback221);
            this.tvBottomAction.setOnClickListener(mCallback227);
        }
        if ((dirtyFlags & 0x14000400000L) != 0) {
            // tvAnnounceCategory shows getWeixin's value and opens the tip set on it by
            // mCallback228.
            TextViewBindingAdapter.setText(this.tvAnnounceCategory, viewModelAnnounceCategoryGet);
        }
        if ((dirtyFlags & 0x14000000080L) != 0) {
            TextViewBindingAdapter.setText(this.etExtraContent, viewModelExtraContentGet);
        }
        if ((dirtyFlags & 0x14000002000L) != 0) {
            TextViewBindingAdapter.setText(this.etExtraEmail, viewModelExtraEmailGet);
        }
        if ((dirtyFlags & 0x14000200000L) != 0) {
            TextViewBindingAdapter.setText(this.etExtraName, viewModelExtraNameGet);
        }
        if ((dirtyFlags & 0x14000040000L) != 0) {
            TextViewBindingAdapter.setText(this.etExtraQRCode, viewModelExtraQRCodeGet);
        }
        if ((dirtyFlags & 0x14000000001L) != 0) {
            TextViewBindingAdapter.setText(this.etExtraReception, viewModelExtraReceptionGet);
        }
        if ((dirtyFlags & 0x14002000000L) != 0) {
            TextViewBindingAdapter.setText(this.etExtraTel, viewModelExtraTelGet);
        }
        if ((dirtyFlags & 0x14000000008L) != 0) {
            // loadImage receives a string, which is null when there is no view model or the field
            // holds null. The same holds for the three image writes that follow.
            BindingAdapters.loadImage(this.ivArrowRetail, viewModelRetailArrowImageGet);
        }
        if ((dirtyFlags & 0x14040000000L) != 0) {
            BindingAdapters.loadImage(this.ivArrowServer, viewModelServerArrowImageGet);
        }
        if ((dirtyFlags & 0x14000800000L) != 0) {
            BindingAdapters.loadImage(this.ivArrowStore, viewModelStoreArrowImageGet);
        }
        if ((dirtyFlags & 0x14008000000L) != 0) {
            BindingAdapters.loadImage(this.ivChannelCover, viewModelChannelCoverGet);
        }
        if ((dirtyFlags & 0x14010000000L) != 0) {
            // The index-12 view, editInfoOne and tvInfoTitle always get the same int, so they
            // cannot be shown or hidden separately.
            this.mboundView12.setVisibility(viewModelInfoVisibilityGet);
            this.editInfoOne.setVisibility(viewModelInfoVisibilityGet);
            this.tvInfoTitle.setVisibility(viewModelInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x14100000000L) != 0) {
            // The name-input group follows slot 32. Its click target, layoutExtraNameInput, is
            // hidden together with the hint view next to it.
            this.mboundView29.setVisibility(viewModelExtraNameInputVisibilityGet);
            this.layoutExtraNameInput.setVisibility(viewModelExtraNameInputVisibilityGet);
            this.tvExtraNameTip.setVisibility(viewModelExtraNameInputVisibilityGet);
        }
        if ((dirtyFlags & 0x15000000000L) != 0) {
            // The QR-code input group follows slot 36. Hiding it also hides the layout that
            // carries the pickStoreImage click.
            this.mboundView36.setVisibility(viewModelExtraQRCodeInputVisibilityGet);
            this.layoutExtraQRCodeInput.setVisibility(viewModelExtraQRCodeInputVisibilityGet);
            this.tvExtraQRCodeTip.setVisibility(viewModelExtraQRCodeInputVisibilityGet);
        }
        if ((dirtyFlags & 0x14000000004L) != 0) {
            // layoutAnnationInput follows slot 2, the same getWeiboVisible value that slot 6
            // applies to tvTopAction.
            this.layoutAnnationInput.setVisibility(viewModelAnnationInputVisibilityGet);
        }
        if ((dirtyFlags & 0x14000000020L) != 0) {
            // Both layouts share slot 5's value, the same getLevelSelectedVisible that slots 32
            // and 36 use.
            this.layoutAnnationRelationInput.setVisibility(viewModelAnnationLayoutVisibilityGet);
            this.layoutAnnationSignInput.setVisibility(viewModelAnnationLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x14080000000L) != 0) {
            // chooseOne's visibility comes from slot 31, so it changes together with clRootTpl.
            this.chooseOne.setVisibility(viewModelChooseOneVisibilityGet);
        }
        if ((dirtyFlags & 0x14001000000L) != 0) {
            // bindChooseValue receives getCurrentLevel's string, or null when there is no view
            // model.
            BindingAdapters.bindChooseValue(this.chooseOne, viewModelChooseOneValueGet);
        }
        if ((dirtyFlags & 0x14000020000L) != 0) {
            // chooseTwo's visibility comes from getShopEnabled through slot 17.
            this.chooseTwo.setVisibility(viewModelChooseTwoVisibilityGet);
        }
        if ((dirtyFlags & 0x14800000000L) != 0) {
            // chooseTwo's value comes from getLevelKey through slot 35, written independently of
            // its visibility.
            BindingAdapters.bindChooseValue(this.chooseTwo, viewModelChooseTwoValueGet);
        }
        if ((dirtyFlags & 0x14000010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnnounceLabel, viewModelAnnounceLabelGet);
        }
        if ((dirtyFlags & 0x14004000000L) != 0) {
            // Both note views share getCommerceEmptyVisible through slot 26.
            this.tvChannelCoverNote.setVisibility(viewModelNoteVisibilityGet);
            this.tvExtraNameNote.setVisibility(viewModelNoteVisibilityGet);
        }
        if ((dirtyFlags & 0x14000100000L) != 0) {
            // tvInfoSummary gets getFeatureLabel's text. Its visibility is not bound here, unlike
            // tvInfoTitle in the slot 28 group.
            TextViewBindingAdapter.setText(this.tvInfoSummary, viewModelInfoSummaryGet);
        }
        if ((dirtyFlags & 0x14000000800L) != 0) {
            // Only the QR-code note follows getAvatarEmptyVisible. The other two notes follow slot
            // 26.
            this.tvExtraQRCodeNote.setVisibility(viewModelExtraQRCodeNoteVisibilityGet);
        }
        if ((dirtyFlags & 0x14000000100L) != 0) {
            // tvExtraDesc shows getSalesTextLabel's value.
            TextViewBindingAdapter.setText(this.tvExtraDesc, viewModelExtraDescGet);
        }
        if ((dirtyFlags & 0x14000008000L) != 0) {
            // tvExtraTitle shows getCommerceImgLabel's value.
            TextViewBindingAdapter.setText(this.tvExtraTitle, viewModelExtraTitleGet);
        }
        if ((dirtyFlags & 0x14000001000L) != 0) {
            // tvTopAction's text is written under slot 12's mask and its visibility under slot 6's
            // mask, so a change to one leaves the other untouched.
            TextViewBindingAdapter.setText(this.tvTopAction, viewModelTopActionTextGet);
        }
        if ((dirtyFlags & 0x14000000040L) != 0) {
            this.tvTopAction.setVisibility(viewModelTopActionVisibilityGet);
        }
    }

    // callback impls
    @Override
    public final void onBindingClick(int sourceId, View callbackArg) {
        // sourceId is the number each BindingClickListener was built with. callbackArg, the
        // clicked view, is not used by any case, so handler methods receive no arguments.
        switch (sourceId) {
            case 1: {
                // Each case copies mProxyClick into a local so the null check and the call use the
                // same reference. With no handler set, the click does nothing.
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 1 comes from tvTopAction.
                    proxyClick.toggleDeviceId();
                }
                break;
            }
            case 2: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 2 comes from layoutChannelCover.
                    proxyClick.pickHomepageImage();
                }
                break;
            }
            case 3: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 3 comes from tvChannelCoverTip. Id 9 below makes the same call, so both
                    // tip views behave identically.
                    proxyClick.showTextTipDialog();
                }
                break;
            }
            case 4: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 4 comes from tvChannelCoverAction.
                    proxyClick.openAuthHelpOne();
                }
                break;
            }
            case 5: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 5 comes from ivChannelCover.
                    proxyClick.pickIconImage();
                }
                break;
            }
            case 6: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 6 comes from tvAnnounceCategory.
                    proxyClick.showWechatUnsupportedTip();
                }
                break;
            }
            case 7: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 7 comes from tvAnnounceOption.
                    proxyClick.showPhoneUnsupportedTip();
                }
                break;
            }
            case 8: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 8 comes from layoutExtraNameInput.
                    proxyClick.pickCoverImage();
                }
                break;
            }
            case 9: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 9 comes from tvExtraNameTip and reaches the same method as id 3.
                    proxyClick.showTextTipDialog();
                }
                break;
            }
            case 10: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 10 comes from layoutExtraQRCodeInput.
                    proxyClick.pickStoreImage();
                }
                break;
            }
            case 11: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 11 comes from tvExtraQRCodeTip.
                    proxyClick.openAuthHelpTwo();
                }
                break;
            }
            case 12: {
                ChannelEditActivity.ClickHandler proxyClick = mProxyClick;
                if (proxyClick != null) {
                    // Id 12 comes from tvBottomAction. Nothing from the views is passed along, so
                    // the handler must take whatever it submits from its own state.
                    proxyClick.submitChannelInfo();
                }
                break;
            }
            // Any id outside 1 to 12 is ignored. Only the twelve ids given in the constructor ever
            // arrive here.
            default:
                break;
        }
    }
}
