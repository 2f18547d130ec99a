/*
 * Abstract binding giving callers direct access to three views of the view_choose_info layout: a
 * plain View named line and two TextViews. The root is not exposed as a field; inflate creates the
 * tree anew and bind wraps one already inflated, both yielding the subclass cast to this type.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Row of ChooseInfoLayout: title, chosen value with its arrow, bottom line.
 */
public abstract class ViewChooseInfoBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected ViewChooseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ViewChooseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewChooseInfoBinding>inflateInternal(inflater, R.layout.view_choose_info, root, attachToRoot, null);
  }

  /**
   * Annotated nullable, so callers check the result before reading its fields.
   */
  @Nullable
  public static ViewChooseInfoBinding bind(@NonNull View view) {
    return (ViewChooseInfoBinding) bind(null, view, R.layout.view_choose_info);
  }
}
