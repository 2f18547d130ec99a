/*
 * Gives typed access to the two step labels and the step fragment container of the model
 * authentication layout, plus one bindable variable named click that holds a
 * ModelAuthINfoViewModel. Callers create it through inflate or bind, and the runtime supplies the
 * concrete subclass, which fills the three view fields and observes that variable.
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
 * Model authentication steps: the step header over the container that holds the step fragments.
 */
public abstract class ActivityModelAuthInfoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvStepRealName;

  @NonNull
  public final android.widget.TextView tvStepWriteInfo;

  @NonNull
  public final android.widget.FrameLayout frameLayoutContainerMain;

  /**
   * Its observable fields drive the write-info label's selection and the container's visibility.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.ModelAuthINfoViewModel mClick;

  /**
   * _localFieldCount comes from the subclass, which reserves two slots for the fields it observes.
   */
  protected ActivityModelAuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvStepRealName,
      android.widget.TextView tvStepWriteInfo,
      android.widget.FrameLayout frameLayoutContainerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStepRealName = tvStepRealName;
    this.tvStepWriteInfo = tvStepWriteInfo;
    this.frameLayoutContainerMain = frameLayoutContainerMain;
  }

  public abstract void setClick(@Nullable com.ht.httg.viewmodel.state.ModelAuthINfoViewModel click);

  @Nullable
  public com.ht.httg.viewmodel.state.ModelAuthINfoViewModel getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityModelAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityModelAuthInfoBinding>inflateInternal(inflater, R.layout.activity_model_auth_info, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityModelAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityModelAuthInfoBinding>inflateInternal(inflater, R.layout.activity_model_auth_info, null, false, null);
  }

  /**
   * The cast relies on the runtime picking this layout's class.
   */
  public static ActivityModelAuthInfoBinding bind(@NonNull View view) {
    return (ActivityModelAuthInfoBinding) bind(null, view, R.layout.activity_model_auth_info);
  }
}
