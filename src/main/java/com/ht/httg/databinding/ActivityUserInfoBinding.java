/*
 * Declares the views and the two bindable variables, a UserInfoViewModel and a
 * UserInfoActivity.ClickProxy, that the user info screen binding exposes to its activity.
 * ActivityUserInfoBindingImpl builds it: it maps the inflated layout into an array, passes the
 * views to this constructor and implements the abstract setters so that each assignment marks the
 * binding dirty and schedules a rebind. Callers should assign both variables through the setters
 * rather than the protected fields, since writing a field directly changes nothing on screen until
 * some other change triggers a rebind.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.ui.activity.UserInfoActivity;
import com.ht.httg.viewmodel.state.UserInfoViewModel;
import com.ht.httg.widget.ChooseInfoLayout;
import com.ht.httg.widget.WriteInfoLayout;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * executeBindings fills this row from viewModel.getRegion(), and its clicks reach
   * ClickProxy.chooseCity.
   */
  @NonNull
  public final ChooseInfoLayout chooseNickname;

  @NonNull
  public final ChooseInfoLayout chooseBirthday;

  @NonNull
  public final ChooseInfoLayout chooseSignature;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final RelativeLayout accountRow;

  @NonNull
  public final RelativeLayout phoneRow;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final WriteInfoLayout writeNickname;

  @NonNull
  public final ChooseInfoLayout chooseArea;

  @NonNull
  public final WriteInfoLayout writePhone;

  @NonNull
  public final WriteInfoLayout writeEmail;

  /**
   * Read by executeBindings on each rebind; null makes every bound row receive null values and
   * visibility 0.
   */
  @Bindable
  protected UserInfoViewModel viewModel;

  /**
   * Read by the impl's click callback at click time, and read for the three text watchers whenever
   * it is replaced.
   */
  @Bindable
  protected UserInfoActivity.ClickProxy clickProxy;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseInfoLayout chooseNickname, ChooseInfoLayout chooseBirthday,
      ChooseInfoLayout chooseSignature, ImageView imageTop, ImageView imageBottom,
      ShapeableImageView coverImage, ShapeableImageView avatarImage, View lineTop, View lineBottom,
      RelativeLayout accountRow, RelativeLayout phoneRow, TextView logoutButton,
      TextView versionText, TextView textTop, TextView textBottom, WriteInfoLayout writeNickname,
      ChooseInfoLayout chooseArea, WriteInfoLayout writePhone, WriteInfoLayout writeEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseNickname = chooseNickname;
    this.chooseBirthday = chooseBirthday;
    this.chooseSignature = chooseSignature;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.accountRow = accountRow;
    this.phoneRow = phoneRow;
    this.logoutButton = logoutButton;
    this.versionText = versionText;
    this.writeNickname = writeNickname;
    this.chooseArea = chooseArea;
    this.writePhone = writePhone;
    this.writeEmail = writeEmail;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  public abstract void setClickProxy(@Nullable UserInfoActivity.ClickProxy clickProxy);

  /**
   * Returns the last value given to setViewModel, or null before any.
   */
  @Nullable
  public UserInfoViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public UserInfoActivity.ClickProxy getClickProxy() {
    return clickProxy;
  }
}
