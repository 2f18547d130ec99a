/*
 * Declares the four tappable views of the share sheet and a ShareActions listener variable. The
 * generated subclass turns the listener into click handlers on those views, and getListener
 * returns the value last stored, or null before any setListener call.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ht.httg.ui.dialog.ShareDialog;

/**
 * Share sheet: WeChat, poster image, copy link and cancel.
 */
public abstract class DialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final LinearLayout layoutCreateImg;

  @NonNull
  public final LinearLayout layoutCopyLink;

  @NonNull
  public final TextView tvCancel;

  /**
   * Each of the four views calls one method on this listener; null means none of them reacts.
   */
  @Bindable
  protected ShareDialog.ShareActions mListener;

  /**
   * The views arrive from the subclass's bindings slots 1 to 4, in parameter order.
   */
  protected DialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutWx, LinearLayout layoutCreateImg, LinearLayout layoutCopyLink, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWx = layoutWx;
    this.layoutCreateImg = layoutCreateImg;
    this.layoutCopyLink = layoutCopyLink;
    this.tvCancel = tvCancel;
  }

  @Nullable
  public ShareDialog.ShareActions getListener() {
    return mListener;
  }

  /**
   * The subclass stores the listener, sets dirty bit 0x1 and requests a rebind that rewires all
   * four clicks.
   */
  public abstract void setListener(@Nullable ShareDialog.ShareActions listener);
}
