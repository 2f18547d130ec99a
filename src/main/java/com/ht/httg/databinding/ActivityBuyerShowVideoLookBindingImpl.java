/*
 * Keeps the buyer-show video screen's views in step with a BuyerShowVideoLookViewModel and sends
 * taps to a BuyerShowVideoLookActivity.ProxyClick. The setters and the seven observable-change
 * handlers only OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits. It re-reads and re-registers only the observables whose masks are hit, and
 * pushes the values into the views. The constructor creates seven BindingClickListener objects,
 * each with a fixed id. On a tap they call _internalCallbackOnClick, which uses that id to pick
 * the proxy method. After construction, mDirtyFlags is read and written only inside
 * synchronized(this).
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.jzvd.JzvdStd;

import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.R;
import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.model.bean.BuyerShowVideoResponse;
import com.ht.httg.ui.activity.BuyerShowVideoLookActivity;
import com.ht.httg.viewmodel.state.BuyerShowVideoLookViewModel;

/**
 * Implements ClickCallback so that each listener built in the constructor, holding this object and
 * an id, reports its taps to _internalCallbackOnClick.
 */
public class ActivityBuyerShowVideoLookBindingImpl extends ActivityBuyerShowVideoLookBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views listed here are found by id; the rest of the bindings slots are filled from the
     * views that this binding writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The player view lands in slot 9 of the bindings array, which the constructor casts to
        // JzvdStd; no binding expression touches it.
        sViewsWithIds.put(R.id.player, 9);
    }

    /**
     * Slot 0 of the bindings array, the layout root; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each listener field is final and built once in the constructor; only the id passed to it
     * tells the click switch which view was tapped.
     */
    @Nullable
    private final View.OnClickListener titleClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener headIconClickListener;
    @Nullable
    private final View.OnClickListener thumbCountClickListener;
    @Nullable
    private final View.OnClickListener userNameClickListener;
    @Nullable
    private final View.OnClickListener mtNameClickListener;
    @Nullable
    private final View.OnClickListener collectUserClickListener;
    // one bit per observable plus the two variables and the initial full rebind
    private long mDirtyFlags = -1L;

    public ActivityBuyerShowVideoLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9, matching the highest index cast
        // below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBuyerShowVideoLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can register, the same slots 0 to 6
        // handled in onFieldChange; views pass up in the order the base constructor expects.
        super(bindingComponent, root, 7
            , (JzvdStd) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ShapeableImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each view, so the tag is empty once the
        // view is stored in its field.
        this.back.setTag(null);
        this.collectUser.setTag(null);
        this.headIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mtName.setTag(null);
        this.sv.setTag(null);
        this.thumbCount.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        titleClickListener = new BindingClickListener(this, 5);
        // Ids by view: back 1, headIcon 2, userName 3, collectUser 4, title 5 (set just above),
        // thumbCount 6, mtName 7; these are the case labels in _internalCallbackOnClick.
        backClickListener = new BindingClickListener(this, 1);
        thumbCountClickListener = new BindingClickListener(this, 6);
        userNameClickListener = new BindingClickListener(this, 3);
        headIconClickListener = new BindingClickListener(this, 2);
        mtNameClickListener = new BindingClickListener(this, 7);
        collectUserClickListener = new BindingClickListener(this, 4);
        // Runs last so the first binding pass finds the listeners already built and can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the full-rebind bit remains. Every mask in
                // executeBindings contains 0x200, so the next pass recomputes every view; for
                // example 0x281 is 0x200 plus 0x80 plus 0x1.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, change handler or invalidateAll until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model and id 1 the click proxy, the same ids these setters pass to
        // notifyPropertyChanged. Any other id returns false, and an object of the wrong type makes
        // the cast throw ClassCastException.
        if (2 == variableId) {
            setViewModel((BuyerShowVideoLookViewModel) variable);
        }
        else if (1 == variableId) {
            setProxyClick((BuyerShowVideoLookActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BuyerShowVideoLookViewModel ViewModel) {
        // Bit 0x80 is in every per-observable mask, so a new view model makes the next pass
        // re-read and re-register all seven observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable BuyerShowVideoLookActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // No mask in executeBindings tests 0x100. The click handler reads mProxyClick on each
            // tap, so a new proxy works without any view update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n; for
        // example slot 3, videoResponse, sets 0x8. An unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSexIconVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInfoText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLiked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVideoResponse((ObservableField<BuyerShowVideoResponse>) object, fieldId);
            case 4 :
                return onChangeViewModelSexIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFollowText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFollowed((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSexIconVisibility(ObservableInt ViewModelSexIconVisibility, int fieldId) {
        // Only fieldId 0 marks the whole observable as changed; any other id is ignored. Returning
        // true asks the base class to schedule a rebind, and this pattern repeats in the six
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(ObservableField<String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiked(ObservableBoolean ViewModelLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoResponse(ObservableField<BuyerShowVideoResponse> ViewModelVideoResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexIcon(ObservableInt ViewModelSexIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowText(ObservableField<String> ViewModelFollowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowed(ObservableBoolean ViewModelFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or an observable is null. A
        // visibility of 0 equals View.VISIBLE, so collectUser is shown when no view model is set.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSexIconVisibility = 0;
        String viewModelInfoTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLiked = false;
        String viewModelVideoResponseThumbCountJavaLangString = null;
        BuyerShowVideoResponse viewModelVideoResponseGet = null;
        String viewModelVideoResponseHeadIcoJavaLangString = null;
        String viewModelVideoResponseMtNameJavaLangString = null;
        String viewModelVideoResponseTitleJavaLangString = null;
        String viewModelFollowTextGet = null;
        int viewModelSexIconGet = 0;
        ObservableField<BuyerShowVideoResponse> viewModelVideoResponse = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFollowed = false;
        ObservableBoolean viewModelLiked = null;
        ObservableField<String> viewModelFollowText = null;
        ObservableField<String> viewModelInfoText = null;
        BuyerShowVideoLookViewModel viewModel = mViewModel;
        ObservableInt viewModelSexIconVisibility = null;
        ObservableBoolean viewModelFollowed = null;
        ObservableInt viewModelSexIcon = null;

        // 0x2ff is the union of all per-observable masks; a pass that has only 0x100 set skips
        // every read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 means a full rebind (0x200), a new view model (0x80) or a change in
            // sexIconVisibility (0x1).
            if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.sexIconVisibility
                        viewModelSexIconVisibility = viewModel.getSexIconVisibility();
                    }
                    // Called even with null, so the slot drops any observable from a replaced view
                    // model and its changes stop reaching this binding.
                    updateRegistration(0, viewModelSexIconVisibility);


                    if (viewModelSexIconVisibility != null) {
                        // read ViewModel.sexIconVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSexIconVisibility = viewModelSexIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.infoText
                        viewModelInfoText = viewModel.getInfoText();
                    }
                    updateRegistration(1, viewModelInfoText);


                    if (viewModelInfoText != null) {
                        // read ViewModel.infoText.get()
                        viewModelInfoTextGet = viewModelInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.liked
                        viewModelLiked = viewModel.getLiked();
                    }
                    updateRegistration(2, viewModelLiked);


                    if (viewModelLiked != null) {
                        // read ViewModel.liked.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLiked = viewModelLiked.get();
                    }
            }
            // Example: if only videoResponse changes, the flags are 0x8, and only this read block
            // and the 0x288 write block run; the other views keep their values.
            if ((dirtyFlags & 0x288L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.videoResponse
                        viewModelVideoResponse = viewModel.getVideoResponse();
                    }
                    updateRegistration(3, viewModelVideoResponse);


                    if (viewModelVideoResponse != null) {
                        // read ViewModel.videoResponse.get()
                        viewModelVideoResponseGet = viewModelVideoResponse.get();
                    }


                    // A null response leaves all four strings null, and they are passed to the
                    // views as null.
                    if (viewModelVideoResponseGet != null) {
                        // read ViewModel.videoResponse.get().like_count
                        viewModelVideoResponseThumbCountJavaLangString = viewModelVideoResponseGet.getLike_count();
                        // read ViewModel.videoResponse.get().head_ico
                        viewModelVideoResponseHeadIcoJavaLangString = viewModelVideoResponseGet.getHead_ico();
                        // read ViewModel.videoResponse.get().mt_name
                        viewModelVideoResponseMtNameJavaLangString = viewModelVideoResponseGet.getMt_name();
                        // read ViewModel.videoResponse.get().title
                        viewModelVideoResponseTitleJavaLangString = viewModelVideoResponseGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.sexIcon
                        viewModelSexIcon = viewModel.getSexIcon();
                    }
                    updateRegistration(4, viewModelSexIcon);


                    if (viewModelSexIcon != null) {
                        // read ViewModel.sexIcon.get()
                        viewModelSexIconGet = viewModelSexIcon.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.followText
                        viewModelFollowText = viewModel.getFollowText();
                    }
                    updateRegistration(5, viewModelFollowText);


                    if (viewModelFollowText != null) {
                        // read ViewModel.followText.get()
                        viewModelFollowTextGet = viewModelFollowText.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.followed
                        viewModelFollowed = viewModel.getFollowed();
                    }
                    updateRegistration(6, viewModelFollowed);


                    if (viewModelFollowed != null) {
                        // read ViewModel.followed.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFollowed = viewModelFollowed.get();
                    }
            }
        }
        // Listeners and the default avatar are set only on a full rebind, not when the view model
        // changes, because they do not depend on it.
        if ((dirtyFlags & 0x200L) != 0) {
            this.back.setOnClickListener(backClickListener);
            this.collectUser.setOnClickListener(collectUserClickListener);
            // Within one pass, the default drawable is applied before the 0x288 block calls
            // setImageUrl with the response's head_ico.
            BindingAdapters.setNormalImageDrawable(this.headIcon, AppCompatResources.getDrawable(this.headIcon.getContext(), R.drawable.ic_avatar_default));
            this.headIcon.setOnClickListener(headIconClickListener);
            this.mtName.setOnClickListener(mtNameClickListener);
            this.thumbCount.setOnClickListener(thumbCountClickListener);
            this.title.setOnClickListener(titleClickListener);
            this.userName.setOnClickListener(userNameClickListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The raw int goes straight to setVisibility, so the view model's value must be a View
            // visibility constant.
            this.collectUser.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSexIconVisibility);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The sexIcon int, or 0 when it is missing, is passed as collectUser's background.
            BindingAdapters.setBackgroundImg(this.collectUser, viewModelSexIconGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            BindingAdapters.setImageUrl(this.headIcon, viewModelVideoResponseHeadIcoJavaLangString);
            // The sv view gets the response title, thumbCount gets like_count and userName gets
            // mt_name.
            TextViewBindingAdapter.setText(this.sv, viewModelVideoResponseTitleJavaLangString);
            TextViewBindingAdapter.setText(this.thumbCount, viewModelVideoResponseThumbCountJavaLangString);
            TextViewBindingAdapter.setText(this.userName, viewModelVideoResponseMtNameJavaLangString);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // mtName shows followText; the block below sets its selected state from followed.
            TextViewBindingAdapter.setText(this.mtName, viewModelFollowTextGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            BindingAdapters.setSelected(this.mtName, androidxDatabindingViewDataBindingSafeUnboxViewModelFollowed);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // thumbCount's selected state follows liked, and its text comes from the response
            // block above.
            BindingAdapters.setSelected(this.thumbCount, androidxDatabindingViewDataBindingSafeUnboxViewModelLiked);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The title view shows infoText, not the response's title.
            TextViewBindingAdapter.setText(this.title, viewModelInfoTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ProxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // ProxyClick
        BuyerShowVideoLookActivity.ProxyClick proxyClick = mProxyClick;



        // mProxyClick was copied to a local first, so the null check and the call use the same
        // object even if setProxyClick runs in between. With a null proxy every tap is ignored.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // Case 1 (back) goes to onBack, 6 (thumbCount) to like and 7 (mtName) to follow. Ids 2, 3,
        // 4 and 5 (headIcon, userName, collectUser, title) all call go2UserDetail.
        switch(sourceId) {
            case 1: {
                // Send ProxyClick to proxyClick.onBack()
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onBack();
                }
                break;
            }
            case 6: {
                // Send ProxyClick to proxyClick.like()
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.like();
                }
                break;
            }
            case 3: {
                // Send ProxyClick to proxyClick.go2UserDetail()
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.go2UserDetail();
                }
                break;
            }
            case 2: {
                // Send ProxyClick to proxyClick.go2UserDetail()
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.go2UserDetail();
                }
                break;
            }
            case 5: {
                // Send ProxyClick to proxyClick.go2UserDetail()
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.go2UserDetail();
                }
                break;
            }
            case 7: {
                // Send ProxyClick to proxyClick.follow()
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.follow();
                }
                break;
            }
            case 4: {
                // Send ProxyClick to proxyClick.go2UserDetail()
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.go2UserDetail();
                }
                break;
            }
        }
    }
}
