package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding of fragment_model_list.xml: the list of the model's seeding videos. No variables.
 */
public abstract class FragmentModelListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rv;

  protected FragmentModelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
