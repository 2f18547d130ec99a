/*
 * Binds the buyer-show image page to its view model and click object. Setters and observable
 * changes set bits in mDirtyFlags, and executeBindings copies and clears those bits, then
 * refreshes only the views whose mask matches. Each of the eleven observables read from the view
 * model gets its own registration slot and bit. Bit 11 marks a new view model, bit 12 a new click
 * object and bit 13 a full refresh. Taps reach _internalCallbackOnClick through five numbered
 * callbacks, which look up the click object only when a tap happens.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * vm.detail fills the author row; the click object gets back, author, follow and like taps.
 */
public class ActivityBuyerShowImageLookBindingImpl extends ActivityBuyerShowImageLookBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are indexes into the array that mapBindings fills. Index 0 is the root, so the ten
    // views found by id take 1 to 10 and the array holds 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.iv_back, 1);
    sViewsWithIds.put(com.ht.httg.R.id.banner, 2);
    sViewsWithIds.put(com.ht.httg.R.id.tv_indicator, 3);
    sViewsWithIds.put(com.ht.httg.R.id.iv_head, 4);
    sViewsWithIds.put(com.ht.httg.R.id.tv_nick_name, 5);
    sViewsWithIds.put(com.ht.httg.R.id.iv_sex, 6);
    sViewsWithIds.put(com.ht.httg.R.id.tv_info, 7);
    sViewsWithIds.put(com.ht.httg.R.id.tv_title, 8);
    sViewsWithIds.put(com.ht.httg.R.id.tv_follow, 9);
    sViewsWithIds.put(com.ht.httg.R.id.tv_like, 10);
  }

  /**
   * The root LinearLayout, index 0 of the bindings array.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Each callback carries its source id, 1 to 5, which _internalCallbackOnClick switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public ActivityBuyerShowImageLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityBuyerShowImageLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 is the local field count, one slot per observable registered in executeBindings. The
    // casts must follow the superclass parameter order, which here matches index order 1 to 10.
    super(bindingComponent, root, 11
        , (android.widget.ImageView) bindings[1]
        , (com.zhpan.bannerview.BannerViewPager) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout put on the root view, and setRootTag then attaches this binding to
    // root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.ht.httg.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.ht.httg.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.ht.httg.generated.callback.OnClickListener(this, 5);
    // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them. 0x2000 is part of every mask in
      // executeBindings, so all blocks run, including the listener block that tests only this bit.
      mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 2 and 1 are the view-model and click variables. Any other id leaves state unchanged and
    // returns false, and a variable of the wrong type throws ClassCastException at the cast.
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.BuyerShowImageLookViewModel) variable);
    }
    else if (1 == variableId) {
      setClick((com.ht.httg.ui.activity.BuyerShowImageLookActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.BuyerShowImageLookViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 11 (0x800) is in the masks of all eleven observable blocks, so a new view model
      // re-reads and re-registers every field.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.ht.httg.ui.activity.BuyerShowImageLookActivity.ProxyClick click) {
    this.mClick = click;
    synchronized(this) {
      // No block in executeBindings tests 0x1000, so a new click object changes no view; the
      // callbacks pick it up when tapped.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 11 && fieldId == 0) {
      synchronized(this) {
        // Example: a change to the gender icon, registered in slot 5, sets 0x20, which only the
        // mask 0x2820 picks up.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // Other slots and property-specific changes are left unmarked and reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes arriving during the pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.viewmodel.state.BuyerShowImageLookViewModel viewModel = mViewModel;
    com.ht.httg.ui.activity.BuyerShowImageLookActivity.ProxyClick click = mClick;
    if ((dirtyFlags & 0x2801L) != 0) {
      androidx.databinding.Observable obs0 = viewModel != null ? viewModel.getPageIndicator() : null;
      // updateRegistration points slot 0 at the current observable, or drops it when the view
      // model is null, so later changes to it set bit 0.
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      // A null view model or value sets null text; an int such as 3 becomes "3".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndicator, value0 == null ? null : String.valueOf(value0));
    }
    if ((dirtyFlags & 0x2802L) != 0) {
      // The same detail observable is registered in slots 1 to 4, each with its own bit, so one
      // detail change refreshes avatar, name, title and like count.
      androidx.databinding.Observable obs1 = viewModel != null ? viewModel.getDetail() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      value1 = value1 == null ? null : ((com.ht.httg.model.bean.BuyerShowImageResponse) value1).getHead_ico();
      com.ht.httg.adapter.BindingAdapters.setImageUrl(this.ivHead, (String) value1);
    }
    if ((dirtyFlags & 0x2804L) != 0) {
      androidx.databinding.Observable obs2 = viewModel != null ? viewModel.getDetail() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      value2 = value2 == null ? null : ((com.ht.httg.model.bean.BuyerShowImageResponse) value2).getMt_name();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, value2 == null ? null : String.valueOf(value2));
    }
    if ((dirtyFlags & 0x2808L) != 0) {
      androidx.databinding.Observable obs3 = viewModel != null ? viewModel.getDetail() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      value3 = value3 == null ? null : ((com.ht.httg.model.bean.BuyerShowImageResponse) value3).getTitle();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, value3 == null ? null : String.valueOf(value3));
    }
    if ((dirtyFlags & 0x2810L) != 0) {
      androidx.databinding.Observable obs4 = viewModel != null ? viewModel.getDetail() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      value4 = value4 == null ? null : ((com.ht.httg.model.bean.BuyerShowImageResponse) value4).getLike_count();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, value4 == null ? null : String.valueOf(value4));
    }
    if ((dirtyFlags & 0x2820L) != 0) {
      androidx.databinding.Observable obs5 = viewModel != null ? viewModel.getGenderIcon() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      // Only an Integer other than -1 is applied. -1, null or another type leaves the current
      // background in place.
      if (value5 instanceof Integer && (Integer) value5 != -1) {
        com.ht.httg.adapter.BindingAdapters.setBackgroundImg(this.ivSex, (Integer) value5);
      }
    }
    if ((dirtyFlags & 0x2840L) != 0) {
      androidx.databinding.Observable obs6 = viewModel != null ? viewModel.getGenderVisibility() : null;
      updateRegistration(6, obs6);
      Object value6 = read(obs6);
      // Anything but an Integer, including the null from a missing view model, hides the sex icon.
      this.ivSex.setVisibility(value6 instanceof Integer ? (Integer) value6 : View.GONE);
    }
    if ((dirtyFlags & 0x2880L) != 0) {
      androidx.databinding.Observable obs7 = viewModel != null ? viewModel.getProfileText() : null;
      updateRegistration(7, obs7);
      Object value7 = read(obs7);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, value7 == null ? null : String.valueOf(value7));
    }
    if ((dirtyFlags & 0x2900L) != 0) {
      androidx.databinding.Observable obs8 = viewModel != null ? viewModel.getFollowText() : null;
      updateRegistration(8, obs8);
      Object value8 = read(obs8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, value8 == null ? null : String.valueOf(value8));
    }
    if ((dirtyFlags & 0x2a00L) != 0) {
      androidx.databinding.Observable obs9 = viewModel != null ? viewModel.getFollowed() : null;
      updateRegistration(9, obs9);
      Object value9 = read(obs9);
      // Only Boolean.TRUE selects; false or null clears the selected state.
      this.tvFollow.setSelected(Boolean.TRUE.equals(value9));
    }
    if ((dirtyFlags & 0x2c00L) != 0) {
      androidx.databinding.Observable obs10 = viewModel != null ? viewModel.getLiked() : null;
      updateRegistration(10, obs10);
      Object value10 = read(obs10);
      this.tvLike.setSelected(Boolean.TRUE.equals(value10));
    }
    if ((dirtyFlags & 0x2000L) != 0) {
      // The listeners read the click object at click time, so they are attached once.
      this.ivBack.setOnClickListener(mCallback1);
      this.ivHead.setOnClickListener(mCallback2);
      this.tvNickName.setOnClickListener(mCallback3);
      this.tvFollow.setOnClickListener(mCallback4);
      this.tvLike.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A click before the click object is set does nothing.
    com.ht.httg.ui.activity.BuyerShowImageLookActivity.ProxyClick click = mClick;
    if (click == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        click.close();
        break;
      // The avatar (2) and the nickname (3) both lead to go2UserDetail.
      case 2:
        click.go2UserDetail();
        break;
      case 3:
        click.go2UserDetail();
        break;
      case 4:
        click.follow();
        break;
      case 5:
        click.like();
        break;
    }
  }

  /** The value of an observable field, int or boolean; null for none. */
  @Nullable
  private static Object read(@Nullable androidx.databinding.Observable observable) {
    if (observable instanceof androidx.databinding.ObservableField) {
      return ((androidx.databinding.ObservableField<?>) observable).get();
    } else if (observable instanceof androidx.databinding.ObservableInt) {
      return ((androidx.databinding.ObservableInt) observable).get();
    } else if (observable instanceof androidx.databinding.ObservableBoolean) {
      return ((androidx.databinding.ObservableBoolean) observable).get();
    }
    // Any other observable type, or null, yields null, which the callers treat as no value.
    return null;
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2000 before
   * any binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
