/*
 * Declares the abstract binding for the notice-apply-finish screen: it exposes a back button, an
 * add-group image and a SwipeRecyclerView, holds a bindable NoticeActions click variable, and
 * leaves setClick and setViewModel to a subclass.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.NoticeApplyFinishActivity;
import com.ht.httg.viewmodel.state.NoticeApplyFinishViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityNoticeApplyFinishBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected NoticeApplyFinishActivity.NoticeActions mClick;
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    /** The screen's names: the add-group image (imageOne) and the list (recyclerView). */
    @NonNull
    public final ImageView ivAddGroup;
    @NonNull
    public final SwipeRecyclerView rv;

    /**
     * Of the six views passed in, only backButton, imageOne and recyclerView are kept.
     * recyclerView is stored in both recyclerView and rv, so those two fields always refer to the
     * same view.
     */
    protected ActivityNoticeApplyFinishBinding(@NonNull Object _bindingComponent, @NonNull View root, int _localFieldCount
        , @NonNull ConstraintLayout rootLayout
        , @NonNull ImageView backButton
        , @NonNull ImageView imageOne
        , @NonNull ImageView imageTwo
        , @NonNull View line0
        , @NonNull SwipeRecyclerView recyclerView
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.ivAddGroup = imageOne;
        this.rv = recyclerView;
    }

    public abstract void setClick(@Nullable NoticeApplyFinishActivity.NoticeActions Click);

    public abstract void setViewModel(@Nullable NoticeApplyFinishViewModel ViewModel);
}
