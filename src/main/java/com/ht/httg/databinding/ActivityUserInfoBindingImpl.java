/*
 * Keeps the user info screen in step with a UserInfoViewModel and routes its clicks to a
 * UserInfoActivity.ClickProxy. A long of dirty bits records what changed: bits 0x1 to 0x100 come
 * from nine observable fields of the view model, 0x200 from setViewModel, 0x400 from setClickProxy
 * and 0x800 from invalidateAll. Setters and field callbacks only set bits and request a rebind;
 * executeBindings later takes and clears the bits, re-reads just the values whose bits are set and
 * pushes them into the views through BindingAdapters. Click listeners forward a number to
 * _internalCallbackOnClick, which picks the ClickProxy method.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import com.ht.httg.generated.callback.BindingClickListener;

/**
 * Implements ClickCallback so the eight listeners built in the constructor report their clicks
 * back to this binding.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements BindingClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings resolves every slot from this layout alone.
    sIncludes = null;
    // Slots 14 to 19 sit after the bound views in slots 0 to 13, inside the 20 slots passed to
    // mapBindings; they are looked up only so the base constructor receives them.
    sViewsWithIds = new SparseIntArray();
    // views with ids but no bindings, mapped to their binding slots
    sViewsWithIds.put(2131298541, 14);
    sViewsWithIds.put(2131297024, 15);
    sViewsWithIds.put(R.id.line1, 16);
    sViewsWithIds.put(2131298536, 17);
    sViewsWithIds.put(2131296963, 18);
    sViewsWithIds.put(2131297150, 19);
  }
  // views
  @NonNull
  private final NestedScrollView scrollView;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener logoutClick;
  /**
   * Like every listener field here, built once in the constructor with a fixed number and attached
   * to its view only when bit 0x800 is set.
   */
  @Nullable
  private final android.view.View.OnClickListener birthdayClick;
  @Nullable
  private final android.view.View.OnClickListener signatureClick;
  @Nullable
  private final android.view.View.OnClickListener areaClick;
  @Nullable
  private final android.view.View.OnClickListener emailClick;
  @Nullable
  private final android.view.View.OnClickListener phoneClick;
  @Nullable
  private final android.view.View.OnClickListener nicknameClick;
  @Nullable
  private final android.view.View.OnClickListener accountClick;

  /**
   * mapBindings walks the inflated root and returns a 20-slot array, filling slots 0 to 13 with
   * the layout's bound views and 14 to 19 with the views listed in sViewsWithIds.
   */
  public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the number of observable fields this binding can register, one for each slot 0 to 8
    // used by updateRegistration and onFieldChange. Array slot 0 is the NestedScrollView root,
    // which the base class does not hold, so it is kept below.
    super(bindingComponent, root, 9
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[11]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[5]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[6]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[15]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[19]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (com.ht.httg.widget.WriteInfoLayout) bindings[7]
        , (com.ht.httg.widget.ChooseInfoLayout) bindings[10]
        , (com.ht.httg.widget.WriteInfoLayout) bindings[8]
        , (com.ht.httg.widget.WriteInfoLayout) bindings[9]
        );
    // mapBindings has finished locating the views, so their lookup tags are cleared before the
    // binding is used.
    this.chooseNickname.setTag(null);
    this.chooseBirthday.setTag(null);
    this.chooseSignature.setTag(null);
    this.coverImage.setTag(null);
    this.avatarImage.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.accountRow.setTag(null);
    this.phoneRow.setTag(null);
    this.logoutButton.setTag(null);
    this.versionText.setTag(null);
    this.writeNickname.setTag(null);
    this.chooseArea.setTag(null);
    this.writePhone.setTag(null);
    this.writeEmail.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // listeners
    logoutClick = new com.ht.httg.generated.callback.BindingClickListener(this, 8);
    birthdayClick = new com.ht.httg.generated.callback.BindingClickListener(this, 3);
    signatureClick = new com.ht.httg.generated.callback.BindingClickListener(this, 4);
    areaClick = new com.ht.httg.generated.callback.BindingClickListener(this, 6);
    emailClick = new com.ht.httg.generated.callback.BindingClickListener(this, 5);
    phoneClick = new com.ht.httg.generated.callback.BindingClickListener(this, 1);
    nicknameClick = new com.ht.httg.generated.callback.BindingClickListener(this, 7);
    accountClick = new com.ht.httg.generated.callback.BindingClickListener(this, 2);
    // Sets only bit 0x800, which every mask in executeBindings includes, so the first pass reads
    // all values and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the pending bits, since 0x800 alone already makes every branch of
      // executeBindings run.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one set while a rebind is still queued, means the views are behind
      // the data.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 2 selects setViewModel and id 1 setClickProxy, the same ids those setters report through
   * notifyPropertyChanged. An object of the wrong type throws ClassCastException from the cast;
   * any other id stores nothing and returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.ht.httg.viewmodel.state.UserInfoViewModel) variable);
    }
    else if (1 == variableId) {
      setClickProxy((com.ht.httg.ui.activity.UserInfoActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ht.httg.viewmodel.state.UserInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x200 is in every view-model mask, so the next pass re-reads all nine fields from the
      // new model and moves each registration over to it.
      mDirtyFlags |= 0x200L;
    }
    // Lets observers of this binding's own properties see the change before the views are
    // refreshed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClickProxy(@Nullable com.ht.httg.ui.activity.UserInfoActivity.ClickProxy ClickProxy) {
    this.clickProxy = ClickProxy;
    synchronized(this) {
      // Bit 0x400 is only in mask 0xc00, so a new proxy re-reads the three text watchers; the
      // click listeners stay attached because they read the proxy at click time.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, so each case casts
    // to the type registered there: slot 0 holds viewModel.getRegion(), 1 getNickName(), 2 height,
    // 3 weixinEmpty, 4 weixinText, 5 mainInfo, 6 weight, 7 hiddenVisibility and 8 phoneText,
    // whatever the handler names say.
    switch (localFieldId) {
      case 0 :
        return onChangeNicknameField((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSignatureField((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeBirthdayField((androidx.databinding.ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeCheckedField((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
      case 4 :
        return onChangeDescriptionField((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
      case 5 :
        return onChangeAvatarField((androidx.databinding.ObservableField<com.ht.httg.model.bean.ModelMainInfoResponse>) object, fieldId);
      case 6 :
        return onChangeEmailField((androidx.databinding.ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeVisibilityField((androidx.databinding.ObservableInt) object, fieldId);
      case 8 :
        return onChangePhoneTextField((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind follows.
    return false;
  }
  /**
   * Each of the nine handlers below sets the single bit of its slot, slot n setting 1 << n, so
   * slot 8 sets 0x100. Only fieldId 0, the whole-value change an observable field reports when
   * set, counts; returning true has the base class schedule a rebind, and any other id returns
   * false.
   */
  private boolean onChangeNicknameField(androidx.databinding.ObservableField<String> NickNameField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureField(androidx.databinding.ObservableField<String> SignatureField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBirthdayField(androidx.databinding.ObservableField<String> BirthdayField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckedField(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField CheckedField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDescriptionField(me.hgj.jetpackmvvm.callback.databind.StringObservableField DescriptionField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * One bit covers three views: a new ModelMainInfoResponse refreshes the signature text and both
   * images in the same pass.
   */
  private boolean onChangeAvatarField(androidx.databinding.ObservableField<com.ht.httg.model.bean.ModelMainInfoResponse> AvatarField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailField(androidx.databinding.ObservableField<String> EmailField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * The value here is a View visibility code that executeBindings copies to six views at once.
   */
  private boolean onChangeVisibilityField(androidx.databinding.ObservableInt VisibilityField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhoneTextField(me.hgj.jetpackmvvm.callback.databind.StringObservableField PhoneTextField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and clears them under the lock, so a change arriving during this pass
    // sets bits again and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every value starts as null, false or 0, and that is what the views receive when viewModel or
    // clickProxy is null or a field holds no value.
    java.lang.String viewModelAvatarFieldMainInfoAutograph = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayField = null;
    java.lang.String viewModelBirthdayFieldGet = null;
    com.ht.httg.widget.text.SimpleTextWatcher clickProxyWechatWatcher = null;
    boolean viewModelCheckedField = false;
    java.lang.String viewModelAvatarFieldMainInfoHeadIco = null;
    com.ht.httg.viewmodel.state.UserInfoViewModel viewModel = this.viewModel;
    java.lang.String viewModelWeixinTextFieldGet = null;
    java.lang.String viewModelAvatarFieldMainInfoBgCover = null;
    androidx.databinding.ObservableField<com.ht.httg.model.bean.ModelMainInfoResponse> viewModelAvatarField = null;
    me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelPhoneTextField = null;
    java.lang.String viewModelPhoneTextFieldGet = null;
    com.ht.httg.widget.text.SimpleTextWatcher clickProxyWeightWatcher = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelWeightField = null;
    androidx.databinding.ObservableInt viewModelVisibilityField = null;
    com.ht.httg.ui.activity.UserInfoActivity.ClickProxy clickProxy = this.clickProxy;
    int viewModelVisibilityFieldGet =0;
    com.ht.httg.model.bean.ModelMainInfoResponse viewModelAvatarFieldMainInfo = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelHeightField = null;
    java.lang.String viewModelHeightFieldGet = null;
    java.lang.String viewModelWeightFieldGet = null;
    me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelWeixinTextField = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNickNameField = null;
    java.lang.String viewModelNickNameFieldGet = null;
    com.ht.httg.widget.text.SimpleTextWatcher clickProxyHeightWatcher = null;
    me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelWeixinEmptyField = null;
    java.lang.Boolean viewModelWeixinEmptyFieldGet = null;

    // 0xbff is every bit except 0x400, so the view-model reads are skipped when only the click
    // proxy changed.
    if ((dirtyFlags & 0xbffL) != 0) {


        // Each block's mask is its own field bit plus 0x200 and 0x800; for example 0xa01 = 0x800 |
        // 0x200 | 0x1, so a new region value, a new view model or a full invalidation all re-read
        // the region.
        if ((dirtyFlags & 0xa01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.region (the area row)
                    viewModelNickNameField = viewModel.getRegion();
                }
                // Registers the field in slot 0 so its later changes reach onFieldChange; the same
                // field again keeps its listener, a different one moves it, and null removes it.
                updateRegistration(0, viewModelNickNameField);


                if (viewModelNickNameField != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameFieldGet = viewModelNickNameField.get();
                }
        }
        if ((dirtyFlags & 0xa02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName (the nickname row)
                    viewModelBirthdayField = viewModel.getNickName();
                }
                updateRegistration(1, viewModelBirthdayField);


                if (viewModelBirthdayField != null) {
                    // read viewModel.birthday.get()
                    viewModelBirthdayFieldGet = viewModelBirthdayField.get();
                }
        }
        if ((dirtyFlags & 0xa04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeightField = viewModel.getHeight();
                }
                updateRegistration(2, viewModelHeightField);


                if (viewModelHeightField != null) {
                    // read viewModel.height.get()
                    viewModelHeightFieldGet = viewModelHeightField.get();
                }
        }
        if ((dirtyFlags & 0xa08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weixinEmpty
                    viewModelWeixinEmptyField = viewModel.getWeixinEmpty();
                }
                updateRegistration(3, viewModelWeixinEmptyField);


                if (viewModelWeixinEmptyField != null) {
                    // read viewModel.weixinEmpty.get()
                    viewModelWeixinEmptyFieldGet = viewModelWeixinEmptyField.get();
                }
                // a missing value reads as false
                viewModelCheckedField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeixinEmptyFieldGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weixinText
                    viewModelWeixinTextField = viewModel.getWeixinText();
                }
                updateRegistration(4, viewModelWeixinTextField);


                if (viewModelWeixinTextField != null) {
                    // read viewModel.weixinText.get()
                    viewModelWeixinTextFieldGet = viewModelWeixinTextField.get();
                }
        }
        if ((dirtyFlags & 0xa20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainInfo
                    viewModelAvatarField = viewModel.getMainInfo();
                }
                updateRegistration(5, viewModelAvatarField);


                if (viewModelAvatarField != null) {
                    // read viewModel.mainInfo.get()
                    viewModelAvatarFieldMainInfo = viewModelAvatarField.get();
                }


                // One null check guards all three reads, so a missing ModelMainInfoResponse leaves
                // the signature and both image urls null together.
                if (viewModelAvatarFieldMainInfo != null) {
                    // read viewModel.mainInfo.get().autograph
                    viewModelAvatarFieldMainInfoAutograph = viewModelAvatarFieldMainInfo.getAutograph();
                    // read viewModel.mainInfo.get().bg_cover
                    viewModelAvatarFieldMainInfoBgCover = viewModelAvatarFieldMainInfo.getBg_cover();
                    // read viewModel.mainInfo.get().head_ico
                    viewModelAvatarFieldMainInfoHeadIco = viewModelAvatarFieldMainInfo.getHead_ico();
                }
        }
        if ((dirtyFlags & 0xa40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weight
                    viewModelWeightField = viewModel.getWeight();
                }
                updateRegistration(6, viewModelWeightField);


                if (viewModelWeightField != null) {
                    // read viewModel.weight.get()
                    viewModelWeightFieldGet = viewModelWeightField.get();
                }
        }
        if ((dirtyFlags & 0xa80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hiddenVisibility
                    viewModelVisibilityField = viewModel.getHiddenVisibility();
                }
                updateRegistration(7, viewModelVisibilityField);


                if (viewModelVisibilityField != null) {
                    // read viewModel.hiddenVisibility.get()
                    viewModelVisibilityFieldGet = viewModelVisibilityField.get();
                }
        }
        // phoneText uses 0xb00 = 0x800 | 0x200 | 0x100, the only field bit above 0xff.
        if ((dirtyFlags & 0xb00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneText
                    viewModelPhoneTextField = viewModel.getPhoneText();
                }
                updateRegistration(8, viewModelPhoneTextField);


                if (viewModelPhoneTextField != null) {
                    // read viewModel.phoneText.get()
                    viewModelPhoneTextFieldGet = viewModelPhoneTextField.get();
                }
        }
    }
    // 0xc00 is 0x800 | 0x400: the watchers are re-read on full invalidation or a new click proxy,
    // not on view-model changes.
    if ((dirtyFlags & 0xc00L) != 0) {

            if (clickProxy != null) {
                // read clickProxy.wechatWatcher
                clickProxyWechatWatcher = clickProxy.getWechatWatcher();
                // read clickProxy.weightWatcher
                clickProxyWeightWatcher = clickProxy.getWeightWatcher();
                // read clickProxy.heightWatcher
                clickProxyHeightWatcher = clickProxy.getHeightWatcher();
            }
    }
    // Only invalidateAll sets 0x800, so the listeners are attached on the first pass and again
    // after each later full invalidation.
    if ((dirtyFlags & 0x800L) != 0) {

        this.chooseNickname.setOnClickListener(nicknameClick);
        this.chooseBirthday.setOnClickListener(birthdayClick);
        this.chooseSignature.setOnClickListener(signatureClick);
        this.accountRow.setOnClickListener(accountClick);
        this.phoneRow.setOnClickListener(phoneClick);
        this.logoutButton.setOnClickListener(logoutClick);
        this.chooseArea.setOnClickListener(areaClick);
        this.writeEmail.setOnClickListener(emailClick);
    }
    // chooseNickname shows the region value registered in slot 0, not the nickname.
    if ((dirtyFlags & 0xa01L) != 0) {

        com.ht.httg.adapter.BindingAdapters.setChooseText(this.chooseNickname, viewModelNickNameFieldGet);
    }
    // hiddenVisibility drives six views with one value; with no view model the value stays 0,
    // which is View.VISIBLE.
    if ((dirtyFlags & 0xa80L) != 0) {

        this.chooseNickname.setVisibility(viewModelVisibilityFieldGet);
        this.versionText.setVisibility(viewModelVisibilityFieldGet);
        this.writeNickname.setVisibility(viewModelVisibilityFieldGet);
        this.chooseArea.setVisibility(viewModelVisibilityFieldGet);
        this.writePhone.setVisibility(viewModelVisibilityFieldGet);
        this.writeEmail.setVisibility(viewModelVisibilityFieldGet);
    }
    // chooseBirthday shows the value of viewModel.getNickName().
    if ((dirtyFlags & 0xa02L) != 0) {

        com.ht.httg.adapter.BindingAdapters.setChooseText(this.chooseBirthday, viewModelBirthdayFieldGet);
    }
    if ((dirtyFlags & 0xa20L) != 0) {

        com.ht.httg.adapter.BindingAdapters.setChooseText(this.chooseSignature, viewModelAvatarFieldMainInfoAutograph);
        com.ht.httg.adapter.BindingAdapters.setImageUrl(this.coverImage, viewModelAvatarFieldMainInfoBgCover);
        com.ht.httg.adapter.BindingAdapters.setImageUrl(this.avatarImage, viewModelAvatarFieldMainInfoHeadIco);
    }
    // Watchers pair by position: writeNickname gets heightWatcher, writePhone weightWatcher and
    // writeEmail wechatWatcher; a null proxy passes null for all three.
    if ((dirtyFlags & 0xc00L) != 0) {

        com.ht.httg.adapter.BindingAdapters.bindAfterWriteTextChanged(this.writeNickname, clickProxyHeightWatcher);
        com.ht.httg.adapter.BindingAdapters.bindAfterWriteTextChanged(this.writePhone, clickProxyWeightWatcher);
        com.ht.httg.adapter.BindingAdapters.bindAfterWriteTextChanged(this.writeEmail, clickProxyWechatWatcher);
    }
    // writeNickname's text comes from the height field, as writePhone's below comes from weight.
    if ((dirtyFlags & 0xa04L) != 0) {

        com.ht.httg.adapter.BindingAdapters.setWriteText(this.writeNickname, viewModelHeightFieldGet);
    }
    if ((dirtyFlags & 0xb00L) != 0) {

        // chooseArea shows the phoneText value.
        com.ht.httg.adapter.BindingAdapters.setChooseText(this.chooseArea, viewModelPhoneTextFieldGet);
    }
    if ((dirtyFlags & 0xa40L) != 0) {

        com.ht.httg.adapter.BindingAdapters.setWriteText(this.writePhone, viewModelWeightFieldGet);
    }
    // A true weixinEmpty value makes writeEmail editable; null or false passes false.
    if ((dirtyFlags & 0xa08L) != 0) {

        com.ht.httg.adapter.BindingAdapters.setWriteCanEdit(this.writeEmail, viewModelCheckedField);
    }
    if ((dirtyFlags & 0xa10L) != 0) {

        // writeEmail's text comes from weixinText.
        com.ht.httg.adapter.BindingAdapters.setWriteText(this.writeEmail, viewModelWeixinTextFieldGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number each listener was built with: phoneRow 1 calls chooseAvatar,
    // accountRow 2 chooseBgCover, chooseBirthday 3 editNickname, chooseSignature 4 editAutograph,
    // writeEmail 5 editWechat, chooseArea 6 bindPhone, chooseNickname 7 chooseCity and
    // logoutButton 8 submit. Each case reads clickProxy when the click happens, so a proxy set
    // after the listeners were attached still gets clicks, and a null proxy drops the click.
    switch (sourceId) {
      case 1: {
        com.ht.httg.ui.activity.UserInfoActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy != null) {
          clickProxy.chooseAvatar();
        }
        break;
      }
      case 2: {
        com.ht.httg.ui.activity.UserInfoActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy != null) {
          clickProxy.chooseBgCover();
        }
        break;
      }
      case 3: {
        com.ht.httg.ui.activity.UserInfoActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy != null) {
          clickProxy.editNickname();
        }
        break;
      }
      case 4: {
        com.ht.httg.ui.activity.UserInfoActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy != null) {
          clickProxy.editAutograph();
        }
        break;
      }
      case 5: {
        com.ht.httg.ui.activity.UserInfoActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy != null) {
          clickProxy.editWechat();
        }
        break;
      }
      case 6: {
        com.ht.httg.ui.activity.UserInfoActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy != null) {
          clickProxy.bindPhone();
        }
        break;
      }
      case 7: {
        com.ht.httg.ui.activity.UserInfoActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy != null) {
          clickProxy.chooseCity();
        }
        break;
      }
      case 8: {
        com.ht.httg.ui.activity.UserInfoActivity.ClickProxy clickProxy = this.clickProxy;
        if (clickProxy != null) {
          clickProxy.submit();
        }
        break;
      }
      // An unknown number does nothing.
      default:
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
