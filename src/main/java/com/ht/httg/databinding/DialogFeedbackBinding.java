/*
 * Holds the eight views of the dialog_feedback layout as public final fields: title, type list,
 * tip, content editor, count text, picture list, close and submit. Static helpers inflate that
 * layout, or bind an existing view of it, into the generated subclass.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

/**
 * Report/feedback dialog: type grid, text with its counter, pictures, close and submit. No
 * variables.
 */
public abstract class DialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFeedbackTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeedbackType;

  @NonNull
  public final android.widget.TextView tvFeedbackTip;

  @NonNull
  public final android.widget.EditText etFeedbackContent;

  @NonNull
  public final android.widget.TextView tvFeedbackEditCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeedbackPic;

  @NonNull
  public final android.widget.TextView btnFeedbackClose;

  @NonNull
  public final android.widget.TextView btnFeedbackSubmit;

  /**
   * Arguments come in the order the subclass casts them from slots 1–8. Reordering them here
   * without changing the subclass would put views in the wrong fields or fail the casts.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvFeedbackTitle,
      androidx.recyclerview.widget.RecyclerView rvFeedbackType,
      android.widget.TextView tvFeedbackTip,
      android.widget.EditText etFeedbackContent,
      android.widget.TextView tvFeedbackEditCount,
      androidx.recyclerview.widget.RecyclerView rvFeedbackPic,
      android.widget.TextView btnFeedbackClose,
      android.widget.TextView btnFeedbackSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.rvFeedbackType = rvFeedbackType;
    this.tvFeedbackTip = tvFeedbackTip;
    this.etFeedbackContent = etFeedbackContent;
    this.tvFeedbackEditCount = tvFeedbackEditCount;
    this.rvFeedbackPic = rvFeedbackPic;
    this.btnFeedbackClose = btnFeedbackClose;
    this.btnFeedbackSubmit = btnFeedbackSubmit;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, null);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and attach false, so the view comes back
    // unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogFeedbackBinding bind(@NonNull View view) {
    // Gives the binding for a view inflated from dialog_feedback. The view must come from that
    // layout for the cast to hold.
    return (DialogFeedbackBinding) bind(null, view, R.layout.dialog_feedback);
  }
}
