/*
 * Declares the views of the include_list layout and its static inflate and bind entry points. The
 * implementing subclass finds the views and hands them to the protected constructor, which stores
 * them in final fields.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ht.httg.R;

/**
 * List block: the list (included as recycler) inside the container that the load states cover,
 * and the back-to-top button. loadSirContainer and contentLayout are other names of content.
 */
public abstract class IncludeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout loadSirContainer;

  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final IncludeRecyclerviewBinding recycler;

  protected IncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, FloatingActionButton floatBtn, IncludeRecyclerviewBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    // content, contentLayout and loadSirContainer hold one view, so a change made through any of
    // them shows in all three.
    this.contentLayout = content;
    this.loadSirContainer = content;
    this.floatBtn = floatBtn;
    this.recycler = recycler;
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates include_list under root and returns its binding; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<IncludeListBinding>inflateInternal(inflater, R.layout.include_list, root, attachToRoot, null);
  }

  @Nullable
  public static IncludeListBinding bind(@NonNull View view) {
    // Returns the binding of a view inflated from include_list, cast to this type.
    return (IncludeListBinding) bind(null, view, R.layout.include_list);
  }
}
