/*
 * Base binding for the real-name layout. It keeps two WriteInfoLayout inputs and one TextView as
 * final fields, and holds a ChannelRealNameViewModel and a ChannelRealNameActivity.ProxyClick as
 * bindable variables. Setters are abstract and getters return the stored fields, so values enter
 * only through a concrete subclass.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.ChannelRealNameActivity;
import com.ht.httg.viewmodel.state.ChannelRealNameViewModel;
import com.ht.httg.widget.WriteInfoLayout;

public abstract class ActivityChannelRealNameBinding extends ViewDataBinding {

  @NonNull
  public final WriteInfoLayout editName;

  @NonNull
  public final WriteInfoLayout etCard;

  @NonNull
  public final TextView textTitle7;

  @Bindable
  protected ChannelRealNameViewModel mViewModel;

  @Bindable
  protected ChannelRealNameActivity.ProxyClick mProxyClick;

  /**
   * Arguments arrive with textTitle7 first and the two inputs last, which differs from the field
   * order; callers must follow the parameter order.
   */
  protected ActivityChannelRealNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle7, TextView tvTitle, WriteInfoLayout editName,
      WriteInfoLayout etCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.etCard = etCard;
    this.textTitle7 = textTitle7;
  }

  public abstract void setViewModel(@Nullable ChannelRealNameViewModel viewModel);

  /**
   * Returns the field itself, so it is null until setViewModel stores a value.
   */
  @Nullable
  public ChannelRealNameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable ChannelRealNameActivity.ProxyClick proxyClick);

  @Nullable
  public ChannelRealNameActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

}
