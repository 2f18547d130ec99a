/*
 * Declares the views and two bindable variables, a NoticeSetClickHandler and a NoticeSetViewModel,
 * for a layout with three ChooseInfoLayout rows and a TextView switch. A subclass implements both
 * setters, and because the getters here return mListener and mViewModel, those setters must store
 * into these fields.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.NoticeSetActivity;
import com.ht.httg.viewmodel.state.NoticeSetViewModel;
import com.ht.httg.widget.ChooseInfoLayout;

public abstract class ActivityNoticeSetBinding extends ViewDataBinding {

  @Bindable
  protected NoticeSetActivity.NoticeSetClickHandler mListener;

  @Bindable
  protected NoticeSetViewModel mViewModel;

  @NonNull
  public final ChooseInfoLayout chooseView1;

  @NonNull
  public final ChooseInfoLayout chooseView2;

  @NonNull
  public final ChooseInfoLayout chooseView3;

  @NonNull
  public final TextView switchView;

  /**
   * line1 is accepted but not stored in any field. _localFieldCount tells the base class how many
   * observable fields the subclass may register.
   */
  protected ActivityNoticeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseInfoLayout chooseView1, ChooseInfoLayout chooseView2, ChooseInfoLayout chooseView3,
      View line1,
      TextView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseView1 = chooseView1;
    this.chooseView2 = chooseView2;
    this.chooseView3 = chooseView3;
    this.switchView = switchView;
  }

  public abstract void setListener(@Nullable NoticeSetActivity.NoticeSetClickHandler Listener);

  public abstract void setViewModel(@Nullable NoticeSetViewModel ViewModel);

  @Nullable
  public NoticeSetActivity.NoticeSetClickHandler getListener() {
    return mListener;
  }

  @Nullable
  public NoticeSetViewModel getViewModel() {
    return mViewModel;
  }

}
