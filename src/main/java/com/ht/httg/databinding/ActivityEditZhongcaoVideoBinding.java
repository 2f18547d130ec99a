/*
 * Typed handle on the seeding-video manager layout: it exposes the five views as fields and holds
 * two layout variables, a SelectionActions click handler and an EditZhongCaoVideoViewModel. The
 * setters are abstract so the Impl can mark dirty bits and request a rebind when either variable
 * changes; the getters return the stored value. inflate and bind pass the layout id to
 * ViewDataBinding, which builds the concrete binding.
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
 * Seeding-video manager: the select/cancel action, the video grid and, while selecting, the
 * selected count with the delete action.
 */
public abstract class ActivityEditZhongcaoVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSelect;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rv;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvSelectedCount;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * The Impl's click callbacks read this field at tap time, so swapping the handler takes effect
   * without reattaching the listeners.
   */
  @Bindable
  protected com.ht.httg.ui.activity.EditZhongCaoVideoActivity.SelectionActions mClick;

  /**
   * Source of the select button text, the selected-count summary and the bottom bar's visibility.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.EditZhongCaoVideoViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActivityEditZhongcaoVideoBindingImpl passes 3.
   */
  protected ActivityEditZhongcaoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSelect,
      com.yanzhenjie.recyclerview.SwipeRecyclerView rv,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvSelectedCount,
      android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelect = tvSelect;
    this.rv = rv;
    this.llBottom = llBottom;
    this.tvSelectedCount = tvSelectedCount;
    this.tvDelete = tvDelete;
  }

  /**
   * In the Impl this also raises a property change for BR.click and requests a rebind.
   */
  public abstract void setClick(@Nullable com.ht.httg.ui.activity.EditZhongCaoVideoActivity.SelectionActions click);

  @Nullable
  public com.ht.httg.ui.activity.EditZhongCaoVideoActivity.SelectionActions getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.EditZhongCaoVideoViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.EditZhongCaoVideoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEditZhongcaoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditZhongcaoVideoBinding>inflateInternal(inflater, R.layout.activity_edit_zhongcao_video, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityEditZhongcaoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEditZhongcaoVideoBinding>inflateInternal(inflater, R.layout.activity_edit_zhongcao_video, null, false, null);
  }

  /**
   * Reuses a view inflated from activity_edit_zhongcao_video; the result is annotated nullable, so
   * callers should check it.
   */
  @Nullable
  public static ActivityEditZhongcaoVideoBinding bind(@NonNull View view) {
    return (ActivityEditZhongcaoVideoBinding) bind(null, view, R.layout.activity_edit_zhongcao_video);
  }
}
