/*
 * Abstract binding for the shared page frame, which exposes the content container and the title
 * bar as fixed fields. It has no bindable variables, so it carries no state beyond the two views.
 * It is created through inflate or bind on R.layout.base_activity_layout.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;
import com.ht.httg.widget.AppTitleBarLayout;

/**
 * Shared page frame: the title bar above the container BaseActivity inflates the page into.
 */
public abstract class BaseActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final AppTitleBarLayout titleBar;

  protected BaseActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseContainer,
      AppTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static BaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the frame is added to root at once; the null
    // last argument selects the default binding component.
    return ViewDataBinding.<BaseActivityLayoutBinding>inflateInternal(inflater, R.layout.base_activity_layout, root, attachToRoot, null);
  }

  @Nullable
  public static BaseActivityLayoutBinding bind(@NonNull View view) {
    // Narrows the layout-id lookup to this type for a tree already inflated from the frame layout.
    return (BaseActivityLayoutBinding) bind(null, view, R.layout.base_activity_layout);
  }
}
