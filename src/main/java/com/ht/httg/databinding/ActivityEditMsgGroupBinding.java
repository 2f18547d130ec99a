/*
 * Wraps the quick-reply group layout in a typed object that exposes its one SwipeRecyclerView as a
 * field. The static factories either inflate the layout or wrap a view that is already inflated,
 * passing the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Quick-reply group editor: the group list.
 */
public abstract class ActivityEditMsgGroupBinding extends ViewDataBinding {

  /**
   * The group list, taken from slot 1 of the bindings array by ActivityEditMsgGroupBindingImpl.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rv;


  protected ActivityEditMsgGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }


  @NonNull
  public static ActivityEditMsgGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The trailing null is the binding component, so no custom component is supplied. attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityEditMsgGroupBinding>inflateInternal(inflater, R.layout.activity_edit_msg_group, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEditMsgGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left detached.
    return ViewDataBinding.<ActivityEditMsgGroupBinding>inflateInternal(inflater, R.layout.activity_edit_msg_group, null, false, null);
  }

  public static ActivityEditMsgGroupBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_edit_msg_group; the cast assumes the view came
    // from that layout.
    return (ActivityEditMsgGroupBinding) bind(null, view, R.layout.activity_edit_msg_group);
  }
}
