/*
 * Gives a screen typed access to the notice-task layout's views and to its two variables, a
 * NoticeTaskViewModel and a NoticeTaskFragment.ProxyClick. The constructor stores each view passed
 * in, then points three alias fields at views it already holds. Variables are set through the
 * abstract setViewModel and setProxy, which a subclass implements. setVm and setClick only forward
 * to them, and each pair of getters returns the same field.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ht.httg.ui.fragment.NoticeTaskFragment;
import com.ht.httg.viewmodel.state.NoticeTaskViewModel;
import com.ht.httg.widget.SingleSelectLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Notice-task tab: the title bar with the task-type tabs and the filter icon, the banner header, the filter bar (category, sorts, the two quick filters, the display switch) and the list block. listLayout, tvChooseCate and layoutContent are the screen's names for the list block, the category text and the root.
 */
public abstract class FragmentNoticeTaskBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final BannerViewPager banner;
  @NonNull
  public final ConstraintLayout conNoticeHead;
  @NonNull
  public final ImageView filterImageView;
  @NonNull
  public final ImageView conNoticeTask;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final IncludeListWithSmartBinding includeListWithSmart;
  @NonNull
  public final TabLayout magicIndicatorType;
  @NonNull
  public final ConstraintLayout layoutFilter;
  @NonNull
  public final SingleSelectLayout sortSelectLayout;
  @NonNull
  public final ConstraintLayout titleBar;
  @NonNull
  public final TextView refreshTextView;
  @NonNull
  public final TextView viewLine;
  @NonNull
  public final TextView textView6;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final TextView taskTextView;
  @NonNull
  public final TextView typeTextView;
  @NonNull
  public final TextView selectDateTextView;
  @NonNull
  public final IncludeListWithSmartBinding listLayout;
  @NonNull
  public final TextView tvChooseCate;
  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Both getViewModel and getVm return this field.
   */
  @Bindable
  protected NoticeTaskViewModel mViewModel;

  /**
   * Both getProxy and getClick return this field.
   */
  @Bindable
  protected NoticeTaskFragment.ProxyClick mProxy;

  /**
   * The views arrive by position, so a caller must pass them in exactly this order. The three
   * aliases are not parameters; they are copied from includeListWithSmart, typeTextView and
   * rootLayout.
   */
  protected FragmentNoticeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      BannerViewPager banner,
      ConstraintLayout conNoticeHead,
      ImageView filterImageView,
      ImageView conNoticeTask,
      ImageView backImage,
      RelativeLayout rootLayout,
      IncludeListWithSmartBinding includeListWithSmart,
      TabLayout magicIndicatorType,
      ConstraintLayout layoutFilter,
      SingleSelectLayout sortSelectLayout,
      ConstraintLayout titleBar,
      TextView refreshTextView,
      TextView viewLine,
      TextView textView6,
      TextView textView8,
      TextView taskTextView,
      TextView typeTextView,
      TextView selectDateTextView) {
    // _localFieldCount is the number of observable slots the subclass registers; this class only
    // passes it on.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.conNoticeHead = conNoticeHead;
    this.filterImageView = filterImageView;
    this.conNoticeTask = conNoticeTask;
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.includeListWithSmart = includeListWithSmart;
    this.magicIndicatorType = magicIndicatorType;
    this.layoutFilter = layoutFilter;
    this.sortSelectLayout = sortSelectLayout;
    this.titleBar = titleBar;
    this.refreshTextView = refreshTextView;
    this.viewLine = viewLine;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.taskTextView = taskTextView;
    this.typeTextView = typeTextView;
    this.selectDateTextView = selectDateTextView;
    // The aliases hold the same instances as includeListWithSmart, typeTextView and rootLayout, so
    // either name reaches the same view. Both fields are final, so they cannot drift apart.
    this.listLayout = includeListWithSmart;
    this.tvChooseCate = typeTextView;
    this.layoutContent = rootLayout;
  }

  /**
   * Implemented by the subclass. setVm forwards here, so both names take the same path.
   */
  public abstract void setViewModel(@Nullable NoticeTaskViewModel viewModel);

  @Nullable
  public NoticeTaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * setClick forwards here in the same way.
   */
  public abstract void setProxy(@Nullable NoticeTaskFragment.ProxyClick proxy);

  @Nullable
  public NoticeTaskFragment.ProxyClick getProxy() {
    return mProxy;
  }

  /** The screen sets the view model as vm and the click object as click. */
  public void setVm(@Nullable NoticeTaskViewModel vm) {
    setViewModel(vm);
  }

  @Nullable
  public NoticeTaskViewModel getVm() {
    return mViewModel;
  }

  public void setClick(@Nullable NoticeTaskFragment.ProxyClick click) {
    setProxy(click);
  }

  @Nullable
  public NoticeTaskFragment.ProxyClick getClick() {
    return mProxy;
  }

}
