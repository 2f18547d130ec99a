/*
 * Holds two title-and-description text pairs for the top tip popup, with helpers to inflate
 * pop_top_tip or bind a view already built from it. No variables exist, so the code showing the
 * popup sets the texts on these fields.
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
 * Top tip popup: two titles, each with its description.
 */
public abstract class PopTopTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Desc;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Desc;

  /**
   * Arguments arrive as tv1, tv1Desc, tv2, tv2Desc, which the subclass fills from slots 1 to 4 in
   * that order.
   */
  protected PopTopTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1,
      TextView tv1Desc,
      TextView tv2,
      TextView tv2Desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv1Desc = tv1Desc;
    this.tv2 = tv2;
    this.tv2Desc = tv2Desc;
  }

  @NonNull
  public static PopTopTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopTopTipBinding>inflateInternal(inflater, R.layout.pop_top_tip, root, attachToRoot, null);
  }

  @Nullable
  public static PopTopTipBinding bind(@NonNull View view) {
    return (PopTopTipBinding) bind(null, view, R.layout.pop_top_tip);
  }
}
