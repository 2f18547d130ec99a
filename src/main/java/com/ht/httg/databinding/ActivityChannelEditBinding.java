package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.ui.activity.ChannelEditActivity;
import com.ht.httg.viewmodel.state.ChannelEditViewModel;
import com.ht.httg.widget.EditInfoLayout;
import com.ht.httg.widget.SingleChooseItemLayout;

/**
 * Base binding for the channel edit layout. It exposes the views callers may use directly and two
 * bindable variables. The subclass that implements setViewModel and setProxyClick supplies the
 * rebinding logic.
 */
public abstract class ActivityChannelEditBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout confirm;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText edPasswordOne;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etPersonNum;

  @NonNull
  public final EditText etPersonOne;

  @NonNull
  public final TextView godIndex;

  @NonNull
  public final TextView godIndexInTitleX;

  @NonNull
  public final EditText godLever;

  @NonNull
  public final EditText godName5;

  @NonNull
  public final EditText godName6;

  @NonNull
  public final EditText godName7;

  @NonNull
  public final EditText godName8;

  @NonNull
  public final EditText godName9;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitIcon;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final RelativeLayout pirce;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlChooseGame;

  @NonNull
  public final RelativeLayout rlChooseServer;

  @NonNull
  public final RelativeLayout rlChooseType;

  @NonNull
  public final RelativeLayout rlSellPrice;

  @NonNull
  public final RecyclerView rvChooseCover;

  @NonNull
  public final RecyclerView rvChooseGame;

  @NonNull
  public final RecyclerView rvChooseServer;

  @NonNull
  public final SingleChooseItemLayout sellAccount;

  @NonNull
  public final SingleChooseItemLayout sellRole;

  @NonNull
  public final TextView tvAccountContent;

  @NonNull
  public final EditInfoLayout tvAccountEdit;

  @NonNull
  public final TextView tvChooseGame;

  @NonNull
  public final TextView tvChooseServer;

  @NonNull
  public final EditInfoLayout tvGodName3;

  @NonNull
  public final EditInfoLayout tvGodName4;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final EditInfoLayout tvPirce5;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  @NonNull
  public final TextView tvTitle10;

  /**
   * Set this through setViewModel, not by direct assignment, so the implementing subclass can flag
   * the change and schedule a rebind.
   */
  @Bindable
  protected ChannelEditViewModel viewModel;

  /**
   * Set this through setProxyClick for the same reason: a direct write would not trigger a rebind.
   */
  @Bindable
  protected ChannelEditActivity.ClickHandler proxyClick;

  /**
   * Every view argument is positional, and long runs of arguments share a type (EditText,
   * TextView, RelativeLayout). Swapping two of them still compiles but wires the wrong view to a
   * field. Any change in order must be matched exactly by the caller that supplies them.
   */
  protected ActivityChannelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View BackBtnBg, ConstraintLayout confirm, ConstraintLayout contentLayout,
      EditText edPasswordOne, EditText etDesc, EditText etMoney, EditText etPersonNum,
      EditText etPersonOne, TextView godIndex, TextView godIndexInTitleX, EditText godLever,
      EditText godName5, EditText godName6, EditText godName7, EditText godName8, EditText godName9,
      ImageView ivCreate, ImageView ivPortrait, ImageView ivPortraitIcon,
      ShapeableImageView ivThumb, RelativeLayout pirce, RelativeLayout rlBuy,
      RelativeLayout rlChooseGame, RelativeLayout rlChooseServer, RelativeLayout rlOption,
      RelativeLayout rlOption2, RelativeLayout rlOption3, RelativeLayout rlChooseType,
      RelativeLayout rlSellPrice, RelativeLayout rlOption4, RelativeLayout rlOption5,
      View divider, View divider2, View divider3, RecyclerView rvChooseCover,
      RecyclerView rvChooseGame, RecyclerView rvChooseServer, SingleChooseItemLayout sellAccount,
      SingleChooseItemLayout sellRole, TextView tvAccountContent, TextView tvLabel,
      EditInfoLayout tvAccountEdit, TextView tvChooseGame, TextView tvChooseServer,
      EditInfoLayout tvGodName3, TextView tvLabel2, TextView tvLabel3, EditInfoLayout tvGodName4,
      TextView tvLabel4, TextView tvPirce, TextView tvTitle, TextView tvTitle2, TextView tvLabel5,
      TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvTitle3,
      TextView tvLabel9, EditInfoLayout tvPirce5, TextView tvTitle4, TextView tvLabel10,
      TextView tvLabel11, TextView tvTitle5, TextView tvTitle6, TextView tvLabel12,
      TextView tvLabel13, TextView tvTitle7, TextView tvLabel14, TextView tvTitle8,
      TextView tvLabel15, TextView tvTitle9, TextView tvLabel16, TextView tvLabel17,
      TextView tvLabel18, TextView tvLabel19, TextView tvLabel20, TextView tvLabel21,
      TextView tvLabel22, TextView tvLabel23, TextView tvTitle10, View view) {
    // _localFieldCount is the number of observable slots the subclass may register. It goes to the
    // base class before any view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.contentLayout = contentLayout;
    this.edPasswordOne = edPasswordOne;
    this.etDesc = etDesc;
    this.etMoney = etMoney;
    this.etPersonNum = etPersonNum;
    this.etPersonOne = etPersonOne;
    this.godIndex = godIndex;
    this.godIndexInTitleX = godIndexInTitleX;
    this.godLever = godLever;
    this.godName5 = godName5;
    this.godName6 = godName6;
    this.godName7 = godName7;
    this.godName8 = godName8;
    this.godName9 = godName9;
    this.ivCreate = ivCreate;
    this.ivPortrait = ivPortrait;
    this.ivPortraitIcon = ivPortraitIcon;
    this.ivThumb = ivThumb;
    this.pirce = pirce;
    this.rlBuy = rlBuy;
    this.rlChooseGame = rlChooseGame;
    this.rlChooseServer = rlChooseServer;
    this.rlChooseType = rlChooseType;
    this.rlSellPrice = rlSellPrice;
    this.rvChooseCover = rvChooseCover;
    this.rvChooseGame = rvChooseGame;
    this.rvChooseServer = rvChooseServer;
    this.sellAccount = sellAccount;
    this.sellRole = sellRole;
    this.tvAccountContent = tvAccountContent;
    this.tvAccountEdit = tvAccountEdit;
    this.tvChooseGame = tvChooseGame;
    this.tvChooseServer = tvChooseServer;
    this.tvGodName3 = tvGodName3;
    this.tvGodName4 = tvGodName4;
    this.tvPirce = tvPirce;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvPirce5 = tvPirce5;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.tvTitle10 = tvTitle10;
  }

  /**
   * Null is accepted, so a caller can detach the view model.
   */
  public abstract void setViewModel(@Nullable ChannelEditViewModel viewModel);

  /**
   * Null is accepted, so a caller can detach the click handler.
   */
  public abstract void setProxyClick(@Nullable ChannelEditActivity.ClickHandler proxyClick);

}
