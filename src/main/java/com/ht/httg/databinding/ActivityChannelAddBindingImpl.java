/*
 * Keeps the views of one inflated layout in step with a ChannelAddViewModel and sends their clicks
 * and text edits to a ChannelAddActivity.ClickProxy. The constructor finds 88 views, clears their
 * tags, creates 21 click listeners and marks a full rebind. After that, setViewModel,
 * setClickProxy and onFieldChange only set bits in the shared mDirtyFlags word and ask for a
 * rebind. executeBindings later takes and clears those bits under the instance lock. It re-reads
 * and re-registers only the view-model observables whose bits are set, then pushes each value into
 * its matching views. Clicks go to _internalCallbackOnClick, which reads the current click proxy
 * at click time and does nothing while that proxy is null.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.BR;
import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.ui.activity.ChannelAddActivity;
import com.ht.httg.viewmodel.state.ChannelAddViewModel;
import com.ht.httg.widget.AppTitleBarLayout;
import com.ht.httg.widget.IndexCallback;
import com.ht.httg.widget.LockableNestedScrollView;
import com.ht.httg.widget.SingleChooseItemLayout;
import com.ht.httg.widget.WriteInfoLayout;
import com.ht.httg.widget.text.SimpleTextWatcher;

import io.alterac.blurkit.BlurLayout;

import me.hgj.jetpackmvvm.callback.databind.IntObservableField;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Serves as the ClickCallback for every BindingClickListener it creates, so all 21 click listeners
 * end in one switch keyed by the id each listener was built with. It also fills the view fields
 * declared on ActivityChannelAddBinding through the constructor's super call.
 */
public class ActivityChannelAddBindingImpl extends ActivityChannelAddBinding implements BindingClickListener.ClickCallback {

    /**
     * Stays null because mapBindings is given no included layouts, so every view slot is filled
     * from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings where to put views it finds by id: each key is a view id and each value is
     * that view's index in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 36 entries fill slots 52 through 87, each used once. The constructor casts those
        // slots to the types the parent class expects, so a key and its slot must stay paired.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297368, 52);
        sViewsWithIds.put(2131297369, 53);
        sViewsWithIds.put(2131296539, 54);
        sViewsWithIds.put(2131297514, 55);
        sViewsWithIds.put(2131298023, 56);
        sViewsWithIds.put(2131298387, 57);
        sViewsWithIds.put(2131298014, 58);
        sViewsWithIds.put(2131298015, 59);
        sViewsWithIds.put(2131296549, 60);
        // The key for slot 61 comes from a library's R.id constant rather than a literal. Slot 61
        // is the plain View passed to super right after the ShapeableImageView.
        sViewsWithIds.put(com.netease.nim.uikit.R.id.line, 61);
        sViewsWithIds.put(2131298003, 62);
        sViewsWithIds.put(2131297580, 63);
        sViewsWithIds.put(2131298036, 64);
        sViewsWithIds.put(2131297994, 65);
        sViewsWithIds.put(2131298033, 66);
        sViewsWithIds.put(2131298040, 67);
        sViewsWithIds.put(2131297572, 68);
        sViewsWithIds.put(2131298037, 69);
        sViewsWithIds.put(2131297571, 70);
        sViewsWithIds.put(2131297998, 71);
        sViewsWithIds.put(2131297997, 72);
        sViewsWithIds.put(2131297500, 73);
        sViewsWithIds.put(2131298016, 74);
        sViewsWithIds.put(2131298027, 75);
        sViewsWithIds.put(2131298026, 76);
        sViewsWithIds.put(2131298408, 77);
        sViewsWithIds.put(2131298409, 78);
        sViewsWithIds.put(2131298410, 79);
        sViewsWithIds.put(2131297553, 80);
        sViewsWithIds.put(2131298405, 81);
        sViewsWithIds.put(2131297554, 82);
        sViewsWithIds.put(2131298406, 83);
        sViewsWithIds.put(2131297555, 84);
        sViewsWithIds.put(2131298407, 85);
        sViewsWithIds.put(2131298624, 86);
        sViewsWithIds.put(2131296418, 87);
    }
    // views
    @NonNull
    private final View mboundView25;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Sends id 17 when clicked and is attached to authType6Text during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Sends id 18 and is attached to descriptionWriteItem.
     */
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Sends id 6 and is attached to channelInfoText.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Sends id 15 and is attached to goodsImgLayout. That view's visibility also follows the bit-2
     * value, so while it is hidden it cannot be clicked.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Sends id 16 and is attached to authType8Text. That view is shown or hidden by the same bit-2
     * value.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Sends id 4 and is attached to authDisplayText.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Sends id 9 and is attached to accountIdWriteItem. Several other dirty bits set that view's
     * text, label, hint and edit state.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Sends id 21 and is attached to actionText.
     */
    @Nullable
    private final View.OnClickListener mCallback21;
    /**
     * Sends id 10 and is attached to followerWriteItem.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Sends id 7 and is attached to headIcon. headIcon's image comes from the bit-20 value.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Sends id 19 and is attached to extraWriteItem.
     */
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Sends id 20 and is attached to confirmText.
     */
    @Nullable
    private final View.OnClickListener mCallback20;
    /**
     * Sends id 8 and is attached to accountNameEdit. That edit field can take focus only while the
     * bit-51 value is true, so a click can arrive even when it is not focusable.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Sends id 13 and is attached to coverImgLayout. That view is shown or hidden by the bit-2
     * value.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Sends id 1 and is attached to titleBar through BindingAdapters.setTitleBarBackClick rather
     * than setOnClickListener.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Sends id 2 and is attached to pasteButton. pasteButton's text and visibility come from bits
     * 37 and 3.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Sends id 11 and is attached to bioWriteItem.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Sends id 12 and is attached to workCountWriteItem.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Sends id 14 and is attached to authType7Text. That view is shown or hidden by the bit-2
     * value.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    /**
     * Sends id 3 and is attached to headLayout.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Bits 0 to 55 each stand for one local observable field, numbered the same as localFieldId in
     * onFieldChange. Bit 56 (0x100000000000000) marks a new view model, bit 57 (0x200000000000000)
     * a new click proxy, and bit 58 (0x400000000000000) a full rebind. The field starts at -1,
     * with every bit set, until the constructor's invalidateAll narrows it to bit 58. Every read
     * and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0. The parent class has no field for it, so it is kept
     * here; it is never bound to a value.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mapBindings walks the root view and returns an array of 88 slots, indexes 0 to 87. Views
     * listed in sViewsWithIds go to their mapped slot, and a slot whose view is not present stays
     * null.
     */
    public ActivityChannelAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * The 56 passed to super is the number of local observable slots. It must cover every id given
     * to updateRegistration, which uses 0 to 55. The casts must follow the parent constructor's
     * parameter order exactly: a wrong slot index gives either a ClassCastException or a field
     * pointing at the wrong view.
     */
    private ActivityChannelAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 56
            , (BlurLayout) bindings[87]
            , (TextView) bindings[51]
            , (ConstraintLayout) bindings[54]
            , (ConstraintLayout) bindings[60]
            , (ConstraintLayout) bindings[42]
            , (EditText) bindings[27]
            , (EditText) bindings[40]
            , (EditText) bindings[4]
            , (EditText) bindings[13]
            , (EditText) bindings[44]
            , (EditText) bindings[43]
            , (EditText) bindings[48]
            , (EditText) bindings[47]
            , (EditText) bindings[46]
            , (EditText) bindings[45]
            , (FrameLayout) bindings[50]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[29]
            , (ImageView) bindings[22]
            , (ShapeableImageView) bindings[12]
            , (View) bindings[61]
            , (LockableNestedScrollView) bindings[52]
            , (ConstraintLayout) bindings[53]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[73]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[55]
            , (View) bindings[80]
            , (View) bindings[82]
            , (View) bindings[84]
            , (RecyclerView) bindings[70]
            , (RecyclerView) bindings[68]
            , (RecyclerView) bindings[63]
            , (SingleChooseItemLayout) bindings[32]
            , (SingleChooseItemLayout) bindings[19]
            , (AppTitleBarLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[65]
            , (TextView) bindings[72]
            , (TextView) bindings[71]
            , (TextView) bindings[10]
            , (TextView) bindings[62]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[74]
            , (TextView) bindings[41]
            , (TextView) bindings[8]
            , (TextView) bindings[56]
            , (TextView) bindings[76]
            , (TextView) bindings[75]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[66]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[64]
            , (TextView) bindings[69]
            , (TextView) bindings[37]
            , (TextView) bindings[67]
            , (TextView) bindings[36]
            , (TextView) bindings[5]
            , (TextView) bindings[57]
            , (TextView) bindings[81]
            , (TextView) bindings[83]
            , (TextView) bindings[85]
            , (TextView) bindings[77]
            , (TextView) bindings[78]
            , (TextView) bindings[79]
            , (TextView) bindings[49]
            , (View) bindings[86]
            , (WriteInfoLayout) bindings[18]
            , (WriteInfoLayout) bindings[16]
            , (WriteInfoLayout) bindings[15]
            , (WriteInfoLayout) bindings[17]
            , (WriteInfoLayout) bindings[14]
            , (WriteInfoLayout) bindings[39]
            , (WriteInfoLayout) bindings[38]
            );
        // Clears the tags mapBindings used to locate these views, once the slots are filled. Each
        // view cleared here later receives a bound value, a watcher or a click listener in
        // executeBindings.
        this.actionText.setTag(null);
        this.followerLayout.setTag(null);
        this.remarkEdit.setTag(null);
        this.introEdit.setTag(null);
        this.urlEdit.setTag(null);
        this.accountNameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.displayNameEdit.setTag(null);
        this.wechatEdit.setTag(null);
        this.qqEdit.setTag(null);
        this.websiteEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.indexFrame.setTag(null);
        this.typeImage.setTag(null);
        this.headPickImage.setTag(null);
        this.goodsImage.setTag(null);
        this.coverImage.setTag(null);
        this.headIcon.setTag(null);
        // Slot 25 has no field on the parent class either, so it is held here. executeBindings
        // changes only its visibility, using the bit-2 value.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.goodsImgRow.setTag(null);
        this.coverImgRow.setTag(null);
        this.headLayout.setTag(null);
        this.goodsImgLayout.setTag(null);
        this.coverImgLayout.setTag(null);
        this.uniqueIdChooseItem.setTag(null);
        this.shopChooseItem.setTag(null);
        this.titleBar.setTag(null);
        this.typeNameText.setTag(null);
        this.headShowText.setTag(null);
        this.channelInfoText.setTag(null);
        this.authDisplayText.setTag(null);
        this.noteTitleText.setTag(null);
        this.noteTipText.setTag(null);
        this.authType6Text.setTag(null);
        this.introCounterText.setTag(null);
        this.submitTipText.setTag(null);
        this.authType8Text.setTag(null);
        this.primaryHintText.setTag(null);
        this.authType7Text.setTag(null);
        this.typeHintText.setTag(null);
        this.tagLabelText.setTag(null);
        this.domainLabelText.setTag(null);
        this.pasteButton.setTag(null);
        this.confirmText.setTag(null);
        this.contactWriteItem.setTag(null);
        this.bioWriteItem.setTag(null);
        this.followerWriteItem.setTag(null);
        this.workCountWriteItem.setTag(null);
        this.accountIdWriteItem.setTag(null);
        this.extraWriteItem.setTag(null);
        this.descriptionWriteItem.setTag(null);
        // Links this binding to the root view so the data binding library can look the binding up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 5);
        // Each listener holds this binding and its own id. The id is the only thing
        // _internalCallbackOnClick uses to pick an action, so ids must stay unique and match its
        // cases 1 to 21.
        mCallback17 = new BindingClickListener(this, 17);
        mCallback18 = new BindingClickListener(this, 18);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback15 = new BindingClickListener(this, 15);
        mCallback16 = new BindingClickListener(this, 16);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback21 = new BindingClickListener(this, 21);
        mCallback10 = new BindingClickListener(this, 10);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback19 = new BindingClickListener(this, 19);
        mCallback20 = new BindingClickListener(this, 20);
        mCallback8 = new BindingClickListener(this, 8);
        mCallback13 = new BindingClickListener(this, 13);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback11 = new BindingClickListener(this, 11);
        mCallback12 = new BindingClickListener(this, 12);
        mCallback14 = new BindingClickListener(this, 14);
        mCallback3 = new BindingClickListener(this, 3);
        // Sets only bit 58, so the first executeBindings reads every observable, attaches all
        // listeners and fetches watchers. This happens even if neither setViewModel nor
        // setClickProxy has been called; in that case views get null text, visibility 0 and false
        // flags.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 58 alone is enough because every mask tested in
     * executeBindings includes it, so bits 56, 57 and the per-field bits add nothing to a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000000000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers, so a bit set on another thread is seen here. The
        // binding has no included child bindings, so only its own flags are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2 and 1 are the same BR ids this class passes to notifyPropertyChanged for viewModel and
     * clickProxy. Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException from the cast before any field changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ChannelAddViewModel) variable);
        }
        else if (1 == variableId) {
            setClickProxy((ChannelAddActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 56 is part of every view-model mask in executeBindings, so all 56 observables are
     * fetched from the new model and moved to its instances. Passing null unregisters every slot.
     * The views then get null text, visibility 0 (View.VISIBLE), null images and false for every
     * boolean setter.
     */
    @Override
    public void setViewModel(@Nullable ChannelAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the lock is taken, but executeBindings reads it into a
            // local only after taking the same lock.
            mDirtyFlags |= 0x100000000000000l;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 57 is tested only by the watcher block in executeBindings. Click listeners are not
     * attached again because each one reads mClickProxy when it fires. A null proxy therefore
     * makes every click do nothing and hands null to every watcher and choose-listener adapter.
     */
    @Override
    public void setClickProxy(@Nullable ChannelAddActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000000l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, so case n must cast to the type registered in slot n and its handler
     * must set bit n. A false return means the change is ignored and no rebind is queued. For
     * example, a new value set on getTabCount() arrives as slot 3, sets 0x8, and the next
     * executeBindings updates only pasteButton's visibility.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWebsiteInput((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelNoteAreaVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShopPlaceholderVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTabCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTypeHintVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIntroInput((StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayNameInput((StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelRemarkInput((StringObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelIsHighlighted((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelShopFieldVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelIsEditable((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIntroCounter((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelCountUnitLabel((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelFollowerCount((StringObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelWechatInput((StringObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelDescriptionInput((StringObservableField) object, fieldId);
            case 16 :
                return onChangeViewModelPrimaryLabel((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelShopInput((StringObservableField) object, fieldId);
            case 18 :
                return onChangeViewModelSubmitVisibility((ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelIsDefaultOn((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelChannelDisplayName((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeViewModelIsPinned((ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelNoteCountVisibility((ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelAccountIdDisplay((ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelHomepageHint((ObservableField<String>) object, fieldId);
            case 25 :
                return onChangeViewModelInputUrl((StringObservableField) object, fieldId);
            case 26 :
                return onChangeViewModelUniqueId((StringObservableField) object, fieldId);
            case 27 :
                return onChangeViewModelBio((StringObservableField) object, fieldId);
            case 28 :
                return onChangeViewModelCountInputHint((ObservableField<String>) object, fieldId);
            case 29 :
                return onChangeViewModelShopVisibility((ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelAccountIdLabel((ObservableField<String>) object, fieldId);
            case 31 :
                return onChangeViewModelInputVisibility((ObservableInt) object, fieldId);
            case 32 :
                return onChangeViewModelExtraInput((StringObservableField) object, fieldId);
            case 33 :
                return onChangeViewModelPhoneInput((StringObservableField) object, fieldId);
            case 34 :
                return onChangeViewModelTagLabel((ObservableField<String>) object, fieldId);
            case 35 :
                return onChangeViewModelFollowerVisibility((ObservableInt) object, fieldId);
            case 36 :
                return onChangeViewModelPrimaryHintVisibility((ObservableInt) object, fieldId);
            case 37 :
                return onChangeViewModelPasteButtonText((ObservableField<String>) object, fieldId);
            case 38 :
                return onChangeViewModelIsAutoSync((ObservableBoolean) object, fieldId);
            case 39 :
                return onChangeViewModelNoteDisplay((ObservableField<String>) object, fieldId);
            case 40 :
                return onChangeViewModelDomainLabel((ObservableField<String>) object, fieldId);
            case 41 :
                return onChangeViewModelWorkCount((StringObservableField) object, fieldId);
            case 42 :
                return onChangeViewModelSelectedIndex((IntObservableField) object, fieldId);
            case 43 :
                return onChangeViewModelAccountIdHint((ObservableField<String>) object, fieldId);
            case 44 :
                return onChangeViewModelQqInput((StringObservableField) object, fieldId);
            case 45 :
                return onChangeViewModelAccountName((StringObservableField) object, fieldId);
            case 46 :
                return onChangeViewModelEmailInput((StringObservableField) object, fieldId);
            case 47 :
                return onChangeViewModelIsNotifyEnabled((ObservableBoolean) object, fieldId);
            case 48 :
                return onChangeViewModelRemark((StringObservableField) object, fieldId);
            case 49 :
                return onChangeViewModelTypeValue((ObservableInt) object, fieldId);
            case 50 :
                return onChangeViewModelNoteVisibility((ObservableInt) object, fieldId);
            case 51 :
                return onChangeViewModelIsVerified((ObservableBoolean) object, fieldId);
            case 52 :
                return onChangeViewModelIsAgreed((ObservableBoolean) object, fieldId);
            case 53 :
                return onChangeViewModelContactInput((StringObservableField) object, fieldId);
            case 54 :
                return onChangeViewModelTypeName((ObservableField<String>) object, fieldId);
            case 55 :
                return onChangeViewModelShopName((ObservableField<String>) object, fieldId);
        }
        // Slot numbers above 55 are never registered, so reaching this line means nothing changes.
        return false;
    }
    /**
     * Bit 0 (0x1), which drives only websiteEdit's text. Only BR._all counts: that is the id the
     * library's observable field classes send when their value is set, so a change under any other
     * property id returns false and queues no rebind.
     */
    private boolean onChangeViewModelWebsiteInput(StringObservableField ViewModelWebsiteInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), which drives only channelInfoText's visibility.
     */
    private boolean onChangeViewModelNoteAreaVisibility(ObservableInt ViewModelNoteAreaVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), the widest single bit. It sets the visibility of slot 25 and six named views:
     * goodsImgRow, coverImgRow, goodsImgLayout, coverImgLayout, authType8Text and authType7Text.
     */
    private boolean onChangeViewModelShopPlaceholderVisibility(ObservableInt ViewModelShopPlaceholderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8). Despite its name, the value goes straight to pasteButton.setVisibility.
     */
    private boolean onChangeViewModelTabCount(ObservableInt ViewModelTabCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), which drives only typeHintText's visibility.
     */
    private boolean onChangeViewModelTypeHintVisibility(ObservableInt ViewModelTypeHintVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), which drives introEdit's text.
     */
    private boolean onChangeViewModelIntroInput(StringObservableField ViewModelIntroInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), which drives displayNameEdit's text.
     */
    private boolean onChangeViewModelDisplayNameInput(StringObservableField ViewModelDisplayNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), which drives remarkEdit's text. This is a different bit from bit 48, whose
     * value goes to accountIdWriteItem instead.
     */
    private boolean onChangeViewModelRemarkInput(StringObservableField ViewModelRemarkInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), which is passed to setWriteEdit on bioWriteItem.
     */
    private boolean onChangeViewModelIsHighlighted(ObservableBoolean ViewModelIsHighlighted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200), which drives only uniqueIdChooseItem's visibility. That item's start text
     * comes from bit 26.
     */
    private boolean onChangeViewModelShopFieldVisibility(ObservableInt ViewModelShopFieldVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400), which is passed to setWriteShowArrow on extraWriteItem.
     */
    private boolean onChangeViewModelIsEditable(ObservableBoolean ViewModelIsEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800), which drives introCounterText's text.
     */
    private boolean onChangeViewModelIntroCounter(ObservableField<String> ViewModelIntroCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000), which is passed to setWriteLeftText on workCountWriteItem.
     */
    private boolean onChangeViewModelCountUnitLabel(ObservableField<String> ViewModelCountUnitLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000), which is passed to setWriteText on followerWriteItem.
     */
    private boolean onChangeViewModelFollowerCount(StringObservableField ViewModelFollowerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), which drives wechatEdit's text.
     */
    private boolean onChangeViewModelWechatInput(StringObservableField ViewModelWechatInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000), which is passed to setWriteText on descriptionWriteItem.
     */
    private boolean onChangeViewModelDescriptionInput(StringObservableField ViewModelDescriptionInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000). The string is passed to setImageUrlOrFile for goodsImage, not to a text
     * view.
     */
    private boolean onChangeViewModelPrimaryLabel(ObservableField<String> ViewModelPrimaryLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000), which is passed to setChooseStartText on shopChooseItem.
     */
    private boolean onChangeViewModelShopInput(StringObservableField ViewModelShopInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000), which drives only submitTipText's visibility.
     */
    private boolean onChangeViewModelSubmitVisibility(ObservableInt ViewModelSubmitVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000), which is passed to setWriteShowArrow on descriptionWriteItem.
     */
    private boolean onChangeViewModelIsDefaultOn(ObservableBoolean ViewModelIsDefaultOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000). The string is passed to setImageUrlOrFile for headIcon.
     */
    private boolean onChangeViewModelChannelDisplayName(ObservableField<String> ViewModelChannelDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000), which is passed to setWriteEdit on followerWriteItem.
     */
    private boolean onChangeViewModelIsPinned(ObservableBoolean ViewModelIsPinned, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000). The one value sets contactWriteItem's visibility and also decides whether
     * true goes to setWriteEnabled on workCountWriteItem.
     */
    private boolean onChangeViewModelNoteCountVisibility(ObservableInt ViewModelNoteCountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000). The string is passed to setImageUrlOrFile for headPickImage.
     */
    private boolean onChangeViewModelAccountIdDisplay(ObservableField<String> ViewModelAccountIdDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000), which sets urlEdit's hint.
     */
    private boolean onChangeViewModelHomepageHint(ObservableField<String> ViewModelHomepageHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000), which sets urlEdit's text.
     */
    private boolean onChangeViewModelInputUrl(StringObservableField ViewModelInputUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000), which is passed to setChooseStartText on uniqueIdChooseItem.
     */
    private boolean onChangeViewModelUniqueId(StringObservableField ViewModelUniqueId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000), which is passed to setWriteText on bioWriteItem.
     */
    private boolean onChangeViewModelBio(StringObservableField ViewModelBio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000), which is passed to setWriteRightHint on workCountWriteItem.
     */
    private boolean onChangeViewModelCountInputHint(ObservableField<String> ViewModelCountInputHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000), which drives shopChooseItem's visibility. This is separate from bit 9,
     * which hides uniqueIdChooseItem.
     */
    private boolean onChangeViewModelShopVisibility(ObservableInt ViewModelShopVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000), which is passed to setWriteLeftText on accountIdWriteItem.
     */
    private boolean onChangeViewModelAccountIdLabel(ObservableField<String> ViewModelAccountIdLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000), the last bit that fits in an int. It drives accountIdWriteItem's
     * visibility, and it and every later mask are written as long literals.
     */
    private boolean onChangeViewModelInputVisibility(ObservableInt ViewModelInputVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000), which is passed to setWriteText on extraWriteItem.
     */
    private boolean onChangeViewModelExtraInput(StringObservableField ViewModelExtraInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000), which drives phoneEdit's text.
     */
    private boolean onChangeViewModelPhoneInput(StringObservableField ViewModelPhoneInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000), which drives tagLabelText's text.
     */
    private boolean onChangeViewModelTagLabel(ObservableField<String> ViewModelTagLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000), which drives followerLayout's visibility.
     */
    private boolean onChangeViewModelFollowerVisibility(ObservableInt ViewModelFollowerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 (0x1000000000), which drives primaryHintText's visibility.
     */
    private boolean onChangeViewModelPrimaryHintVisibility(ObservableInt ViewModelPrimaryHintVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 (0x2000000000), which drives pasteButton's text. Its visibility is bound separately
     * through bit 3.
     */
    private boolean onChangeViewModelPasteButtonText(ObservableField<String> ViewModelPasteButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 (0x4000000000), which is passed to setWriteEdit on workCountWriteItem.
     */
    private boolean onChangeViewModelIsAutoSync(ObservableBoolean ViewModelIsAutoSync, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 (0x8000000000). The string is passed to setImageUrlOrFile for coverImage.
     */
    private boolean onChangeViewModelNoteDisplay(ObservableField<String> ViewModelNoteDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40 (0x10000000000), which drives domainLabelText's text.
     */
    private boolean onChangeViewModelDomainLabel(ObservableField<String> ViewModelDomainLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 41 (0x20000000000), which is passed to setWriteText on workCountWriteItem.
     */
    private boolean onChangeViewModelWorkCount(StringObservableField ViewModelWorkCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 42 (0x40000000000). This is the only slot that holds an IntObservableField, so its value
     * is unboxed with safeUnbox in executeBindings.
     */
    private boolean onChangeViewModelSelectedIndex(IntObservableField ViewModelSelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 43 (0x80000000000), which is passed to setWriteRightHint on accountIdWriteItem.
     */
    private boolean onChangeViewModelAccountIdHint(ObservableField<String> ViewModelAccountIdHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 44 (0x100000000000), which drives qqEdit's text.
     */
    private boolean onChangeViewModelQqInput(StringObservableField ViewModelQqInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 45 (0x200000000000), which drives accountNameEdit's text. Whether that field can take
     * focus comes from bit 51.
     */
    private boolean onChangeViewModelAccountName(StringObservableField ViewModelAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 46 (0x400000000000), which drives emailEdit's text.
     */
    private boolean onChangeViewModelEmailInput(StringObservableField ViewModelEmailInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 47 (0x800000000000), which is passed to setWriteEdit on accountIdWriteItem.
     */
    private boolean onChangeViewModelIsNotifyEnabled(ObservableBoolean ViewModelIsNotifyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 48 (0x1000000000000), which is passed to setWriteText on accountIdWriteItem, not to
     * remarkEdit.
     */
    private boolean onChangeViewModelRemark(StringObservableField ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 49 (0x2000000000000). The int is passed to setBackgroundImg for typeImage.
     */
    private boolean onChangeViewModelTypeValue(ObservableInt ViewModelTypeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 50 (0x4000000000000), which sets the visibility of noteTitleText, noteTipText and
     * authType6Text together.
     */
    private boolean onChangeViewModelNoteVisibility(ObservableInt ViewModelNoteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 51 (0x8000000000000), which is passed to setFocusable on accountNameEdit.
     */
    private boolean onChangeViewModelIsVerified(ObservableBoolean ViewModelIsVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 52 (0x10000000000000), which is passed to setFocusable on urlEdit.
     */
    private boolean onChangeViewModelIsAgreed(ObservableBoolean ViewModelIsAgreed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 53 (0x20000000000000), which is passed to setWriteText on contactWriteItem.
     */
    private boolean onChangeViewModelContactInput(StringObservableField ViewModelContactInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 54 (0x40000000000000), which drives typeNameText's text.
     */
    private boolean onChangeViewModelTypeName(ObservableField<String> ViewModelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 55 (0x80000000000000), the highest per-field bit. It is passed to setChooseEndText on
     * shopChooseItem.
     */
    private boolean onChangeViewModelShopName(ObservableField<String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, each observable whose bit is dirty is fetched, registered in its
     * slot and copied into a local. Then each view whose bit is dirty is updated. Locals start as
     * null, 0 or false, and the views receive exactly those defaults when the view model or that
     * observable is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying both fields into locals makes the whole pass use one view model and one click
        // proxy, even if a setter runs on another thread meanwhile.
        ChannelAddViewModel viewModel = mViewModel;
        ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
        String viewModelWebsiteInputGet = null;
        int viewModelNoteAreaVisibilityGet = 0;
        int viewModelShopPlaceholderVisibilityGet = 0;
        int viewModelTabCountGet = 0;
        int viewModelTypeHintVisibilityGet = 0;
        String viewModelIntroInputGet = null;
        String viewModelDisplayNameInputGet = null;
        String viewModelRemarkInputGet = null;
        boolean viewModelIsHighlightedGet = false;
        int viewModelShopFieldVisibilityGet = 0;
        boolean viewModelIsEditableGet = false;
        String viewModelIntroCounterGet = null;
        String viewModelCountUnitLabelGet = null;
        String viewModelFollowerCountGet = null;
        String viewModelWechatInputGet = null;
        String viewModelDescriptionInputGet = null;
        String viewModelPrimaryLabelGet = null;
        String viewModelShopInputGet = null;
        int viewModelSubmitVisibilityGet = 0;
        boolean viewModelIsDefaultOnGet = false;
        String viewModelChannelDisplayNameGet = null;
        boolean viewModelIsPinnedGet = false;
        int viewModelNoteCountVisibilityGet = 0;
        boolean viewModelNoteCountVisibilityGetInt0 = false;
        String viewModelAccountIdDisplayGet = null;
        String viewModelHomepageHintGet = null;
        String viewModelInputUrlGet = null;
        String viewModelUniqueIdGet = null;
        String viewModelBioGet = null;
        String viewModelCountInputHintGet = null;
        int viewModelShopVisibilityGet = 0;
        String viewModelAccountIdLabelGet = null;
        int viewModelInputVisibilityGet = 0;
        String viewModelExtraInputGet = null;
        String viewModelPhoneInputGet = null;
        String viewModelTagLabelGet = null;
        int viewModelFollowerVisibilityGet = 0;
        int viewModelPrimaryHintVisibilityGet = 0;
        String viewModelPasteButtonTextGet = null;
        boolean viewModelIsAutoSyncGet = false;
        String viewModelNoteDisplayGet = null;
        String viewModelDomainLabelGet = null;
        String viewModelWorkCountGet = null;
        int viewModelSelectedIndexGet = 0;
        String viewModelAccountIdHintGet = null;
        String viewModelQqInputGet = null;
        String viewModelAccountNameGet = null;
        String viewModelEmailInputGet = null;
        boolean viewModelIsNotifyEnabledGet = false;
        String viewModelRemarkGet = null;
        int viewModelTypeValueGet = 0;
        int viewModelNoteVisibilityGet = 0;
        boolean viewModelIsVerifiedGet = false;
        boolean viewModelIsAgreedGet = false;
        String viewModelContactInputGet = null;
        String viewModelTypeNameGet = null;
        String viewModelShopNameGet = null;

        // The mask 0x5ffffffffffffff covers bits 0 to 56 plus 58. A pass started only by a new
        // click proxy (bit 57) skips every view-model read and leaves all these locals at their
        // defaults; no view-model view is written on such a pass either.
        if ((dirtyFlags & 0x5ffffffffffffffl) != 0) {

            // Each block's mask is its own bit plus bits 56 and 58. For bit 0 that is
            // 0x500000000000001, so a new view model or a full rebind refreshes this value too,
            // not only a change to the field itself.
            if ((dirtyFlags & 0x500000000000001l) != 0) {
                StringObservableField viewModelWebsiteInput = null;
                if (viewModel != null) {
                    viewModelWebsiteInput = viewModel.getWebsiteInput();
                }
                // Moves listener slot 0 onto the observable now returned by the view model,
                // dropping any earlier one. When the argument is null the slot is only emptied,
                // and websiteEdit later receives null text.
                updateRegistration(0, viewModelWebsiteInput);
                if (viewModelWebsiteInput != null) {
                    viewModelWebsiteInputGet = viewModelWebsiteInput.get();
                }
            }
            if ((dirtyFlags & 0x500000000000002l) != 0) {
                ObservableInt viewModelNoteAreaVisibility = null;
                if (viewModel != null) {
                    viewModelNoteAreaVisibility = viewModel.getNoteAreaVisibility();
                }
                updateRegistration(1, viewModelNoteAreaVisibility);
                if (viewModelNoteAreaVisibility != null) {
                    viewModelNoteAreaVisibilityGet = viewModelNoteAreaVisibility.get();
                }
            }
            if ((dirtyFlags & 0x500000000000004l) != 0) {
                ObservableInt viewModelShopPlaceholderVisibility = null;
                if (viewModel != null) {
                    viewModelShopPlaceholderVisibility = viewModel.getShopPlaceholderVisibility();
                }
                updateRegistration(2, viewModelShopPlaceholderVisibility);
                if (viewModelShopPlaceholderVisibility != null) {
                    viewModelShopPlaceholderVisibilityGet = viewModelShopPlaceholderVisibility.get();
                }
            }
            if ((dirtyFlags & 0x500000000000008l) != 0) {
                ObservableInt viewModelTabCount = null;
                if (viewModel != null) {
                    viewModelTabCount = viewModel.getTabCount();
                }
                // The value read here is later used only as a visibility constant for pasteButton.
                updateRegistration(3, viewModelTabCount);
                if (viewModelTabCount != null) {
                    viewModelTabCountGet = viewModelTabCount.get();
                }
            }
            if ((dirtyFlags & 0x500000000000010l) != 0) {
                ObservableInt viewModelTypeHintVisibility = null;
                if (viewModel != null) {
                    viewModelTypeHintVisibility = viewModel.getTypeHintVisibility();
                }
                updateRegistration(4, viewModelTypeHintVisibility);
                if (viewModelTypeHintVisibility != null) {
                    viewModelTypeHintVisibilityGet = viewModelTypeHintVisibility.get();
                }
            }
            if ((dirtyFlags & 0x500000000000020l) != 0) {
                StringObservableField viewModelIntroInput = null;
                if (viewModel != null) {
                    viewModelIntroInput = viewModel.getIntroInput();
                }
                updateRegistration(5, viewModelIntroInput);
                if (viewModelIntroInput != null) {
                    viewModelIntroInputGet = viewModelIntroInput.get();
                }
            }
            if ((dirtyFlags & 0x500000000000040l) != 0) {
                StringObservableField viewModelDisplayNameInput = null;
                if (viewModel != null) {
                    viewModelDisplayNameInput = viewModel.getDisplayNameInput();
                }
                updateRegistration(6, viewModelDisplayNameInput);
                if (viewModelDisplayNameInput != null) {
                    viewModelDisplayNameInputGet = viewModelDisplayNameInput.get();
                }
            }
            if ((dirtyFlags & 0x500000000000080l) != 0) {
                StringObservableField viewModelRemarkInput = null;
                if (viewModel != null) {
                    viewModelRemarkInput = viewModel.getRemarkInput();
                }
                updateRegistration(7, viewModelRemarkInput);
                if (viewModelRemarkInput != null) {
                    viewModelRemarkInputGet = viewModelRemarkInput.get();
                }
            }
            if ((dirtyFlags & 0x500000000000100l) != 0) {
                ObservableBoolean viewModelIsHighlighted = null;
                if (viewModel != null) {
                    // The boolean observables are reached through is-prefixed getters. A null
                    // getter result leaves the local false.
                    viewModelIsHighlighted = viewModel.isHighlighted();
                }
                updateRegistration(8, viewModelIsHighlighted);
                if (viewModelIsHighlighted != null) {
                    viewModelIsHighlightedGet = viewModelIsHighlighted.get();
                }
            }
            if ((dirtyFlags & 0x500000000000200l) != 0) {
                ObservableInt viewModelShopFieldVisibility = null;
                if (viewModel != null) {
                    viewModelShopFieldVisibility = viewModel.getShopFieldVisibility();
                }
                updateRegistration(9, viewModelShopFieldVisibility);
                if (viewModelShopFieldVisibility != null) {
                    viewModelShopFieldVisibilityGet = viewModelShopFieldVisibility.get();
                }
            }
            if ((dirtyFlags & 0x500000000000400l) != 0) {
                ObservableBoolean viewModelIsEditable = null;
                if (viewModel != null) {
                    viewModelIsEditable = viewModel.isEditable();
                }
                updateRegistration(10, viewModelIsEditable);
                if (viewModelIsEditable != null) {
                    viewModelIsEditableGet = viewModelIsEditable.get();
                }
            }
            if ((dirtyFlags & 0x500000000000800l) != 0) {
                ObservableField<String> viewModelIntroCounter = null;
                if (viewModel != null) {
                    viewModelIntroCounter = viewModel.getIntroCounter();
                }
                updateRegistration(11, viewModelIntroCounter);
                if (viewModelIntroCounter != null) {
                    viewModelIntroCounterGet = viewModelIntroCounter.get();
                }
            }
            if ((dirtyFlags & 0x500000000001000l) != 0) {
                ObservableField<String> viewModelCountUnitLabel = null;
                if (viewModel != null) {
                    viewModelCountUnitLabel = viewModel.getCountUnitLabel();
                }
                updateRegistration(12, viewModelCountUnitLabel);
                if (viewModelCountUnitLabel != null) {
                    viewModelCountUnitLabelGet = viewModelCountUnitLabel.get();
                }
            }
            if ((dirtyFlags & 0x500000000002000l) != 0) {
                StringObservableField viewModelFollowerCount = null;
                if (viewModel != null) {
                    viewModelFollowerCount = viewModel.getFollowerCount();
                }
                updateRegistration(13, viewModelFollowerCount);
                if (viewModelFollowerCount != null) {
                    viewModelFollowerCountGet = viewModelFollowerCount.get();
                }
            }
            if ((dirtyFlags & 0x500000000004000l) != 0) {
                StringObservableField viewModelWechatInput = null;
                if (viewModel != null) {
                    viewModelWechatInput = viewModel.getWechatInput();
                }
                updateRegistration(14, viewModelWechatInput);
                if (viewModelWechatInput != null) {
                    viewModelWechatInputGet = viewModelWechatInput.get();
                }
            }
            if ((dirtyFlags & 0x500000000008000l) != 0) {
                StringObservableField viewModelDescriptionInput = null;
                if (viewModel != null) {
                    viewModelDescriptionInput = viewModel.getDescriptionInput();
                }
                updateRegistration(15, viewModelDescriptionInput);
                if (viewModelDescriptionInput != null) {
                    viewModelDescriptionInputGet = viewModelDescriptionInput.get();
                }
            }
            if ((dirtyFlags & 0x500000000010000l) != 0) {
                ObservableField<String> viewModelPrimaryLabel = null;
                if (viewModel != null) {
                    viewModelPrimaryLabel = viewModel.getPrimaryLabel();
                }
                updateRegistration(16, viewModelPrimaryLabel);
                if (viewModelPrimaryLabel != null) {
                    viewModelPrimaryLabelGet = viewModelPrimaryLabel.get();
                }
            }
            if ((dirtyFlags & 0x500000000020000l) != 0) {
                StringObservableField viewModelShopInput = null;
                if (viewModel != null) {
                    viewModelShopInput = viewModel.getShopInput();
                }
                updateRegistration(17, viewModelShopInput);
                if (viewModelShopInput != null) {
                    viewModelShopInputGet = viewModelShopInput.get();
                }
            }
            if ((dirtyFlags & 0x500000000040000l) != 0) {
                ObservableInt viewModelSubmitVisibility = null;
                if (viewModel != null) {
                    viewModelSubmitVisibility = viewModel.getSubmitVisibility();
                }
                updateRegistration(18, viewModelSubmitVisibility);
                if (viewModelSubmitVisibility != null) {
                    viewModelSubmitVisibilityGet = viewModelSubmitVisibility.get();
                }
            }
            if ((dirtyFlags & 0x500000000080000l) != 0) {
                ObservableBoolean viewModelIsDefaultOn = null;
                if (viewModel != null) {
                    viewModelIsDefaultOn = viewModel.isDefaultOn();
                }
                // Registering slot 19 here is what makes a later set on isDefaultOn reach
                // onFieldChange case 19 and mark 0x80000.
                updateRegistration(19, viewModelIsDefaultOn);
                if (viewModelIsDefaultOn != null) {
                    viewModelIsDefaultOnGet = viewModelIsDefaultOn.get();
                }
            }
            if ((dirtyFlags & 0x500000000100000l) != 0) {
                ObservableField<String> viewModelChannelDisplayName = null;
                if (viewModel != null) {
                    viewModelChannelDisplayName = viewModel.getChannelDisplayName();
                }
                updateRegistration(20, viewModelChannelDisplayName);
                if (viewModelChannelDisplayName != null) {
                    viewModelChannelDisplayNameGet = viewModelChannelDisplayName.get();
                }
            }
            if ((dirtyFlags & 0x500000000200000l) != 0) {
                ObservableBoolean viewModelIsPinned = null;
                if (viewModel != null) {
                    viewModelIsPinned = viewModel.isPinned();
                }
                updateRegistration(21, viewModelIsPinned);
                if (viewModelIsPinned != null) {
                    viewModelIsPinnedGet = viewModelIsPinned.get();
                }
            }
            if ((dirtyFlags & 0x500000000400000l) != 0) {
                ObservableInt viewModelNoteCountVisibility = null;
                if (viewModel != null) {
                    viewModelNoteCountVisibility = viewModel.getNoteCountVisibility();
                }
                updateRegistration(22, viewModelNoteCountVisibility);
                if (viewModelNoteCountVisibility != null) {
                    viewModelNoteCountVisibilityGet = viewModelNoteCountVisibility.get();
                }
                // Derived inside the same block so it is current whenever the block runs, and it
                // is used only under the same mask. For example, 0 (View.VISIBLE) gives true and 8
                // (View.GONE) gives false; with no view model the value is 0 and the result is
                // true.
                viewModelNoteCountVisibilityGetInt0 = viewModelNoteCountVisibilityGet == 0;
            }
            if ((dirtyFlags & 0x500000000800000l) != 0) {
                ObservableField<String> viewModelAccountIdDisplay = null;
                if (viewModel != null) {
                    viewModelAccountIdDisplay = viewModel.getAccountIdDisplay();
                }
                updateRegistration(23, viewModelAccountIdDisplay);
                if (viewModelAccountIdDisplay != null) {
                    viewModelAccountIdDisplayGet = viewModelAccountIdDisplay.get();
                }
            }
            if ((dirtyFlags & 0x500000001000000l) != 0) {
                ObservableField<String> viewModelHomepageHint = null;
                if (viewModel != null) {
                    viewModelHomepageHint = viewModel.getHomepageHint();
                }
                updateRegistration(24, viewModelHomepageHint);
                if (viewModelHomepageHint != null) {
                    viewModelHomepageHintGet = viewModelHomepageHint.get();
                }
            }
            if ((dirtyFlags & 0x500000002000000l) != 0) {
                StringObservableField viewModelInputUrl = null;
                if (viewModel != null) {
                    viewModelInputUrl = viewModel.getInputUrl();
                }
                updateRegistration(25, viewModelInputUrl);
                if (viewModelInputUrl != null) {
                    viewModelInputUrlGet = viewModelInputUrl.get();
                }
            }
            if ((dirtyFlags & 0x500000004000000l) != 0) {
                StringObservableField viewModelUniqueId = null;
                if (viewModel != null) {
                    viewModelUniqueId = viewModel.getUniqueId();
                }
                updateRegistration(26, viewModelUniqueId);
                if (viewModelUniqueId != null) {
                    viewModelUniqueIdGet = viewModelUniqueId.get();
                }
            }
            if ((dirtyFlags & 0x500000008000000l) != 0) {
                StringObservableField viewModelBio = null;
                if (viewModel != null) {
                    viewModelBio = viewModel.getBio();
                }
                updateRegistration(27, viewModelBio);
                if (viewModelBio != null) {
                    viewModelBioGet = viewModelBio.get();
                }
            }
            if ((dirtyFlags & 0x500000010000000l) != 0) {
                ObservableField<String> viewModelCountInputHint = null;
                if (viewModel != null) {
                    viewModelCountInputHint = viewModel.getCountInputHint();
                }
                updateRegistration(28, viewModelCountInputHint);
                if (viewModelCountInputHint != null) {
                    viewModelCountInputHintGet = viewModelCountInputHint.get();
                }
            }
            if ((dirtyFlags & 0x500000020000000l) != 0) {
                ObservableInt viewModelShopVisibility = null;
                if (viewModel != null) {
                    viewModelShopVisibility = viewModel.getShopVisibility();
                }
                updateRegistration(29, viewModelShopVisibility);
                if (viewModelShopVisibility != null) {
                    viewModelShopVisibilityGet = viewModelShopVisibility.get();
                }
            }
            if ((dirtyFlags & 0x500000040000000l) != 0) {
                ObservableField<String> viewModelAccountIdLabel = null;
                if (viewModel != null) {
                    viewModelAccountIdLabel = viewModel.getAccountIdLabel();
                }
                updateRegistration(30, viewModelAccountIdLabel);
                if (viewModelAccountIdLabel != null) {
                    viewModelAccountIdLabelGet = viewModelAccountIdLabel.get();
                }
            }
            if ((dirtyFlags & 0x500000080000000l) != 0) {
                ObservableInt viewModelInputVisibility = null;
                if (viewModel != null) {
                    viewModelInputVisibility = viewModel.getInputVisibility();
                }
                updateRegistration(31, viewModelInputVisibility);
                if (viewModelInputVisibility != null) {
                    viewModelInputVisibilityGet = viewModelInputVisibility.get();
                }
            }
            if ((dirtyFlags & 0x500000100000000l) != 0) {
                StringObservableField viewModelExtraInput = null;
                if (viewModel != null) {
                    viewModelExtraInput = viewModel.getExtraInput();
                }
                updateRegistration(32, viewModelExtraInput);
                if (viewModelExtraInput != null) {
                    viewModelExtraInputGet = viewModelExtraInput.get();
                }
            }
            if ((dirtyFlags & 0x500000200000000l) != 0) {
                StringObservableField viewModelPhoneInput = null;
                if (viewModel != null) {
                    viewModelPhoneInput = viewModel.getPhoneInput();
                }
                updateRegistration(33, viewModelPhoneInput);
                if (viewModelPhoneInput != null) {
                    viewModelPhoneInputGet = viewModelPhoneInput.get();
                }
            }
            if ((dirtyFlags & 0x500000400000000l) != 0) {
                ObservableField<String> viewModelTagLabel = null;
                if (viewModel != null) {
                    viewModelTagLabel = viewModel.getTagLabel();
                }
                updateRegistration(34, viewModelTagLabel);
                if (viewModelTagLabel != null) {
                    viewModelTagLabelGet = viewModelTagLabel.get();
                }
            }
            if ((dirtyFlags & 0x500000800000000l) != 0) {
                ObservableInt viewModelFollowerVisibility = null;
                if (viewModel != null) {
                    viewModelFollowerVisibility = viewModel.getFollowerVisibility();
                }
                updateRegistration(35, viewModelFollowerVisibility);
                if (viewModelFollowerVisibility != null) {
                    viewModelFollowerVisibilityGet = viewModelFollowerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x500001000000000l) != 0) {
                ObservableInt viewModelPrimaryHintVisibility = null;
                if (viewModel != null) {
                    viewModelPrimaryHintVisibility = viewModel.getPrimaryHintVisibility();
                }
                updateRegistration(36, viewModelPrimaryHintVisibility);
                if (viewModelPrimaryHintVisibility != null) {
                    viewModelPrimaryHintVisibilityGet = viewModelPrimaryHintVisibility.get();
                }
            }
            if ((dirtyFlags & 0x500002000000000l) != 0) {
                ObservableField<String> viewModelPasteButtonText = null;
                if (viewModel != null) {
                    viewModelPasteButtonText = viewModel.getPasteButtonText();
                }
                updateRegistration(37, viewModelPasteButtonText);
                if (viewModelPasteButtonText != null) {
                    viewModelPasteButtonTextGet = viewModelPasteButtonText.get();
                }
            }
            if ((dirtyFlags & 0x500004000000000l) != 0) {
                ObservableBoolean viewModelIsAutoSync = null;
                if (viewModel != null) {
                    viewModelIsAutoSync = viewModel.isAutoSync();
                }
                updateRegistration(38, viewModelIsAutoSync);
                if (viewModelIsAutoSync != null) {
                    viewModelIsAutoSyncGet = viewModelIsAutoSync.get();
                }
            }
            if ((dirtyFlags & 0x500008000000000l) != 0) {
                ObservableField<String> viewModelNoteDisplay = null;
                if (viewModel != null) {
                    viewModelNoteDisplay = viewModel.getNoteDisplay();
                }
                updateRegistration(39, viewModelNoteDisplay);
                if (viewModelNoteDisplay != null) {
                    viewModelNoteDisplayGet = viewModelNoteDisplay.get();
                }
            }
            if ((dirtyFlags & 0x500010000000000l) != 0) {
                ObservableField<String> viewModelDomainLabel = null;
                if (viewModel != null) {
                    viewModelDomainLabel = viewModel.getDomainLabel();
                }
                updateRegistration(40, viewModelDomainLabel);
                if (viewModelDomainLabel != null) {
                    viewModelDomainLabelGet = viewModelDomainLabel.get();
                }
            }
            if ((dirtyFlags & 0x500020000000000l) != 0) {
                StringObservableField viewModelWorkCount = null;
                if (viewModel != null) {
                    viewModelWorkCount = viewModel.getWorkCount();
                }
                updateRegistration(41, viewModelWorkCount);
                if (viewModelWorkCount != null) {
                    viewModelWorkCountGet = viewModelWorkCount.get();
                }
            }
            if ((dirtyFlags & 0x500040000000000l) != 0) {
                IntObservableField viewModelSelectedIndex = null;
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                updateRegistration(42, viewModelSelectedIndex);
                // A null IntObservableField and a field holding null both reach safeUnbox as null,
                // and safeUnbox turns that into 0.
                viewModelSelectedIndexGet = ViewDataBinding.safeUnbox(viewModelSelectedIndex != null ? viewModelSelectedIndex.get() : null);
            }
            if ((dirtyFlags & 0x500080000000000l) != 0) {
                ObservableField<String> viewModelAccountIdHint = null;
                if (viewModel != null) {
                    viewModelAccountIdHint = viewModel.getAccountIdHint();
                }
                updateRegistration(43, viewModelAccountIdHint);
                if (viewModelAccountIdHint != null) {
                    viewModelAccountIdHintGet = viewModelAccountIdHint.get();
                }
            }
            if ((dirtyFlags & 0x500100000000000l) != 0) {
                StringObservableField viewModelQqInput = null;
                if (viewModel != null) {
                    viewModelQqInput = viewModel.getQqInput();
                }
                updateRegistration(44, viewModelQqInput);
                if (viewModelQqInput != null) {
                    viewModelQqInputGet = viewModelQqInput.get();
                }
            }
            if ((dirtyFlags & 0x500200000000000l) != 0) {
                StringObservableField viewModelAccountName = null;
                if (viewModel != null) {
                    viewModelAccountName = viewModel.getAccountName();
                }
                updateRegistration(45, viewModelAccountName);
                if (viewModelAccountName != null) {
                    viewModelAccountNameGet = viewModelAccountName.get();
                }
            }
            if ((dirtyFlags & 0x500400000000000l) != 0) {
                StringObservableField viewModelEmailInput = null;
                if (viewModel != null) {
                    viewModelEmailInput = viewModel.getEmailInput();
                }
                updateRegistration(46, viewModelEmailInput);
                if (viewModelEmailInput != null) {
                    viewModelEmailInputGet = viewModelEmailInput.get();
                }
            }
            if ((dirtyFlags & 0x500800000000000l) != 0) {
                ObservableBoolean viewModelIsNotifyEnabled = null;
                if (viewModel != null) {
                    viewModelIsNotifyEnabled = viewModel.isNotifyEnabled();
                }
                updateRegistration(47, viewModelIsNotifyEnabled);
                if (viewModelIsNotifyEnabled != null) {
                    viewModelIsNotifyEnabledGet = viewModelIsNotifyEnabled.get();
                }
            }
            if ((dirtyFlags & 0x501000000000000l) != 0) {
                StringObservableField viewModelRemark = null;
                if (viewModel != null) {
                    viewModelRemark = viewModel.getRemark();
                }
                updateRegistration(48, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x502000000000000l) != 0) {
                ObservableInt viewModelTypeValue = null;
                if (viewModel != null) {
                    viewModelTypeValue = viewModel.getTypeValue();
                }
                updateRegistration(49, viewModelTypeValue);
                if (viewModelTypeValue != null) {
                    viewModelTypeValueGet = viewModelTypeValue.get();
                }
            }
            if ((dirtyFlags & 0x504000000000000l) != 0) {
                ObservableInt viewModelNoteVisibility = null;
                if (viewModel != null) {
                    viewModelNoteVisibility = viewModel.getNoteVisibility();
                }
                updateRegistration(50, viewModelNoteVisibility);
                if (viewModelNoteVisibility != null) {
                    viewModelNoteVisibilityGet = viewModelNoteVisibility.get();
                }
            }
            if ((dirtyFlags & 0x508000000000000l) != 0) {
                ObservableBoolean viewModelIsVerified = null;
                if (viewModel != null) {
                    viewModelIsVerified = viewModel.isVerified();
                }
                updateRegistration(51, viewModelIsVerified);
                if (viewModelIsVerified != null) {
                    viewModelIsVerifiedGet = viewModelIsVerified.get();
                }
            }
            if ((dirtyFlags & 0x510000000000000l) != 0) {
                ObservableBoolean viewModelIsAgreed = null;
                if (viewModel != null) {
                    viewModelIsAgreed = viewModel.isAgreed();
                }
                updateRegistration(52, viewModelIsAgreed);
                if (viewModelIsAgreed != null) {
                    viewModelIsAgreedGet = viewModelIsAgreed.get();
                }
            }
            if ((dirtyFlags & 0x520000000000000l) != 0) {
                StringObservableField viewModelContactInput = null;
                if (viewModel != null) {
                    viewModelContactInput = viewModel.getContactInput();
                }
                updateRegistration(53, viewModelContactInput);
                if (viewModelContactInput != null) {
                    viewModelContactInputGet = viewModelContactInput.get();
                }
            }
            if ((dirtyFlags & 0x540000000000000l) != 0) {
                ObservableField<String> viewModelTypeName = null;
                if (viewModel != null) {
                    viewModelTypeName = viewModel.getTypeName();
                }
                updateRegistration(54, viewModelTypeName);
                if (viewModelTypeName != null) {
                    viewModelTypeNameGet = viewModelTypeName.get();
                }
            }
            if ((dirtyFlags & 0x580000000000000l) != 0) {
                ObservableField<String> viewModelShopName = null;
                if (viewModel != null) {
                    viewModelShopName = viewModel.getShopName();
                }
                updateRegistration(55, viewModelShopName);
                // A null shop name leaves the local null, which is then passed to setChooseEndText
                // as is.
                if (viewModelShopName != null) {
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
        }

        // text watchers and choose listener supplied by the click proxy
        long clickProxyDirtyFlags = dirtyFlags & 0x600000000000000l;
        // These locals stay null unless bit 57 or 58 is set and a click proxy exists. When bit 57
        // is set with a null proxy, null is handed to every text-watcher and choose-listener
        // adapter below.
        SimpleTextWatcher clickProxyPhoneWatcher = null;
        IndexCallback clickProxyShopChooseListener = null;
        SimpleTextWatcher clickProxyBioWatcher = null;
        SimpleTextWatcher clickProxyAccountNameWatcher = null;
        SimpleTextWatcher clickProxyEmailWatcher = null;
        SimpleTextWatcher clickProxyDescriptionWatcher = null;
        SimpleTextWatcher clickProxyQqWatcher = null;
        SimpleTextWatcher clickProxyRemarkWatcher = null;
        SimpleTextWatcher clickProxyUrlWatcher = null;
        SimpleTextWatcher clickProxyContactWatcher = null;
        SimpleTextWatcher clickProxyDisplayNameWatcher = null;
        SimpleTextWatcher clickProxyAccountIdWatcher = null;
        SimpleTextWatcher clickProxyFollowerWatcher = null;
        SimpleTextWatcher clickProxyExtraWatcher = null;
        SimpleTextWatcher clickProxyWebsiteWatcher = null;
        SimpleTextWatcher clickProxyIntroWatcher = null;
        SimpleTextWatcher clickProxyWorkCountWatcher = null;
        SimpleTextWatcher clickProxyWechatWatcher = null;
        // Each local is named after the view it will be given to, not after the getter it comes
        // from. For example, phoneEdit receives getShortVideoPriceWatcher and descriptionWriteItem
        // receives getPhoneWatcher. The pairing is fixed only in these two places, so moving a
        // watcher means editing both this block and the adapter call.
        if (clickProxyDirtyFlags != 0 && clickProxy != null) {
            clickProxyPhoneWatcher = clickProxy.getShortVideoPriceWatcher();
            clickProxyShopChooseListener = clickProxy.getTiktokWindowListener();
            clickProxyBioWatcher = clickProxy.getLikeCountWatcher();
            clickProxyAccountNameWatcher = clickProxy.getNicknameWatcher();
            clickProxyEmailWatcher = clickProxy.getGraphicPriceWatcher();
            clickProxyDescriptionWatcher = clickProxy.getPhoneWatcher();
            clickProxyQqWatcher = clickProxy.getVideoPriceWatcher();
            clickProxyRemarkWatcher = clickProxy.getSellerTextWatcher();
            clickProxyUrlWatcher = clickProxy.getChannelUrlWatcher();
            clickProxyContactWatcher = clickProxy.getCollectedCountWatcher();
            clickProxyDisplayNameWatcher = clickProxy.getImagePriceWatcher();
            clickProxyAccountIdWatcher = clickProxy.getRedIdWatcher();
            clickProxyFollowerWatcher = clickProxy.getFansCountWatcher();
            clickProxyExtraWatcher = clickProxy.getWeixinWatcher();
            clickProxyWebsiteWatcher = clickProxy.getStoryPriceWatcher();
            clickProxyIntroWatcher = clickProxy.getDescWatcher();
            clickProxyWorkCountWatcher = clickProxy.getDiscoveryCountWatcher();
            clickProxyWechatWatcher = clickProxy.getLiveSalePriceWatcher();
        }
        // Click listeners are attached only on a full rebind. Each listener sends its id to
        // _internalCallbackOnClick, which reads mClickProxy at that moment, so a later proxy
        // change needs no new attachment.
        if ((dirtyFlags & 0x400000000000000l) != 0) {
            this.actionText.setOnClickListener(mCallback21);
            this.accountNameEdit.setOnClickListener(mCallback8);
            this.headIcon.setOnClickListener(mCallback7);
            this.headLayout.setOnClickListener(mCallback3);
            this.goodsImgLayout.setOnClickListener(mCallback15);
            this.coverImgLayout.setOnClickListener(mCallback13);
            BindingAdapters.setTitleBarBackClick(this.titleBar, mCallback1);
            this.headShowText.setOnClickListener(mCallback5);
            this.channelInfoText.setOnClickListener(mCallback6);
            this.authDisplayText.setOnClickListener(mCallback4);
            this.authType6Text.setOnClickListener(mCallback17);
            this.authType8Text.setOnClickListener(mCallback16);
            this.authType7Text.setOnClickListener(mCallback14);
            this.pasteButton.setOnClickListener(mCallback2);
            this.confirmText.setOnClickListener(mCallback20);
            this.bioWriteItem.setOnClickListener(mCallback11);
            this.followerWriteItem.setOnClickListener(mCallback10);
            this.workCountWriteItem.setOnClickListener(mCallback12);
            this.accountIdWriteItem.setOnClickListener(mCallback9);
            this.extraWriteItem.setOnClickListener(mCallback19);
            this.descriptionWriteItem.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x500000800000000l) != 0) {
            this.followerLayout.setVisibility(viewModelFollowerVisibilityGet);
        }
        if ((dirtyFlags & 0x500000000000080l) != 0) {
            // remarkEdit gets its text before its watcher is attached below. For the other edit
            // fields, the watchers are attached first, so on a pass that sets both, they are
            // already in place when their text is set.
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemarkInputGet);
        }
        // Runs on a full rebind or a new click proxy. Every edit field, the shop choose item and
        // seven write items receive the values chosen above, which are null when the proxy is
        // null.
        if (clickProxyDirtyFlags != 0) {
            BindingAdapters.addTextWatcher(this.remarkEdit, clickProxyRemarkWatcher);
            BindingAdapters.addTextWatcher(this.introEdit, clickProxyIntroWatcher);
            BindingAdapters.addTextWatcher(this.urlEdit, clickProxyUrlWatcher);
            BindingAdapters.addTextWatcher(this.accountNameEdit, clickProxyAccountNameWatcher);
            BindingAdapters.addTextWatcher(this.phoneEdit, clickProxyPhoneWatcher);
            BindingAdapters.addTextWatcher(this.displayNameEdit, clickProxyDisplayNameWatcher);
            BindingAdapters.addTextWatcher(this.wechatEdit, clickProxyWechatWatcher);
            BindingAdapters.addTextWatcher(this.qqEdit, clickProxyQqWatcher);
            BindingAdapters.addTextWatcher(this.websiteEdit, clickProxyWebsiteWatcher);
            BindingAdapters.addTextWatcher(this.emailEdit, clickProxyEmailWatcher);
            BindingAdapters.setChooseListener(this.shopChooseItem, clickProxyShopChooseListener);
            BindingAdapters.setWriteTextWatcher(this.contactWriteItem, clickProxyContactWatcher);
            BindingAdapters.setWriteTextWatcher(this.bioWriteItem, clickProxyBioWatcher);
            BindingAdapters.setWriteTextWatcher(this.followerWriteItem, clickProxyFollowerWatcher);
            BindingAdapters.setWriteTextWatcher(this.workCountWriteItem, clickProxyWorkCountWatcher);
            BindingAdapters.setWriteTextWatcher(this.accountIdWriteItem, clickProxyAccountIdWatcher);
            BindingAdapters.setWriteTextWatcher(this.extraWriteItem, clickProxyExtraWatcher);
            BindingAdapters.setWriteTextWatcher(this.descriptionWriteItem, clickProxyDescriptionWatcher);
        }
        if ((dirtyFlags & 0x500000000000020l) != 0) {
            TextViewBindingAdapter.setText(this.introEdit, viewModelIntroInputGet);
        }
        if ((dirtyFlags & 0x510000000000000l) != 0) {
            // urlEdit can take focus only while the bit-52 value is true. With no view model that
            // value is false, so the field cannot take focus.
            this.urlEdit.setFocusable(viewModelIsAgreedGet);
        }
        if ((dirtyFlags & 0x500000001000000l) != 0) {
            // urlEdit's hint and text come from separate bits (24 and 25), so changing one
            // observable leaves the other property untouched.
            this.urlEdit.setHint(viewModelHomepageHintGet);
        }
        if ((dirtyFlags & 0x500000002000000l) != 0) {
            TextViewBindingAdapter.setText(this.urlEdit, viewModelInputUrlGet);
        }
        if ((dirtyFlags & 0x508000000000000l) != 0) {
            // accountNameEdit keeps its click listener, id 8, even while this makes it
            // unfocusable.
            this.accountNameEdit.setFocusable(viewModelIsVerifiedGet);
        }
        if ((dirtyFlags & 0x500200000000000l) != 0) {
            TextViewBindingAdapter.setText(this.accountNameEdit, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x500000200000000l) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneInputGet);
        }
        if ((dirtyFlags & 0x500000000000040l) != 0) {
            TextViewBindingAdapter.setText(this.displayNameEdit, viewModelDisplayNameInputGet);
        }
        if ((dirtyFlags & 0x500000000004000l) != 0) {
            TextViewBindingAdapter.setText(this.wechatEdit, viewModelWechatInputGet);
        }
        if ((dirtyFlags & 0x500100000000000l) != 0) {
            TextViewBindingAdapter.setText(this.qqEdit, viewModelQqInputGet);
        }
        if ((dirtyFlags & 0x500000000000001l) != 0) {
            TextViewBindingAdapter.setText(this.websiteEdit, viewModelWebsiteInputGet);
        }
        if ((dirtyFlags & 0x500400000000000l) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailInputGet);
        }
        if ((dirtyFlags & 0x500040000000000l) != 0) {
            this.indexFrame.setVisibility(viewModelSelectedIndexGet);
        }
        if ((dirtyFlags & 0x502000000000000l) != 0) {
            // An int, not a string, is passed here; with no view model setBackgroundImg receives
            // 0.
            BindingAdapters.setBackgroundImg(this.typeImage, viewModelTypeValueGet);
        }
        if ((dirtyFlags & 0x500000000800000l) != 0) {
            // headPickImage, goodsImage, coverImage and headIcon each receive one string through
            // setImageUrlOrFile, and null when their observable or the view model is absent.
            BindingAdapters.setImageUrlOrFile(this.headPickImage, viewModelAccountIdDisplayGet);
        }
        if ((dirtyFlags & 0x500000000010000l) != 0) {
            BindingAdapters.setImageUrlOrFile(this.goodsImage, viewModelPrimaryLabelGet);
        }
        if ((dirtyFlags & 0x500008000000000l) != 0) {
            BindingAdapters.setImageUrlOrFile(this.coverImage, viewModelNoteDisplayGet);
        }
        if ((dirtyFlags & 0x500000000100000l) != 0) {
            BindingAdapters.setImageUrlOrFile(this.headIcon, viewModelChannelDisplayNameGet);
        }
        // A single value sets the visibility of seven views at once. Giving any one of them its
        // own observable means adding a slot, a bit and a mask.
        if ((dirtyFlags & 0x500000000000004l) != 0) {
            this.mboundView25.setVisibility(viewModelShopPlaceholderVisibilityGet);
            this.goodsImgRow.setVisibility(viewModelShopPlaceholderVisibilityGet);
            this.coverImgRow.setVisibility(viewModelShopPlaceholderVisibilityGet);
            this.goodsImgLayout.setVisibility(viewModelShopPlaceholderVisibilityGet);
            this.coverImgLayout.setVisibility(viewModelShopPlaceholderVisibilityGet);
            this.authType8Text.setVisibility(viewModelShopPlaceholderVisibilityGet);
            this.authType7Text.setVisibility(viewModelShopPlaceholderVisibilityGet);
        }
        if ((dirtyFlags & 0x500000000000200l) != 0) {
            this.uniqueIdChooseItem.setVisibility(viewModelShopFieldVisibilityGet);
        }
        if ((dirtyFlags & 0x500000004000000l) != 0) {
            // uniqueIdChooseItem's visibility (bit 9) and start text (bit 26) are separate bits,
            // so its text keeps updating while it is hidden.
            BindingAdapters.setChooseStartText(this.uniqueIdChooseItem, viewModelUniqueIdGet);
        }
        if ((dirtyFlags & 0x500000020000000l) != 0) {
            this.shopChooseItem.setVisibility(viewModelShopVisibilityGet);
        }
        if ((dirtyFlags & 0x500000000020000l) != 0) {
            // shopChooseItem's start text (bit 17), end text (bit 55) and visibility (bit 29) each
            // come from a different observable.
            BindingAdapters.setChooseStartText(this.shopChooseItem, viewModelShopInputGet);
        }
        if ((dirtyFlags & 0x580000000000000l) != 0) {
            BindingAdapters.setChooseEndText(this.shopChooseItem, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x540000000000000l) != 0) {
            TextViewBindingAdapter.setText(this.typeNameText, viewModelTypeNameGet);
        }
        if ((dirtyFlags & 0x500000000000002l) != 0) {
            this.channelInfoText.setVisibility(viewModelNoteAreaVisibilityGet);
        }
        if ((dirtyFlags & 0x504000000000000l) != 0) {
            // One value sets the visibility of three views.
            this.noteTitleText.setVisibility(viewModelNoteVisibilityGet);
            this.noteTipText.setVisibility(viewModelNoteVisibilityGet);
            this.authType6Text.setVisibility(viewModelNoteVisibilityGet);
        }
        if ((dirtyFlags & 0x500000000000800l) != 0) {
            TextViewBindingAdapter.setText(this.introCounterText, viewModelIntroCounterGet);
        }
        if ((dirtyFlags & 0x500000000040000l) != 0) {
            this.submitTipText.setVisibility(viewModelSubmitVisibilityGet);
        }
        if ((dirtyFlags & 0x500001000000000l) != 0) {
            this.primaryHintText.setVisibility(viewModelPrimaryHintVisibilityGet);
        }
        if ((dirtyFlags & 0x500000000000010l) != 0) {
            this.typeHintText.setVisibility(viewModelTypeHintVisibilityGet);
        }
        if ((dirtyFlags & 0x500000400000000l) != 0) {
            TextViewBindingAdapter.setText(this.tagLabelText, viewModelTagLabelGet);
        }
        if ((dirtyFlags & 0x500010000000000l) != 0) {
            TextViewBindingAdapter.setText(this.domainLabelText, viewModelDomainLabelGet);
        }
        if ((dirtyFlags & 0x500002000000000l) != 0) {
            TextViewBindingAdapter.setText(this.pasteButton, viewModelPasteButtonTextGet);
        }
        if ((dirtyFlags & 0x500000000000008l) != 0) {
            // The bit-3 value acts only as pasteButton's visibility, with 0 showing it.
            this.pasteButton.setVisibility(viewModelTabCountGet);
        }
        if ((dirtyFlags & 0x500000000400000l) != 0) {
            // With 0 the contact item is shown and setWriteEnabled gets true on
            // workCountWriteItem. With 8 the contact item is gone and setWriteEnabled gets false.
            // Any value other than 0 gives false.
            this.contactWriteItem.setVisibility(viewModelNoteCountVisibilityGet);
            BindingAdapters.setWriteEnabled(this.workCountWriteItem, viewModelNoteCountVisibilityGetInt0);
        }
        if ((dirtyFlags & 0x520000000000000l) != 0) {
            BindingAdapters.setWriteText(this.contactWriteItem, viewModelContactInputGet);
        }
        if ((dirtyFlags & 0x500000000000100l) != 0) {
            // Each write item takes several properties from separate bits. bioWriteItem uses bits
            // 8 and 27, and followerWriteItem uses bits 21 and 13.
            BindingAdapters.setWriteEdit(this.bioWriteItem, viewModelIsHighlightedGet);
        }
        if ((dirtyFlags & 0x500000008000000l) != 0) {
            BindingAdapters.setWriteText(this.bioWriteItem, viewModelBioGet);
        }
        if ((dirtyFlags & 0x500000000200000l) != 0) {
            BindingAdapters.setWriteEdit(this.followerWriteItem, viewModelIsPinnedGet);
        }
        if ((dirtyFlags & 0x500000000002000l) != 0) {
            BindingAdapters.setWriteText(this.followerWriteItem, viewModelFollowerCountGet);
        }
        if ((dirtyFlags & 0x500004000000000l) != 0) {
            // workCountWriteItem is set from five bits (38, 12, 28, 41 and 22). Each property
            // changes only when its own bit, bit 56 or bit 58 is dirty.
            BindingAdapters.setWriteEdit(this.workCountWriteItem, viewModelIsAutoSyncGet);
        }
        if ((dirtyFlags & 0x500000000001000l) != 0) {
            BindingAdapters.setWriteLeftText(this.workCountWriteItem, viewModelCountUnitLabelGet);
        }
        if ((dirtyFlags & 0x500000010000000l) != 0) {
            BindingAdapters.setWriteRightHint(this.workCountWriteItem, viewModelCountInputHintGet);
        }
        if ((dirtyFlags & 0x500020000000000l) != 0) {
            BindingAdapters.setWriteText(this.workCountWriteItem, viewModelWorkCountGet);
        }
        if ((dirtyFlags & 0x500000080000000l) != 0) {
            // accountIdWriteItem is set from five bits: 31 for visibility, 47 for edit state, 30
            // for left text, 43 for right hint, and 48 for text.
            this.accountIdWriteItem.setVisibility(viewModelInputVisibilityGet);
        }
        if ((dirtyFlags & 0x500800000000000l) != 0) {
            BindingAdapters.setWriteEdit(this.accountIdWriteItem, viewModelIsNotifyEnabledGet);
        }
        if ((dirtyFlags & 0x500000040000000l) != 0) {
            BindingAdapters.setWriteLeftText(this.accountIdWriteItem, viewModelAccountIdLabelGet);
        }
        if ((dirtyFlags & 0x500080000000000l) != 0) {
            BindingAdapters.setWriteRightHint(this.accountIdWriteItem, viewModelAccountIdHintGet);
        }
        if ((dirtyFlags & 0x501000000000000l) != 0) {
            BindingAdapters.setWriteText(this.accountIdWriteItem, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x500000000000400l) != 0) {
            // extraWriteItem and descriptionWriteItem show their arrows from bits 10 and 19, and
            // take their text from bits 32 and 15.
            BindingAdapters.setWriteShowArrow(this.extraWriteItem, viewModelIsEditableGet);
        }
        if ((dirtyFlags & 0x500000100000000l) != 0) {
            BindingAdapters.setWriteText(this.extraWriteItem, viewModelExtraInputGet);
        }
        if ((dirtyFlags & 0x500000000080000l) != 0) {
            BindingAdapters.setWriteShowArrow(this.descriptionWriteItem, viewModelIsDefaultOnGet);
        }
        if ((dirtyFlags & 0x500000000008000l) != 0) {
            BindingAdapters.setWriteText(this.descriptionWriteItem, viewModelDescriptionInputGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mClickProxy fresh on each click and skips the call when it is null. An id outside
        // 1 to 21 falls to default and does nothing.
        switch (sourceId) {
            // Id 1 comes from the titleBar back click and calls onBackClick.
            case 1: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onBackClick();
                }
                break;
            }
            // Id 2 comes from pasteButton and calls toggleRandomId.
            case 2: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toggleRandomId();
                }
                break;
            }
            // Id 3 comes from headLayout and calls pickHeadImage.
            case 3: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.pickHeadImage();
                }
                break;
            }
            // Id 4 comes from authDisplayText and calls openAuthHelp.
            case 4: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openAuthHelp();
                }
                break;
            }
            // Id 5 comes from headShowText and calls showHelpDialog.
            case 5: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showHelpDialog();
                }
                break;
            }
            // Id 6 comes from channelInfoText and calls checkAndFetchProfile. That view can be
            // hidden through bit 1.
            case 6: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.checkAndFetchProfile();
                }
                break;
            }
            // Id 7 comes from headIcon and calls pickHeadIcon.
            case 7: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.pickHeadIcon();
                }
                break;
            }
            // Id 8 comes from accountNameEdit and calls showLockedNicknameTip.
            case 8: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showLockedNicknameTip();
                }
                break;
            }
            // Id 9 comes from accountIdWriteItem and calls showLockedRedIdTip.
            case 9: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showLockedRedIdTip();
                }
                break;
            }
            // Id 10 comes from followerWriteItem and calls showLockedFansTip.
            case 10: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showLockedFansTip();
                }
                break;
            }
            // Id 11 comes from bioWriteItem and calls showLockedLikeTip.
            case 11: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showLockedLikeTip();
                }
                break;
            }
            // Id 12 comes from workCountWriteItem and calls showLockedDiscoveryTip.
            case 12: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showLockedDiscoveryTip();
                }
                break;
            }
            // Id 13 comes from coverImgLayout and calls pickCoverImage.
            case 13: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.pickCoverImage();
                }
                break;
            }
            // Id 14 comes from authType7Text and calls openAuthHelpType9, so the number in the
            // view name and the number in the method name differ.
            case 14: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openAuthHelpType9();
                }
                break;
            }
            // Id 15 comes from goodsImgLayout and calls pickMarketImage.
            case 15: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.pickMarketImage();
                }
                break;
            }
            // Id 16 comes from authType8Text and calls openAuthHelpType10.
            case 16: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openAuthHelpType10();
                }
                break;
            }
            // Id 17 comes from authType6Text and calls openAuthHelpType8.
            case 17: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openAuthHelpType8();
                }
                break;
            }
            // Id 18 comes from descriptionWriteItem and calls showPhoneLocked.
            case 18: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showPhoneLocked();
                }
                break;
            }
            // Id 19 comes from extraWriteItem and calls showWeixinLocked.
            case 19: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showWeixinLocked();
                }
                break;
            }
            // Id 20 comes from confirmText and calls submitAuthApply.
            case 20: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.submitAuthApply();
                }
                break;
            }
            // Id 21 comes from actionText and calls fetchChannelInfo.
            case 21: {
                ChannelAddActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.fetchChannelInfo();
                }
                break;
            }
            default:
                break;
        }
    }
}
