/*
 * Binds the model-detail screen's views to a ModelDetailViewModel and sends their clicks to a
 * ModelDetailActivity.ProxyClick, using the androidx data binding runtime. The constructor
 * collects the layout's views, builds eight click listeners and invalidates everything. Setters
 * and observable callbacks then set bits in the shared mDirtyFlags word and request a rebind.
 * executeBindings takes and clears those bits under the lock, rereads only the view-model
 * observables whose bits are set, re-registers them, and pushes their values into the matching
 * views. Clicks come back through handleClick, which reads the current ProxyClick at click time
 * rather than during binding.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ht.httg.BR;
import com.ht.httg.R;
import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.viewmodel.state.ModelDetailViewModel;

/**
 * Extends the base binding, which holds most of the view fields and the mViewModel and mProxyClick
 * variables. It implements the click callback itself, so every listener built in the constructor
 * reports back to this instance.
 */
public class ActivityModelDetailBindingImpl extends ActivityModelDetailBinding implements BindingClickListener.ClickCallback {

    /**
     * No included sub-layouts are handled, so null is passed to mapBindings as the include
     * description.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to fixed array slots 22–28 so mapBindings can place views found by id
     * rather than by binding tag; slots 0–21 come from the layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 22);
        sViewsWithIds.put(R.id.coordinator, 23);
        sViewsWithIds.put(R.id.collapsing_toolbar, 24);
        sViewsWithIds.put(R.id.title_bar, 25);
        sViewsWithIds.put(R.id.constraint, 26);
        sViewsWithIds.put(com.google.android.material.R.id.guideline, 27);
        sViewsWithIds.put(R.id.viewPager, 28);
    }

    /**
     * One bit per source of change. Bits 0x1 to 0x20000 are local observable fields 0–17 (bit = 1
     * << field id), 0x40000 is the view model, 0x80000 is the click proxy, and 0x100000 means a
     * full rebind. Every read and write goes through synchronized(this), because observable
     * callbacks and setters may run off the thread that runs executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Eight click listeners, each built once in the constructor with this class as callback and a
     * source id from 1 to 8 that handleClick switches on; they are attached to views only on a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener actionListener2;
    @Nullable
    private final android.view.View.OnClickListener actionListener5;
    @Nullable
    private final android.view.View.OnClickListener actionListener3;
    @Nullable
    private final android.view.View.OnClickListener actionListener6;
    @Nullable
    private final android.view.View.OnClickListener actionListener4;
    @Nullable
    private final android.view.View.OnClickListener actionListener7;
    @Nullable
    private final android.view.View.OnClickListener actionListener1;
    @Nullable
    private final android.view.View.OnClickListener actionListener8;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These four views are kept here rather than in the base binding; they come from slots 19, 2
     * and 20 of the mapped array, and the root from slot 0.
     */
    @NonNull
    private final android.widget.ImageView secondaryImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView coverImage;

    /**
     * Local field 2, the observable that the view model's getHeightText returns; a change marks
     * bit 0x4 so the next pass rewrites goodsPicList's text. Only the whole-object notification
     * (BR._all) counts; any other property id returns false and marks nothing.
     */
    private boolean onFieldChanged2(androidx.databinding.ObservableField<String> cardTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14, the nickname observable; bit 0x4000 makes the next pass reread it and pass
     * it to setBarTitle on taskRequireIcon.
     */
    private boolean onFieldChanged14(androidx.databinding.ObservableField<String> nickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12, the observable from getVideoVisibility; bit 0x1000 drives
     * closeDateVisibility's visibility.
     */
    private boolean onFieldChanged12(androidx.databinding.ObservableInt cardVisibilityVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9, the autograph text; bit 0x200 makes the next pass rewrite picIndex's text.
     */
    private boolean onFieldChanged9(androidx.databinding.ObservableField<String> autographText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, the province text; bit 0x10 makes the next pass rewrite demand's text.
     */
    private boolean onFieldChanged4(androidx.databinding.ObservableField<String> provinceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11, the selfRole flag; bit 0x800 makes the next pass update pictureList's
     * enabled state and coverImage's selected state together.
     */
    private boolean onFieldChanged11(androidx.databinding.ObservableBoolean selfRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, the age text; bit 0x100 makes the next pass rewrite goodsTitle's text.
     */
    private boolean onFieldChanged8(androidx.databinding.ObservableField<String> ageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, the card title; bit 0x80 makes the next pass rewrite selfConfVisibility's
     * text.
     */
    private boolean onFieldChanged7(androidx.databinding.ObservableField<String> cardTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the parcelable modelInfo holder; bit 0x40 makes the next pass reread it and
     * refresh the userInfo and headImage images and the nickNameText text from its fields.
     */
    private boolean onFieldChanged6(androidx.databinding.ObservableParcelable<com.ht.httg.model.bean.ModelMainInfoResponse> modelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15, the weight text; bit 0x8000 makes the next pass rewrite picCounter's text.
     */
    private boolean onFieldChanged15(androidx.databinding.ObservableField<String> weightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, the gap visibility; bit 0x20 makes the next pass pass it to
     * setRightVisibility on taskRequireIcon.
     */
    private boolean onFieldChanged5(androidx.databinding.ObservableInt gapVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the card visibility; bit 0x2 makes the next pass apply one value to both hint
     * and titleText.
     */
    private boolean onFieldChanged1(androidx.databinding.ObservableInt cardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, the gender icon int; bit 0x8 makes the next pass pass it to setBackgroundImg
     * on backgroundImage.
     */
    private boolean onFieldChanged3(androidx.databinding.ObservableInt genderIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, the gender visibility; bit 0x1 makes the next pass set backgroundImage's
     * visibility.
     */
    private boolean onFieldChanged0(androidx.databinding.ObservableInt genderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13, the otherRole flag; bit 0x2000 makes the next pass update rawPicList's
     * enabled state and secondaryImage's selected state.
     */
    private boolean onFieldChanged13(androidx.databinding.ObservableBoolean otherRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 17, the price text; bit 0x20000 makes the next pass rewrite
     * publishChannelVisibility's text.
     */
    private boolean onFieldChanged17(androidx.databinding.ObservableField<String> priceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10, the edit label; bit 0x400 makes the next pass rewrite publishChannelLabel's
     * text.
     */
    private boolean onFieldChanged10(androidx.databinding.ObservableField<String> editLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 16, the own-card visibility; bit 0x10000 makes the next pass set
     * publishChannelLabel's visibility, separately from that label's text.
     */
    private boolean onFieldChanged16(androidx.databinding.ObservableInt ownCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the inflated root and fills an array of 29 views, using sViewsWithIds for
     * slots 22–28; the private constructor below then casts each slot to its view type.
     */
    public ActivityModelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to the base is the number of local observable fields, ids 0–17, matching the
     * cases in onFieldChange and the bits 0x1 to 0x20000.
     */
    private ActivityModelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ht.httg.widget.AppTitleBarLayout) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            );
        // Clears the tags that mapBindings used to find each view in the layout, so these views no
        // longer carry binding markers once they are stored in fields.
        this.userInfo.setTag(null);
        this.pictureList.setTag(null);
        this.hint.setTag(null);
        this.backgroundImage.setTag(null);
        this.rawPicList.setTag(null);
        this.headImage.setTag(null);
        this.userInfoLayout.setTag(null);
        // The fields declared in this class are assigned here, after the super call, from their
        // mapped slots.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryImage = (android.widget.ImageView) bindings[19];
        this.secondaryImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[20];
        this.coverImage.setTag(null);
        this.taskRequireIcon.setTag(null);
        this.goodsTitle.setTag(null);
        this.demand.setTag(null);
        this.selfConfVisibility.setTag(null);
        this.closeDateVisibility.setTag(null);
        this.publishChannelVisibility.setTag(null);
        this.publishChannelLabel.setTag(null);
        this.goodsPicList.setTag(null);
        this.picIndex.setTag(null);
        this.nickNameText.setTag(null);
        this.picCounter.setTag(null);
        // Marks the root view with this binding so the runtime can find it again from the view.
        setRootTag(root);
        // listeners
        actionListener2 = new BindingClickListener(this, 2);
        actionListener5 = new BindingClickListener(this, 5);
        actionListener3 = new BindingClickListener(this, 3);
        actionListener6 = new BindingClickListener(this, 6);
        actionListener4 = new BindingClickListener(this, 4);
        actionListener7 = new BindingClickListener(this, 7);
        actionListener1 = new BindingClickListener(this, 1);
        actionListener8 = new BindingClickListener(this, 8);
        // Called last so every field and listener exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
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
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.ModelDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setProxyClick((com.ht.httg.ui.activity.ModelDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.ht.httg.ui.activity.ModelDetailActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ModelDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChanged0((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onFieldChanged1((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onFieldChanged2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onFieldChanged3((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onFieldChanged4((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onFieldChanged5((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onFieldChanged6((androidx.databinding.ObservableParcelable<com.ht.httg.model.bean.ModelMainInfoResponse>) object, fieldId);
            case 7 :
                return onFieldChanged7((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onFieldChanged8((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onFieldChanged9((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onFieldChanged10((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onFieldChanged11((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onFieldChanged12((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onFieldChanged13((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onFieldChanged14((androidx.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onFieldChanged15((androidx.databinding.ObservableField<String>) object, fieldId);
            case 16 :
                return onFieldChanged16((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onFieldChanged17((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.ht.httg.ui.activity.ModelDetailActivity.ProxyClick proxyClick = mProxyClick;



        switch(sourceId) {
            // Id 1 belongs to titleText's listener.
            case 1: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onRefreshClick();
                }
                break;
            }
            // Id 2 belongs to userInfoLayout's listener.
            case 2: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onUserInfoClick();
                }
                break;
            }
            case 3: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onSwitchTabClick();
                }
                break;
            }
            case 4: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onSwitchTabClick();
                }
                break;
            }
            // Id 5 belongs to publishChannelLabel, the same view whose text and visibility come
            // from editLabel and ownCardVisibility.
            case 5: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onEditClick();
                }
                break;
            }
            // Id 6 belongs to closeDateVisibility.
            case 6: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onAddClick();
                }
                break;
            }
            case 7: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onBackClick();
                }
                break;
            }
            case 8: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onReportClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and is picked up by the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at 0, false or null, and these defaults are what reach the views when
        // the view model or an observable is null. For example, with no view model
        // genderVisibilityGetValue stays 0, which is View.VISIBLE, so backgroundImage is shown.
        androidx.databinding.ObservableInt genderVisibility = null;
        int genderVisibilityGetValue = 0;
        androidx.databinding.ObservableInt cardVisibility = null;
        int cardVisibilityGetValue = 0;
        androidx.databinding.ObservableField<String> cardTitleText = null;
        java.lang.String cardTitleTextGetValue = null;
        androidx.databinding.ObservableInt genderIcon = null;
        int genderIconGetValue = 0;
        androidx.databinding.ObservableField<String> provinceText = null;
        java.lang.String provinceTextGetValue = null;
        androidx.databinding.ObservableInt gapVisibility = null;
        int gapVisibilityGetValue = 0;
        androidx.databinding.ObservableParcelable<com.ht.httg.model.bean.ModelMainInfoResponse> modelInfo = null;
        com.ht.httg.model.bean.ModelMainInfoResponse modelInfoGetValue = null;
        java.lang.String modelInfoNickName = null;
        java.lang.String modelInfoBgCover = null;
        java.lang.String modelInfoHeadIco = null;
        androidx.databinding.ObservableField<String> cardTitle = null;
        java.lang.String cardTitleGetValue = null;
        androidx.databinding.ObservableField<String> ageText = null;
        java.lang.String ageTextGetValue = null;
        androidx.databinding.ObservableField<String> autographText = null;
        java.lang.String autographTextGetValue = null;
        androidx.databinding.ObservableField<String> editLabel = null;
        java.lang.String editLabelGetValue = null;
        androidx.databinding.ObservableBoolean selfRole = null;
        boolean selfRoleGetValue = false;
        androidx.databinding.ObservableInt cardVisibilityVideo = null;
        int cardVisibilityVideoGetValue = 0;
        androidx.databinding.ObservableBoolean otherRole = null;
        boolean otherRoleGetValue = false;
        androidx.databinding.ObservableField<String> nickName = null;
        java.lang.String nickNameGetValue = null;
        androidx.databinding.ObservableField<String> weightText = null;
        java.lang.String weightTextGetValue = null;
        androidx.databinding.ObservableInt ownCardVisibility = null;
        int ownCardVisibilityGetValue = 0;
        androidx.databinding.ObservableField<String> priceText = null;
        java.lang.String priceTextGetValue = null;
        // Read once so one pass works against a single view model even if setViewModel runs
        // concurrently.
        com.ht.httg.viewmodel.state.ModelDetailViewModel viewModel = mViewModel;

        // 0x17ffff covers the 18 field bits, the view-model bit and the full-rebind bit, but not
        // the proxy bit 0x80000, so a proxy change alone reads nothing.
        if ((dirtyFlags & 0x17ffffL) != 0) {


            // Each block's mask is its own field bit plus 0x40000 and 0x100000. For example,
            // 0x140001 rereads genderVisibility when field 0 changed, when the view model was
            // replaced, or on a full rebind.
            if ((dirtyFlags & 0x140001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.genderVisibility
                        genderVisibility = viewModel.getGenderVisibility();
                    }
                    // Registers the current observable under local id 0, so its later changes come
                    // back through onFieldChange with id 0. This runs even when the value is null,
                    // so the registration follows a replaced or missing view model.
                    updateRegistration(0, genderVisibility);


                    if (genderVisibility != null) {
                        // read viewModel.genderVisibility.get()
                        genderVisibilityGetValue = genderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x140002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardVisibility
                        cardVisibility = viewModel.getCardVisibility();
                    }
                    updateRegistration(1, cardVisibility);


                    if (cardVisibility != null) {
                        // read viewModel.cardVisibility.get()
                        cardVisibilityGetValue = cardVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x140004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardTitleText
                        cardTitleText = viewModel.getHeightText();
                    }
                    updateRegistration(2, cardTitleText);


                    if (cardTitleText != null) {
                        // read viewModel.cardTitleText.get()
                        cardTitleTextGetValue = cardTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x140008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.genderIcon
                        genderIcon = viewModel.getGenderIcon();
                    }
                    updateRegistration(3, genderIcon);


                    if (genderIcon != null) {
                        // read viewModel.genderIcon.get()
                        genderIconGetValue = genderIcon.get();
                    }
            }
            if ((dirtyFlags & 0x140010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.provinceText
                        provinceText = viewModel.getProvinceText();
                    }
                    updateRegistration(4, provinceText);


                    if (provinceText != null) {
                        // read viewModel.provinceText.get()
                        provinceTextGetValue = provinceText.get();
                    }
            }
            if ((dirtyFlags & 0x140020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gapVisibility
                        gapVisibility = viewModel.getGapVisibility();
                    }
                    updateRegistration(5, gapVisibility);


                    if (gapVisibility != null) {
                        // read viewModel.gapVisibility.get()
                        gapVisibilityGetValue = gapVisibility.get();
                    }
            }
            // modelInfo feeds three views from one registration. A change to the holder rereads
            // all three properties of the bean inside it, not just the one that changed.
            if ((dirtyFlags & 0x140040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.modelInfo
                        modelInfo = viewModel.getModelInfo();
                    }
                    updateRegistration(6, modelInfo);


                    if (modelInfo != null) {
                        // read viewModel.modelInfo.get()
                        modelInfoGetValue = modelInfo.get();
                    }


                    // When the holder is empty, the nickname, background and head image values
                    // stay null and are still written to the views below, which clears them.
                    if (modelInfoGetValue != null) {
                        // read viewModel.modelInfo.get().getNick_name()
                        modelInfoNickName = modelInfoGetValue.getNick_name();
                        // read viewModel.modelInfo.get().getBg_cover()
                        modelInfoBgCover = modelInfoGetValue.getBg_cover();
                        // read viewModel.modelInfo.get().getHead_ico()
                        modelInfoHeadIco = modelInfoGetValue.getHead_ico();
                    }
            }
            if ((dirtyFlags & 0x140080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardTitle
                        cardTitle = viewModel.getCardTitle();
                    }
                    updateRegistration(7, cardTitle);


                    if (cardTitle != null) {
                        // read viewModel.cardTitle.get()
                        cardTitleGetValue = cardTitle.get();
                    }
            }
            if ((dirtyFlags & 0x140100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ageText
                        ageText = viewModel.getAgeText();
                    }
                    updateRegistration(8, ageText);


                    if (ageText != null) {
                        // read viewModel.ageText.get()
                        ageTextGetValue = ageText.get();
                    }
            }
            if ((dirtyFlags & 0x140200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autographText
                        autographText = viewModel.getAutographText();
                    }
                    updateRegistration(9, autographText);


                    if (autographText != null) {
                        // read viewModel.autographText.get()
                        autographTextGetValue = autographText.get();
                    }
            }
            if ((dirtyFlags & 0x140400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editLabel
                        editLabel = viewModel.getEditLabel();
                    }
                    updateRegistration(10, editLabel);


                    if (editLabel != null) {
                        // read viewModel.editLabel.get()
                        editLabelGetValue = editLabel.get();
                    }
            }
            if ((dirtyFlags & 0x140800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selfRole
                        selfRole = viewModel.getSelfRole();
                    }
                    updateRegistration(11, selfRole);


                    if (selfRole != null) {
                        // read viewModel.selfRole.get()
                        selfRoleGetValue = selfRole.get();
                    }
            }
            if ((dirtyFlags & 0x141000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardVisibilityVideo
                        cardVisibilityVideo = viewModel.getVideoVisibility();
                    }
                    updateRegistration(12, cardVisibilityVideo);


                    if (cardVisibilityVideo != null) {
                        // read viewModel.cardVisibilityVideo.get()
                        cardVisibilityVideoGetValue = cardVisibilityVideo.get();
                    }
            }
            if ((dirtyFlags & 0x142000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otherRole
                        otherRole = viewModel.getOtherRole();
                    }
                    updateRegistration(13, otherRole);


                    if (otherRole != null) {
                        // read viewModel.otherRole.get()
                        otherRoleGetValue = otherRole.get();
                    }
            }
            if ((dirtyFlags & 0x144000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickName
                        nickName = viewModel.getNickName();
                    }
                    updateRegistration(14, nickName);


                    if (nickName != null) {
                        // read viewModel.nickName.get()
                        nickNameGetValue = nickName.get();
                    }
            }
            if ((dirtyFlags & 0x148000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weightText
                        weightText = viewModel.getWeightText();
                    }
                    updateRegistration(15, weightText);


                    if (weightText != null) {
                        // read viewModel.weightText.get()
                        weightTextGetValue = weightText.get();
                    }
            }
            if ((dirtyFlags & 0x150000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ownCardVisibility
                        ownCardVisibility = viewModel.getOwnCardVisibility();
                    }
                    updateRegistration(16, ownCardVisibility);


                    if (ownCardVisibility != null) {
                        // read viewModel.ownCardVisibility.get()
                        ownCardVisibilityGetValue = ownCardVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x160000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceText
                        priceText = viewModel.getPriceText();
                    }
                    updateRegistration(17, priceText);


                    if (priceText != null) {
                        // read viewModel.priceText.get()
                        priceTextGetValue = priceText.get();
                    }
            }
        }
        // The write phase begins here. Each view is touched only when its own mask matched, so
        // unchanged views are not rewritten. The masks repeat those of the read blocks, so every
        // value used here was read in this same pass.
        if ((dirtyFlags & 0x140040L) != 0) {

            com.ht.httg.adapter.BindingAdapters.setImageUrl(this.userInfo, modelInfoBgCover);
            com.ht.httg.adapter.BindingAdapters.setImageUrl(this.headImage, modelInfoHeadIco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, modelInfoNickName);
        }
        // Only a full rebind attaches listeners. Because the listeners are final and resolve the
        // proxy at click time, they never need to be reattached.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.pictureList.setOnClickListener(actionListener4);
            this.rawPicList.setOnClickListener(actionListener3);
            this.userInfoLayout.setOnClickListener(actionListener2);
            this.titleText.setOnClickListener(actionListener1);
            // taskRequireIcon gets two listeners through the BindingAdapters helpers: id 7 for its
            // left action and id 8 for its right action.
            com.ht.httg.adapter.BindingAdapters.setLeftOnClick(this.taskRequireIcon, actionListener7);
            com.ht.httg.adapter.BindingAdapters.setRightOnClick(this.taskRequireIcon, actionListener8);
            this.closeDateVisibility.setOnClickListener(actionListener6);
            this.publishChannelLabel.setOnClickListener(actionListener5);
        }
        if ((dirtyFlags & 0x140800L) != 0) {

            // One boolean drives two views, pictureList's enabled state and coverImage's selected
            // state.
            com.ht.httg.adapter.BindingAdapters.setEnable(this.pictureList, selfRoleGetValue);
            com.ht.httg.adapter.BindingAdapters.setSelected(this.coverImage, selfRoleGetValue);
        }
        if ((dirtyFlags & 0x140002L) != 0) {

            // The visibility ints are passed straight to setVisibility, so the view model must
            // hold View visibility constants. A null observable gives 0, which shows both views.
            this.hint.setVisibility(cardVisibilityGetValue);
            this.titleText.setVisibility(cardVisibilityGetValue);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            this.backgroundImage.setVisibility(genderVisibilityGetValue);
        }
        if ((dirtyFlags & 0x140008L) != 0) {

            // backgroundImage gets both its visibility from field 0 and its image from field 3,
            // under separate bits, so either can change alone.
            com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.backgroundImage, genderIconGetValue);
        }
        if ((dirtyFlags & 0x142000L) != 0) {

            // Mirrors the selfRole pair above, for rawPicList and secondaryImage.
            com.ht.httg.adapter.BindingAdapters.setEnable(this.rawPicList, otherRoleGetValue);
            com.ht.httg.adapter.BindingAdapters.setSelected(this.secondaryImage, otherRoleGetValue);
        }
        if ((dirtyFlags & 0x144000L) != 0) {

            // The nickname observable (field 14) sets the bar title on taskRequireIcon, while
            // nickNameText gets its text from modelInfo instead.
            com.ht.httg.adapter.BindingAdapters.setBarTitle(this.taskRequireIcon, nickNameGetValue);
        }
        if ((dirtyFlags & 0x140020L) != 0) {

            com.ht.httg.adapter.BindingAdapters.setRightVisibility(this.taskRequireIcon, gapVisibilityGetValue);
        }
        if ((dirtyFlags & 0x140100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitle, ageTextGetValue);
        }
        if ((dirtyFlags & 0x140010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demand, provinceTextGetValue);
        }
        if ((dirtyFlags & 0x140080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfConfVisibility, cardTitleGetValue);
        }
        if ((dirtyFlags & 0x141000L) != 0) {

            // Only field 12 controls this view's visibility; its click listener, id 6, is set on a
            // full rebind.
            this.closeDateVisibility.setVisibility(cardVisibilityVideoGetValue);
        }
        if ((dirtyFlags & 0x160000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishChannelVisibility, priceTextGetValue);
        }
        if ((dirtyFlags & 0x150000L) != 0) {

            // publishChannelLabel's visibility (bit 0x10000) and text (bit 0x400, below) update
            // independently of each other.
            this.publishChannelLabel.setVisibility(ownCardVisibilityGetValue);
        }
        if ((dirtyFlags & 0x140400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishChannelLabel, editLabelGetValue);
        }
        if ((dirtyFlags & 0x140004L) != 0) {

            // The text comes from the getHeightText slot read under bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPicList, cardTitleTextGetValue);
        }
        if ((dirtyFlags & 0x140200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.picIndex, autographTextGetValue);
        }
        if ((dirtyFlags & 0x148000L) != 0) {

            // Last write of the pass. With no view model, this and the other text writes pass
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.picCounter, weightTextGetValue);
        }
    }
}
