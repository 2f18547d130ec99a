/*
 * Abstract binding for activity_invite that holds 23 view references and two variables, a view
 * model and a click proxy. Whatever constructs it must pass the views in exact parameter order.
 * Many arguments share the TextView or ImageView type, so a swapped pair compiles but binds the
 * wrong view. The setters are abstract, and the getters return the fields as they stand.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.InviteActivity;
import com.ht.httg.viewmodel.state.InviteViewModel;

/**
 * Binding of activity_invite.xml: the invite counts, the commission, the detail entries and the
 * two share buttons. mboundViewN are the views bound under tag binding_N.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSettleUserCount;
  @NonNull
  public final android.widget.TextView mboundView10;
  @NonNull
  public final android.widget.ImageView lableInviteTv;
  @NonNull
  public final android.widget.ImageView lableEarningsTv;
  @NonNull
  public final android.widget.ImageView lableNoticeTv;
  @NonNull
  public final android.widget.ImageView entryIv;
  @NonNull
  public final android.widget.ImageView earningsIv;
  @NonNull
  public final android.widget.RelativeLayout inviteDetailRl;
  @NonNull
  public final android.widget.RelativeLayout earningsRl;
  /**
   * Typed as ConstraintLayout, unlike the other RelativeLayout fields ending in Rl.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout entryRl;
  @NonNull
  public final android.widget.RelativeLayout inviteRl;
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View secondLevelRl;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView tvSecondLevelCount;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.widget.TextView tvSettleUser;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView5;
  /**
   * Typed as a TextView rather than a layout, so text can be set on it directly.
   */
  @NonNull
  public final android.widget.TextView noticeRl;
  @NonNull
  public final android.widget.TextView tvSecondLevel;
  @NonNull
  public final android.widget.TextView mboundView7;
  @NonNull
  public final android.widget.TextView inviteRlText;
  @NonNull
  public final android.widget.TextView inviteDetailRlText;

  @Bindable
  protected InviteViewModel mViewModel;

  @Bindable
  protected InviteActivity.ProxyClick mProxyClick;

  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSettleUserCount,
      android.widget.TextView mboundView10,
      android.widget.ImageView lableInviteTv,
      android.widget.ImageView lableEarningsTv,
      android.widget.ImageView lableNoticeTv,
      android.widget.ImageView entryIv,
      android.widget.ImageView earningsIv,
      android.widget.RelativeLayout inviteDetailRl,
      android.widget.RelativeLayout earningsRl,
      androidx.constraintlayout.widget.ConstraintLayout entryRl,
      android.widget.RelativeLayout inviteRl,
      android.view.View secondLevelRl,
      android.widget.TextView mboundView2,
      android.widget.TextView tvSecondLevelCount,
      android.widget.TextView mboundView4,
      android.widget.TextView tvSettleUser,
      android.widget.TextView mboundView1,
      android.widget.TextView mboundView5,
      android.widget.TextView noticeRl,
      android.widget.TextView tvSecondLevel,
      android.widget.TextView mboundView7,
      android.widget.TextView inviteRlText,
      android.widget.TextView inviteDetailRlText) {
    // The observable slot count goes to the base class; each view is then stored once in a final
    // field, so it cannot be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSettleUserCount = tvSettleUserCount;
    this.mboundView10 = mboundView10;
    this.lableInviteTv = lableInviteTv;
    this.lableEarningsTv = lableEarningsTv;
    this.lableNoticeTv = lableNoticeTv;
    this.entryIv = entryIv;
    this.earningsIv = earningsIv;
    this.inviteDetailRl = inviteDetailRl;
    this.earningsRl = earningsRl;
    this.entryRl = entryRl;
    this.inviteRl = inviteRl;
    this.secondLevelRl = secondLevelRl;
    this.mboundView2 = mboundView2;
    this.tvSecondLevelCount = tvSecondLevelCount;
    this.mboundView4 = mboundView4;
    this.tvSettleUser = tvSettleUser;
    this.mboundView1 = mboundView1;
    this.mboundView5 = mboundView5;
    this.noticeRl = noticeRl;
    this.tvSecondLevel = tvSecondLevel;
    this.mboundView7 = mboundView7;
    this.inviteRlText = inviteRlText;
    this.inviteDetailRlText = inviteDetailRlText;
  }

  /**
   * Declared here so code holding only this base type can supply the model without knowing the
   * concrete class.
   */
  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  /**
   * Takes the click proxy through the same route as setViewModel; null is allowed.
   */
  public abstract void setProxyClick(@Nullable InviteActivity.ProxyClick proxyClick);

  @Nullable
  public InviteViewModel getViewModel() {
    // Returns whatever was last set, or null if nothing was.
    return mViewModel;
  }

  @Nullable
  public InviteActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }
}
