/*
 * Declares the nine views of the message-content editing dialog as public fields: the group row
 * and its name, the title texts, the input with its counter, close, left and submit. The protected
 * constructor copies each argument into the field of the same name, and no variables or inflate
 * helpers are declared.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_edit_msg_content.xml (add a quick-reply text): the group row, the text and its
 * counter, close and submit. No variables.
 */
public abstract class DialogEditMsgContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llGroupSelect;
  @NonNull
  public final EditText etContent;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvEditTitle;
  @NonNull
  public final TextView tvGroupName;
  @NonNull
  public final TextView tvEditCount;
  @NonNull
  public final TextView tvLeft;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvTitle;

  /**
   * Nine views in a fixed order: the group row, the input and the close icon, then six texts
   * ending with tvTitle.
   */
  protected DialogEditMsgContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llGroupSelect, EditText etContent, ImageView ivClose, TextView tvEditTitle,
      TextView tvGroupName, TextView tvEditCount, TextView tvLeft, TextView tvSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupSelect = llGroupSelect;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvEditTitle = tvEditTitle;
    this.tvGroupName = tvGroupName;
    this.tvEditCount = tvEditCount;
    this.tvLeft = tvLeft;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }
}
