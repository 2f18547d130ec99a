/*
 * Declares the title bar, the list and the text views of the video upload screen, plus the
 * bindable event handler. The generated subclass stores the handler in setEventHandler and reads
 * it when the upload view or the title bar's left control is clicked.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.UploadVideoActivity;
import com.ht.httg.widget.AppTitleBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityUploadVideoBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected UploadVideoActivity.UploadSubmitter mEventHandler;

    protected ActivityUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppTitleBarLayout titleBar, SwipeRecyclerView recyclerView, TextView tvExample1, TextView tvExample2, TextView tvUploadVideoTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Passing null makes both clicks do nothing until a handler is set.
     */
    public abstract void setEventHandler(@Nullable UploadVideoActivity.UploadSubmitter EventHandler);

    @NonNull
    public final AppTitleBarLayout titleBar;
    @NonNull
    public final SwipeRecyclerView recyclerView;
}
