/*
 * Base binding for a back-address view: it holds three text views, a copy-address handler and a
 * view model. A subclass assigns the two bindable variables through the abstract setters, and the
 * getters hand back whatever is stored at the time.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.fragment.order.OrderDetailBackAddressInfoFragment;
import com.ht.httg.viewmodel.state.OrderDetailBackAddressInfoViewModel;

public abstract class FragmentOrderDetailBackAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOrderBackName;

    @NonNull
    public final TextView tvOrderBackAddress;

    @NonNull
    public final TextView thirdTextView;

    @Bindable
    protected OrderDetailBackAddressInfoFragment.CopyAddressHandler mProxy;

    @Bindable
    protected OrderDetailBackAddressInfoViewModel mViewModel;

    /**
     * The views are stored in parameter order: textView goes to tvOrderBackName, textView2 to
     * tvOrderBackAddress, and textView3 to third.
     */
    protected FragmentOrderDetailBackAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderBackName = textView;
        this.tvOrderBackAddress = textView2;
        this.thirdTextView = textView3;
    }

    public abstract void setViewModel(@Nullable OrderDetailBackAddressInfoViewModel viewModel);

    public abstract void setProxy(@Nullable OrderDetailBackAddressInfoFragment.CopyAddressHandler proxy);

    @Nullable
    public OrderDetailBackAddressInfoViewModel getViewModel() {
        // Returns mViewModel as it stands, so null until a subclass setter assigns it.
        return mViewModel;
    }

    @Nullable
    public OrderDetailBackAddressInfoFragment.CopyAddressHandler getProxy() {
        // Returns mProxy as it stands, so null until a subclass setter assigns it.
        return mProxy;
    }
}
