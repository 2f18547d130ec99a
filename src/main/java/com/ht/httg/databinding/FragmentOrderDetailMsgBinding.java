/*
 * Declares the holder for the order-message layout: the message list, the input row, its edit text
 * and the complaint link, plus two bindable variables. The subclass
 * FragmentOrderDetailMsgBindingImpl implements setViewModel and setClick. The getters return the
 * last stored value, which may be null.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Order messages: the list, the input box and the complaint link.
 */
public abstract class FragmentOrderDetailMsgBinding extends ViewDataBinding {
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvOrderMsg;
  @NonNull
  public final android.widget.LinearLayout llOrderMsgInput;
  @NonNull
  public final android.widget.EditText etOrderMsg;
  @NonNull
  public final android.widget.TextView tvComplaint;

  /**
   * Supplies the input-row visibility and the text written into etOrderMsg on each pass.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.OrderDetailMsgInfoViewModel mViewModel;

  /**
   * Supplies the complaint click action and the text watcher attached to etOrderMsg.
   */
  @Bindable
  protected com.ht.httg.ui.fragment.order.OrderDetailMsgInfoFragment.ComplaintHandler mClick;

  /**
   * The subclass passes the four views already cast, in this order. It also passes 2 as the
   * observable slot count.
   */
  protected FragmentOrderDetailMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvOrderMsg,
      android.widget.LinearLayout llOrderMsgInput,
      android.widget.EditText etOrderMsg,
      android.widget.TextView tvComplaint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderMsg = rvOrderMsg;
    this.llOrderMsgInput = llOrderMsgInput;
    this.etOrderMsg = etOrderMsg;
    this.tvComplaint = tvComplaint;
  }

  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.OrderDetailMsgInfoViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.OrderDetailMsgInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.fragment.order.OrderDetailMsgInfoFragment.ComplaintHandler click);

  @Nullable
  public com.ht.httg.ui.fragment.order.OrderDetailMsgInfoFragment.ComplaintHandler getClick() {
    return mClick;
  }
}
