/*
 * Typed handle on the express appeal layout. The description input, its counter, the proof-picture
 * list and the submit button are exposed as fields, and two layout variables hold an AppealForm
 * handler and an ExpressAppealViewModel. The abstract setters let the Impl mark dirty bits and
 * schedule a rebind; the getters return the stored values. inflate and bind hand the layout id to
 * ViewDataBinding to build the concrete binding.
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
 * Express appeal: the reason text with its length counter, the proof pictures and the submit button.
 */
public abstract class ActivityExpressAppealBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etDescription;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAppealPic;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Supplies the description's text watcher and the submit action; the Impl reads both from it.
   */
  @Bindable
  protected com.ht.httg.ui.activity.ExpressAppealActivity.AppealForm mClick;

  /**
   * Source of the counter text; the layout variable id for it is BR.vm.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.ExpressAppealViewModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, the single observed count field.
   */
  protected ActivityExpressAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etDescription,
      android.widget.TextView tvCount,
      androidx.recyclerview.widget.RecyclerView rvAppealPic,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.tvCount = tvCount;
    this.rvAppealPic = rvAppealPic;
    this.tvSubmit = tvSubmit;
  }

  /**
   * In the Impl this sets the handler bit, raises BR.click and requests a rebind.
   */
  public abstract void setClick(@Nullable com.ht.httg.ui.activity.ExpressAppealActivity.AppealForm click);

  @Nullable
  public com.ht.httg.ui.activity.ExpressAppealActivity.AppealForm getClick() {
    return mClick;
  }

  /**
   * In the Impl this raises BR.vm, the same id that setVariable routes to this setter.
   */
  public abstract void setViewModel(@Nullable com.ht.httg.viewmodel.state.ExpressAppealViewModel viewModel);

  @Nullable
  public com.ht.httg.viewmodel.state.ExpressAppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExpressAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityExpressAppealBinding>inflateInternal(inflater, R.layout.activity_express_appeal, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityExpressAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityExpressAppealBinding>inflateInternal(inflater, R.layout.activity_express_appeal, null, false, null);
  }

  /**
   * The result is annotated nullable, so callers should check it before use.
   */
  @Nullable
  public static ActivityExpressAppealBinding bind(@NonNull View view) {
    return (ActivityExpressAppealBinding) bind(null, view, R.layout.activity_express_appeal);
  }
}
