/*
 * Abstract binding for the quick-reply dialog layout. It holds one final field for each id-tagged
 * view, set once by the constructor, and a nullable actions object whose setter a subclass
 * supplies. The static inflate and bind methods return a concrete subclass for the
 * dialog_msg_fast_replay layout.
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
 * Quick-reply sheet: close and edit, the group tabs and the replies of the chosen group.
 */
public abstract class DialogMsgFastReplayBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvMsg;

  @Bindable
  protected com.ht.httg.ui.dialog.MsgFastReplyDialog.DialogActions mActions;

  /**
   * The local field count tells the parent how many observable slots to track; the subclass passes
   * 0.
   */
  protected DialogMsgFastReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvEdit,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvEdit = tvEdit;
    this.magicIndicator = magicIndicator;
    this.rvMsg = rvMsg;
  }

  public abstract void setActions(@Nullable com.ht.httg.ui.dialog.MsgFastReplyDialog.DialogActions actions);

  @Nullable
  public com.ht.httg.ui.dialog.MsgFastReplyDialog.DialogActions getActions() {
    return mActions;
  }

  @NonNull
  public static DialogMsgFastReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated root is returned unattached; with true, it is added to
    // root and this binding is still returned.
    return ViewDataBinding.<DialogMsgFastReplayBinding>inflateInternal(inflater, R.layout.dialog_msg_fast_replay, root, attachToRoot, null);
  }

  @NonNull
  public static DialogMsgFastReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<DialogMsgFastReplayBinding>inflateInternal(inflater, R.layout.dialog_msg_fast_replay, null, false, null);
  }

  public static DialogMsgFastReplayBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout, because the cast relies on it.
    return (DialogMsgFastReplayBinding) bind(null, view, R.layout.dialog_msg_fast_replay);
  }
}
