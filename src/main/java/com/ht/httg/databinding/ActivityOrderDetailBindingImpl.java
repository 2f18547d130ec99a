/*
 * Keeps the views of one order-detail layout in step with 47 observable values taken from an
 * OrderDetailViewModel, and forwards clicks on 29 views to an OrderDetailActivity.ProxyClick. The
 * constructor maps 55 view slots out of the inflated tree, builds one BindingClickListener per
 * click id and calls invalidateAll. Setters and observable changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, re-reads and
 * re-registers the slots whose bits are set, and writes only the matching views. A click comes
 * back through _internalCallbackOnClick with a fixed id, which reads proxyClick at that moment and
 * calls one of its methods.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as the callback for all 29 BindingClickListener objects it builds, so every click on a
 * bound view ends in the one switch in _internalCallbackOnClick. Bound state lives in four places:
 * the view fields handed to the super constructor, the three extra view fields below, the
 * viewModel and proxyClick variables, and the mDirtyFlags bit set that executeBindings consumes.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.ht.httg.generated.callback.BindingClickListener.ClickCallback {

    /**
     * Null, so mapBindings is given no included layouts to bind and the bindings array holds plain
     * views only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a fixed index in the bindings array, for views that carry an id but take
     * no bound value or listener here; mapBindings puts each such view at its index so the private
     * constructor can pass it on to the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values stored below run from 40 to 54, right after indices 0 to 39, and each must
        // stay below the 55 array slots that the public constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are numeric resource ids. Entries 40 to 44 reach the super constructor as two
        // ConstraintLayout casts (40, 41) and three Barrier casts (42 to 44), so the view behind
        // each of these ids must be of that type or the cast fails when the binding is built.
        sViewsWithIds.put(2131296557, 40);
        sViewsWithIds.put(2131296462, 41);
        sViewsWithIds.put(2131296409, 42);
        sViewsWithIds.put(2131296408, 43);
        sViewsWithIds.put(2131296407, 44);
        // Entries 45 to 53 are all cast to FrameLayout in the super call, so their views must be
        // FrameLayouts.
        sViewsWithIds.put(2131296839, 45);
        sViewsWithIds.put(2131296842, 46);
        sViewsWithIds.put(2131296834, 47);
        sViewsWithIds.put(2131296836, 48);
        sViewsWithIds.put(2131296835, 49);
        sViewsWithIds.put(2131296840, 50);
        sViewsWithIds.put(2131296837, 51);
        sViewsWithIds.put(2131296838, 52);
        sViewsWithIds.put(2131296841, 53);
        // The one key taken from another module's R class; its view lands at index 54 and is
        // passed on as a plain View, so any view type fits there.
        sViewsWithIds.put(com.netease.nim.uikit.R.id.space, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Taken from index 14; its visibility follows slot 35 and a tap runs case 5,
     * copyReceiveAddress.
     */
    @NonNull
    private final android.widget.ImageView avatarImage;
    /**
     * Taken from index 38; it gets no bound value, only listener 28, which calls
     * requestCancelApproval just as contactLayout's listener 9 does.
     */
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Taken from index 39; like titleText it gets only a listener, number 29, which calls
     * copyWechat just as taskRequireIcon's listener 8 does.
     */
    @NonNull
    private final android.widget.TextView subtitleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionClickListener6;
    /**
     * Set on acceptLayout; its case 18 calls showConfirmDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener18;
    /**
     * Set on demand; case 22 calls applyNoticeTask.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener22;
    /**
     * Set on priceText; case 19 calls requestStoragePermission.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener19;
    /**
     * Set on awardText; case 7 calls showBreachTip for the Spanned text that the view shows.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener7;
    /**
     * Set on feeList; case 23 calls openSendMail.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener23;
    /**
     * Set on titleText; case 28 calls requestCancelApproval, the same method case 9 reaches from
     * contactLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener28;
    /**
     * Set on fansText; case 4 calls showTipDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener4;
    /**
     * Set on closeDateVisibility; case 16 calls startBargain.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener16;
    /**
     * Set on requireFansVisibility; case 1 calls copyOrderSn, and that view's text is the slot 7
     * string.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener1;
    /**
     * Set on moteText; case 17 calls showCancelBargainDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener17;
    /**
     * Set on subtitleText; case 29 calls copyWechat, the same method as case 8 from
     * taskRequireIcon.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener29;
    /**
     * Set on avatarImage; case 5 calls copyReceiveAddress.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener5;
    /**
     * Set on statusText; case 10 calls uploadBackExpress. statusText is the view that takes the
     * most slots here: 14, 15, 30 and 34.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener10;
    /**
     * Set on feeVisibility; case 26 calls orderEvaluate.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener26;
    /**
     * Set on goodsImage; case 2 calls openNoticeTaskDetail, the same target as case 3 from
     * ageRange.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener2;
    /**
     * Set on sendLayout; case 14 calls applyExpress.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener14;
    /**
     * Set on picCounter; case 11 calls shareSellerExpressInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener11;
    /**
     * Set on fansCountVisibility; case 15 calls openUploadReport. The view takes two slots: its
     * state through setBooleanState and its visibility.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener15;
    /**
     * Set on publishChannelVisibility; case 27 calls confirmTake.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener27;
    /**
     * Set on ageRange, which shows the slot 12 text; case 3 calls openNoticeTaskDetail, as case 2
     * does for goodsImage.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener3;
    /**
     * Set on taskRequireIcon; case 8 calls copyWechat. The icon shares slot 10's visibility with
     * two other views.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener8;
    /**
     * Set on selfConfVisibility; case 20 calls showCancelOrderDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener20;
    /**
     * Set on awardVisibility; case 24 calls showEditTextDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener24;
    /**
     * Set on taskTypeVisibility; case 12 calls showConfirmDeliveryDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener12;
    /**
     * Set on goodsTitle; case 21 calls applyOrder.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener21;
    /**
     * Set on contactLayout; case 9 calls requestCancelApproval, as case 28 does for titleText.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener9;
    /**
     * Set on picIndex; case 13 calls shareMtExpressInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener13;
    /**
     * Set on rawPicList; case 25 calls applyForReturn.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener25;

    /**
     * Asks mapBindings for an array of 55 views found under root, with indices 0 to 39 placed by
     * the layout's binding tags and 40 to 54 through sViewsWithIds. The private constructor then
     * picks entries out of that array by index, so every index used there must agree with the
     * layout.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; nothing else calls it, so each index is read exactly as
     * mapBindings left it.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 47 passed up is the number of observable slots, 0 to 46, shared by
        // updateRegistration and onFieldChange. The casts after it are matched to the super
        // constructor's parameters by position, so reordering them hands a view to the wrong
        // parameter or fails a cast.
        super(bindingComponent, root, 47
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[46]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tag that let mapBindings place this view; the same clearing is repeated for
        // each bound view below.
        this.goodsImage.setTag(null);
        this.userInfo.setTag(null);
        this.pictureList.setTag(null);
        this.hint.setTag(null);
        this.waitPickupLayout.setTag(null);
        // rootLayout is index 0; after its tag is cleared this class writes nothing more to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // avatarImage, titleText and subtitleText are private to this class rather than passed to
        // the super constructor, so only code in this class can reach them.
        this.avatarImage = (android.widget.ImageView) bindings[14];
        this.avatarImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[38];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[39];
        this.subtitleText.setTag(null);
        this.rawPicList.setTag(null);
        this.acceptLayout.setTag(null);
        this.statusText.setTag(null);
        this.taskRequireIcon.setTag(null);
        this.contactLayout.setTag(null);
        this.sendLayout.setTag(null);
        this.goodsTitle.setTag(null);
        this.demand.setTag(null);
        this.selfConfVisibility.setTag(null);
        this.closeDateVisibility.setTag(null);
        this.publishChannelVisibility.setTag(null);
        this.publishChannelLabel.setTag(null);
        this.goodsPicList.setTag(null);
        this.picIndex.setTag(null);
        this.picCounter.setTag(null);
        this.bmNum.setTag(null);
        this.priceText.setTag(null);
        this.taskTypeVisibility.setTag(null);
        this.requireFansVisibility.setTag(null);
        this.videoTaskVisibility.setTag(null);
        this.fansCountVisibility.setTag(null);
        this.fansText.setTag(null);
        this.sexText.setTag(null);
        this.tagLabel.setTag(null);
        this.specVisibility.setTag(null);
        this.ageRange.setTag(null);
        this.moteText.setTag(null);
        this.awardText.setTag(null);
        this.awardVisibility.setTag(null);
        this.feeVisibility.setTag(null);
        this.feeList.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be found from the root
        // view.
        setRootTag(root);
        // listeners
        actionClickListener6 = new com.ht.httg.generated.callback.BindingClickListener(this, 6);
        actionClickListener18 = new com.ht.httg.generated.callback.BindingClickListener(this, 18);
        actionClickListener22 = new com.ht.httg.generated.callback.BindingClickListener(this, 22);
        actionClickListener19 = new com.ht.httg.generated.callback.BindingClickListener(this, 19);
        actionClickListener7 = new com.ht.httg.generated.callback.BindingClickListener(this, 7);
        actionClickListener23 = new com.ht.httg.generated.callback.BindingClickListener(this, 23);
        actionClickListener28 = new com.ht.httg.generated.callback.BindingClickListener(this, 28);
        actionClickListener4 = new com.ht.httg.generated.callback.BindingClickListener(this, 4);
        actionClickListener16 = new com.ht.httg.generated.callback.BindingClickListener(this, 16);
        actionClickListener1 = new com.ht.httg.generated.callback.BindingClickListener(this, 1);
        actionClickListener17 = new com.ht.httg.generated.callback.BindingClickListener(this, 17);
        actionClickListener29 = new com.ht.httg.generated.callback.BindingClickListener(this, 29);
        actionClickListener5 = new com.ht.httg.generated.callback.BindingClickListener(this, 5);
        actionClickListener10 = new com.ht.httg.generated.callback.BindingClickListener(this, 10);
        actionClickListener26 = new com.ht.httg.generated.callback.BindingClickListener(this, 26);
        actionClickListener2 = new com.ht.httg.generated.callback.BindingClickListener(this, 2);
        actionClickListener14 = new com.ht.httg.generated.callback.BindingClickListener(this, 14);
        actionClickListener11 = new com.ht.httg.generated.callback.BindingClickListener(this, 11);
        actionClickListener15 = new com.ht.httg.generated.callback.BindingClickListener(this, 15);
        actionClickListener27 = new com.ht.httg.generated.callback.BindingClickListener(this, 27);
        actionClickListener3 = new com.ht.httg.generated.callback.BindingClickListener(this, 3);
        actionClickListener8 = new com.ht.httg.generated.callback.BindingClickListener(this, 8);
        actionClickListener20 = new com.ht.httg.generated.callback.BindingClickListener(this, 20);
        actionClickListener24 = new com.ht.httg.generated.callback.BindingClickListener(this, 24);
        actionClickListener12 = new com.ht.httg.generated.callback.BindingClickListener(this, 12);
        actionClickListener21 = new com.ht.httg.generated.callback.BindingClickListener(this, 21);
        actionClickListener9 = new com.ht.httg.generated.callback.BindingClickListener(this, 9);
        actionClickListener13 = new com.ht.httg.generated.callback.BindingClickListener(this, 13);
        actionClickListener25 = new com.ht.httg.generated.callback.BindingClickListener(this, 25);
        // Runs last, so every view and listener field is set before a pass can touch them.
        // mDirtyFlags starts with all 64 bits set; this call replaces that value with bit 49
        // alone, which still meets every test in executeBindings.
        invalidateAll();
    }

    /**
     * Forces a complete pass: bit 49 appears in every test in executeBindings, so all 47 slots are
     * re-read and re-registered, every bound view is rewritten and all 29 listeners are set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough. With a slot 2 change pending (0x4), the new
                // value 0x2000000000000 still re-reads slot 2, because that slot's gate
                // 0x2800000000004 includes bit 49; the same holds for every other pending bit.
                mDirtyFlags = 0x2000000000000L;
        }
        // requestRebind schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    /**
     * Reports true for any set bit, including bit 48 on its own after setProxyClick, even though
     * the pass that follows writes nothing for it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the two variable ids this binding knows: 2 goes to setViewModel and 1 to
     * setProxyClick. The setters announce the same ids through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast runs before the setter, so an object of another class throws ClassCastException
        // and leaves the variable as it was; null passes the cast and is stored.
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.OrderDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setProxyClick((com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick) variable);
        }
        else {
            // Any other id stores nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 47, so the next pass reads from it. Bit 47 is in every
     * slot gate, so all 47 observables are fetched from the new model and re-registered under the
     * same slot ids. With null every read is skipped and each int stays 0, which is View.VISIBLE,
     * so every bound visibility turns visible and bound texts are given null.
     */
    @Override
    public void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as a slot change that arrived just
            // before.
            mDirtyFlags |= 0x800000000000L;
        }
        // Id 2 matches setVariable, so observers of this binding learn that the view model
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the handler that clicks are routed to.
     */
    @Override
    public void setProxyClick(@Nullable com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Bit 48 lies outside the 0x2ffffffffffff mask in executeBindings and no write gate
            // uses it, so the pass it prompts only clears the bit. Clicks need no rebind:
            // _internalCallbackOnClick reads proxyClick when a click happens, so a value set after
            // the listeners were attached takes effect at once.
            mDirtyFlags |= 0x1000000000000L;
        }
        // Id 1 matches setVariable's id for this variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration, so case N
     * here and updateRegistration(N, …) there must name the same observable. fieldId is passed
     * through for each handler to test. A true result marks the change as handled so the base
     * class can schedule a rebind; a slot outside 0 to 46 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match the type each slot registers: ObservableInt, ObservableBoolean, or
        // ObservableField of String, Spanned or Integer.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSPromiseTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCPromiseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWPrice((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelJDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeViewModelLShowBreachReason((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelGData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRRefundButton((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelBData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelKShowDyInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIShowRawPics((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelVWaitPickup((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelRPickupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelJGoodsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelOSender((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelQInviteCallVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelNStatusIconResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelHCountdownStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelNShowPenaltyMsg((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelQShowWechat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelWShowTaskTypeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelYPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelCShowReply((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelDShowCPromiseTime((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelTSPushAvatarPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelIShowCountdown((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelAPickupActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelUShowXinEvidence((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelMBargain((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 28 :
                return onChangeViewModelFPenaltyMsg((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelYShowReturnGood((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelOStatusBgResource((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeViewModelMShowHiddenBtn((androidx.databinding.ObservableInt) object, fieldId);
            case 32 :
                return onChangeViewModelLShowAcceptBtn((androidx.databinding.ObservableInt) object, fieldId);
            case 33 :
                return onChangeViewModelKBreachDesc((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 34 :
                return onChangeViewModelPStatusTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeViewModelDShowSPromiseTime((androidx.databinding.ObservableInt) object, fieldId);
            case 36 :
                return onChangeViewModelEShowPickupBtn((androidx.databinding.ObservableInt) object, fieldId);
            case 37 :
                return onChangeViewModelZShowRemarkBtn((androidx.databinding.ObservableInt) object, fieldId);
            case 38 :
                return onChangeViewModelGShowNewBuyerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 39 :
                return onChangeViewModelPShowRefund((androidx.databinding.ObservableInt) object, fieldId);
            case 40 :
                return onChangeViewModelXOrderPrompt((androidx.databinding.ObservableInt) object, fieldId);
            case 41 :
                return onChangeViewModelSStatusDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeViewModelXShowPushAvatar((androidx.databinding.ObservableInt) object, fieldId);
            case 43 :
                return onChangeViewModelHShowSealed((androidx.databinding.ObservableInt) object, fieldId);
            case 44 :
                return onChangeViewModelBShowNewBuyerBtn((androidx.databinding.ObservableInt) object, fieldId);
            case 45 :
                return onChangeViewModelBShowSend((androidx.databinding.ObservableInt) object, fieldId);
            case 46 :
                return onChangeViewModelEShowPostPrice((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getPickupVisibility. A whole-value change arrives as field id 0 and sets bit 0
     * (0x1), which gates feeList's visibility. Any other field id is reported as not handled.
     */
    private boolean onChangeViewModelSPromiseTime(androidx.databinding.ObservableInt ViewModelSPromiseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending, so several changes before a pass merge into
                    // one. Bit 0 alone meets slot 0's read gate and feeList's visibility gate but
                    // not slot 35's gate, so avatarImage is left alone while feeList rechecks the
                    // reply visibility inside its own expression.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getPromiseTimeText; bit 1 (0x2) gates the text of specVisibility.
     */
    private boolean onChangeViewModelCPromiseTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCPromiseTime, int fieldId) {
        // Field id 0 is the id an ObservableField reports when its whole value is set, the only
        // kind of change these handlers accept.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getPriceText; bit 2 (0x4) gates goodsPicList's Spanned text.
     */
    private boolean onChangeViewModelWPrice(androidx.databinding.ObservableField<android.text.Spanned> ViewModelWPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getChannelCardText; bit 3 (0x8) gates publishChannelLabel's text, while its
     * visibility follows slot 8.
     */
    private boolean onChangeViewModelJDesc(androidx.databinding.ObservableField<android.text.Spanned> ViewModelJDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getBreachVisibility; bit 4 (0x10) gates awardText's visibility, while its
     * text follows slot 33.
     */
    private boolean onChangeViewModelLShowBreachReason(androidx.databinding.ObservableInt ViewModelLShowBreachReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getOrderStatusText; bit 5 (0x20) gates sexText's text. sexText has no visibility slot
     * here.
     */
    private boolean onChangeViewModelGData(androidx.databinding.ObservableField<java.lang.String> ViewModelGData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getCountdownVisibility; bit 6 (0x40) gates fansText's visibility, while its text
     * follows slot 18.
     */
    private boolean onChangeViewModelRRefundButton(androidx.databinding.ObservableInt ViewModelRRefundButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getOrderSnText; bit 7 (0x80) gates the text of requireFansVisibility.
     */
    private boolean onChangeViewModelBData(androidx.databinding.ObservableField<java.lang.String> ViewModelBData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getChannelVisibility; bit 8 (0x100) gates publishChannelLabel's
     * visibility.
     */
    private boolean onChangeViewModelKShowDyInfo(androidx.databinding.ObservableInt ViewModelKShowDyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getConfirmVisibility; bit 9 (0x200) gates publishChannelVisibility's
     * visibility.
     */
    private boolean onChangeViewModelIShowRawPics(androidx.databinding.ObservableInt ViewModelIShowRawPics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getCallVisibility; bit 10 (0x400) drives three views at once:
     * waitPickupLayout, taskRequireIcon and contactLayout.
     */
    private boolean onChangeViewModelVWaitPickup(androidx.databinding.ObservableInt ViewModelVWaitPickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getDeliveryVisibility; bit 11 (0x800) gates picCounter's visibility.
     */
    private boolean onChangeViewModelRPickupVisibility(androidx.databinding.ObservableInt ViewModelRPickupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getGoodsName; bit 12 (0x1000) gates ageRange's text.
     */
    private boolean onChangeViewModelJGoodsName(androidx.databinding.ObservableField<java.lang.String> ViewModelJGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getPickedUpFlag, the only ObservableBoolean here; bit 13 (0x2000) gates
     * setBooleanState on fansCountVisibility, whose visibility follows slot 39 instead.
     */
    private boolean onChangeViewModelOSender(androidx.databinding.ObservableBoolean ViewModelOSender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The pass then re-reads slot 13 under its gate 0x2800000002000 and calls
                    // setBooleanState with the new value.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getUploadVisibility (send-back number, statusText's click); bit 14 (0x4000) gates statusText's visibility.
     */
    private boolean onChangeViewModelQInviteCallVisibility(androidx.databinding.ObservableInt ViewModelQInviteCallVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getStatusImage as a boxed Integer; bit 15 (0x8000) gates statusText's
     * background, unboxed with null read as 0.
     */
    private boolean onChangeViewModelNStatusIconResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNStatusIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds getWechatText; bit 16 (0x10000) gates tagLabel's text, while its visibility
     * follows slot 24.
     */
    private boolean onChangeViewModelHCountdownStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHCountdownStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds getHiddenVisibility; bit 17 (0x20000) gates the visibility of
     * videoTaskVisibility and of taskTypeVisibility (a second 确认收货; confirmVisibility's covers status 4).
     */
    private boolean onChangeViewModelNShowPenaltyMsg(androidx.databinding.ObservableInt ViewModelNShowPenaltyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getCountdownText; bit 18 (0x40000) gates fansText's text.
     */
    private boolean onChangeViewModelQShowWechat(androidx.databinding.ObservableField<java.lang.String> ViewModelQShowWechat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 holds getTaskTypeIcon; bit 19 (0x80000) gates hint's background through
     * setBackgroundImg.
     */
    private boolean onChangeViewModelWShowTaskTypeIcon(androidx.databinding.ObservableInt ViewModelWShowTaskTypeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 holds getGoodsPicUrl; bit 20 (0x100000) reloads goodsImage through
     * setImageUrlWithNormal, so every value change starts a new image load.
     */
    private boolean onChangeViewModelYPicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelYPicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 holds getReturnButtonVisibility; bit 21 (0x200000) gates rawPicList's visibility.
     */
    private boolean onChangeViewModelCShowReply(androidx.databinding.ObservableInt ViewModelCShowReply, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds getPromiseTimeVisibility; bit 22 (0x400000) gates specVisibility's visibility.
     */
    private boolean onChangeViewModelDShowCPromiseTime(androidx.databinding.ObservableInt ViewModelDShowCPromiseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 holds getPushWayIcon; bit 23 (0x800000) gates userInfo's background, while
     * its visibility follows slot 42.
     */
    private boolean onChangeViewModelTSPushAvatarPosition(androidx.databinding.ObservableInt ViewModelTSPushAvatarPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 holds getPhoneVisibility; bit 24 (0x1000000) gates tagLabel's visibility.
     */
    private boolean onChangeViewModelIShowCountdown(androidx.databinding.ObservableInt ViewModelIShowCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 holds getPickupActionText; bit 25 (0x2000000) gates feeList's text.
     */
    private boolean onChangeViewModelAPickupActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelAPickupActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 holds getEvidenceVisibility; bit 26 (0x4000000) gates priceText's visibility.
     */
    private boolean onChangeViewModelUShowXinEvidence(androidx.databinding.ObservableInt ViewModelUShowXinEvidence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 holds getBargainPriceText; bit 27 (0x8000000) gates the Spanned text of
     * videoTaskVisibility.
     */
    private boolean onChangeViewModelMBargain(androidx.databinding.ObservableField<android.text.Spanned> ViewModelMBargain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 holds getNewOrderVisibility; bit 28 (0x10000000) gates goodsTitle's visibility.
     */
    private boolean onChangeViewModelFPenaltyMsg(androidx.databinding.ObservableInt ViewModelFPenaltyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 holds getRemarkButtonVisibility; bit 29 (0x20000000) gates feeVisibility's visibility.
     */
    private boolean onChangeViewModelYShowReturnGood(androidx.databinding.ObservableInt ViewModelYShowReturnGood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 holds getStatusIcon as a boxed Integer; bit 30 (0x40000000) gates
     * statusText's start drawable, with null read as 0.
     */
    private boolean onChangeViewModelOStatusBgResource(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOStatusBgResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 holds getCourierVisibility; bit 31 (0x80000000) is the last bit below 2^32, which
     * is why the mask literals are long.
     */
    private boolean onChangeViewModelMShowHiddenBtn(androidx.databinding.ObservableInt ViewModelMShowHiddenBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 holds getAcceptVisibility; bit 32 (0x100000000) gates acceptLayout's
     * visibility.
     */
    private boolean onChangeViewModelLShowAcceptBtn(androidx.databinding.ObservableInt ViewModelLShowAcceptBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 holds getBreachText; bit 33 (0x200000000) gates awardText's Spanned text.
     */
    private boolean onChangeViewModelKBreachDesc(androidx.databinding.ObservableField<android.text.Spanned> ViewModelKBreachDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 holds getStatusBackground as a boxed Integer; bit 34 (0x400000000) gates statusText's
     * text color.
     */
    private boolean onChangeViewModelPStatusTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPStatusTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 holds getReplyVisibility; bit 35 (0x800000000) gates avatarImage's visibility.
     */
    private boolean onChangeViewModelDShowSPromiseTime(androidx.databinding.ObservableInt ViewModelDShowSPromiseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 holds getWaitPickupVisibility (status 15, invited); bit 36 (0x1000000000) gates awardVisibility's visibility.
     */
    private boolean onChangeViewModelEShowPickupBtn(androidx.databinding.ObservableInt ViewModelEShowPickupBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 holds getWaitPickupVisibility (status 15, invited); bit 37 (0x2000000000) gates demand's
     * visibility.
     */
    private boolean onChangeViewModelZShowRemarkBtn(androidx.databinding.ObservableInt ViewModelZShowRemarkBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 holds getPenaltyVisibility (status 28); bit 38 (0x4000000000) gates closeDateVisibility's
     * visibility.
     */
    private boolean onChangeViewModelGShowNewBuyerVisibility(androidx.databinding.ObservableInt ViewModelGShowNewBuyerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39 holds getReturnVisibility (status 8, report still open); bit 39 (0x8000000000) gates fansCountVisibility's
     * visibility, while its state follows slot 13.
     */
    private boolean onChangeViewModelPShowRefund(androidx.databinding.ObservableInt ViewModelPShowRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40 holds getPenaltyInfoVisibility (status 28); bit 40 (0x10000000000) gates moteText's visibility.
     */
    private boolean onChangeViewModelXOrderPrompt(androidx.databinding.ObservableInt ViewModelXOrderPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41 holds getExpressPriceText; bit 41 (0x20000000000) gates bmNum's text.
     */
    private boolean onChangeViewModelSStatusDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSStatusDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42 holds getPushWayVisibility; bit 42 (0x40000000000) gates userInfo's visibility.
     */
    private boolean onChangeViewModelXShowPushAvatar(androidx.databinding.ObservableInt ViewModelXShowPushAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43 holds getPromTypeIcon; bit 43 (0x80000000000) gates pictureList's
     * background.
     */
    private boolean onChangeViewModelHShowSealed(androidx.databinding.ObservableInt ViewModelHShowSealed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44 holds getSignVisibility; bit 44 (0x100000000000) gates selfConfVisibility's
     * visibility.
     */
    private boolean onChangeViewModelBShowNewBuyerBtn(androidx.databinding.ObservableInt ViewModelBShowNewBuyerBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45 holds getSendVisibility; bit 45 (0x200000000000) gates sendLayout's
     * visibility.
     */
    private boolean onChangeViewModelBShowSend(androidx.databinding.ObservableInt ViewModelBShowSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46 holds getExpressPriceVisibility; bit 46 (0x400000000000) gates bmNum's visibility,
     * while bmNum's text follows slot 41. Its gate 0x2c00000000000 is 0x400000000000 |
     * 0x800000000000 | 0x2000000000000.
     */
    private boolean onChangeViewModelEShowPostPrice(androidx.databinding.ObservableInt ViewModelEShowPostPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 46 is the highest slot bit; bits 47, 48 and 49 above it belong to
                    // viewModel, proxyClick and the full invalidate.
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it takes the pending bits, refreshes the observable slots whose bits
     * are set, then writes the views whose gates match. Each write gate equals the read gate of
     * the slot it uses, which keeps a view from receiving the default 0, false or null that a
     * skipped slot leaves in its local.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change that lands during the pass sets fresh
        // bits in mDirtyFlags and earns a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every slot in this pass comes from the same
        // object even if setViewModel runs meanwhile.
        com.ht.httg.viewmodel.state.OrderDetailViewModel viewModel = this.viewModel;
        // Each slot has a pair of locals, the observable and its value. The defaults 0, false and
        // null are what a view receives when its slot is read while no view model is set.
        androidx.databinding.ObservableInt viewModelFeeListVisibility = null;
        int viewModelFeeListVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpecText = null;
        java.lang.String viewModelSpecTextGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelGoodsPicListText = null;
        android.text.Spanned viewModelGoodsPicListTextGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelPublishChannelText = null;
        android.text.Spanned viewModelPublishChannelTextGet = null;
        androidx.databinding.ObservableInt viewModelAwardTextVisibility = null;
        int viewModelAwardTextVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSexText = null;
        java.lang.String viewModelSexTextGet = null;
        androidx.databinding.ObservableInt viewModelFansTextVisibility = null;
        int viewModelFansTextVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRequireFansText = null;
        java.lang.String viewModelRequireFansTextGet = null;
        androidx.databinding.ObservableInt viewModelPublishChannelLabelVisibility = null;
        int viewModelPublishChannelLabelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPublishChannelVisibility = null;
        int viewModelPublishChannelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelWaitPickupVisibility = null;
        int viewModelWaitPickupVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPicCounterVisibility = null;
        int viewModelPicCounterVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgeRangeText = null;
        java.lang.String viewModelAgeRangeTextGet = null;
        androidx.databinding.ObservableBoolean viewModelFansCountState = null;
        boolean viewModelFansCountStateGet = false;
        androidx.databinding.ObservableInt viewModelStatusTextVisibility = null;
        int viewModelStatusTextVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusBackground = null;
        java.lang.Integer viewModelStatusBackgroundGet = null;
        int safeUnboxViewModelStatusBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagText = null;
        java.lang.String viewModelTagTextGet = null;
        androidx.databinding.ObservableInt viewModelVideoTaskVisibility = null;
        int viewModelVideoTaskVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansText = null;
        java.lang.String viewModelFansTextGet = null;
        androidx.databinding.ObservableInt viewModelHintBackground = null;
        int viewModelHintBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodsImageUrl = null;
        java.lang.String viewModelGoodsImageUrlGet = null;
        androidx.databinding.ObservableInt viewModelRawPicListVisibility = null;
        int viewModelRawPicListVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelSpecVisibility = null;
        int viewModelSpecVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelUserInfoBackground = null;
        int viewModelUserInfoBackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelTagVisibility = null;
        int viewModelTagVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeeListText = null;
        java.lang.String viewModelFeeListTextGet = null;
        androidx.databinding.ObservableInt viewModelPriceTextVisibility = null;
        int viewModelPriceTextVisibilityGet = 0;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelVideoTaskText = null;
        android.text.Spanned viewModelVideoTaskTextGet = null;
        androidx.databinding.ObservableInt viewModelGoodsTitleVisibility = null;
        int viewModelGoodsTitleVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelFeeVisibility = null;
        int viewModelFeeVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusDrawableStart = null;
        java.lang.Integer viewModelStatusDrawableStartGet = null;
        int safeUnboxViewModelStatusDrawableStartGet = 0;
        androidx.databinding.ObservableInt viewModelPicIndexVisibility = null;
        int viewModelPicIndexVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelAcceptLayoutVisibility = null;
        int viewModelAcceptLayoutVisibilityGet = 0;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelAwardText = null;
        android.text.Spanned viewModelAwardTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusTextColor = null;
        java.lang.Integer viewModelStatusTextColorGet = null;
        int safeUnboxViewModelStatusTextColorGet = 0;
        androidx.databinding.ObservableInt viewModelAvatarVisibility = null;
        int viewModelAvatarVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelAwardVisibility = null;
        int viewModelAwardVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTaskTypeVisibility = null;
        int viewModelTaskTypeVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelCloseDateVisibility = null;
        int viewModelCloseDateVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelFansCountVisibility = null;
        int viewModelFansCountVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelMoteTextVisibility = null;
        int viewModelMoteTextVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBmNumText = null;
        java.lang.String viewModelBmNumTextGet = null;
        androidx.databinding.ObservableInt viewModelUserInfoVisibility = null;
        int viewModelUserInfoVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPictureListBackground = null;
        int viewModelPictureListBackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelSelfConfVisibility = null;
        int viewModelSelfConfVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelSendLayoutVisibility = null;
        int viewModelSendLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelBmNumVisibility = null;
        int viewModelBmNumVisibilityGet = 0;

        // The mask covers bits 0 to 47 plus 49 and leaves out only bit 48, so a pass caused by
        // setProxyClick alone skips every read; since no write gate uses bit 48 either, it writes
        // nothing.
        if ((dirtyFlags & 0x2ffffffffffffL) != 0) {

            // Each test is the field's own bit plus bits 47 and 49; slot 0 also takes bit 35, since
            // feeList's visibility uses both. For example, 0x2800000000002 = 0x2 | 0x800000000000 |
            // 0x2000000000000, so the slot is re-read on its own change, a new view model, or a
            // full invalidate.
            if ((dirtyFlags & 0x2800800000001L) != 0) {
                // With no view model the observable stays null and the value below keeps its
                // default; for slot 0 that is 0, View.VISIBLE.
                if (viewModel != null) {
                    viewModelFeeListVisibility = viewModel.getPickupVisibility();
                }
                // Registration comes before the read, so the slot tracks the current observable:
                // after setViewModel the new model's object takes id 0 in place of the old one.
                updateRegistration(0, viewModelFeeListVisibility);
                if (viewModelFeeListVisibility != null) {
                    viewModelFeeListVisibilityGet = viewModelFeeListVisibility.get();
                }
            }
            // Text slots go through the same three steps; with no view model the string stays
            // null.
            if ((dirtyFlags & 0x2800000000002L) != 0) {
                if (viewModel != null) {
                    viewModelSpecText = viewModel.getPromiseTimeText();
                }
                updateRegistration(1, viewModelSpecText);
                if (viewModelSpecText != null) {
                    viewModelSpecTextGet = viewModelSpecText.get();
                }
            }
            if ((dirtyFlags & 0x2800000000004L) != 0) {
                if (viewModel != null) {
                    viewModelGoodsPicListText = viewModel.getPriceText();
                }
                updateRegistration(2, viewModelGoodsPicListText);
                if (viewModelGoodsPicListText != null) {
                    viewModelGoodsPicListTextGet = viewModelGoodsPicListText.get();
                }
            }
            if ((dirtyFlags & 0x2800000000008L) != 0) {
                if (viewModel != null) {
                    viewModelPublishChannelText = viewModel.getChannelCardText();
                }
                updateRegistration(3, viewModelPublishChannelText);
                if (viewModelPublishChannelText != null) {
                    viewModelPublishChannelTextGet = viewModelPublishChannelText.get();
                }
            }
            if ((dirtyFlags & 0x2800000000010L) != 0) {
                if (viewModel != null) {
                    viewModelAwardTextVisibility = viewModel.getBreachVisibility();
                }
                updateRegistration(4, viewModelAwardTextVisibility);
                if (viewModelAwardTextVisibility != null) {
                    viewModelAwardTextVisibilityGet = viewModelAwardTextVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800000000020L) != 0) {
                if (viewModel != null) {
                    viewModelSexText = viewModel.getOrderStatusText();
                }
                updateRegistration(5, viewModelSexText);
                if (viewModelSexText != null) {
                    viewModelSexTextGet = viewModelSexText.get();
                }
            }
            if ((dirtyFlags & 0x2800000000040L) != 0) {
                if (viewModel != null) {
                    viewModelFansTextVisibility = viewModel.getCountdownVisibility();
                }
                updateRegistration(6, viewModelFansTextVisibility);
                if (viewModelFansTextVisibility != null) {
                    viewModelFansTextVisibilityGet = viewModelFansTextVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800000000080L) != 0) {
                if (viewModel != null) {
                    viewModelRequireFansText = viewModel.getOrderSnText();
                }
                updateRegistration(7, viewModelRequireFansText);
                if (viewModelRequireFansText != null) {
                    viewModelRequireFansTextGet = viewModelRequireFansText.get();
                }
            }
            if ((dirtyFlags & 0x2800000000100L) != 0) {
                if (viewModel != null) {
                    viewModelPublishChannelLabelVisibility = viewModel.getChannelVisibility();
                }
                updateRegistration(8, viewModelPublishChannelLabelVisibility);
                if (viewModelPublishChannelLabelVisibility != null) {
                    viewModelPublishChannelLabelVisibilityGet = viewModelPublishChannelLabelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800000000200L) != 0) {
                if (viewModel != null) {
                    viewModelPublishChannelVisibility = viewModel.getConfirmVisibility();
                }
                updateRegistration(9, viewModelPublishChannelVisibility);
                if (viewModelPublishChannelVisibility != null) {
                    viewModelPublishChannelVisibilityGet = viewModelPublishChannelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800000000400L) != 0) {
                if (viewModel != null) {
                    viewModelWaitPickupVisibility = viewModel.getCallVisibility();
                }
                updateRegistration(10, viewModelWaitPickupVisibility);
                if (viewModelWaitPickupVisibility != null) {
                    viewModelWaitPickupVisibilityGet = viewModelWaitPickupVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800000000800L) != 0) {
                if (viewModel != null) {
                    viewModelPicCounterVisibility = viewModel.getDeliveryVisibility();
                }
                updateRegistration(11, viewModelPicCounterVisibility);
                if (viewModelPicCounterVisibility != null) {
                    viewModelPicCounterVisibilityGet = viewModelPicCounterVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800000001000L) != 0) {
                if (viewModel != null) {
                    viewModelAgeRangeText = viewModel.getGoodsName();
                }
                updateRegistration(12, viewModelAgeRangeText);
                if (viewModelAgeRangeText != null) {
                    viewModelAgeRangeTextGet = viewModelAgeRangeText.get();
                }
            }
            // Read as a boolean that defaults to false, the state fansCountVisibility gets when no
            // view model is set.
            if ((dirtyFlags & 0x2800000002000L) != 0) {
                if (viewModel != null) {
                    viewModelFansCountState = viewModel.getPickedUpFlag();
                }
                updateRegistration(13, viewModelFansCountState);
                if (viewModelFansCountState != null) {
                    viewModelFansCountStateGet = viewModelFansCountState.get();
                }
            }
            if ((dirtyFlags & 0x2800000004000L) != 0) {
                if (viewModel != null) {
                    viewModelStatusTextVisibility = viewModel.getUploadVisibility();
                }
                updateRegistration(14, viewModelStatusTextVisibility);
                if (viewModelStatusTextVisibility != null) {
                    viewModelStatusTextVisibilityGet = viewModelStatusTextVisibility.get();
                }
            }
            // Slot 15's value is a boxed Integer, so it needs an extra unboxing step after the
            // read.
            if ((dirtyFlags & 0x2800000008000L) != 0) {
                if (viewModel != null) {
                    viewModelStatusBackground = viewModel.getStatusImage();
                }
                updateRegistration(15, viewModelStatusBackground);
                if (viewModelStatusBackground != null) {
                    viewModelStatusBackgroundGet = viewModelStatusBackground.get();
                }
                // Unboxing happens inside the gate, so the int is worked out only on passes where
                // statusText's background write is also due.
                safeUnboxViewModelStatusBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusBackgroundGet);
            }
            if ((dirtyFlags & 0x2800000010000L) != 0) {
                if (viewModel != null) {
                    viewModelTagText = viewModel.getWechatText();
                }
                updateRegistration(16, viewModelTagText);
                if (viewModelTagText != null) {
                    viewModelTagTextGet = viewModelTagText.get();
                }
            }
            if ((dirtyFlags & 0x2800000020000L) != 0) {
                if (viewModel != null) {
                    viewModelVideoTaskVisibility = viewModel.getHiddenVisibility();
                }
                updateRegistration(17, viewModelVideoTaskVisibility);
                if (viewModelVideoTaskVisibility != null) {
                    viewModelVideoTaskVisibilityGet = viewModelVideoTaskVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800000040000L) != 0) {
                if (viewModel != null) {
                    viewModelFansText = viewModel.getCountdownText();
                }
                updateRegistration(18, viewModelFansText);
                if (viewModelFansText != null) {
                    viewModelFansTextGet = viewModelFansText.get();
                }
            }
            if ((dirtyFlags & 0x2800000080000L) != 0) {
                if (viewModel != null) {
                    viewModelHintBackground = viewModel.getTaskTypeIcon();
                }
                updateRegistration(19, viewModelHintBackground);
                if (viewModelHintBackground != null) {
                    viewModelHintBackgroundGet = viewModelHintBackground.get();
                }
            }
            // On a new view model bit 47 meets this gate, so the URL string is handed to
            // goodsImage again even if it has not changed.
            if ((dirtyFlags & 0x2800000100000L) != 0) {
                if (viewModel != null) {
                    viewModelGoodsImageUrl = viewModel.getGoodsPicUrl();
                }
                updateRegistration(20, viewModelGoodsImageUrl);
                if (viewModelGoodsImageUrl != null) {
                    viewModelGoodsImageUrlGet = viewModelGoodsImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x2800000200000L) != 0) {
                if (viewModel != null) {
                    viewModelRawPicListVisibility = viewModel.getReturnButtonVisibility();
                }
                updateRegistration(21, viewModelRawPicListVisibility);
                if (viewModelRawPicListVisibility != null) {
                    viewModelRawPicListVisibilityGet = viewModelRawPicListVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800000400000L) != 0) {
                if (viewModel != null) {
                    viewModelSpecVisibility = viewModel.getPromiseTimeVisibility();
                }
                updateRegistration(22, viewModelSpecVisibility);
                if (viewModelSpecVisibility != null) {
                    viewModelSpecVisibilityGet = viewModelSpecVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800000800000L) != 0) {
                if (viewModel != null) {
                    viewModelUserInfoBackground = viewModel.getPushWayIcon();
                }
                updateRegistration(23, viewModelUserInfoBackground);
                if (viewModelUserInfoBackground != null) {
                    viewModelUserInfoBackgroundGet = viewModelUserInfoBackground.get();
                }
            }
            if ((dirtyFlags & 0x2800001000000L) != 0) {
                if (viewModel != null) {
                    viewModelTagVisibility = viewModel.getPhoneVisibility();
                }
                updateRegistration(24, viewModelTagVisibility);
                if (viewModelTagVisibility != null) {
                    viewModelTagVisibilityGet = viewModelTagVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800002000000L) != 0) {
                if (viewModel != null) {
                    viewModelFeeListText = viewModel.getPickupActionText();
                }
                updateRegistration(25, viewModelFeeListText);
                if (viewModelFeeListText != null) {
                    viewModelFeeListTextGet = viewModelFeeListText.get();
                }
            }
            if ((dirtyFlags & 0x2800004000000L) != 0) {
                if (viewModel != null) {
                    viewModelPriceTextVisibility = viewModel.getEvidenceVisibility();
                }
                updateRegistration(26, viewModelPriceTextVisibility);
                if (viewModelPriceTextVisibility != null) {
                    viewModelPriceTextVisibilityGet = viewModelPriceTextVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800008000000L) != 0) {
                if (viewModel != null) {
                    viewModelVideoTaskText = viewModel.getBargainPriceText();
                }
                updateRegistration(27, viewModelVideoTaskText);
                if (viewModelVideoTaskText != null) {
                    viewModelVideoTaskTextGet = viewModelVideoTaskText.get();
                }
            }
            if ((dirtyFlags & 0x2800010000000L) != 0) {
                if (viewModel != null) {
                    viewModelGoodsTitleVisibility = viewModel.getNewOrderVisibility();
                }
                updateRegistration(28, viewModelGoodsTitleVisibility);
                if (viewModelGoodsTitleVisibility != null) {
                    viewModelGoodsTitleVisibilityGet = viewModelGoodsTitleVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800020000000L) != 0) {
                if (viewModel != null) {
                    viewModelFeeVisibility = viewModel.getRemarkButtonVisibility();
                }
                updateRegistration(29, viewModelFeeVisibility);
                if (viewModelFeeVisibility != null) {
                    viewModelFeeVisibilityGet = viewModelFeeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800040000000L) != 0) {
                if (viewModel != null) {
                    viewModelStatusDrawableStart = viewModel.getStatusIcon();
                }
                updateRegistration(30, viewModelStatusDrawableStart);
                if (viewModelStatusDrawableStart != null) {
                    viewModelStatusDrawableStartGet = viewModelStatusDrawableStart.get();
                }
                // Same unboxing as slot 15; this int feeds setDrawableStartImg on statusText.
                safeUnboxViewModelStatusDrawableStartGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusDrawableStartGet);
            }
            if ((dirtyFlags & 0x2800080000000L) != 0) {
                if (viewModel != null) {
                    viewModelPicIndexVisibility = viewModel.getCourierVisibility();
                }
                updateRegistration(31, viewModelPicIndexVisibility);
                if (viewModelPicIndexVisibility != null) {
                    viewModelPicIndexVisibilityGet = viewModelPicIndexVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800100000000L) != 0) {
                if (viewModel != null) {
                    viewModelAcceptLayoutVisibility = viewModel.getAcceptVisibility();
                }
                updateRegistration(32, viewModelAcceptLayoutVisibility);
                if (viewModelAcceptLayoutVisibility != null) {
                    viewModelAcceptLayoutVisibilityGet = viewModelAcceptLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2800200000000L) != 0) {
                if (viewModel != null) {
                    viewModelAwardText = viewModel.getBreachText();
                }
                updateRegistration(33, viewModelAwardText);
                if (viewModelAwardText != null) {
                    viewModelAwardTextGet = viewModelAwardText.get();
                }
            }
            if ((dirtyFlags & 0x2800400000000L) != 0) {
                if (viewModel != null) {
                    viewModelStatusTextColor = viewModel.getStatusBackground();
                }
                updateRegistration(34, viewModelStatusTextColor);
                if (viewModelStatusTextColor != null) {
                    viewModelStatusTextColorGet = viewModelStatusTextColor.get();
                }
                // The unboxed value is used as a color int. A null Integer becomes 0, which in
                // ARGB is fully transparent, so statusText's text cannot be seen until the model
                // supplies a color.
                safeUnboxViewModelStatusTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusTextColorGet);
            }
            if ((dirtyFlags & 0x2800800000000L) != 0) {
                if (viewModel != null) {
                    viewModelAvatarVisibility = viewModel.getReplyVisibility();
                }
                updateRegistration(35, viewModelAvatarVisibility);
                if (viewModelAvatarVisibility != null) {
                    viewModelAvatarVisibilityGet = viewModelAvatarVisibility.get();
                }
            }
            // Slots 36 and 37 both fetch getWaitPickupVisibility, so the same observable is
            // registered under two ids, and a full pass or a new view model gives awardVisibility
            // and demand the same value.
            if ((dirtyFlags & 0x2801000000000L) != 0) {
                if (viewModel != null) {
                    viewModelAwardVisibility = viewModel.getWaitPickupVisibility();
                }
                updateRegistration(36, viewModelAwardVisibility);
                if (viewModelAwardVisibility != null) {
                    viewModelAwardVisibilityGet = viewModelAwardVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2802000000000L) != 0) {
                if (viewModel != null) {
                    viewModelTaskTypeVisibility = viewModel.getWaitPickupVisibility();
                }
                updateRegistration(37, viewModelTaskTypeVisibility);
                if (viewModelTaskTypeVisibility != null) {
                    viewModelTaskTypeVisibilityGet = viewModelTaskTypeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2804000000000L) != 0) {
                if (viewModel != null) {
                    viewModelCloseDateVisibility = viewModel.getPenaltyVisibility();
                }
                updateRegistration(38, viewModelCloseDateVisibility);
                if (viewModelCloseDateVisibility != null) {
                    viewModelCloseDateVisibilityGet = viewModelCloseDateVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2808000000000L) != 0) {
                if (viewModel != null) {
                    viewModelFansCountVisibility = viewModel.getReturnVisibility();
                }
                updateRegistration(39, viewModelFansCountVisibility);
                if (viewModelFansCountVisibility != null) {
                    viewModelFansCountVisibilityGet = viewModelFansCountVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2810000000000L) != 0) {
                if (viewModel != null) {
                    viewModelMoteTextVisibility = viewModel.getPenaltyInfoVisibility();
                }
                updateRegistration(40, viewModelMoteTextVisibility);
                if (viewModelMoteTextVisibility != null) {
                    viewModelMoteTextVisibilityGet = viewModelMoteTextVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2820000000000L) != 0) {
                if (viewModel != null) {
                    viewModelBmNumText = viewModel.getExpressPriceText();
                }
                updateRegistration(41, viewModelBmNumText);
                if (viewModelBmNumText != null) {
                    viewModelBmNumTextGet = viewModelBmNumText.get();
                }
            }
            if ((dirtyFlags & 0x2840000000000L) != 0) {
                if (viewModel != null) {
                    viewModelUserInfoVisibility = viewModel.getPushWayVisibility();
                }
                updateRegistration(42, viewModelUserInfoVisibility);
                if (viewModelUserInfoVisibility != null) {
                    viewModelUserInfoVisibilityGet = viewModelUserInfoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2880000000000L) != 0) {
                if (viewModel != null) {
                    viewModelPictureListBackground = viewModel.getPromTypeIcon();
                }
                updateRegistration(43, viewModelPictureListBackground);
                if (viewModelPictureListBackground != null) {
                    viewModelPictureListBackgroundGet = viewModelPictureListBackground.get();
                }
            }
            if ((dirtyFlags & 0x2900000000000L) != 0) {
                if (viewModel != null) {
                    viewModelSelfConfVisibility = viewModel.getSignVisibility();
                }
                updateRegistration(44, viewModelSelfConfVisibility);
                if (viewModelSelfConfVisibility != null) {
                    viewModelSelfConfVisibilityGet = viewModelSelfConfVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2a00000000000L) != 0) {
                if (viewModel != null) {
                    viewModelSendLayoutVisibility = viewModel.getSendVisibility();
                }
                updateRegistration(45, viewModelSendLayoutVisibility);
                if (viewModelSendLayoutVisibility != null) {
                    viewModelSendLayoutVisibilityGet = viewModelSendLayoutVisibility.get();
                }
            }
            // Slot 46 is the last slot: onFieldChange's switch and the 47 given to the super
            // constructor both stop here, and bits 47 to 49 sit right above it, so another slot
            // would need every mask in this method renumbered.
            if ((dirtyFlags & 0x2c00000000000L) != 0) {
                if (viewModel != null) {
                    viewModelBmNumVisibility = viewModel.getExpressPriceVisibility();
                }
                updateRegistration(46, viewModelBmNumVisibility);
                if (viewModelBmNumVisibility != null) {
                    viewModelBmNumVisibilityGet = viewModelBmNumVisibility.get();
                }
            }
        }
        // click listeners are attached once, on the initial full binding
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // Attaching them once is enough even when proxyClick is set or replaced later, because
            // each click looks up proxyClick when it happens; a pass started by bit 47 alone
            // leaves the listeners in place.
            this.goodsImage.setOnClickListener(actionClickListener2);
            this.avatarImage.setOnClickListener(actionClickListener5);
            this.titleText.setOnClickListener(actionClickListener28);
            this.subtitleText.setOnClickListener(actionClickListener29);
            this.rawPicList.setOnClickListener(actionClickListener25);
            this.acceptLayout.setOnClickListener(actionClickListener18);
            this.statusText.setOnClickListener(actionClickListener10);
            this.taskRequireIcon.setOnClickListener(actionClickListener8);
            this.contactLayout.setOnClickListener(actionClickListener9);
            this.sendLayout.setOnClickListener(actionClickListener14);
            this.goodsTitle.setOnClickListener(actionClickListener21);
            this.demand.setOnClickListener(actionClickListener22);
            this.selfConfVisibility.setOnClickListener(actionClickListener20);
            this.closeDateVisibility.setOnClickListener(actionClickListener16);
            this.publishChannelVisibility.setOnClickListener(actionClickListener27);
            this.publishChannelLabel.setOnClickListener(actionClickListener6);
            this.picIndex.setOnClickListener(actionClickListener13);
            this.picCounter.setOnClickListener(actionClickListener11);
            this.priceText.setOnClickListener(actionClickListener19);
            this.taskTypeVisibility.setOnClickListener(actionClickListener12);
            this.requireFansVisibility.setOnClickListener(actionClickListener1);
            this.fansCountVisibility.setOnClickListener(actionClickListener15);
            this.fansText.setOnClickListener(actionClickListener4);
            this.ageRange.setOnClickListener(actionClickListener3);
            this.moteText.setOnClickListener(actionClickListener17);
            this.awardText.setOnClickListener(actionClickListener7);
            this.awardVisibility.setOnClickListener(actionClickListener24);
            this.feeVisibility.setOnClickListener(actionClickListener26);
            this.feeList.setOnClickListener(actionClickListener23);
        }
        // goodsImage takes the slot 20 string as it is, null while no view model is set.
        if ((dirtyFlags & 0x2800000100000L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setImageUrlWithNormal(this.goodsImage, viewModelGoodsImageUrlGet);
        }
        // userInfo's background and visibility come from two slots, 23 and 42, so either can
        // change without touching the other.
        if ((dirtyFlags & 0x2800000800000L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.userInfo, viewModelUserInfoBackgroundGet);
        }
        // Gate 0x2840000000000 is bit 42 plus bits 47 and 49.
        if ((dirtyFlags & 0x2840000000000L) != 0) {
            this.userInfo.setVisibility(viewModelUserInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x2880000000000L) != 0) {
            // pictureList takes only a background, from slot 43.
            com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.pictureList, viewModelPictureListBackgroundGet);
        }
        if ((dirtyFlags & 0x2800000080000L) != 0) {
            // hint takes only a background, from slot 19; with no view model the int passed is 0.
            com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.hint, viewModelHintBackgroundGet);
        }
        // Slot 10 sets three views together, so after each pass they share one visibility value.
        if ((dirtyFlags & 0x2800000000400L) != 0) {
            this.waitPickupLayout.setVisibility(viewModelWaitPickupVisibilityGet);
            this.taskRequireIcon.setVisibility(viewModelWaitPickupVisibilityGet);
            this.contactLayout.setVisibility(viewModelWaitPickupVisibilityGet);
        }
        // avatarImage follows slot 35, the same observable feeList's visibility expression checks.
        if ((dirtyFlags & 0x2800800000000L) != 0) {
            this.avatarImage.setVisibility(viewModelAvatarVisibilityGet);
        }
        if ((dirtyFlags & 0x2800000200000L) != 0) {
            this.rawPicList.setVisibility(viewModelRawPicListVisibilityGet);
        }
        if ((dirtyFlags & 0x2800100000000L) != 0) {
            this.acceptLayout.setVisibility(viewModelAcceptLayoutVisibilityGet);
        }
        // statusText takes four slots, each written under its own gate: visibility 14, text color
        // 34, background 15 and start drawable 30.
        if ((dirtyFlags & 0x2800000004000L) != 0) {
            this.statusText.setVisibility(viewModelStatusTextVisibilityGet);
        }
        if ((dirtyFlags & 0x2800400000000L) != 0) {
            // The color arrives as an int already unboxed from slot 34.
            this.statusText.setTextColor(safeUnboxViewModelStatusTextColorGet);
        }
        // Slot 15's unboxed int goes through setBackgroundImg.
        if ((dirtyFlags & 0x2800000008000L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.statusText, safeUnboxViewModelStatusBackgroundGet);
        }
        // Slot 30's unboxed int goes through setDrawableStartImg.
        if ((dirtyFlags & 0x2800040000000L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setDrawableStartImg(this.statusText, safeUnboxViewModelStatusDrawableStartGet);
        }
        // Gate 0x2a00000000000 is bit 45 plus bits 47 and 49.
        if ((dirtyFlags & 0x2a00000000000L) != 0) {
            this.sendLayout.setVisibility(viewModelSendLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x2800010000000L) != 0) {
            this.goodsTitle.setVisibility(viewModelGoodsTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x2900000000000L) != 0) {
            this.selfConfVisibility.setVisibility(viewModelSelfConfVisibilityGet);
        }
        if ((dirtyFlags & 0x2804000000000L) != 0) {
            this.closeDateVisibility.setVisibility(viewModelCloseDateVisibilityGet);
        }
        if ((dirtyFlags & 0x2800000000200L) != 0) {
            this.publishChannelVisibility.setVisibility(viewModelPublishChannelVisibilityGet);
        }
        // publishChannelLabel's text (slot 3) and visibility (slot 8) have separate gates, so
        // hiding the view leaves its last text in place.
        if ((dirtyFlags & 0x2800000000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishChannelLabel, viewModelPublishChannelTextGet);
        }
        if ((dirtyFlags & 0x2800000000100L) != 0) {
            this.publishChannelLabel.setVisibility(viewModelPublishChannelLabelVisibilityGet);
        }
        // goodsPicList takes only text, the slot 2 Spanned value.
        if ((dirtyFlags & 0x2800000000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPicList, viewModelGoodsPicListTextGet);
        }
        // picIndex and picCounter follow slots 31 and 11 independently.
        if ((dirtyFlags & 0x2800080000000L) != 0) {
            this.picIndex.setVisibility(viewModelPicIndexVisibilityGet);
        }
        if ((dirtyFlags & 0x2800000000800L) != 0) {
            this.picCounter.setVisibility(viewModelPicCounterVisibilityGet);
        }
        // bmNum's text (slot 41) and visibility (slot 46) have separate gates.
        if ((dirtyFlags & 0x2820000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bmNum, viewModelBmNumTextGet);
        }
        if ((dirtyFlags & 0x2c00000000000L) != 0) {
            this.bmNum.setVisibility(viewModelBmNumVisibilityGet);
        }
        if ((dirtyFlags & 0x2800004000000L) != 0) {
            this.priceText.setVisibility(viewModelPriceTextVisibilityGet);
        }
        // demand shows the slot 37 value, which comes from the same getter as awardVisibility's
        // slot 36.
        if ((dirtyFlags & 0x2802000000000L) != 0) {
            this.demand.setVisibility(viewModelTaskTypeVisibilityGet);
        }
        // requireFansVisibility only takes text here; this binding never sets its visibility.
        if ((dirtyFlags & 0x2800000000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requireFansVisibility, viewModelRequireFansTextGet);
        }
        // videoTaskVisibility takes its Spanned text from slot 27.
        if ((dirtyFlags & 0x2800008000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTaskVisibility, viewModelVideoTaskTextGet);
        }
        // Slot 17 sets two views at once, videoTaskVisibility and taskTypeVisibility.
        if ((dirtyFlags & 0x2800000020000L) != 0) {
            this.videoTaskVisibility.setVisibility(viewModelVideoTaskVisibilityGet);
            this.taskTypeVisibility.setVisibility(viewModelVideoTaskVisibilityGet);
        }
        // setBooleanState takes the slot 13 boolean, false when no view model is set.
        if ((dirtyFlags & 0x2800000002000L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setBooleanState(this.fansCountVisibility, viewModelFansCountStateGet);
        }
        if ((dirtyFlags & 0x2808000000000L) != 0) {
            this.fansCountVisibility.setVisibility(viewModelFansCountVisibilityGet);
        }
        // fansText's text (slot 18) and visibility (slot 6) have separate gates.
        if ((dirtyFlags & 0x2800000040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, viewModelFansTextGet);
        }
        if ((dirtyFlags & 0x2800000000040L) != 0) {
            this.fansText.setVisibility(viewModelFansTextVisibilityGet);
        }
        // sexText takes text only, from slot 5.
        if ((dirtyFlags & 0x2800000000020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, viewModelSexTextGet);
        }
        // tagLabel's own text comes from slot 16; its visibility is applied to the parent view
        // instead.
        if ((dirtyFlags & 0x2800000010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagLabel, viewModelTagTextGet);
        }
        if ((dirtyFlags & 0x2800001000000L) != 0) {
            // The row, with its label beside the value.
            ((android.view.View) this.tagLabel.getParent()).setVisibility(viewModelTagVisibilityGet);
        }
        // specVisibility takes the slot 1 text, while slot 22 drives its parent's visibility.
        if ((dirtyFlags & 0x2800000000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specVisibility, viewModelSpecTextGet);
        }
        if ((dirtyFlags & 0x2800000400000L) != 0) {
            // The row, with its label beside the value.
            ((android.view.View) this.specVisibility.getParent()).setVisibility(viewModelSpecVisibilityGet);
        }
        // ageRange takes the slot 12 text.
        if ((dirtyFlags & 0x2800000001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageRange, viewModelAgeRangeTextGet);
        }
        // moteText takes visibility only, from slot 40.
        if ((dirtyFlags & 0x2810000000000L) != 0) {
            this.moteText.setVisibility(viewModelMoteTextVisibilityGet);
        }
        // awardText's text (slot 33) and visibility (slot 4) have separate gates.
        if ((dirtyFlags & 0x2800200000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardText, viewModelAwardTextGet);
        }
        if ((dirtyFlags & 0x2800000000010L) != 0) {
            this.awardText.setVisibility(viewModelAwardTextVisibilityGet);
        }
        // awardVisibility follows slot 36.
        if ((dirtyFlags & 0x2801000000000L) != 0) {
            this.awardVisibility.setVisibility(viewModelAwardVisibilityGet);
        }
        // feeVisibility follows slot 29.
        if ((dirtyFlags & 0x2800020000000L) != 0) {
            this.feeVisibility.setVisibility(viewModelFeeVisibilityGet);
        }
        // feeList's visibility and text come from slots 0 and 25, so hiding it leaves the last
        // text in place. It also shows in status 8 (待寄回, replyVisibility): 上门取件 of the send-back.
        if ((dirtyFlags & 0x2800800000001L) != 0) {
            // A visible reply state wins: with getReplyVisibility at 0 (VISIBLE) and slot 0 at 8
            // (GONE) the result is 0; with the reply at 8 and slot 0 at 4 (INVISIBLE) it is 4.
            // With no view model the default 0 from slot 0 applies.
            this.feeList.setVisibility(viewModel != null && viewModel.getReplyVisibility().get() == View.VISIBLE ? View.VISIBLE : viewModelFeeListVisibilityGet);
        }
        // feeList's text comes from slot 25 under its own gate.
        if ((dirtyFlags & 0x2800002000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeList, viewModelFeeListTextGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 29 match the listeners built in the constructor; three pairs of ids lead to the
        // same method.
        switch(sourceId) {
            // From requireFansVisibility.
            case 1: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.copyOrderSn();
                }
                break;
            }
            // Cases 2 and 3 both call openNoticeTaskDetail: case 2 from goodsImage, case 3 from
            // ageRange.
            case 2: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.openNoticeTaskDetail();
                }
                break;
            }
            case 3: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.openNoticeTaskDetail();
                }
                break;
            }
            // From fansText.
            case 4: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.showTipDialog();
                }
                break;
            }
            // From avatarImage, which follows slot 35's visibility.
            case 5: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.copyReceiveAddress();
                }
                break;
            }
            // From publishChannelLabel, through the listener set on it in the constructor.
            case 6: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.openChannelDetail();
                }
                break;
            }
            // From awardText.
            case 7: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.showBreachTip();
                }
                break;
            }
            // Cases 8 (taskRequireIcon) and 29 (subtitleText) both call copyWechat.
            case 8: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.copyWechat();
                }
                break;
            }
            // Cases 9 (contactLayout) and 28 (titleText) both call requestCancelApproval.
            case 9: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.requestCancelApproval();
                }
                break;
            }
            // From statusText.
            case 10: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.uploadBackExpress();
                }
                break;
            }
            // From picCounter.
            case 11: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.shareSellerExpressInfo();
                }
                break;
            }
            // From taskTypeVisibility, which shares slot 17's visibility with videoTaskVisibility.
            case 12: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.showConfirmDeliveryDialog();
                }
                break;
            }
            // From picIndex.
            case 13: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.shareMtExpressInfo();
                }
                break;
            }
            // From sendLayout.
            case 14: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.applyExpress();
                }
                break;
            }
            // From fansCountVisibility.
            case 15: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.openUploadReport();
                }
                break;
            }
            // From closeDateVisibility.
            case 16: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.startBargain();
                }
                break;
            }
            // From moteText.
            case 17: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.showCancelBargainDialog();
                }
                break;
            }
            // From acceptLayout.
            case 18: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.showConfirmDialog();
                }
                break;
            }
            // From priceText.
            case 19: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.requestStoragePermission();
                }
                break;
            }
            // From selfConfVisibility.
            case 20: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.showCancelOrderDialog();
                }
                break;
            }
            // From goodsTitle.
            case 21: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.applyOrder();
                }
                break;
            }
            // From demand, which shows slot 37's visibility.
            case 22: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.applyNoticeTask();
                }
                break;
            }
            // From feeList, whose visibility follows the expression that also checks the reply
            // visibility.
            case 23: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.openSendMail();
                }
                break;
            }
            // From awardVisibility, which shows slot 36's visibility.
            case 24: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.showEditTextDialog();
                }
                break;
            }
            // From rawPicList.
            case 25: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.applyForReturn();
                }
                break;
            }
            // From feeVisibility.
            case 26: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.orderEvaluate();
                }
                break;
            }
            // From publishChannelVisibility.
            case 27: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.confirmTake();
                }
                break;
            }
            case 28: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.requestCancelApproval();
                }
                break;
            }
            case 29: {
                com.ht.httg.ui.activity.OrderDetailActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.copyWechat();
                }
                break;
            }
            // An id outside 1 to 29 matches no listener built here and is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPickupVisibility()
        flag 1 (0x2L): viewModel.getPromiseTimeText()
        flag 2 (0x4L): viewModel.getPriceText()
        flag 3 (0x8L): viewModel.getChannelCardText()
        flag 4 (0x10L): viewModel.getBreachVisibility()
        flag 5 (0x20L): viewModel.getOrderStatusText()
        flag 6 (0x40L): viewModel.getCountdownVisibility()
        flag 7 (0x80L): viewModel.getOrderSnText()
        flag 8 (0x100L): viewModel.getChannelVisibility()
        flag 9 (0x200L): viewModel.getConfirmVisibility()
        flag 10 (0x400L): viewModel.getCallVisibility()
        flag 11 (0x800L): viewModel.getDeliveryVisibility()
        flag 12 (0x1000L): viewModel.getGoodsName()
        flag 13 (0x2000L): viewModel.getPickedUpFlag()
        flag 14 (0x4000L): viewModel.getUploadVisibility()
        flag 15 (0x8000L): viewModel.getStatusImage()
        flag 16 (0x10000L): viewModel.getWechatText()
        flag 17 (0x20000L): viewModel.getHiddenVisibility()
        flag 18 (0x40000L): viewModel.getCountdownText()
        flag 19 (0x80000L): viewModel.getTaskTypeIcon()
        flag 20 (0x100000L): viewModel.getGoodsPicUrl()
        flag 21 (0x200000L): viewModel.getReturnButtonVisibility()
        flag 22 (0x400000L): viewModel.getPromiseTimeVisibility()
        flag 23 (0x800000L): viewModel.getPushWayIcon()
        flag 24 (0x1000000L): viewModel.getPhoneVisibility()
        flag 25 (0x2000000L): viewModel.getPickupActionText()
        flag 26 (0x4000000L): viewModel.getEvidenceVisibility()
        flag 27 (0x8000000L): viewModel.getBargainPriceText()
        flag 28 (0x10000000L): viewModel.getNewOrderVisibility()
        flag 29 (0x20000000L): viewModel.getRemarkButtonVisibility()
        flag 30 (0x40000000L): viewModel.getStatusIcon()
        flag 31 (0x80000000L): viewModel.getCourierVisibility()
        flag 32 (0x100000000L): viewModel.getAcceptVisibility()
        flag 33 (0x200000000L): viewModel.getBreachText()
        flag 34 (0x400000000L): viewModel.getStatusBackground()
        flag 35 (0x800000000L): viewModel.getReplyVisibility()
        flag 36 (0x1000000000L): viewModel.getWaitPickupVisibility()
        flag 37 (0x2000000000L): viewModel.getWaitPickupVisibility()
        flag 38 (0x4000000000L): viewModel.getPenaltyVisibility()
        flag 39 (0x8000000000L): viewModel.getReturnVisibility()
        flag 40 (0x10000000000L): viewModel.getPenaltyInfoVisibility()
        flag 41 (0x20000000000L): viewModel.getExpressPriceText()
        flag 42 (0x40000000000L): viewModel.getPushWayVisibility()
        flag 43 (0x80000000000L): viewModel.getPromTypeIcon()
        flag 44 (0x100000000000L): viewModel.getSignVisibility()
        flag 45 (0x200000000000L): viewModel.getSendVisibility()
        flag 46 (0x400000000000L): viewModel.getExpressPriceVisibility()
        flag 47 (0x800000000000L): viewModel
        flag 48 (0x1000000000000L): proxyClick
        flag 49 (0x2000000000000L): null
    flag mapping end*/
}
