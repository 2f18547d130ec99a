/*
 * Declares the account screen's binding: thirteen final view fields set once by the constructor,
 * two bindable variables (an actions object and a view model) whose setters a subclass implements,
 * and static inflate and bind helpers for activity_account_balance.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * My account: the balance card (balance, task, frozen and invite amounts, recharge and withdraw), the date range, the type tabs and the record list; the placeholder dims the page while the date picker is up.
 */
public abstract class ActivityAccountBalanceBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvRemainAmount;

  @NonNull
  public final android.widget.TextView tvTaskAmount;

  @NonNull
  public final android.widget.TextView tvFreezeAmount;

  @NonNull
  public final android.widget.ImageView ivFreezeTip;

  @NonNull
  public final android.widget.TextView tvInviteAmount;

  @NonNull
  public final android.widget.TextView tvGetPrice;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  /**
   * The whole date row is the tap target for the date picker, not the two time texts.
   */
  @NonNull
  public final android.widget.LinearLayout llDate;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rv;

  /**
   * Also takes clicks, which the subclass routes to the actions object's toggleVisibility.
   */
  @NonNull
  public final android.view.View vPlaceholder;

  @Bindable
  protected com.ht.httg.ui.activity.AccountBalanceActivity.BalanceActions mActions;

  @Bindable
  protected com.ht.httg.viewmodel.state.AccountBalanceViewModel mVm;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array, indices 1 to 13;
   * the parent keeps _localFieldCount observable slots.
   */
  protected ActivityAccountBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRemainAmount,
      android.widget.TextView tvTaskAmount,
      android.widget.TextView tvFreezeAmount,
      android.widget.ImageView ivFreezeTip,
      android.widget.TextView tvInviteAmount,
      android.widget.TextView tvGetPrice,
      android.widget.TextView tvWithdraw,
      android.widget.LinearLayout llDate,
      android.widget.TextView tvStartTime,
      android.widget.TextView tvEndTime,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rv,
      android.view.View vPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemainAmount = tvRemainAmount;
    this.tvTaskAmount = tvTaskAmount;
    this.tvFreezeAmount = tvFreezeAmount;
    this.ivFreezeTip = ivFreezeTip;
    this.tvInviteAmount = tvInviteAmount;
    this.tvGetPrice = tvGetPrice;
    this.tvWithdraw = tvWithdraw;
    this.llDate = llDate;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.magicIndicator = magicIndicator;
    this.rv = rv;
    this.vPlaceholder = vPlaceholder;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setActions(@Nullable com.ht.httg.ui.activity.AccountBalanceActivity.BalanceActions actions);

  @Nullable
  public com.ht.httg.ui.activity.AccountBalanceActivity.BalanceActions getActions() {
    // Null until setActions runs.
    return mActions;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.AccountBalanceViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.AccountBalanceViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates activity_account_balance using root's layout params; with attachToRoot true the new
   * views are added to root.
   */
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, root, attachToRoot, null);
  }

  /**
   * Same layout with no parent, so the views are not attached anywhere.
   */
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, null, false, null);
  }

  /**
   * Binds a view already inflated from activity_account_balance, with no binding component, and
   * casts the result to this type.
   */
  public static ActivityAccountBalanceBinding bind(@NonNull View view) {
    return (ActivityAccountBalanceBinding) bind(null, view, R.layout.activity_account_balance);
  }
}
