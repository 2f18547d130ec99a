package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Observes vm.userInfo (slot 0) and vm.loginInfo (slot 1). Every derived field of MineViewModel
 * is computed from these two, so a change of either re-reads all texts and visibilities.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 9 are the views tagged binding_N; the two id-only views follow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ht.httg.R.id.iv_head, 10);
    sViewsWithIds.put(com.ht.httg.R.id.rv_menu, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots, numbered 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.llBalance.setTag(null);
    this.llInvite.setTag(null);
    this.tvInviteAmount.setTag(null);
    this.tvLogin.setTag(null);
    this.tvNickName.setTag(null);
    this.tvRemainAmount.setTag(null);
    this.tvSetting.setTag(null);
    this.tvUserId.setTag(null);
    this.tvVerifyStatus.setTag(null);
    setRootTag(root);
    // listeners: 1 openSetting, 2 openLogin, 3 openAccountBalance, 4 openInvite
    this.mCallback1 = new com.ht.httg.generated.callback.OnClickListener(this, 1);
    this.mCallback2 = new com.ht.httg.generated.callback.OnClickListener(this, 2);
    this.mCallback3 = new com.ht.httg.generated.callback.OnClickListener(this, 3);
    this.mCallback4 = new com.ht.httg.generated.callback.OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR ids: 2 is vm, 1 is click.
    if (2 == variableId) {
      setVm((com.ht.httg.viewmodel.state.MineViewModel) variable);
    }
    else if (1 == variableId) {
      setClick((com.ht.httg.ui.fragment.me.MineFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ht.httg.viewmodel.state.MineViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.ht.httg.ui.fragment.me.MineFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmField(0x1L, fieldId);
      case 1 :
        return onChangeVmField(0x2L, fieldId);
    }
    return false;
  }
  private boolean onChangeVmField(long flag, int fieldId) {
    // fieldId 0 is the whole-object change id.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.viewmodel.state.MineViewModel vm = this.mVm;
    com.ht.httg.model.bean.UserInfoResponse vmUserInfoGet = null;
    java.lang.String vmUserInfoNickName = null;
    java.lang.String vmUserIdTextGet = null;
    java.lang.String vmVerifyStatusTextGet = null;
    java.lang.String vmRemainAmountGet = null;
    java.lang.String vmInviteAmountGet = null;
    int vmLoginStateVisibilityGet = 0;
    int vmUserIdMissingVisibilityGet = 0;

    // 0x17 covers flags 0, 1, 2 and 4: anything tied to the view model.
    if ((dirtyFlags & 0x17L) != 0) {
        androidx.databinding.ObservableParcelable<com.ht.httg.model.bean.UserInfoResponse> vmUserInfo = null;
        androidx.databinding.ObservableParcelable<com.ht.httg.model.bean.LoginInfoResponse> vmLoginInfo = null;
        if (vm != null) {
            vmUserInfo = vm.getUserInfo();
            vmLoginInfo = vm.getLoginInfo();
        }
        updateRegistration(0, vmUserInfo);
        updateRegistration(1, vmLoginInfo);

        if (vm != null) {
            if (vmUserInfo != null) {
                vmUserInfoGet = vmUserInfo.get();
            }
            vmUserIdTextGet = vm.getUserIdText().get();
            vmVerifyStatusTextGet = vm.getVerifyStatusText().get();
            vmRemainAmountGet = vm.getRemainAmount().get();
            vmInviteAmountGet = vm.getInviteAmount().get();
            vmLoginStateVisibilityGet = vm.getLoginStateVisibility().get();
            vmUserIdMissingVisibilityGet = vm.getUserIdMissingVisibility().get();
        }
        if (vmUserInfoGet != null) {
            // read vm.userInfo.get().nick_name
            vmUserInfoNickName = vmUserInfoGet.getNick_name();
        }
    }
    if ((dirtyFlags & 0x17L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, vmUserInfoNickName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, vmUserIdTextGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyStatus, vmVerifyStatusTextGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainAmount, vmRemainAmountGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteAmount, vmInviteAmountGet);
        // Logged in: nickname, id and real-name state show; logged out: only the login entry.
        this.tvNickName.setVisibility(vmUserIdMissingVisibilityGet);
        this.tvUserId.setVisibility(vmUserIdMissingVisibilityGet);
        this.tvVerifyStatus.setVisibility(vmUserIdMissingVisibilityGet);
        this.tvLogin.setVisibility(vmLoginStateVisibilityGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The listeners read mClick at click time, so they are attached once.
        this.tvSetting.setOnClickListener(mCallback1);
        this.tvLogin.setOnClickListener(mCallback2);
        this.llBalance.setOnClickListener(mCallback3);
        this.llInvite.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety; a click with no click object set does nothing
    com.ht.httg.ui.fragment.me.MineFragment.ProxyClick click = this.mClick;
    if (click == null) {
      return;
    }
    switch(sourceId) {
      case 1:
        click.openSetting();
        break;
      case 2:
        click.openLogin();
        break;
      case 3:
        click.openAccountBalance();
        break;
      case 4:
        click.openInvite();
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.userInfo
      flag 1 (0x2L): vm.loginInfo
      flag 2 (0x4L): vm
      flag 3 (0x8L): click
      flag 4 (0x10L): null
    flag mapping end*/
}
