/*
 * Binds a task detail screen of 86 id-mapped views. The view model's observable fields are watched
 * in 44 slots, and each slot feeds one property of one view: text, demand row value, image,
 * visibility or enabled state. A click object receives seven taps through numbered listeners.
 * executeBindings tests each slot's own bit together with the view-model and full-pass bits. A new
 * view model or a full pass therefore rewrites every bound property, while a field change reruns
 * only the blocks for the slots it is registered in. The listeners are attached on the full pass
 * and route through _internalCallbackOnClick.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the task detail from vm.taskDetail and its derived fields, the apply state from vm.statusPair, vm.baomingText and vm.canApply; the click object gets back, apply, cancel, the status action, next task and copy-link taps.
 */
public class ActivityNoticeTaskDetailBindingImpl extends ActivityNoticeTaskDetailBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root RelativeLayout and ids 1 to 86 fill the rest, so mapBindings is asked for
    // 87 slots; these numbers are the bindings indexes used by the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.title_bar_layout, 1);
    sViewsWithIds.put(com.ht.httg.R.id.rl_tips_container, 2);
    sViewsWithIds.put(com.ht.httg.R.id.rl_tips, 3);
    sViewsWithIds.put(com.ht.httg.R.id.tv_apply_status, 4);
    sViewsWithIds.put(com.ht.httg.R.id.tv_apply_error, 5);
    sViewsWithIds.put(com.ht.httg.R.id.iv_back, 6);
    sViewsWithIds.put(com.ht.httg.R.id.iv_arrow, 7);
    sViewsWithIds.put(com.ht.httg.R.id.tv_apply_result, 8);
    sViewsWithIds.put(com.ht.httg.R.id.tv_title, 9);
    sViewsWithIds.put(com.ht.httg.R.id.tv_contact_name, 10);
    sViewsWithIds.put(com.ht.httg.R.id.tv_contact_info, 11);
    sViewsWithIds.put(com.ht.httg.R.id.nsv, 12);
    sViewsWithIds.put(com.ht.httg.R.id.cl_content, 13);
    sViewsWithIds.put(com.ht.httg.R.id.banner_view, 14);
    sViewsWithIds.put(com.ht.httg.R.id.tv_distance, 15);
    sViewsWithIds.put(com.ht.httg.R.id.cl_header, 16);
    sViewsWithIds.put(com.ht.httg.R.id.tv_detail_title, 17);
    sViewsWithIds.put(com.ht.httg.R.id.tv_detail_title2, 18);
    sViewsWithIds.put(com.ht.httg.R.id.tv_desc, 19);
    sViewsWithIds.put(com.ht.httg.R.id.iv_share, 20);
    sViewsWithIds.put(com.ht.httg.R.id.tv_detail_desc, 21);
    sViewsWithIds.put(com.ht.httg.R.id.type_name_layout, 22);
    sViewsWithIds.put(com.ht.httg.R.id.clv_type_name, 23);
    sViewsWithIds.put(com.ht.httg.R.id.type_name_layout2, 24);
    sViewsWithIds.put(com.ht.httg.R.id.clv_salary_title, 25);
    sViewsWithIds.put(com.ht.httg.R.id.type_recycler_view, 26);
    sViewsWithIds.put(com.ht.httg.R.id.rl_demand_version1, 27);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_salary, 28);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_enterprise_name, 29);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_sex, 30);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_education_request, 31);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_union_job, 32);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_union_theme, 33);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_number, 34);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_work_content, 35);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_distance, 36);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_enterprise_addr, 37);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_remark, 38);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_work_time, 39);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_bargain, 40);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_zhang_hao, 41);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_zhang_kou, 42);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_work_addr, 43);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_send_contact, 44);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_create_time, 45);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_welfare, 46);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_preferential_1, 47);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_preferential_2, 48);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_preferential_3, 49);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_preferential_4, 50);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_preferential_5, 51);
    sViewsWithIds.put(com.ht.httg.R.id.dcv_preferential_6, 52);
    sViewsWithIds.put(com.ht.httg.R.id.rl_demand_version2, 53);
    sViewsWithIds.put(com.ht.httg.R.id.dv_close_union, 54);
    sViewsWithIds.put(com.ht.httg.R.id.dv_jifen, 55);
    sViewsWithIds.put(com.ht.httg.R.id.dv_number, 56);
    sViewsWithIds.put(com.ht.httg.R.id.dv_price, 57);
    sViewsWithIds.put(com.ht.httg.R.id.dv_union_price, 58);
    sViewsWithIds.put(com.ht.httg.R.id.dv_wechat_age, 59);
    sViewsWithIds.put(com.ht.httg.R.id.rl_detail_info, 60);
    sViewsWithIds.put(com.ht.httg.R.id.tv_detail_desc2, 61);
    sViewsWithIds.put(com.ht.httg.R.id.rl_company_info, 62);
    sViewsWithIds.put(com.ht.httg.R.id.iv_company_avatar, 63);
    sViewsWithIds.put(com.ht.httg.R.id.tv_company_name, 64);
    sViewsWithIds.put(com.ht.httg.R.id.tv_company_desc, 65);
    sViewsWithIds.put(com.ht.httg.R.id.ll_message, 66);
    sViewsWithIds.put(com.ht.httg.R.id.iv_order_avatar, 67);
    sViewsWithIds.put(com.ht.httg.R.id.iv_collect, 68);
    sViewsWithIds.put(com.ht.httg.R.id.iv_collect2, 69);
    sViewsWithIds.put(com.ht.httg.R.id.iv_contact, 70);
    sViewsWithIds.put(com.ht.httg.R.id.iv_guide, 71);
    sViewsWithIds.put(com.ht.httg.R.id.iv_map, 72);
    sViewsWithIds.put(com.ht.httg.R.id.phone_image, 73);
    sViewsWithIds.put(com.ht.httg.R.id.iv_share1, 74);
    sViewsWithIds.put(com.ht.httg.R.id.iv_share2, 75);
    sViewsWithIds.put(com.ht.httg.R.id.iv_share3, 76);
    sViewsWithIds.put(com.ht.httg.R.id.iv_share4, 77);
    sViewsWithIds.put(com.ht.httg.R.id.iv_share5, 78);
    sViewsWithIds.put(com.ht.httg.R.id.iv_share6, 79);
    sViewsWithIds.put(com.ht.httg.R.id.rl_timer_layout, 80);
    sViewsWithIds.put(com.ht.httg.R.id.rl_timer, 81);
    sViewsWithIds.put(com.ht.httg.R.id.tv_days, 82);
    sViewsWithIds.put(com.ht.httg.R.id.tv_hour, 83);
    sViewsWithIds.put(com.ht.httg.R.id.tv_minute, 84);
    sViewsWithIds.put(com.ht.httg.R.id.tv_second, 85);
    sViewsWithIds.put(com.ht.httg.R.id.tv_finish_time, 86);
  }

  /**
   * The root RelativeLayout, kept so its tag can be cleared after mapping.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Each of the seven listeners carries a source id, 1 to 7, which _internalCallbackOnClick
   * switches on; being final, each is built once per binding.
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
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  public ActivityNoticeTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 87 slots: the root plus 86 views looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
  }

  private ActivityNoticeTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 44 observable slots, matching the bound checked in onFieldChange and the slots used in
    // executeBindings. The casts must follow the parent constructor's parameter order, each taking
    // its view from the mapped slot; for example, bindings[14] is banner_view and bindings[1] the
    // title bar.
    super(bindingComponent, root, 44
        , (com.zhpan.bannerview.BannerViewPager) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[16]
        , (com.ht.httg.widget.DemandContentLabelView) bindings[25]
        , (com.ht.httg.widget.DemandContentLabelView) bindings[23]
        , (com.ht.httg.widget.DemandContentView) bindings[40]
        , (com.ht.httg.widget.DemandContentView) bindings[45]
        , (com.ht.httg.widget.DemandContentView) bindings[36]
        , (com.ht.httg.widget.DemandContentView) bindings[31]
        , (com.ht.httg.widget.DemandContentView) bindings[37]
        , (com.ht.httg.widget.DemandContentView) bindings[29]
        , (com.ht.httg.widget.DemandContentView) bindings[34]
        , (com.ht.httg.widget.DemandContentView) bindings[47]
        , (com.ht.httg.widget.DemandContentView) bindings[48]
        , (com.ht.httg.widget.DemandContentView) bindings[49]
        , (com.ht.httg.widget.DemandContentView) bindings[50]
        , (com.ht.httg.widget.DemandContentView) bindings[51]
        , (com.ht.httg.widget.DemandContentView) bindings[52]
        , (com.ht.httg.widget.DemandContentView) bindings[44]
        , (com.ht.httg.widget.DemandContentView) bindings[30]
        , (com.ht.httg.widget.DemandContentView) bindings[32]
        , (com.ht.httg.widget.DemandContentView) bindings[33]
        , (com.ht.httg.widget.DemandContentView) bindings[43]
        , (com.ht.httg.widget.DemandContentView) bindings[39]
        , (com.ht.httg.widget.DemandContentView) bindings[41]
        , (com.ht.httg.widget.DemandContentView) bindings[42]
        , (com.ht.httg.widget.DemandContentView) bindings[38]
        , (com.ht.httg.widget.DemandContentView) bindings[28]
        , (com.ht.httg.widget.DemandContentView) bindings[46]
        , (com.ht.httg.widget.DemandContentView) bindings[35]
        , (com.ht.httg.widget.DemandView) bindings[54]
        , (com.ht.httg.widget.DemandView) bindings[55]
        , (com.ht.httg.widget.DemandView) bindings[56]
        , (com.ht.httg.widget.DemandView) bindings[57]
        , (com.ht.httg.widget.DemandView) bindings[58]
        , (com.ht.httg.widget.DemandView) bindings[59]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[68]
        , (android.widget.ImageView) bindings[69]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[63]
        , (android.widget.ImageView) bindings[70]
        , (android.widget.ImageView) bindings[71]
        , (android.widget.ImageView) bindings[72]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[67]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[74]
        , (android.widget.ImageView) bindings[75]
        , (android.widget.ImageView) bindings[76]
        , (android.widget.ImageView) bindings[77]
        , (android.widget.ImageView) bindings[78]
        , (android.widget.ImageView) bindings[79]
        , (android.widget.LinearLayout) bindings[66]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (android.widget.ImageView) bindings[73]
        , (android.widget.RelativeLayout) bindings[62]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[53]
        , (android.widget.RelativeLayout) bindings[60]
        , (android.widget.LinearLayout) bindings[81]
        , (android.widget.RelativeLayout) bindings[80]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.ht.httg.widget.AppTitleBarLayout) bindings[1]
        , (com.ht.httg.widget.RoundRelativeLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[65]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[82]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[86]
        , (android.widget.TextView) bindings[83]
        , (android.widget.TextView) bindings[84]
        , (android.widget.TextView) bindings[85]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared once mapping is done; setRootTag then tags the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The listeners are built before invalidateAll, so the first pass, which attaches them, finds
    // them set.
    mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.ht.httg.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.ht.httg.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.ht.httg.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.ht.httg.generated.callback.OnClickListener(this, 6);
    mCallback7 = new com.ht.httg.generated.callback.OnClickListener(this, 7);
    // Sets the full-pass bit in place of the all-ones start value and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 46 alone is enough, because every block in executeBindings tests it, so all 44 slots
      // are read and the seven listeners attached.
      mDirtyFlags = 0x400000000000L;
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
    // There are no included bindings here, so only this binding's flags count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the click object and 2 the view model; any other id returns false.
    if (1 == variableId) {
      setProxyClick((com.ht.httg.ui.activity.NoticeTaskDetailActivity.ProxyClick) variable);
    }
    else if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.NoticeTaskDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProxyClick(@Nullable com.ht.httg.ui.activity.NoticeTaskDetailActivity.ProxyClick proxyClick) {
    this.mProxyClick = proxyClick;
    synchronized(this) {
      // No block in executeBindings tests bit 44. A new click object still takes effect, because
      // each tap reads mProxyClick when it happens.
      mDirtyFlags |= 0x100000000000L;
    }
    // Property id 1 matches the click object's id in setVariable.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.NoticeTaskDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 45 is in every slot's mask, so the next pass reads all 44 observables from the new
      // view model and moves each slot's registration onto them.
      mDirtyFlags |= 0x200000000000L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n is the n-th observable read in executeBindings; fieldId 0 is a whole-value change.
    if (localFieldId >= 0 && localFieldId < 44 && fieldId == 0) {
      // Example: a change to the observable in slot 6 sets bit 0x40, so only the block writing
      // tvDetailDesc2 runs again. Ids outside 0 to 43, or any non-zero fieldId, are not claimed.
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock; a change landing during the pass sets bits
      // that schedule the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are copied to locals once, so the whole pass works against one view model and
    // one click object.
    com.ht.httg.ui.activity.NoticeTaskDetailActivity.ProxyClick proxyClick = mProxyClick;
    com.ht.httg.viewmodel.state.NoticeTaskDetailViewModel viewModel = mViewModel;
    // Mask 0x600000000001 is slot bit 0 plus bits 45 and 46. With no view model, the observable is
    // null, read returns null and the text is cleared; an ObservableInt holding 3 shows "3".
    if ((dirtyFlags & 0x600000000001L) != 0) {
      androidx.databinding.Observable obs0 = viewModel != null ? viewModel.getPicCounter() : null;
      // Moves slot 0's listener onto this observable and drops the one it had; null leaves the
      // slot watching nothing.
      updateRegistration(0, obs0);
      Object value0 = read(obs0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, value0 == null ? null : String.valueOf(value0));
    }
    // Each later block follows the same pattern with its own slot bit, doubling per slot: slot 1
    // uses 0x600000000002, slot 2 uses 0x600000000004, and so on up to slot 43.
    if ((dirtyFlags & 0x600000000002L) != 0) {
      androidx.databinding.Observable obs1 = viewModel != null ? viewModel.getGoodsTitle() : null;
      updateRegistration(1, obs1);
      Object value1 = read(obs1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTitle, value1 == null ? null : String.valueOf(value1));
    }
    if ((dirtyFlags & 0x600000000004L) != 0) {
      androidx.databinding.Observable obs2 = viewModel != null ? viewModel.getPriceLabel() : null;
      updateRegistration(2, obs2);
      Object value2 = read(obs2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTitle2, value2 == null ? null : String.valueOf(value2));
    }
    if ((dirtyFlags & 0x600000000008L) != 0) {
      androidx.databinding.Observable obs3 = viewModel != null ? viewModel.getPriceText() : null;
      updateRegistration(3, obs3);
      Object value3 = read(obs3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, value3 == null ? null : String.valueOf(value3));
    }
    if ((dirtyFlags & 0x600000000010L) != 0) {
      androidx.databinding.Observable obs4 = viewModel != null ? viewModel.getDemand() : null;
      updateRegistration(4, obs4);
      Object value4 = read(obs4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDesc, value4 == null ? null : String.valueOf(value4));
    }
    if ((dirtyFlags & 0x600000000020L) != 0) {
      androidx.databinding.Observable obs5 = viewModel != null ? viewModel.getGoodsLinkVisibility() : null;
      updateRegistration(5, obs5);
      Object value5 = read(obs5);
      // Only an Integer becomes the visibility; a null view model, a missing value or any other
      // type hides the share icon with GONE.
      this.ivShare.setVisibility(value5 instanceof Integer ? (Integer) value5 : View.GONE);
    }
    if ((dirtyFlags & 0x600000000040L) != 0) {
      androidx.databinding.Observable obs6 = viewModel != null ? viewModel.getTaskDetail() : null;
      updateRegistration(6, obs6);
      Object value6 = read(obs6);
      // The slot watches the whole taskDetail object and shows its photo demand; a null detail
      // gives null text.
      value6 = value6 == null ? null : ((com.ht.httg.model.bean.NoticeTaskDetailResponse) value6).getPhoto_demand();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDesc2, value6 == null ? null : String.valueOf(value6));
    }
    if ((dirtyFlags & 0x600000000080L) != 0) {
      androidx.databinding.Observable obs7 = viewModel != null ? viewModel.getFirstPicText() : null;
      updateRegistration(7, obs7);
      Object value7 = read(obs7);
      // The raw value is passed as the image URL; with no view model, setImageUrl receives null.
      com.ht.httg.adapter.BindingAdapters.setImageUrl(this.ivCompanyAvatar, (String) value7);
    }
    if ((dirtyFlags & 0x600000000100L) != 0) {
      androidx.databinding.Observable obs8 = viewModel != null ? viewModel.getPlatformNameText() : null;
      updateRegistration(8, obs8);
      Object value8 = read(obs8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, value8 == null ? null : String.valueOf(value8));
    }
    if ((dirtyFlags & 0x600000000200L) != 0) {
      androidx.databinding.Observable obs9 = viewModel != null ? viewModel.getBudgetText() : null;
      updateRegistration(9, obs9);
      Object value9 = read(obs9);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDesc, value9 == null ? null : String.valueOf(value9));
    }
    if ((dirtyFlags & 0x600000000400L) != 0) {
      androidx.databinding.Observable obs10 = viewModel != null ? viewModel.getCommissionRateText() : null;
      updateRegistration(10, obs10);
      Object value10 = read(obs10);
      // Demand rows take their value through setDemandRight; a missing value is passed as null.
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvSalary, value10 == null ? null : String.valueOf(value10));
    }
    if ((dirtyFlags & 0x600000000800L) != 0) {
      androidx.databinding.Observable obs11 = viewModel != null ? viewModel.getCommissionVisibility() : null;
      updateRegistration(11, obs11);
      Object value11 = read(obs11);
      // The row's value and its visibility come from two slots, 10 and 11, so either can change
      // without the other.
      this.dcvSalary.setVisibility(value11 instanceof Integer ? (Integer) value11 : View.GONE);
    }
    if ((dirtyFlags & 0x600000001000L) != 0) {
      androidx.databinding.Observable obs12 = viewModel != null ? viewModel.getCommerceLevelText() : null;
      updateRegistration(12, obs12);
      Object value12 = read(obs12);
      // The same split applies here: slot 12 sets the enterprise row's value and slot 13 its
      // visibility.
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvEnterpriseName, value12 == null ? null : String.valueOf(value12));
    }
    if ((dirtyFlags & 0x600000002000L) != 0) {
      androidx.databinding.Observable obs13 = viewModel != null ? viewModel.getCommerceLevelVisibility() : null;
      updateRegistration(13, obs13);
      Object value13 = read(obs13);
      this.dcvEnterpriseName.setVisibility(value13 instanceof Integer ? (Integer) value13 : View.GONE);
    }
    if ((dirtyFlags & 0x600000004000L) != 0) {
      androidx.databinding.Observable obs14 = viewModel != null ? viewModel.getSexText() : null;
      updateRegistration(14, obs14);
      Object value14 = read(obs14);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvSex, value14 == null ? null : String.valueOf(value14));
    }
    if ((dirtyFlags & 0x600000008000L) != 0) {
      androidx.databinding.Observable obs15 = viewModel != null ? viewModel.getAgeRange() : null;
      updateRegistration(15, obs15);
      Object value15 = read(obs15);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvEducationRequest, value15 == null ? null : String.valueOf(value15));
    }
    if ((dirtyFlags & 0x600000010000L) != 0) {
      androidx.databinding.Observable obs16 = viewModel != null ? viewModel.getFansText() : null;
      updateRegistration(16, obs16);
      Object value16 = read(obs16);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvUnionJob, value16 == null ? null : String.valueOf(value16));
    }
    if ((dirtyFlags & 0x600000020000L) != 0) {
      androidx.databinding.Observable obs17 = viewModel != null ? viewModel.getFansCountVisibility() : null;
      updateRegistration(17, obs17);
      Object value17 = read(obs17);
      this.dcvUnionJob.setVisibility(value17 instanceof Integer ? (Integer) value17 : View.GONE);
    }
    if ((dirtyFlags & 0x600000040000L) != 0) {
      androidx.databinding.Observable obs18 = viewModel != null ? viewModel.getMoteText() : null;
      updateRegistration(18, obs18);
      Object value18 = read(obs18);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvUnionTheme, value18 == null ? null : String.valueOf(value18));
    }
    if ((dirtyFlags & 0x600000080000L) != 0) {
      androidx.databinding.Observable obs19 = viewModel != null ? viewModel.getRequireNumText() : null;
      updateRegistration(19, obs19);
      Object value19 = read(obs19);
      // Eight demand rows get both a text slot and a visibility slot: salary, enterprise name,
      // union job, number, work content, distance, remark and welfare. The other rows written here
      // get text only.
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvNumber, value19 == null ? null : String.valueOf(value19));
    }
    if ((dirtyFlags & 0x600000100000L) != 0) {
      androidx.databinding.Observable obs20 = viewModel != null ? viewModel.getRequireNumVisibility() : null;
      updateRegistration(20, obs20);
      Object value20 = read(obs20);
      this.dcvNumber.setVisibility(value20 instanceof Integer ? (Integer) value20 : View.GONE);
    }
    if ((dirtyFlags & 0x600000200000L) != 0) {
      androidx.databinding.Observable obs21 = viewModel != null ? viewModel.getPhotoNumText() : null;
      updateRegistration(21, obs21);
      Object value21 = read(obs21);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvWorkContent, value21 == null ? null : String.valueOf(value21));
    }
    if ((dirtyFlags & 0x600000400000L) != 0) {
      androidx.databinding.Observable obs22 = viewModel != null ? viewModel.getPhotoVisibility() : null;
      updateRegistration(22, obs22);
      Object value22 = read(obs22);
      this.dcvWorkContent.setVisibility(value22 instanceof Integer ? (Integer) value22 : View.GONE);
    }
    if ((dirtyFlags & 0x600000800000L) != 0) {
      androidx.databinding.Observable obs23 = viewModel != null ? viewModel.getVideoLenText() : null;
      updateRegistration(23, obs23);
      Object value23 = read(obs23);
      // Example: with videoLenText holding 15 and videoLenVisibility holding View.GONE, "15" is
      // written but dcvDistance stays hidden.
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvDistance, value23 == null ? null : String.valueOf(value23));
    }
    if ((dirtyFlags & 0x600001000000L) != 0) {
      androidx.databinding.Observable obs24 = viewModel != null ? viewModel.getVideoLenVisibility() : null;
      updateRegistration(24, obs24);
      Object value24 = read(obs24);
      this.dcvDistance.setVisibility(value24 instanceof Integer ? (Integer) value24 : View.GONE);
    }
    if ((dirtyFlags & 0x600002000000L) != 0) {
      androidx.databinding.Observable obs25 = viewModel != null ? viewModel.getFaceText() : null;
      updateRegistration(25, obs25);
      Object value25 = read(obs25);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvEnterpriseAddr, value25 == null ? null : String.valueOf(value25));
    }
    if ((dirtyFlags & 0x600004000000L) != 0) {
      androidx.databinding.Observable obs26 = viewModel != null ? viewModel.getPromTypeText() : null;
      updateRegistration(26, obs26);
      Object value26 = read(obs26);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvRemark, value26 == null ? null : String.valueOf(value26));
    }
    if ((dirtyFlags & 0x600008000000L) != 0) {
      androidx.databinding.Observable obs27 = viewModel != null ? viewModel.getPromTypeVisibility() : null;
      updateRegistration(27, obs27);
      Object value27 = read(obs27);
      this.dcvRemark.setVisibility(value27 instanceof Integer ? (Integer) value27 : View.GONE);
    }
    if ((dirtyFlags & 0x600010000000L) != 0) {
      androidx.databinding.Observable obs28 = viewModel != null ? viewModel.getDeliveryTimeText() : null;
      updateRegistration(28, obs28);
      Object value28 = read(obs28);
      // dcvWorkTime is written by this block and the next, through setContentValue and
      // setContentSpanned; on a full pass the receive text is applied second.
      com.ht.httg.adapter.BindingAdapters.setContentValue(this.dcvWorkTime, value28 == null ? null : String.valueOf(value28));
    }
    if ((dirtyFlags & 0x600020000000L) != 0) {
      androidx.databinding.Observable obs29 = viewModel != null ? viewModel.getReceiveText() : null;
      updateRegistration(29, obs29);
      Object value29 = read(obs29);
      com.ht.httg.adapter.BindingAdapters.setContentSpanned(this.dcvWorkTime, (android.text.Spanned) value29);
    }
    if ((dirtyFlags & 0x600040000000L) != 0) {
      androidx.databinding.Observable obs30 = viewModel != null ? viewModel.getWeightText() : null;
      updateRegistration(30, obs30);
      Object value30 = read(obs30);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvZhangHao, value30 == null ? null : String.valueOf(value30));
    }
    if ((dirtyFlags & 0x600080000000L) != 0) {
      androidx.databinding.Observable obs31 = viewModel != null ? viewModel.getNoCityText() : null;
      updateRegistration(31, obs31);
      Object value31 = read(obs31);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvZhangKou, value31 == null ? null : String.valueOf(value31));
    }
    if ((dirtyFlags & 0x600100000000L) != 0) {
      androidx.databinding.Observable obs32 = viewModel != null ? viewModel.getReturnAddressText() : null;
      updateRegistration(32, obs32);
      Object value32 = read(obs32);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvWorkAddr, value32 == null ? null : String.valueOf(value32));
    }
    if ((dirtyFlags & 0x600200000000L) != 0) {
      androidx.databinding.Observable obs33 = viewModel != null ? viewModel.getConnectText() : null;
      updateRegistration(33, obs33);
      Object value33 = read(obs33);
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvSendContact, value33 == null ? null : String.valueOf(value33));
    }
    if ((dirtyFlags & 0x600400000000L) != 0) {
      androidx.databinding.Observable obs34 = viewModel != null ? viewModel.getBmNum() : null;
      updateRegistration(34, obs34);
      Object value34 = read(obs34);
      // String.valueOf turns a non-text value into text; for example, an Integer 5 becomes "5" on
      // the create-time row.
      com.ht.httg.adapter.BindingAdapters.setDemandRight(this.dcvCreateTime, value34 == null ? null : String.valueOf(value34));
    }
    if ((dirtyFlags & 0x600800000000L) != 0) {
      androidx.databinding.Observable obs35 = viewModel != null ? viewModel.getAwardText() : null;
      updateRegistration(35, obs35);
      Object value35 = read(obs35);
      // The value is cast to Spanned, so this field, like the receive-text and forever-save
      // fields, must hold a Spanned or null.
      com.ht.httg.adapter.BindingAdapters.setContentSpanned(this.dcvWelfare, (android.text.Spanned) value35);
    }
    if ((dirtyFlags & 0x601000000000L) != 0) {
      androidx.databinding.Observable obs36 = viewModel != null ? viewModel.getAwardVisibility() : null;
      updateRegistration(36, obs36);
      Object value36 = read(obs36);
      this.dcvWelfare.setVisibility(value36 instanceof Integer ? (Integer) value36 : View.GONE);
    }
    if ((dirtyFlags & 0x602000000000L) != 0) {
      androidx.databinding.Observable obs37 = viewModel != null ? viewModel.getForeverSaveText() : null;
      updateRegistration(37, obs37);
      Object value37 = read(obs37);
      com.ht.httg.adapter.BindingAdapters.setContentSpanned(this.dcvPreferential1, (android.text.Spanned) value37);
    }
    if ((dirtyFlags & 0x604000000000L) != 0) {
      // statusPair is registered in slots 38, 39 and 40, one slot per view it feeds, so each of
      // these three blocks reruns on its own slot bit.
      androidx.databinding.Observable obs38 = viewModel != null ? viewModel.getStatusPair() : null;
      updateRegistration(38, obs38);
      Object value38 = read(obs38);
      value38 = value38 == null ? null : ((kotlin.Pair<?, ?>) value38).getFirst();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyStatus, value38 == null ? null : String.valueOf(value38));
    }
    if ((dirtyFlags & 0x608000000000L) != 0) {
      androidx.databinding.Observable obs39 = viewModel != null ? viewModel.getStatusPair() : null;
      updateRegistration(39, obs39);
      Object value39 = read(obs39);
      // The tips row shows when the first element's text is non-empty: a pair ("Pending", "")
      // gives VISIBLE, ("", "") gives GONE, and no pair at all gives GONE.
      value39 = value39 == null ? null : (String.valueOf(((kotlin.Pair<?, ?>) value39).getFirst()).isEmpty() ? View.GONE : View.VISIBLE);
      this.rlTips.setVisibility(value39 instanceof Integer ? (Integer) value39 : View.GONE);
    }
    if ((dirtyFlags & 0x610000000000L) != 0) {
      androidx.databinding.Observable obs40 = viewModel != null ? viewModel.getStatusPair() : null;
      updateRegistration(40, obs40);
      Object value40 = read(obs40);
      // The second element fills tvApplyError, which also carries the statusAction listener.
      value40 = value40 == null ? null : ((kotlin.Pair<?, ?>) value40).getSecond();
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyError, value40 == null ? null : String.valueOf(value40));
    }
    if ((dirtyFlags & 0x620000000000L) != 0) {
      androidx.databinding.Observable obs41 = viewModel != null ? viewModel.getBaomingText() : null;
      updateRegistration(41, obs41);
      Object value41 = read(obs41);
      // tvContactInfo takes its label from baomingText and, in the next block, its enabled state
      // from canApply; its tap goes to apply.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactInfo, value41 == null ? null : String.valueOf(value41));
    }
    if ((dirtyFlags & 0x640000000000L) != 0) {
      androidx.databinding.Observable obs42 = viewModel != null ? viewModel.getCanApply() : null;
      updateRegistration(42, obs42);
      Object value42 = read(obs42);
      // Only a true value enables the view; false, a null view model or a non-boolean observable
      // disables it.
      this.tvContactInfo.setEnabled(Boolean.TRUE.equals(value42));
    }
    if ((dirtyFlags & 0x680000000000L) != 0) {
      androidx.databinding.Observable obs43 = viewModel != null ? viewModel.getCancelVisibility() : null;
      updateRegistration(43, obs43);
      Object value43 = read(obs43);
      // cancelVisibility decides whether tvContactName shows; its tap goes to cancelApply.
      this.tvContactName.setVisibility(value43 instanceof Integer ? (Integer) value43 : View.GONE);
    }
    // Only bit 46 matches, so a new view model or click object leaves these listeners in place.
    if ((dirtyFlags & 0x400000000000L) != 0) {
      // The listeners read the click object at click time, so they are attached once.
      com.ht.httg.adapter.BindingAdapters.setLeftOnClick(this.titleBarLayout, mCallback1);
      // Sources 1 and 2, the title bar's left action and ivBack, both lead to back().
      this.ivBack.setOnClickListener(mCallback2);
      this.tvContactInfo.setOnClickListener(mCallback3);
      this.tvContactName.setOnClickListener(mCallback4);
      this.tvApplyError.setOnClickListener(mCallback5);
      this.ivArrow.setOnClickListener(mCallback6);
      this.ivShare.setOnClickListener(mCallback7);
    }
  }

  /**
   * Runs on each tap of a view holding one of mCallback1 to mCallback7; the click object is copied
   * to a local once, so the check and the call use the same object.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A click before the click object is set does nothing.
    com.ht.httg.ui.activity.NoticeTaskDetailActivity.ProxyClick proxyClick = mProxyClick;
    if (proxyClick == null) {
      return;
    }
    // The source id follows the listener number; for example, a tap on tvContactInfo carries 3 and
    // calls apply(). An id with no case does nothing.
    switch (sourceId) {
      case 1:
        proxyClick.back();
        break;
      case 2:
        proxyClick.back();
        break;
      case 3:
        proxyClick.apply();
        break;
      case 4:
        proxyClick.cancelApply();
        break;
      case 5:
        proxyClick.statusAction();
        break;
      case 6:
        proxyClick.nextTask();
        break;
      case 7:
        proxyClick.copyGoodsLink();
        break;
    }
  }

  /** The value of an observable field, int or boolean; null for none. */
  @Nullable
  private static Object read(@Nullable androidx.databinding.Observable observable) {
    // ObservableField is checked first, so a field holding an Integer and an ObservableInt both
    // come back as Integer; an ObservableBoolean comes back as a boxed Boolean.
    if (observable instanceof androidx.databinding.ObservableField) {
      return ((androidx.databinding.ObservableField<?>) observable).get();
    } else if (observable instanceof androidx.databinding.ObservableInt) {
      return ((androidx.databinding.ObservableInt) observable).get();
    } else if (observable instanceof androidx.databinding.ObservableBoolean) {
      return ((androidx.databinding.ObservableBoolean) observable).get();
    }
    // A null argument or another Observable kind, such as ObservableLong, gives null, which
    // callers turn into null text, GONE or a disabled view.
    return null;
  }

  /**
   * Bits 0 to 43 are the observable slots, 44 the click object, 45 the view model and 46 the full
   * pass; the all-ones start value is replaced by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
