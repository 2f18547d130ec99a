/*
 * Exposes the two text views and the start and end TimePickers of the
 * dialog_time_range_choose_layout sheet. Static inflate and bind helpers create the binding
 * through ViewDataBinding with no binding component. No bindable variables are declared, so the
 * type only carries views.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ht.httg.R;

/**
 * Bottom sheet with a start and an end time picker, cancel (titleText) and confirm (confirmText).
 */
public abstract class DialogTimeRangeChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView confirmText;

  @NonNull
  public final android.widget.TimePicker timePickerStart;

  @NonNull
  public final android.widget.TimePicker timePickerEnd;

  protected DialogTimeRangeChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.TextView confirmText,
      android.widget.TimePicker timePickerStart,
      android.widget.TimePicker timePickerEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.timePickerStart = timePickerStart;
    this.timePickerEnd = timePickerEnd;
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, the parent only supplies layout
   * params for the root view.
   */
  @NonNull
  public static DialogTimeRangeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogTimeRangeChooseLayoutBinding>inflateInternal(inflater, R.layout.dialog_time_range_choose_layout, root, attachToRoot, null);
  }

  /**
   * Passes a null parent, so the layout params written on the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static DialogTimeRangeChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTimeRangeChooseLayoutBinding>inflateInternal(inflater, R.layout.dialog_time_range_choose_layout, null, false, null);
  }

  /**
   * Wraps a view already inflated from dialog_time_range_choose_layout. The result is cast to this
   * type, so the view must come from that layout.
   */
  @Nullable
  public static DialogTimeRangeChooseLayoutBinding bind(@NonNull View view) {
    return (DialogTimeRangeChooseLayoutBinding) bind(null, view, R.layout.dialog_time_range_choose_layout);
  }
}
