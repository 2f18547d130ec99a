package com.ht.httg.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Channel type chooser: a grid of the channel types that can be added.
 */
public abstract class DialogChooseChannelTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected DialogChooseChannelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
