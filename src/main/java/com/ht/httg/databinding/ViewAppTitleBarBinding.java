/*
 * Abstract binding exposing four views of the view_app_title_bar layout as public final fields
 * that callers fill directly. Inflate builds a new view tree from the layout, while bind wraps an
 * existing view, and both produce the concrete subclass through data binding, cast to this type.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Title bar of AppTitleBarLayout: back icon, centred title and right-hand text or icon.
 */
public abstract class ViewAppTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references; the subclass passes in the views it found in its mapped array.
   */
  protected ViewAppTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView icon,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewAppTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewAppTitleBarBinding>inflateInternal(inflater, R.layout.view_app_title_bar, root, attachToRoot, null);
  }

  /**
   * The cast assumes the view was inflated from view_app_title_bar, and the null argument means no
   * binding component is supplied.
   */
  @Nullable
  public static ViewAppTitleBarBinding bind(@NonNull View view) {
    return (ViewAppTitleBarBinding) bind(null, view, R.layout.view_app_title_bar);
  }
}
