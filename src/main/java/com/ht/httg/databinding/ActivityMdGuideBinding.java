/*
 * Holds the four image views of the guide layout and offers inflate and bind entry points that
 * return the runtime's concrete class for that layout. No bindable variables are declared, so all
 * content is set by code outside the binding.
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
 * Model guide page: three guide images in a scroll view and a back button over them.
 */
public abstract class ActivityMdGuideBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivGuide1;

  @NonNull
  public final android.widget.ImageView ivGuide2;

  @NonNull
  public final android.widget.ImageView ivGuide3;

  @NonNull
  public final android.widget.ImageView ivBack;


  /**
   * _localFieldCount comes from the subclass, which passes zero because nothing in this layout is
   * observed.
   */
  protected ActivityMdGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGuide1,
      android.widget.ImageView ivGuide2,
      android.widget.ImageView ivGuide3,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.ivGuide3 = ivGuide3;
    this.ivBack = ivBack;
  }


  /**
   * With attachToRoot false, root lends layout parameters without the view being added to it.
   */
  @NonNull
  public static ActivityMdGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMdGuideBinding>inflateInternal(inflater, R.layout.activity_md_guide, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMdGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMdGuideBinding>inflateInternal(inflater, R.layout.activity_md_guide, null, false, null);
  }

  /**
   * Looks the class up by layout resource; the cast relies on that lookup.
   */
  public static ActivityMdGuideBinding bind(@NonNull View view) {
    return (ActivityMdGuideBinding) bind(null, view, R.layout.activity_md_guide);
  }
}
