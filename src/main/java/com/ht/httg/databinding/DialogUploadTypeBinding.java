/*
 * Carries the two type-choice text views of dialog_upload_type and one bindable variable, a
 * TypeClickHandler. The generated subclass implements setListener and turns the stored handler
 * into click listeners on both views.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_upload_type.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogUploadTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTypeOne;
  @NonNull
  public final android.widget.TextView tvTypeTwo;

  /**
   * setListener in the subclass stores the handler here, and getListener returns it as is, null
   * included.
   */
  @Bindable
  protected com.ht.httg.ui.dialog.UploadTypeDialog.TypeClickHandler mListener;

  protected DialogUploadTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTypeOne, android.widget.TextView tvTypeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeOne = tvTypeOne;
    this.tvTypeTwo = tvTypeTwo;
  }

  /**
   * Abstract so that the subclass can also mark the value dirty and request a rebind.
   */
  public abstract void setListener(@Nullable com.ht.httg.ui.dialog.UploadTypeDialog.TypeClickHandler listener);

  @Nullable
  public com.ht.httg.ui.dialog.UploadTypeDialog.TypeClickHandler getListener() {
    return mListener;
  }
}
