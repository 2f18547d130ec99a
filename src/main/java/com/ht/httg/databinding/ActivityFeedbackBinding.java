/*
 * Holds the typed handles of the feedback layout: a type list, the content editor with its
 * character count, a picture list and the submit button. It also holds two bound variables: a view
 * model supplying the texts, and a form object supplying the text watcher and the submit action.
 * The subclass assigns the views in its constructor and implements both setters, which mark the
 * binding dirty. The getters return the last value set, null until a setter runs.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_feedback.xml: the views its screen uses and the variables it sets.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeedbackType;
  @NonNull
  public final android.widget.EditText etContent;
  @NonNull
  public final android.widget.TextView tvCount;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeedbackPic;
  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Set through setVm; its content and content-count observables feed the editor and the counter
   * text.
   */
  @Bindable
  protected com.ht.httg.viewmodel.state.FeedbackViewModel mVm;

  @Bindable
  protected com.ht.httg.ui.activity.FeedbackActivity.FeedbackForm mClick;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvFeedbackType, android.widget.EditText etContent, android.widget.TextView tvCount, androidx.recyclerview.widget.RecyclerView rvFeedbackPic, android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedbackType = rvFeedbackType;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.rvFeedbackPic = rvFeedbackPic;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setVm(@Nullable com.ht.httg.viewmodel.state.FeedbackViewModel vm);

  @Nullable
  public com.ht.httg.viewmodel.state.FeedbackViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.ht.httg.ui.activity.FeedbackActivity.FeedbackForm click);

  @Nullable
  public com.ht.httg.ui.activity.FeedbackActivity.FeedbackForm getClick() {
    return mClick;
  }
}
