/*
 * Abstract binding for the model ranking layout, holding one final reference per view plus a
 * ModelRankViewModel and a ModelRankActivity.ProxyClick variable. The constructor takes the views
 * in a fixed order and fills two extra fields, tvDateRange and tvTaskType, from other arguments,
 * so each of those names shares one object with another field. The click variable can be set
 * through setClick or setProxyClick, which both end in the subclass's setProxyClick, and is read
 * back through getClick. The static inflate and bind methods hand the activity_model_rank layout
 * id to the data binding runtime.
 */
package com.ht.httg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ht.httg.R;
import com.ht.httg.ui.activity.ModelRankActivity;
import com.ht.httg.viewmodel.state.ModelRankViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Model ranking: the date and task-type choosers, the two sort tabs, the top three (one: order
 * rank, two: value rank, three: paid rank) and the list of the rest. tvDateRange and tvTaskType
 * are the popups' anchors (the header and the sort-name text).
 */
public abstract class ActivityModelRankBinding extends ViewDataBinding {

  @NonNull
  public final ImageView typeView;
  @NonNull
  public final ShapeableImageView preRankAvatar;
  @NonNull
  public final ShapeableImageView rankAvatar;
  @NonNull
  public final ShapeableImageView nextRankAvatar;
  @NonNull
  public final ConstraintLayout ivSearch;
  @NonNull
  public final ConstraintLayout itemLayoutThree;
  @NonNull
  public final ConstraintLayout itemLayoutOne;
  @NonNull
  public final ConstraintLayout itemLayoutTwo;
  @NonNull
  public final LinearLayout layoutPropListHeader;
  @NonNull
  public final ConstraintLayout ivPropIcon;
  @NonNull
  public final RelativeLayout headerLayout;
  /**
   * Takes no argument of its own: it is filled from headerLayout, so changing either name acts on
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tvDateRange;
  @NonNull
  public final SwipeRecyclerView rvModelRank;
  @NonNull
  public final Space specialSeparator;
  @NonNull
  public final Space languageSeparator;
  @NonNull
  public final TextView sortNameText;
  /**
   * Assigned from the sortNameText argument, so setting its text changes the sort name shown.
   */
  @NonNull
  public final TextView tvTaskType;
  @NonNull
  public final TextView propListView3;
  @NonNull
  public final TextView preRankName;
  @NonNull
  public final TextView rankName;
  @NonNull
  public final TextView nextRankName;
  @NonNull
  public final TextView preRankValue;
  @NonNull
  public final TextView rankValue;
  @NonNull
  public final TextView nextRankValue;
  @NonNull
  public final TextView propListView2;
  @NonNull
  public final TextView propListView1;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected ModelRankViewModel mViewModel;

  /**
   * Read by getClick; both setClick and setProxyClick lead to the subclass method that writes it.
   */
  @Bindable
  protected ModelRankActivity.ProxyClick mProxyClick;

  /**
   * The subclass must pass views in exactly this order; many share a type (ConstraintLayout,
   * TextView, ShapeableImageView), so a swap compiles and binds the wrong view.
   */
  protected ActivityModelRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView typeView, ShapeableImageView preRankAvatar, ShapeableImageView rankAvatar,
      ShapeableImageView nextRankAvatar, ConstraintLayout ivSearch, ConstraintLayout itemLayoutThree,
      ConstraintLayout itemLayoutOne, ConstraintLayout itemLayoutTwo, LinearLayout layoutPropListHeader,
      ConstraintLayout ivPropIcon, RelativeLayout headerLayout, SwipeRecyclerView rvModelRank,
      Space specialSeparator, Space languageSeparator, TextView sortNameText, TextView propListView3,
      TextView preRankName, TextView rankName, TextView nextRankName, TextView preRankValue,
      TextView rankValue, TextView nextRankValue, TextView propListView2, TextView propListView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeView = typeView;
    this.preRankAvatar = preRankAvatar;
    this.rankAvatar = rankAvatar;
    this.nextRankAvatar = nextRankAvatar;
    this.ivSearch = ivSearch;
    this.itemLayoutThree = itemLayoutThree;
    this.itemLayoutOne = itemLayoutOne;
    this.itemLayoutTwo = itemLayoutTwo;
    this.layoutPropListHeader = layoutPropListHeader;
    this.ivPropIcon = ivPropIcon;
    this.headerLayout = headerLayout;
    // The alias is assigned right after its source, so both names hold one object from
    // construction on.
    this.tvDateRange = headerLayout;
    this.rvModelRank = rvModelRank;
    this.specialSeparator = specialSeparator;
    this.languageSeparator = languageSeparator;
    this.sortNameText = sortNameText;
    // Same pattern: tvTaskType and sortNameText are one TextView.
    this.tvTaskType = sortNameText;
    this.propListView3 = propListView3;
    this.preRankName = preRankName;
    this.rankName = rankName;
    this.nextRankName = nextRankName;
    this.preRankValue = preRankValue;
    this.rankValue = rankValue;
    this.nextRankValue = nextRankValue;
    this.propListView2 = propListView2;
    this.propListView1 = propListView1;
  }

  /**
   * Abstract so the concrete binding records the change and schedules a rebind; null clears the
   * variable.
   */
  public abstract void setViewModel(@Nullable ModelRankViewModel viewModel);

  @Nullable
  public ModelRankViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable ModelRankActivity.ProxyClick proxyClick);

  /** The screen sets the click object as click. */
  public void setClick(@Nullable ModelRankActivity.ProxyClick click) {
    // Delegates instead of writing mProxyClick itself, so the subclass setter stays the one place
    // that stores the value.
    setProxyClick(click);
  }

  @Nullable
  public ModelRankActivity.ProxyClick getClick() {
    // Reads the field setProxyClick writes, so it returns null until one of the two setters runs.
    return mProxyClick;
  }

  @NonNull
  public static ActivityModelRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Only the parentless form exists here; the root gets no container layout params, and null
    // selects the default binding component.
    return ViewDataBinding.<ActivityModelRankBinding>inflateInternal(inflater, R.layout.activity_model_rank, null, false, null);
  }

  public static ActivityModelRankBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_model_rank.
    return (ActivityModelRankBinding) bind(null, view, R.layout.activity_model_rank);
  }
}
