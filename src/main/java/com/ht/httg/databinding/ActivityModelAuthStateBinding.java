/*
 * Typed entry point for the activity_model_auth_state layout, with no views and no variables of
 * its own. Instances come from the static inflate or bind methods, which hand the layout id to the
 * data binding runtime to choose the concrete binding.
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
 * Model authentication result page; the load-state views cover the root.
 */
public abstract class ActivityModelAuthStateBinding extends ViewDataBinding {



  /**
   * The concrete binding passes 0 here, so no observable slots are reserved.
   */
  protected ActivityModelAuthStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }


  @NonNull
  public static ActivityModelAuthStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null binding component means the default one; attachToRoot false only borrows root's
    // layout params.
    return ViewDataBinding.<ActivityModelAuthStateBinding>inflateInternal(inflater, R.layout.activity_model_auth_state, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityModelAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return ViewDataBinding.<ActivityModelAuthStateBinding>inflateInternal(inflater, R.layout.activity_model_auth_state, null, false, null);
  }

  public static ActivityModelAuthStateBinding bind(@NonNull View view) {
    // Only a view inflated from activity_model_auth_state yields an instance of this type.
    return (ActivityModelAuthStateBinding) bind(null, view, R.layout.activity_model_auth_state);
  }
}
