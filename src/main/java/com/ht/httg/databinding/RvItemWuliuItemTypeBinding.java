/*
 * Holds the name text view of a parcel type row as a final field, set once by the protected
 * constructor from the view its subclass finds by id.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One parcel content type.
 */
public abstract class RvItemWuliuItemTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected RvItemWuliuItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
