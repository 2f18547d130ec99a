/*
 * Holds the past-search text view; the Impl finds it by R.id.history_text in slot 1, while the
 * FrameLayout root in slot 0 stays in the Impl.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One past search word.
 */
public abstract class RvItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView historyText;

  protected RvItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView historyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyText = historyText;
  }
}
