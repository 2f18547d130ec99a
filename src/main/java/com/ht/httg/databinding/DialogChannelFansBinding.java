package com.ht.httg.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Channel fans dialog: the list of channels with their fan counts.
 */
public abstract class DialogChannelFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected DialogChannelFansBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
