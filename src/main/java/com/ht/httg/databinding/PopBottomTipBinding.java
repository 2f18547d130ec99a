/*
 * Declares the binding for the pop_bottom_tip layout. The subclass passes the tip TextView to the
 * protected constructor, and inflate and bind tie the class to that layout id.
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
 * Bottom tip popup: the tip text.
 */
public abstract class PopBottomTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  protected PopBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static PopBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<PopBottomTipBinding>inflateInternal(inflater, R.layout.pop_bottom_tip, root, attachToRoot, null);
  }

  @Nullable
  public static PopBottomTipBinding bind(@NonNull View view) {
    // Returns the binding of a view inflated from pop_bottom_tip.
    return (PopBottomTipBinding) bind(null, view, R.layout.pop_bottom_tip);
  }
}
