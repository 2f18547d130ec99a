/*
 * Binds a MineViewModel and a ProxyClick to the mine screen through a 64-bit dirty mask.
 * invalidateAll, the setters and observable changes set bits under the instance lock, and
 * requestRebind schedules a pass. executeBindings takes the mask and clears it. It then pushes
 * view-model data when any view-model bit is set, and it wires the click listeners when the
 * invalidate bit is set. Every tap goes through one shared OnClickListener type, which carries a
 * source id back into _internalCallbackOnClick; that method dispatches to the current click
 * object.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Observes vm.userInfo (slot 0), vm.loginInfo (slot 1), vm.authRefuseInfo (slot 2) and
 * vm.sellerXcxInfo (slot 3). Every derived field of MineViewModel is computed from these, so a
 * change of any re-reads all texts, visibilities and switch states.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.ht.httg.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 20 are the views tagged binding_N; the two id-only views follow.
    sViewsWithIds = new SparseIntArray();
    // Slots 21 and 22 are views that have an id but no binding tag, so mapBindings finds them
    // through this table.
    sViewsWithIds.put(com.ht.httg.R.id.iv_head, 21);
    sViewsWithIds.put(com.ht.httg.R.id.rv_menu, 22);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners 1 to 11, by the source ids of _internalCallbackOnClick
  @NonNull
  private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[12];

  /**
   * mapBindings walks the inflated tree once and returns an array with one view per slot; the
   * private constructor takes its views from that array.
   */
  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots, numbered 0 through 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of watched observables, which matches slots 0 to 3 in onFieldChange and
    // the four updateRegistration calls. Each cast must match the view type in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.SwitchCompat) bindings[17]
        , (androidx.appcompat.widget.SwitchCompat) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only slots 1 to 20 were found by their binding tag, so only those tags are cleared. The
    // views in slots 21 and 22 keep their own tags.
    for (int i = 1; i <= 20; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // Index 0 stays null. Listener i reports source id i; for example, mCallbacks[9] reaches case
    // 9, which calls copySellerLink.
    for (int i = 1; i < mCallbacks.length; i++) {
      mCallbacks[i] = new com.ht.httg.generated.callback.OnClickListener(this, i);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing. The single bit 0x40 is enough, because it falls inside
        // both the view-model mask 0x5f and the listener mask 0x40.
        mDirtyFlags = 0x40L;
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
      // Flag 4 lies inside 0x5f, so the next pass re-reads everything from the new view model. If
      // the new view model is null, that block is skipped and the views keep their current values.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable com.ht.httg.ui.fragment.me.MineFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Bit 0x20 is in neither mask of executeBindings. Taps already read mClick at the moment they
    // happen.
    notifyPropertyChanged(1);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 is the whole-object change id; slots 0 to 3 map to flags 0 to 3.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
      synchronized(this) {
          // Example: a change in vm.authRefuseInfo arrives as slot 2 and sets 0x4. Because 0x4
          // falls within 0x5f, the whole data block is refreshed.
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
      // The mask is read and zeroed in one locked step. A change that lands during the pass
      // therefore sets fresh bits that are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ht.httg.viewmodel.state.MineViewModel vm = this.mVm;

    // 0x5f covers flags 0 to 4 and 6: anything tied to the view model.
    if ((dirtyFlags & 0x5fL) != 0 && vm != null) {
        // Registering again on each pass moves the watch to whichever observable the view model
        // currently returns for each slot.
        updateRegistration(0, vm.getUserInfo());
        updateRegistration(1, vm.getLoginInfo());
        updateRegistration(2, vm.getAuthRefuseInfo());
        updateRegistration(3, vm.getSellerXcxInfo());

        com.ht.httg.model.bean.UserInfoResponse user = vm.getUserInfo().get();
        com.ht.httg.model.bean.ModelAuthRefuseResponse refuse = vm.getAuthRefuseInfo().get();
        com.ht.httg.model.bean.SellerXcxResponse xcx = vm.getSellerXcxInfo().get();
        // loggedIn is passed straight to setVisibility below, so it must hold VISIBLE, INVISIBLE
        // or GONE.
        int loggedIn = vm.getLoggedInVisibility().get();
        String reason = refuse == null ? null : refuse.getRefuse_reason();

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, user == null ? null : user.getNick_name());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, vm.getUserIdText().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyStatus, vm.getVerifyStatusText().get());
        // A fixed prefix is joined to the refusal reason. If there is no refusal object or the
        // reason is null, the text is set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthRefuse, reason == null ? null : "未通过原因：" + reason);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutograph, vm.getAutograph().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendOrder, vm.getSendOrderText().get());
        com.ht.httg.adapter.BindingAdapters.setDrawableStartImg(this.tvSendOrder, vm.getSendOrderIcon().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainAmount, vm.getRemainAmount().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, vm.getTotalGetAmount().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteAmount, vm.getInviteAmount().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardHint, vm.getCardHintText().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddCard, vm.getAddCardButtonText().get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellerXcx, xcx == null ? null : "通告主入驻：" + xcx.getGo_url());
        this.swInvite.setChecked(vm.getInviteEnabled().get());
        this.swRest.setChecked(vm.getResting().get());
        // Logged in: the user's texts, card hint and switches show; logged out: only the login entry.
        this.tvNickName.setVisibility(loggedIn);
        this.tvUserId.setVisibility(loggedIn);
        this.tvVerifyStatus.setVisibility(loggedIn);
        // This view shows only when the user is logged in and the reason has characters. An empty
        // reason still gets the prefixed text above but leaves the view GONE.
        this.tvAuthRefuse.setVisibility(loggedIn == View.VISIBLE && reason != null && !reason.isEmpty() ? View.VISIBLE : View.GONE);
        this.tvAutograph.setVisibility(loggedIn);
        this.tvSendOrder.setVisibility(loggedIn);
        // The card hint follows getCardCountVisibility only while logged in. When logged out, it
        // is GONE whatever that field holds.
        this.llCardHint.setVisibility(loggedIn == View.VISIBLE ? vm.getCardCountVisibility().get() : View.GONE);
        this.swInvite.setVisibility(loggedIn);
        this.swRest.setVisibility(loggedIn);
        this.tvZskf.setVisibility(vm.getZskfButtonVisibility().get());
        // This visibility depends only on whether sellerXcxInfo holds a value, not on the login
        // state.
        this.tvSellerXcx.setVisibility(xcx == null ? View.GONE : View.VISIBLE);
        this.tvLogin.setVisibility(vm.getLoginStateVisibility().get());
    }
    // Only invalidateAll sets 0x40. The listeners are therefore attached in the first pass after
    // construction and after each later invalidateAll, never because of a setter.
    if ((dirtyFlags & 0x40L) != 0) {

        // The listeners read mClick at click time, so they are attached once.
        this.tvSetting.setOnClickListener(mCallbacks[1]);
        this.tvLogin.setOnClickListener(mCallbacks[2]);
        this.llBalance.setOnClickListener(mCallbacks[3]);
        this.llInvite.setOnClickListener(mCallbacks[4]);
        this.tvAddCard.setOnClickListener(mCallbacks[5]);
        this.swInvite.setOnClickListener(mCallbacks[6]);
        this.swRest.setOnClickListener(mCallbacks[7]);
        this.tvZskf.setOnClickListener(mCallbacks[8]);
        this.tvSellerXcx.setOnClickListener(mCallbacks[9]);
        this.tvVerifyStatus.setOnClickListener(mCallbacks[10]);
        this.ivHead.setOnClickListener(mCallbacks[11]);
        // The head image and the nick name share listener 11, so tapping either one calls
        // openModelHome.
        this.tvNickName.setOnClickListener(mCallbacks[11]);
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
      case 5:
        click.addCard();
        break;
      case 6:
        // A switch toggles before its click listener runs, so isChecked gives the new state; for
        // example, it is true right after the user turns the switch on.
        click.switchInvite(this.swInvite.isChecked());
        break;
      case 7:
        click.switchRest(this.swRest.isChecked());
        break;
      case 8:
        click.openService();
        break;
      case 9:
        click.copySellerLink();
        break;
      case 10:
        click.openVerifyStatus();
        break;
      case 11:
        click.openModelHome();
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.userInfo
      flag 1 (0x2L): vm.loginInfo
      flag 2 (0x4L): vm.authRefuseInfo
      flag 3 (0x8L): vm.sellerXcxInfo
      flag 4 (0x10L): vm
      flag 5 (0x20L): click
      flag 6 (0x40L): null
    flag mapping end*/
}
