/*
 * Declares the about screen's binding: five view fields fixed at construction and two bindable
 * variables, a link handler and a view model, whose setters a subclass must implement so it can
 * mark them dirty and rebind, while the getters just return the stored fields.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_about_httg.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivityAboutHttgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;
  @NonNull
  public final android.widget.TextView tvVersion;
  @NonNull
  public final android.widget.TextView tvUserAgreement;
  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;
  @NonNull
  public final android.widget.TextView tvIcp;

  @Bindable
  protected com.ht.httg.ui.activity.AboutHTTGActivity.LinkHandler mClick;

  @Bindable
  protected com.ht.httg.viewmodel.state.AboutHttgViewModel mVm;

  /**
   * Receives views the subclass has already looked up, in the order it passes them;
   * _localFieldCount sizes the parent's table of observable slots.
   */
  protected ActivityAboutHttgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvVersion, android.widget.TextView tvUserAgreement, android.widget.TextView tvPrivacyPolicy, android.widget.TextView tvIcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvVersion = tvVersion;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvIcp = tvIcp;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.AboutHTTGActivity.LinkHandler click);

  @Nullable
  public com.ht.httg.ui.activity.AboutHTTGActivity.LinkHandler getClick() {
    // Null until setClick runs.
    return mClick;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.AboutHttgViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.AboutHttgViewModel getVm() {
    // Null until setVm runs.
    return mVm;
  }
}
