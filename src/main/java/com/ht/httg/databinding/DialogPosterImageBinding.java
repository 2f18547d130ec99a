package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Poster dialog: the poster image and a save button shown once it has loaded.
 */
public abstract class DialogPosterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvSave;

  protected DialogPosterImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvSave = tvSave;
  }
}
