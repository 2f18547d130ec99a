/*
 * Keeps the channel-detail screen's views in step with a ChannelDetailViewModel, and sends five
 * view clicks to a ProxyClick handler. The constructor locates 34 views in the inflated tree,
 * clears their tags, creates five click listeners and marks the whole binding dirty. Changes
 * arrive through setViewModel, setProxyClick or any of the 24 observable fields registered during
 * executeBindings. Each of these only sets a bit in mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings later takes and clears those bits in one step, then rewrites only
 * the views whose bits are set.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ht.httg.BR;
import com.ht.httg.R;

/**
 * Implements ClickCallback so that every BindingClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own numeric id. That lets one switch dispatch all five
 * clicks to the current ProxyClick.
 */
public class ActivityChannelDetailBindingImpl extends ActivityChannelDetailBinding implements com.ht.httg.generated.callback.BindingClickListener.ClickCallback {

    /**
     * Stays null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots 21 to 33 of the bindings array. mapBindings fills
     * those slots by id lookup, while slots 0 to 20 are filled from the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.backdrop lands in bindings[21], which the private constructor casts to
        // AppBarLayout as the first view handed to the superclass.
        sViewsWithIds.put(R.id.backdrop, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.follow, 23);
        sViewsWithIds.put(R.id.scroll, 24);
        sViewsWithIds.put(R.id.information, 25);
        sViewsWithIds.put(R.id.period, 26);
        sViewsWithIds.put(R.id.genderContent, 27);
        sViewsWithIds.put(R.id.average, 28);
        sViewsWithIds.put(R.id.nav, 29);
        sViewsWithIds.put(R.id.pager, 30);
        sViewsWithIds.put(R.id.vp, 31);
        sViewsWithIds.put(R.id.material_drawer_sliding_drawer, 32);
        // confirmSort takes slot 33, the last of the 34 slots requested by the public constructor.
        // Adding a view here means raising that 34 as well.
        sViewsWithIds.put(R.id.confirmSort, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows viewModel.tiktokVisibility, field slot 14, flag 0x4000.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Its background is set from viewModel.typeIcon, slot 22, through
     * BindingAdapters.setBackgroundImg.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * This view and mboundView9 share one visibility value, viewModel.authVisibility (flag 0x100),
     * so they always show or hide together.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Its visibility is written in the same block as mboundView8, from the authVisibility value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener id 4, attached to flaggedAltView. A click calls proxyClick.showUnbindDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Listener id 3, attached to taskRequireIcon. A click calls proxyClick.shareCard.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener id 1, attached to authStateView. A click calls proxyClick.showRefuseReason.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener id 5, attached to updateTextView. A click calls proxyClick.loadChannelByType.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point. mapBindings walks the root view once and returns a 34-slot array holding
     * every tagged or id-listed view, which the private constructor then unpacks.
     */
    public ActivityChannelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type and hands it to the superclass. A layout change
     * that moves a view to a different slot or type makes these casts fail with
     * ClassCastException.
     */
    private ActivityChannelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the number of local observable slots, 0 to 23, that updateRegistration and
        // onFieldChange use. It must match the highest field id plus one.
        super(bindingComponent, root, 24
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag of each bound view after mapBindings has used it to find the view, so the
        // tag slot no longer holds the binding marker.
        this.hint.setTag(null);
        this.userInfo.setTag(null);
        this.flaggedAltView.setTag(null);
        this.avatarView.setTag(null);
        this.tiktokWindowView.setTag(null);
        this.genderView.setTag(null);
        this.taskRequireIcon.setTag(null);
        // Slot 0 is the layout's root LinearLayout. The other four mboundView fields are views
        // with bound values but no public field in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.avgLikesView.setTag(null);
        this.collectedCountView.setTag(null);
        this.likeCountView.setTag(null);
        this.fansCountView.setTag(null);
        this.descriptionView.setTag(null);
        this.nicknameView.setTag(null);
        this.commerceSalesView.setTag(null);
        this.authStateView.setTag(null);
        this.updateTextView.setTag(null);
        // Links the root view back to this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ht.httg.generated.callback.BindingClickListener(this, 2);
        mCallback5 = new com.ht.httg.generated.callback.BindingClickListener(this, 4);
        mCallback4 = new com.ht.httg.generated.callback.BindingClickListener(this, 3);
        mCallback2 = new com.ht.httg.generated.callback.BindingClickListener(this, 1);
        mCallback1 = new com.ht.httg.generated.callback.BindingClickListener(this, 5);
        // Runs last so every view and listener field is assigned before the first rebind is
        // scheduled. It also replaces the all-ones initial value of mDirtyFlags with just the
        // full-refresh bit.
        invalidateAll();
    }

    /**
     * Sets only bit 26 (0x4000000). Every view mask in executeBindings includes that bit, so one
     * full refresh re-reads every field and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Called outside the synchronized block so that scheduling the rebind does not hold this
        // binding's lock.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. After executeBindings has cleared the
     * flags, it returns false until a setter or observable sets a new bit.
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
     * Variable ids are 2 for viewModel and 1 for proxyClick. A value of the wrong type for a known
     * id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.state.ChannelDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setProxyClick((com.ht.httg.ui.activity.ChannelDetailActivity.ProxyClick) variable);
        }
        else {
            // Any other id is ignored and reported as not set, leaving the flags unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new view model, or null, raises flag 0x1000000. Every viewModel mask contains that
     * flag, so all 24 fields are re-read and re-registered against the new object.
     */
    @Override
    public void setViewModel(@Nullable com.ht.httg.viewmodel.state.ChannelDetailViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind pass that the flag
        // triggers reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies observers of this binding, if any are registered, that variable 2 changed. This
        // is separate from the view update, which requestRebind schedules.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the click handler. Clicks read mProxyClick when they happen, so a replacement takes
     * effect on the next click without any view being rewritten.
     */
    @Override
    public void setProxyClick(@Nullable com.ht.httg.ui.activity.ChannelDetailActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Flag 0x2000000 is outside the 0x5ffffff test and outside every view mask, so the
            // rebind this triggers writes no view.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. It routes to the
     * handler that marks that field's flag, using the same slot numbers passed to
     * updateRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibilityWhenFlaggedAlt((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCommerceLevelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGenderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAuthFlagVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelAuthEditVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelAuthVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelVerified((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelAuthPendingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelCommerceSales((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAuthStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTiktokVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelTiktokWindowVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelGenderIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelVisibilityWhenFlagged((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelCollectedCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelAvgLikes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelTypeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelAuthStateIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown slot ids are ignored, and no rebind is requested.
        return false;
    }
    /**
     * Acts only on the whole-object notification BR._all. A notification for any other property id
     * returns false and leaves the flags alone. Flag 0x1 drives updateTextView's text.
     */
    private boolean onChangeViewModelUpdateText(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 drives fansCountView's text. For example, after a change the 0x5000002 mask
     * matches, so only the fansCount block and its setText run in the next pass.
     */
    private boolean onChangeViewModelFansCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 drives flaggedAltView's visibility.
     */
    private boolean onChangeViewModelVisibilityWhenFlaggedAlt(androidx.databinding.ObservableInt ViewModelVisibilityWhenFlaggedAlt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 drives the background image of tiktokWindowView.
     */
    private boolean onChangeViewModelCommerceLevelIcon(androidx.databinding.ObservableInt ViewModelCommerceLevelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 drives the image URL that BindingAdapters.setImageUrl loads into avatarView.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 drives genderView's visibility. Its icon is separate, under flag 0x20000.
     */
    private boolean onChangeViewModelGenderVisibility(androidx.databinding.ObservableInt ViewModelGenderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x40 drives userInfo's visibility.
     */
    private boolean onChangeViewModelAuthFlagVisibility(androidx.databinding.ObservableInt ViewModelAuthFlagVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 drives the visibility of the hint view.
     */
    private boolean onChangeViewModelAuthEditVisibility(androidx.databinding.ObservableInt ViewModelAuthEditVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100 drives the visibility of both mboundView8 and mboundView9.
     */
    private boolean onChangeViewModelAuthVisibility(androidx.databinding.ObservableInt ViewModelAuthVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x200 drives the selected state of authStateView.
     */
    private boolean onChangeViewModelVerified(androidx.databinding.ObservableBoolean ViewModelVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x400 drives authStateView's visibility.
     */
    private boolean onChangeViewModelAuthPendingVisibility(androidx.databinding.ObservableInt ViewModelAuthPendingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x800 drives commerceSalesView's text.
     */
    private boolean onChangeViewModelCommerceSales(androidx.databinding.ObservableField<java.lang.String> ViewModelCommerceSales, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x1000 drives nicknameView's text.
     */
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2000 drives authStateView's text.
     */
    private boolean onChangeViewModelAuthStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4000 drives mboundView12's visibility.
     */
    private boolean onChangeViewModelTiktokVisibility(androidx.databinding.ObservableInt ViewModelTiktokVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8000 drives tiktokWindowView's visibility, independently of its background under flag
     * 0x8.
     */
    private boolean onChangeViewModelTiktokWindowVisibility(androidx.databinding.ObservableInt ViewModelTiktokWindowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10000 drives descriptionView's text.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20000 drives genderView's background image.
     */
    private boolean onChangeViewModelGenderIcon(androidx.databinding.ObservableInt ViewModelGenderIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x40000 drives taskRequireIcon's visibility.
     */
    private boolean onChangeViewModelVisibilityWhenFlagged(androidx.databinding.ObservableInt ViewModelVisibilityWhenFlagged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80000 drives likeCountView's text.
     */
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x100000 drives collectedCountView's text.
     */
    private boolean onChangeViewModelCollectedCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x200000 drives avgLikesView's text.
     */
    private boolean onChangeViewModelAvgLikes(androidx.databinding.ObservableField<java.lang.String> ViewModelAvgLikes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x400000 drives mboundView2's background image.
     */
    private boolean onChangeViewModelTypeIcon(androidx.databinding.ObservableInt ViewModelTypeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x800000 drives authStateView's background image, after the Integer value is unboxed in
     * executeBindings.
     */
    private boolean onChangeViewModelAuthStateIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAuthStateIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, for each dirty field, it reads the observable
     * from the view model, re-registers it under its slot and reads its current value. Then it
     * writes only the views whose masks match. Each mask is the field's own bit plus 0x1000000
     * (new view model) plus 0x4000000 (full refresh).
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that lands while views are
        // being written sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or an observable is null:
        // null text, false for selected, and 0 for visibility and icons. A visibility of 0 is
        // View.VISIBLE, so a null view model shows every visibility-bound view.
        java.lang.String ViewModelFansCountJavaLangStringViewModelFansCount = null;
        int ViewModelTiktokWindowVisibilityViewModelTiktokWindowVisibilityInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCount = null;
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel runs during the pass.
        com.ht.httg.viewmodel.state.ChannelDetailViewModel viewModel = mViewModel;
        int ViewModelCommerceLevelIconViewModelCommerceLevelIcon = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar = null;
        androidx.databinding.ObservableInt ViewModelGenderIcon = null;
        androidx.databinding.ObservableInt ViewModelGenderVisibility = null;
        int ViewModelGenderVisibilityGONEViewModelGenderVisibilityInt0 = 0;
        int ViewModelVisibilityWhenFlaggedAltViewModelVisibilityWhenFlaggedAltGONEViewModelVisibilityWhenFlaggedAltInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCommerceSales = null;
        androidx.databinding.ObservableInt ViewModelTiktokVisibility = null;
        java.lang.String ViewModelLikeCountJavaLangStringViewModelLikeCount = null;
        boolean viewModelVerifiedGet = false;
        androidx.databinding.ObservableInt ViewModelTypeIcon = null;
        androidx.databinding.ObservableBoolean ViewModelVerified = null;
        int ViewModelTiktokVisibilityViewModelTiktokVisibilityInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCollectedCount = null;
        androidx.databinding.ObservableInt ViewModelVisibilityWhenFlaggedAlt = null;
        java.lang.String ViewModelCollectedCountJavaLangStringViewModelCollectedCount = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNickname = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateText = null;
        androidx.databinding.ObservableInt ViewModelAuthEditVisibility = null;
        int ViewModelAuthVisibilityViewModelAuthVisibilityInt0 = 0;
        java.lang.String ViewModelAvatarJavaLangStringViewModelAvatar = null;
        java.lang.String ViewModelDescriptionJavaLangStringViewModelDescription = null;
        androidx.databinding.ObservableInt ViewModelAuthFlagVisibility = null;
        int ViewModelAuthFlagVisibilityViewModelAuthFlagVisibilityInt0 = 0;
        java.lang.String ViewModelCommerceSalesJavaLangStringViewModelCommerceSales = null;
        int ViewModelGenderIconViewModelGenderIcon = 0;
        androidx.databinding.ObservableInt ViewModelAuthPendingVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAvgLikes = null;
        java.lang.String ViewModelNicknameJavaLangStringViewModelNickname = null;
        androidx.databinding.ObservableInt ViewModelCommerceLevelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAuthStateText = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelAuthStateIcon = null;
        java.lang.Integer ViewModelAuthStateIconGet = null;
        int ViewModelAuthStateIconSafeUnbox = 0;
        java.lang.String ViewModelAuthStateTextJavaLangStringViewModelAuthStateText = null;
        int ViewModelAuthEditVisibilityViewModelAuthEditVisibilityGONEViewModelAuthEditVisibilityInt0 = 0;
        java.lang.String ViewModelAvgLikesJavaLangStringViewModelAvgLikes = null;
        java.lang.String ViewModelUpdateTextJavaLangStringViewModelUpdateText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFansCount = null;
        androidx.databinding.ObservableInt ViewModelVisibilityWhenFlagged = null;
        int ViewModelVisibilityWhenFlaggedInt0 = 0;
        int ViewModelTypeIconViewModelTypeIcon = 0;
        int ViewModelAuthPendingVisibilityViewModelAuthPendingVisibilityInt0 = 0;
        androidx.databinding.ObservableInt ViewModelTiktokWindowVisibility = null;
        androidx.databinding.ObservableInt ViewModelAuthVisibility = null;

        // 0x5ffffff covers bits 0 to 24 and 26 but not bit 25. A pass triggered only by
        // setProxyClick therefore skips all reads.
        if ((dirtyFlags & 0x5ffffffL) != 0) {
            // Mask 0x5000001 matches a change in updateText itself, a new view model, or a full
            // refresh.
            if ((dirtyFlags & 0x5000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateText
                    ViewModelUpdateText = viewModel.getUpdateText();
                }
                // Runs even when the observable is null. Registering null in slot 0 drops the
                // listener on the previous observable, so a replaced view model stops triggering
                // updates.
                updateRegistration(0, ViewModelUpdateText);
                // A null observable leaves the text local at null, so updateTextView is given null
                // text.
                if (ViewModelUpdateText != null) {
                    // read viewModel.updateText.get()
                    ViewModelUpdateTextJavaLangStringViewModelUpdateText = ViewModelUpdateText.get();
                }
            }
            if ((dirtyFlags & 0x5000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fansCount
                    ViewModelFansCount = viewModel.getFansCount();
                }
                updateRegistration(1, ViewModelFansCount);
                if (ViewModelFansCount != null) {
                    // read viewModel.fansCount.get()
                    ViewModelFansCountJavaLangStringViewModelFansCount = ViewModelFansCount.get();
                }
            }
            if ((dirtyFlags & 0x5000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibilityWhenFlaggedAlt
                    ViewModelVisibilityWhenFlaggedAlt = viewModel.getVisibilityWhenFlaggedAlt();
                }
                updateRegistration(2, ViewModelVisibilityWhenFlaggedAlt);
                if (ViewModelVisibilityWhenFlaggedAlt != null) {
                    // read viewModel.visibilityWhenFlaggedAlt.get()
                    ViewModelVisibilityWhenFlaggedAltViewModelVisibilityWhenFlaggedAltGONEViewModelVisibilityWhenFlaggedAltInt0 = ViewModelVisibilityWhenFlaggedAlt.get();
                }
            }
            if ((dirtyFlags & 0x5000008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commerceLevelIcon
                    ViewModelCommerceLevelIcon = viewModel.getCommerceLevelIcon();
                }
                updateRegistration(3, ViewModelCommerceLevelIcon);
                if (ViewModelCommerceLevelIcon != null) {
                    // read viewModel.commerceLevelIcon.get()
                    ViewModelCommerceLevelIconViewModelCommerceLevelIcon = ViewModelCommerceLevelIcon.get();
                }
            }
            if ((dirtyFlags & 0x5000010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatar
                    ViewModelAvatar = viewModel.getAvatar();
                }
                updateRegistration(4, ViewModelAvatar);
                if (ViewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    ViewModelAvatarJavaLangStringViewModelAvatar = ViewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x5000020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.genderVisibility
                    ViewModelGenderVisibility = viewModel.getGenderVisibility();
                }
                updateRegistration(5, ViewModelGenderVisibility);
                if (ViewModelGenderVisibility != null) {
                    // read viewModel.genderVisibility.get()
                    ViewModelGenderVisibilityGONEViewModelGenderVisibilityInt0 = ViewModelGenderVisibility.get();
                }
            }
            if ((dirtyFlags & 0x5000040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authFlagVisibility
                    ViewModelAuthFlagVisibility = viewModel.getAuthFlagVisibility();
                }
                updateRegistration(6, ViewModelAuthFlagVisibility);
                if (ViewModelAuthFlagVisibility != null) {
                    // read viewModel.authFlagVisibility.get()
                    ViewModelAuthFlagVisibilityViewModelAuthFlagVisibilityInt0 = ViewModelAuthFlagVisibility.get();
                }
            }
            if ((dirtyFlags & 0x5000080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authEditVisibility
                    ViewModelAuthEditVisibility = viewModel.getAuthEditVisibility();
                }
                updateRegistration(7, ViewModelAuthEditVisibility);
                if (ViewModelAuthEditVisibility != null) {
                    // read viewModel.authEditVisibility.get()
                    ViewModelAuthEditVisibilityViewModelAuthEditVisibilityGONEViewModelAuthEditVisibilityInt0 = ViewModelAuthEditVisibility.get();
                }
            }
            if ((dirtyFlags & 0x5000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authVisibility
                    ViewModelAuthVisibility = viewModel.getAuthVisibility();
                }
                updateRegistration(8, ViewModelAuthVisibility);
                if (ViewModelAuthVisibility != null) {
                    // read viewModel.authVisibility.get()
                    ViewModelAuthVisibilityViewModelAuthVisibilityInt0 = ViewModelAuthVisibility.get();
                }
            }
            // verified is an ObservableBoolean, so its value stays false when the view model or
            // observable is missing, leaving authStateView unselected.
            if ((dirtyFlags & 0x5000200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verified
                    ViewModelVerified = viewModel.isVerified();
                }
                updateRegistration(9, ViewModelVerified);
                if (ViewModelVerified != null) {
                    // read viewModel.verified.get()
                    viewModelVerifiedGet = ViewModelVerified.get();
                }
            }
            if ((dirtyFlags & 0x5000400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authPendingVisibility
                    ViewModelAuthPendingVisibility = viewModel.getAuthPendingVisibility();
                }
                updateRegistration(10, ViewModelAuthPendingVisibility);
                if (ViewModelAuthPendingVisibility != null) {
                    // read viewModel.authPendingVisibility.get()
                    ViewModelAuthPendingVisibilityViewModelAuthPendingVisibilityInt0 = ViewModelAuthPendingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x5000800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commerceSales
                    ViewModelCommerceSales = viewModel.getCommerceSales();
                }
                updateRegistration(11, ViewModelCommerceSales);
                if (ViewModelCommerceSales != null) {
                    // read viewModel.commerceSales.get()
                    ViewModelCommerceSalesJavaLangStringViewModelCommerceSales = ViewModelCommerceSales.get();
                }
            }
            if ((dirtyFlags & 0x5001000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    ViewModelNickname = viewModel.getNickname();
                }
                updateRegistration(12, ViewModelNickname);
                if (ViewModelNickname != null) {
                    // read viewModel.nickname.get()
                    ViewModelNicknameJavaLangStringViewModelNickname = ViewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x5002000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authStateText
                    ViewModelAuthStateText = viewModel.getAuthStateText();
                }
                updateRegistration(13, ViewModelAuthStateText);
                if (ViewModelAuthStateText != null) {
                    // read viewModel.authStateText.get()
                    ViewModelAuthStateTextJavaLangStringViewModelAuthStateText = ViewModelAuthStateText.get();
                }
            }
            if ((dirtyFlags & 0x5004000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tiktokVisibility
                    ViewModelTiktokVisibility = viewModel.getTiktokVisibility();
                }
                updateRegistration(14, ViewModelTiktokVisibility);
                if (ViewModelTiktokVisibility != null) {
                    // read viewModel.tiktokVisibility.get()
                    ViewModelTiktokVisibilityViewModelTiktokVisibilityInt0 = ViewModelTiktokVisibility.get();
                }
            }
            if ((dirtyFlags & 0x5008000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tiktokWindowVisibility
                    ViewModelTiktokWindowVisibility = viewModel.getTiktokWindowVisibility();
                }
                updateRegistration(15, ViewModelTiktokWindowVisibility);
                if (ViewModelTiktokWindowVisibility != null) {
                    // read viewModel.tiktokWindowVisibility.get()
                    ViewModelTiktokWindowVisibilityViewModelTiktokWindowVisibilityInt0 = ViewModelTiktokWindowVisibility.get();
                }
            }
            if ((dirtyFlags & 0x5010000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    ViewModelDescription = viewModel.getDescription();
                }
                updateRegistration(16, ViewModelDescription);
                if (ViewModelDescription != null) {
                    // read viewModel.description.get()
                    ViewModelDescriptionJavaLangStringViewModelDescription = ViewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x5020000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.genderIcon
                    ViewModelGenderIcon = viewModel.getGenderIcon();
                }
                updateRegistration(17, ViewModelGenderIcon);
                if (ViewModelGenderIcon != null) {
                    // read viewModel.genderIcon.get()
                    ViewModelGenderIconViewModelGenderIcon = ViewModelGenderIcon.get();
                }
            }
            if ((dirtyFlags & 0x5040000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibilityWhenFlagged
                    ViewModelVisibilityWhenFlagged = viewModel.getVisibilityWhenFlagged();
                }
                updateRegistration(18, ViewModelVisibilityWhenFlagged);
                if (ViewModelVisibilityWhenFlagged != null) {
                    // read viewModel.visibilityWhenFlagged.get()
                    ViewModelVisibilityWhenFlaggedInt0 = ViewModelVisibilityWhenFlagged.get();
                }
            }
            if ((dirtyFlags & 0x5080000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeCount
                    ViewModelLikeCount = viewModel.getLikeCount();
                }
                updateRegistration(19, ViewModelLikeCount);
                if (ViewModelLikeCount != null) {
                    // read viewModel.likeCount.get()
                    ViewModelLikeCountJavaLangStringViewModelLikeCount = ViewModelLikeCount.get();
                }
            }
            if ((dirtyFlags & 0x5100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.collectedCount
                    ViewModelCollectedCount = viewModel.getCollectedCount();
                }
                updateRegistration(20, ViewModelCollectedCount);
                if (ViewModelCollectedCount != null) {
                    // read viewModel.collectedCount.get()
                    ViewModelCollectedCountJavaLangStringViewModelCollectedCount = ViewModelCollectedCount.get();
                }
            }
            if ((dirtyFlags & 0x5200000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avgLikes
                    ViewModelAvgLikes = viewModel.getAvgLikes();
                }
                updateRegistration(21, ViewModelAvgLikes);
                if (ViewModelAvgLikes != null) {
                    // read viewModel.avgLikes.get()
                    ViewModelAvgLikesJavaLangStringViewModelAvgLikes = ViewModelAvgLikes.get();
                }
            }
            if ((dirtyFlags & 0x5400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeIcon
                    ViewModelTypeIcon = viewModel.getTypeIcon();
                }
                updateRegistration(22, ViewModelTypeIcon);
                if (ViewModelTypeIcon != null) {
                    // read viewModel.typeIcon.get()
                    ViewModelTypeIconViewModelTypeIcon = ViewModelTypeIcon.get();
                }
            }
            // authStateIcon holds a boxed Integer, so it is unboxed here. A missing value passes 0
            // to setBackgroundImg instead of throwing a NullPointerException.
            if ((dirtyFlags & 0x5800000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authStateIcon
                    ViewModelAuthStateIcon = viewModel.getAuthStateIcon();
                }
                updateRegistration(23, ViewModelAuthStateIcon);
                if (ViewModelAuthStateIcon != null) {
                    // read viewModel.authStateIcon.get()
                    ViewModelAuthStateIconGet = ViewModelAuthStateIcon.get();
                }
                // null unboxes to 0
                ViewModelAuthStateIconSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAuthStateIconGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5000080L) != 0) {
            // Each write below reuses the same mask as its read block, so a view is written only
            // in passes where its value was re-read.
            this.hint.setVisibility(ViewModelAuthEditVisibilityViewModelAuthEditVisibilityGONEViewModelAuthEditVisibilityInt0);
        }
        if ((dirtyFlags & 0x5000040L) != 0) {
            this.userInfo.setVisibility(ViewModelAuthFlagVisibilityViewModelAuthFlagVisibilityInt0);
        }
        // The listeners are final fields and never change, so they are attached only on a full
        // refresh, which the constructor's invalidateAll always triggers once.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.userInfo.setOnClickListener(mCallback3);
            this.flaggedAltView.setOnClickListener(mCallback5);
            this.taskRequireIcon.setOnClickListener(mCallback4);
            this.authStateView.setOnClickListener(mCallback2);
            this.updateTextView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5000004L) != 0) {
            this.flaggedAltView.setVisibility(ViewModelVisibilityWhenFlaggedAltViewModelVisibilityWhenFlaggedAltGONEViewModelVisibilityWhenFlaggedAltInt0);
        }
        if ((dirtyFlags & 0x5000010L) != 0) {
            // Passes the URL string, possibly null, to the app's own adapter, which loads it into
            // avatarView.
            com.ht.httg.adapter.BindingAdapters.setImageUrl(this.avatarView, ViewModelAvatarJavaLangStringViewModelAvatar);
        }
        if ((dirtyFlags & 0x5008000L) != 0) {
            this.tiktokWindowView.setVisibility(ViewModelTiktokWindowVisibilityViewModelTiktokWindowVisibilityInt0);
        }
        if ((dirtyFlags & 0x5000008L) != 0) {
            // tiktokWindowView takes its visibility from one field and its background from
            // another. Each is written only when its own flag or a shared flag is set.
            com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.tiktokWindowView, ViewModelCommerceLevelIconViewModelCommerceLevelIcon);
        }
        if ((dirtyFlags & 0x5000020L) != 0) {
            this.genderView.setVisibility(ViewModelGenderVisibilityGONEViewModelGenderVisibilityInt0);
        }
        if ((dirtyFlags & 0x5020000L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.genderView, ViewModelGenderIconViewModelGenderIcon);
        }
        if ((dirtyFlags & 0x5040000L) != 0) {
            this.taskRequireIcon.setVisibility(ViewModelVisibilityWhenFlaggedInt0);
        }
        if ((dirtyFlags & 0x5004000L) != 0) {
            // mboundView12 is written through the field kept in this class, since the superclass
            // exposes no field for it.
            this.mboundView12.setVisibility(ViewModelTiktokVisibilityViewModelTiktokVisibilityInt0);
        }
        if ((dirtyFlags & 0x5400000L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.mboundView2, ViewModelTypeIconViewModelTypeIcon);
        }
        if ((dirtyFlags & 0x5000100L) != 0) {
            // One value drives two views, so both must stay in this block to remain in step.
            this.mboundView8.setVisibility(ViewModelAuthVisibilityViewModelAuthVisibilityInt0);
            this.mboundView9.setVisibility(ViewModelAuthVisibilityViewModelAuthVisibilityInt0);
        }
        if ((dirtyFlags & 0x5200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgLikesView, ViewModelAvgLikesJavaLangStringViewModelAvgLikes);
        }
        if ((dirtyFlags & 0x5100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectedCountView, ViewModelCollectedCountJavaLangStringViewModelCollectedCount);
        }
        if ((dirtyFlags & 0x5080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, ViewModelLikeCountJavaLangStringViewModelLikeCount);
        }
        if ((dirtyFlags & 0x5000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountView, ViewModelFansCountJavaLangStringViewModelFansCount);
        }
        if ((dirtyFlags & 0x5010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, ViewModelDescriptionJavaLangStringViewModelDescription);
        }
        if ((dirtyFlags & 0x5001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, ViewModelNicknameJavaLangStringViewModelNickname);
        }
        if ((dirtyFlags & 0x5000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commerceSalesView, ViewModelCommerceSalesJavaLangStringViewModelCommerceSales);
        }
        if ((dirtyFlags & 0x5000400L) != 0) {
            // authStateView is bound four ways: visibility (0x400), text (0x2000), selected state
            // (0x200) and background (0x800000). Each is updated only when its own flag or a
            // shared flag is set.
            this.authStateView.setVisibility(ViewModelAuthPendingVisibilityViewModelAuthPendingVisibilityInt0);
        }
        if ((dirtyFlags & 0x5002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStateView, ViewModelAuthStateTextJavaLangStringViewModelAuthStateText);
        }
        if ((dirtyFlags & 0x5000200L) != 0) {
            // The app's adapter receives the verified flag for authStateView. It is false when the
            // view model is null.
            com.ht.httg.adapter.BindingAdapters.setSelected(this.authStateView, viewModelVerifiedGet);
        }
        if ((dirtyFlags & 0x5800000L) != 0) {
            com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.authStateView, ViewModelAuthStateIconSafeUnbox);
        }
        if ((dirtyFlags & 0x5000001L) != 0) {
            // updateTextView is also the click target for loadChannelByType, attached in the
            // full-refresh block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTextView, ViewModelUpdateTextJavaLangStringViewModelUpdateText);
        }
    }

    /**
     * Receives clicks from the five BindingClickListener instances and picks the ProxyClick method
     * by the id each was given. An id outside 1 to 5 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 comes from mCallback3 on userInfo.
            case 2: {
                // localize variables for thread safety
                // proxyClick
                com.ht.httg.ui.activity.ChannelDetailActivity.ProxyClick proxyClick = mProxyClick;
                boolean ProxyClickNotNull = false;



                // A click before setProxyClick, or after it was set to null, is silently ignored.
                ProxyClickNotNull = (proxyClick) != (null);
                if (ProxyClickNotNull) {



                    proxyClick.startEditActivity();
                }
                break;
            }
            // Id 4 comes from mCallback5 on flaggedAltView.
            case 4: {
                // localize variables for thread safety
                // proxyClick
                com.ht.httg.ui.activity.ChannelDetailActivity.ProxyClick proxyClick = mProxyClick;
                boolean ProxyClickNotNull = false;
                // proxyClick != null
                ProxyClickNotNull = (proxyClick) != (null);
                if (ProxyClickNotNull) {




                    proxyClick.showUnbindDialog();
                }
                break;
            }
            // Id 3 comes from mCallback4 on taskRequireIcon.
            case 3: {
                // localize variables for thread safety
                // proxyClick
                com.ht.httg.ui.activity.ChannelDetailActivity.ProxyClick proxyClick = mProxyClick;
                boolean ProxyClickNotNull = false;
                // proxyClick != null
                ProxyClickNotNull = (proxyClick) != (null);
                if (ProxyClickNotNull) {




                    proxyClick.shareCard();
                }
                break;
            }
            // Id 1 comes from mCallback2 on authStateView, the same view whose text, state and
            // icon show the auth state.
            case 1: {
                // localize variables for thread safety
                // proxyClick
                com.ht.httg.ui.activity.ChannelDetailActivity.ProxyClick proxyClick = mProxyClick;
                boolean ProxyClickNotNull = false;
                // proxyClick != null
                ProxyClickNotNull = (proxyClick) != (null);
                if (ProxyClickNotNull) {




                    proxyClick.showRefuseReason();
                }
                break;
            }
            // Id 5 comes from mCallback1 on updateTextView.
            case 5: {
                // localize variables for thread safety
                // proxyClick
                com.ht.httg.ui.activity.ChannelDetailActivity.ProxyClick proxyClick = mProxyClick;
                boolean ProxyClickNotNull = false;
                // proxyClick != null
                ProxyClickNotNull = (proxyClick) != (null);
                if (ProxyClickNotNull) {




                    proxyClick.loadChannelByType();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateText
        flag 1 (0x2L): viewModel.fansCount
        flag 2 (0x4L): viewModel.visibilityWhenFlaggedAlt
        flag 3 (0x8L): viewModel.commerceLevelIcon
        flag 4 (0x10L): viewModel.avatar
        flag 5 (0x20L): viewModel.genderVisibility
        flag 6 (0x40L): viewModel.authFlagVisibility
        flag 7 (0x80L): viewModel.authEditVisibility
        flag 8 (0x100L): viewModel.authVisibility
        flag 9 (0x200L): viewModel.verified
        flag 10 (0x400L): viewModel.authPendingVisibility
        flag 11 (0x800L): viewModel.commerceSales
        flag 12 (0x1000L): viewModel.nickname
        flag 13 (0x2000L): viewModel.authStateText
        flag 14 (0x4000L): viewModel.tiktokVisibility
        flag 15 (0x8000L): viewModel.tiktokWindowVisibility
        flag 16 (0x10000L): viewModel.description
        flag 17 (0x20000L): viewModel.genderIcon
        flag 18 (0x40000L): viewModel.visibilityWhenFlagged
        flag 19 (0x80000L): viewModel.likeCount
        flag 20 (0x100000L): viewModel.collectedCount
        flag 21 (0x200000L): viewModel.avgLikes
        flag 22 (0x400000L): viewModel.typeIcon
        flag 23 (0x800000L): viewModel.authStateIcon
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): proxyClick
        flag 26 (0x4000000L): null
    flag mapping end*/
}
