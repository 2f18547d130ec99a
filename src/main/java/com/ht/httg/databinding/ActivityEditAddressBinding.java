/*
 * Abstract binding base for the edit-address layout: it exposes six views as public fields and two
 * @Bindable variables, a form handler and a view model, whose abstract setters
 * ActivityEditAddressBindingImpl implements by storing the value, setting a dirty bit and
 * requesting a rebind. The subclass reads proxy and viewModel directly, both in executeBindings
 * and when a click arrives.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.EditAddressActivity;
import com.ht.httg.viewmodel.state.EditAddressViewModel;
import com.ht.httg.widget.ChooseInfoLayout;
import com.ht.httg.widget.WriteInfoLayout;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
    @NonNull
    public final ChooseInfoLayout chooseLayout;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final WriteInfoLayout nameInfo;

    @NonNull
    public final WriteInfoLayout phoneInfo;

    @NonNull
    public final WriteInfoLayout addressInfo;

    @Bindable
    protected EditAddressActivity.AddressFormHandler proxy;

    @Bindable
    protected EditAddressViewModel viewModel;

    protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ChooseInfoLayout choose_layout, TextView delete_button, TextView save_button, WriteInfoLayout name_info, WriteInfoLayout phone_info, WriteInfoLayout address_info) {
        // The subclass passes 5 here, one slot per observable field of the view model it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseLayout = choose_layout;
        this.deleteButton = delete_button;
        this.saveButton = save_button;
        this.nameInfo = name_info;
        this.phoneInfo = phone_info;
        this.addressInfo = address_info;
    }

    public abstract void setProxy(@Nullable EditAddressActivity.AddressFormHandler proxy);

    public abstract void setViewModel(@Nullable EditAddressViewModel viewModel);
}
