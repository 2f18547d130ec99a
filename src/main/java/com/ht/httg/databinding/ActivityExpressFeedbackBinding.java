/*
 * Typed handle on the express feedback layout. The tracking-number text, the two case descriptions
 * and the appeal and edit actions are exposed as fields. Two layout variables hold a ProxyClick
 * handler and an ExpressFeedbackViewModel named view. The setters are abstract so the Impl can
 * mark dirty bits and request a rebind; the getters return the stored values. inflate and bind
 * pass the layout id to ViewDataBinding, which builds the concrete binding.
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
 * Express feedback: the tracking number, the two problem cases and their actions (edit the
 * tracking info, appeal).
 */
public abstract class ActivityExpressFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvExpressNo;

  @NonNull
  public final android.widget.TextView tvDesc1;

  @NonNull
  public final android.widget.TextView tvAppeal;

  @NonNull
  public final android.widget.TextView tvDesc2;

  @NonNull
  public final android.widget.TextView tvEdit;

  /**
   * Receives the appeal and edit taps; the Impl reads this field at tap time.
   */
  @Bindable
  protected com.ht.httg.ui.activity.ExpressFeedbackActivity.ProxyClick mClick;

  /**
   * Supplies the tracking number and the two spanned case descriptions.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.ExpressFeedbackViewModel mView;

  /**
   * The Impl passes 3 for _localFieldCount, one slot per observed field of the view model.
   */
  protected ActivityExpressFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvExpressNo,
      android.widget.TextView tvDesc1,
      android.widget.TextView tvAppeal,
      android.widget.TextView tvDesc2,
      android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpressNo = tvExpressNo;
    this.tvDesc1 = tvDesc1;
    this.tvAppeal = tvAppeal;
    this.tvDesc2 = tvDesc2;
    this.tvEdit = tvEdit;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.ExpressFeedbackActivity.ProxyClick click);

  @Nullable
  public com.ht.httg.ui.activity.ExpressFeedbackActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Callers set the view model by calling this directly; the Impl's setVariable routes only
   * BR.click.
   */
  public abstract void setView(@Nullable com.ht.httg.viewmodel.state.ExpressFeedbackViewModel view);

  @Nullable
  public com.ht.httg.viewmodel.state.ExpressFeedbackViewModel getView() {
    return mView;
  }

  @NonNull
  public static ActivityExpressFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityExpressFeedbackBinding>inflateInternal(inflater, R.layout.activity_express_feedback, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityExpressFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityExpressFeedbackBinding>inflateInternal(inflater, R.layout.activity_express_feedback, null, false, null);
  }

  /**
   * The result is annotated nullable, so callers should check it before use.
   */
  @Nullable
  public static ActivityExpressFeedbackBinding bind(@NonNull View view) {
    return (ActivityExpressFeedbackBinding) bind(null, view, R.layout.activity_express_feedback);
  }
}
