/*
 * Abstract binding base for the auth-code layout: it holds three views as public fields and two
 * @Bindable variables, and ActivityDyAuthCodeBindingImpl implements the setters that store those
 * variables, flag them dirty and request a rebind. The getters return whatever the last setter
 * stored, null before any call.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.DyAuthCodeActivity;
import com.ht.httg.viewmodel.state.DyAuthCodeViewModel;

public abstract class ActivityDyAuthCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView codeButton;

    @Bindable
    protected DyAuthCodeActivity.ClickProxy mProxy;

    @Bindable
    protected DyAuthCodeViewModel mViewModel;

    protected ActivityDyAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout dy_code_fl,
                                        ImageView icon, ImageView imageView2, TextView backButton, TextView codeButton, TextView tv_title) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register; the subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.backButton = backButton;
        this.codeButton = codeButton;
    }

    public abstract void setProxy(@Nullable DyAuthCodeActivity.ClickProxy proxy);

  @Nullable
  public DyAuthCodeActivity.ClickProxy getProxy() {
    return mProxy;
  }

    public abstract void setViewModel(@Nullable DyAuthCodeViewModel viewModel);

  @Nullable
  public DyAuthCodeViewModel getViewModel() {
    return mViewModel;
  }
}
