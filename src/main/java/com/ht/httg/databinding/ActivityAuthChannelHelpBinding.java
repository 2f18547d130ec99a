/*
 * Base binding for the auth-channel help screen. It keeps the one named image view and passes the
 * component, the root and the local field count on to ViewDataBinding.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthChannelHelpBinding extends ViewDataBinding {

  @NonNull
  public final ImageView helpImage;

  protected ActivityAuthChannelHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView helpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpImage = helpImage;
  }

}
