/*
 * Declares the views and the bindable event handler for the image upload screen. The generated
 * subclass implements setEventHandler and reads mEventHandler when the submit view is clicked.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.UploadImageActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityUploadImageBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected UploadImageActivity.UploadSubmitter mEventHandler;

    protected ActivityUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRecyclerView recyclerView, TextView tvExample, TextView tvFemaleAvatar, TextView tvMaleAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * ActivityUploadImageBindingImpl stores the handler and schedules a rebind. Passing null makes
     * later submit clicks do nothing.
     */
    public abstract void setEventHandler(@Nullable UploadImageActivity.UploadSubmitter EventHandler);

    @NonNull
    public final SwipeRecyclerView recyclerView;
}
