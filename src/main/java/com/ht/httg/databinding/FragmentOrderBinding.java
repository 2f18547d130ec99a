/*
 * Declares the shared view fields and two bindable variables of the order screen binding, and
 * leaves the variable setters to a subclass. The constructor receives fourteen views in a fixed
 * order and stores six of them as public fields. mViewModel and mProxy are filled in by the
 * subclass setters and read by its bind and click logic.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.ui.fragment.order.OrderFragment;
import com.ht.httg.viewmodel.state.OrderMenuViewModel;

public abstract class FragmentOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    /**
     * Assigned through the subclass setViewModel, which also flags a rebind.
     */
    @Bindable
    protected OrderMenuViewModel mViewModel;

    /**
     * Read when a click happens, so it can be replaced at any time without rebinding.
     */
    @Bindable
    protected OrderFragment.ClickHandler mProxy;

    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, ImageView imageView1, ImageView imageView, ImageView imageView2
        , RelativeLayout relativeLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3
        , ConstraintLayout constraintLayout4, RecyclerView recyclerView, RecyclerView secondRecyclerView
        , RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        // Fields are filled by parameter name, not by position: the third view parameter becomes
        // imageView, and recyclerView and recyclerView2 become firstRecyclerView and
        // thirdRecyclerView.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = recyclerView2;
    }

    public abstract void setViewModel(@Nullable OrderMenuViewModel viewModel);

    public abstract void setProxy(@Nullable OrderFragment.ClickHandler proxy);
}
