/*
 * Declares the view fields of the dialog_express_phone layout, an InputBoxView and two text views,
 * and the static entry points that create or attach a binding for it. The generated subclass fills
 * these fields from its mapped view slots.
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
 * Asks for the last four digits of the sender/receiver phone: the digit boxes, cancel and confirm.
 */
public abstract class DialogExpressPhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.ht.httg.widget.InputBoxView ibv;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  protected DialogExpressPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ht.httg.widget.InputBoxView ibv,
      android.widget.TextView firstText,
      android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibv = ibv;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogExpressPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogExpressPhoneBinding>inflateInternal(inflater, R.layout.dialog_express_phone, root, attachToRoot, null);
  }

  @NonNull
  public static DialogExpressPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogExpressPhoneBinding>inflateInternal(inflater, R.layout.dialog_express_phone, null, false, null);
  }

  @Nullable
  public static DialogExpressPhoneBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from dialog_express_phone. The cast holds
    // only for a view of that layout.
    return (DialogExpressPhoneBinding) bind(null, view, R.layout.dialog_express_phone);
  }
}
