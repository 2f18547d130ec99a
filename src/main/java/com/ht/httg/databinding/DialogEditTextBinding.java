/*
 * Declares the four views of the text-edit dialog as public final fields. A generated subclass
 * finds the views and passes them to the constructor, which stores them once, so callers read the
 * views directly from the binding.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditTextBinding extends ViewDataBinding {


    // views
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvEditTitle;
    @NonNull
    public final TextView tvEditCount;
    @NonNull
    public final TextView confirmView;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * DialogEditTextBindingImpl passes 0.
     */
    protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , TextView tvEditTitle
        , TextView tvEditCount
        , TextView confirmView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvEditTitle = tvEditTitle;
        this.tvEditCount = tvEditCount;
        this.confirmView = confirmView;
    }
}
