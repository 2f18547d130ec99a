/*
 * Holds fixed references to the twenty-two views of the mine screen and two bindable variables, a
 * MineViewModel and a MineFragment.ProxyClick. The concrete binding's constructor hands the views
 * in once, and they never change after that. FragmentMineBindingImpl implements the two setters.
 * The getters here only return whatever was stored last. The binding pass sets neither rvMenu's
 * content nor ivHead's image, so anything shown in them has to come from code that holds this
 * binding.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.ui.fragment.me.MineFragment;
import com.ht.httg.viewmodel.state.MineViewModel;

/**
 * Binding for the mine tab: the user header, the amounts row, the card hint, the two switches,
 * customer service and the seller entry, and the menu grid. The view model fills the texts, the
 * click object receives the taps and switch changes.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvInviteAmount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRemainAmount;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView tvAuthRefuse;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvSendOrder;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final LinearLayout llCardHint;

  @NonNull
  public final TextView tvCardHint;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final SwitchCompat swInvite;

  @NonNull
  public final SwitchCompat swRest;

  @NonNull
  public final TextView tvZskf;

  @NonNull
  public final TextView tvSellerXcx;

  /**
   * Holds the last value passed to setVm. While it is null, the Impl skips all text, visibility
   * and switch work.
   */
  @Bindable
  protected MineViewModel mVm;

  /**
   * Holds the last value passed to setClick. The Impl reads it on each tap, so while it is null,
   * taps do nothing.
   */
  @Bindable
  protected MineFragment.ProxyClick mClick;

  /**
   * Each view comes from the Impl's slot array; for example, ivHead is slot 21 and rvMenu is slot
   * 22. _localFieldCount is the number of observables the subclass may watch, which is 4 here.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llBalance, LinearLayout llInvite, RecyclerView rvMenu,
      TextView tvInviteAmount, TextView tvLogin, TextView tvNickName, TextView tvRemainAmount,
      TextView tvSetting, TextView tvUserId, TextView tvVerifyStatus, TextView tvAuthRefuse,
      TextView tvAutograph, TextView tvSendOrder, TextView tvTotalAmount, LinearLayout llCardHint,
      TextView tvCardHint, TextView tvAddCard, SwitchCompat swInvite, SwitchCompat swRest,
      TextView tvZskf, TextView tvSellerXcx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llBalance = llBalance;
    this.llInvite = llInvite;
    this.rvMenu = rvMenu;
    this.tvInviteAmount = tvInviteAmount;
    this.tvLogin = tvLogin;
    this.tvNickName = tvNickName;
    this.tvRemainAmount = tvRemainAmount;
    this.tvSetting = tvSetting;
    this.tvUserId = tvUserId;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvAuthRefuse = tvAuthRefuse;
    this.tvAutograph = tvAutograph;
    this.tvSendOrder = tvSendOrder;
    this.tvTotalAmount = tvTotalAmount;
    this.llCardHint = llCardHint;
    this.tvCardHint = tvCardHint;
    this.tvAddCard = tvAddCard;
    this.swInvite = swInvite;
    this.swRest = swRest;
    this.tvZskf = tvZskf;
    this.tvSellerXcx = tvSellerXcx;
  }

  /**
   * The Impl stores the value, sets flag 0x10 and requests a rebind, so the screen refreshes on
   * the next pass.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  /**
   * The Impl stores the value and raises flag 0x20 but requests no rebind, because the listeners
   * fetch it only when tapped.
   */
  public abstract void setClick(@Nullable MineFragment.ProxyClick click);

  @Nullable
  public MineFragment.ProxyClick getClick() {
    return mClick;
  }
}
