/*
 * Declares the view fields and the bindable click handler for the choose-file screen layout,
 * leaving the handler setter to its subclass.
 */
package com.ht.pictureselector.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.pictureselector.ui.ChooseFileActivity;

public abstract class ActivityChooseFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View overlayView;

  /**
   * Assigned through setListener and read by the subclass each time a bound view is clicked.
   */
  @Bindable
  protected ChooseFileActivity.ClickHandler listener;

  /**
   * rootContainer, line and space are accepted but not kept; only the three text views and the
   * overlay are exposed as fields.
   */
  protected ActivityChooseFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootContainer, View line, View space, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.overlayView = overlayView;
  }

  public abstract void setListener(@Nullable ChooseFileActivity.ClickHandler listener);
}
