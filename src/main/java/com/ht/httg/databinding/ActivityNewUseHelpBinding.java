/*
 * Declares a binding type with an included list, two action TextViews and one click variable,
 * whose setter the subclass supplies.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.ui.activity.NewUseHelpActivity;

/**
 * Binding of activity_new_use_help.xml: the included list (include_list) and the two bottom
 * actions, chat and feedback.
 */
public abstract class ActivityNewUseHelpBinding extends ViewDataBinding {
  @NonNull
  public final IncludeListBinding list;
  @NonNull
  public final TextView tvChat;
  @NonNull
  public final TextView tvFeedback;

  /**
   * Read through getClick and written by the subclass's setClick, which also marks the binding
   * dirty and requests a rebind.
   */
  @Bindable
  protected NewUseHelpActivity.HelpActions mClick;

  protected ActivityNewUseHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeListBinding list, TextView tvChat, TextView tvFeedback) {
    // The views arrive already found by the subclass and are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvChat = tvChat;
    this.tvFeedback = tvFeedback;
  }

  public abstract void setClick(@Nullable NewUseHelpActivity.HelpActions click);

  @Nullable
  public NewUseHelpActivity.HelpActions getClick() {
    return mClick;
  }
}
