/*
 * Holds the remark dialog's four views, an image, a title, an editable content field and a text
 * view, as public final fields set once by the generated subclass's constructor. The class
 * declares no bindable variables, so code reaches the views directly through these fields.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_remark.xml: the views its screen uses and the variables it sets.
 */
public abstract class DialogRemarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.EditText etContent;
  @NonNull
  public final android.widget.TextView textView;

  /**
   * The subclass passes these from bindings slots 1 to 4 in this order, after mapBindings has
   * found them by id.
   */
  protected DialogRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView tvTitle, android.widget.EditText etContent, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.etContent = etContent;
    this.textView = textView;
  }
}
