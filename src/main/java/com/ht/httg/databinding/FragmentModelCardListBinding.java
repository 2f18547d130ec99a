/*
 * Holds the final reference to the one SwipeRecyclerView, which the Impl subclass passes from
 * bindings slot 1; there are no setters or bound fields.
 */
package com.ht.httg.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Channel card list of ModelChannelCardFragment: one swipe list, no variables.
 */
public abstract class FragmentModelCardListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rv;

  protected FragmentModelCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
