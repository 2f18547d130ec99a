/*
 * Holds the invite-detail screen's MagicIndicator and its ViewPager2 in public final fields, set
 * once by the constructor; it declares no bindable variables and no setters.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityInviteDetailBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpagerHome;

  protected ActivityInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewpagerHome) {
    // _localFieldCount is passed up to ViewDataBinding as the number of observed fields that a
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewpagerHome = viewpagerHome;
  }
}
