/*
 * Declares the three views of the centered text-edit dialog as public final fields. The generated
 * subclass finds the views and passes them in once; this declares no count view, unlike
 * DialogEditTextBinding.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditTextCenterBinding extends ViewDataBinding {


    // views
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvEditTitle;
    @NonNull
    public final TextView confirmView;

    /**
     * Stores the views as handed over; the subclass passes 0 as _localFieldCount.
     */
    protected DialogEditTextCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , TextView tvEditTitle
        , TextView confirmView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvEditTitle = tvEditTitle;
        this.confirmView = confirmView;
    }
}
