/*
 * Binds the edit-address form to an EditAddressViewModel and an AddressFormHandler. Five
 * observable fields of the view model are registered as local fields 0 to 4; a change in one, a
 * setter call or invalidateAll sets its bit in mDirtyFlags and requests a rebind, and
 * executeBindings re-reads only the fields whose bits are set, then pushes their values into the
 * region chooser, the three write fields and the save button's selected state. The handler
 * supplies three text watchers at bind time and receives clicks from three views, routed by source
 * id and read when the click happens.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.ui.activity.EditAddressActivity;
import com.ht.httg.viewmodel.state.EditAddressViewModel;
import com.ht.httg.widget.ChooseInfoLayout;
import com.ht.httg.widget.WriteInfoLayout;
import com.ht.httg.widget.text.SimpleTextWatcher;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null table means mapBindings looks up no view by id; all seven slots come from the
        // bound views themselves.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;

    public ActivityEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields match the five cases in onFieldChange; the slot order in the casts
        // differs from the parameter order, so bindings[1] becomes phoneInfo and bindings[4]
        // nameInfo.
        super(bindingComponent, root, 5
                , (ChooseInfoLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (WriteInfoLayout) bindings[4]
                , (WriteInfoLayout) bindings[1]
                , (WriteInfoLayout) bindings[2]
        );
        this.chooseLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteButton.setTag(null);
        this.saveButton.setTag(null);
        this.nameInfo.setTag(null);
        this.phoneInfo.setTag(null);
        this.addressInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new BindingClickListener(this, 3);
        mCallback27 = new BindingClickListener(this, 1);
        mCallback28 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is included in every mask used in executeBindings, so this one bit forces every
            // read, registration, watcher and listener to be redone.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((EditAddressViewModel) variable);
        } else if (1 == variableId) {
            setProxy((EditAddressActivity.AddressFormHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxy(@Nullable EditAddressActivity.AddressFormHandler Proxy) {
        this.proxy = Proxy;
        synchronized (this) {
            // 0x40 appears only in mask 0xc0, so a new handler re-reads and rebinds the three
            // watchers but touches no view-model field; clicks already read the handler live.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in each of the five field masks (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new
            // view model makes all five fields be fetched and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order used by updateRegistration in executeBindings: 0
        // addressDetail, 1 region, 2 receivePhone, 3 defaultAddress, 4 receiveName; the casts rely
        // on that order.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAddressDetail((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRegion((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelReceivePhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDefaultAddress((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelReceiveName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAddressDetail(ObservableField<String> ViewModelAddressDetail, int fieldId) {
        // Only fieldId 0, the whole-value change of the field, marks bit 0x1 and returns true so
        // the base class schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegion(ObservableField<String> ViewModelRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceivePhone(ObservableField<String> ViewModelReceivePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDefaultAddress(ObservableBoolean ViewModelDefaultAddress, int fieldId) {
        // Same pattern for the boolean field: its change sets 0x8, which selects only the
        // defaultAddress read and the setSelected call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceiveName(ObservableField<String> ViewModelReceiveName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a field that changes while this runs
            // sets its bit for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelAddressDetailGet = null;
        SimpleTextWatcher proxyGetNameWatcher = null;
        String viewModelReceiveNameGet = null;
        EditAddressViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelAddressDetail = null;
        ObservableField<String> viewModelRegion = null;
        boolean viewModelDefaultAddressGet = false;
        ObservableField<String> viewModelReceiveName = null;
        EditAddressActivity.AddressFormHandler proxy = this.proxy;
        ObservableBoolean viewModelDefaultAddress = null;
        String viewModelRegionGet = null;
        SimpleTextWatcher proxyGetPhoneWatcher = null;
        SimpleTextWatcher proxyGetDetailAddressWatcher = null;
        String viewModelReceivePhoneGet = null;
        ObservableField<String> viewModelReceivePhone = null;

        // 0xbf covers every view-model bit and the full bit but not 0x40, so a handler-only change
        // skips this whole block. Example: receivePhone changes, dirtyFlags is 0x4; of the inner
        // masks only 0xa4 matches, so just that field is re-read and only addressInfo's text is
        // written.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressDetail
                    viewModelAddressDetail = viewModel.getAddressDetail();
                }
                // Registers whichever field is current as local field 0, null when viewModel is
                // null, so its later changes reach onChangeViewModelAddressDetail; the null case
                // leaves the bound text null.
                updateRegistration(0, viewModelAddressDetail);


                if (viewModelAddressDetail != null) {
                    // read viewModel.addressDetail.get()
                    viewModelAddressDetailGet = viewModelAddressDetail.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.region
                    viewModelRegion = viewModel.getRegion();
                }
                updateRegistration(1, viewModelRegion);


                if (viewModelRegion != null) {
                    // read viewModel.region.get()
                    viewModelRegionGet = viewModelRegion.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.receivePhone
                    viewModelReceivePhone = viewModel.getReceivePhone();
                }
                updateRegistration(2, viewModelReceivePhone);


                if (viewModelReceivePhone != null) {
                    // read viewModel.receivePhone.get()
                    viewModelReceivePhoneGet = viewModelReceivePhone.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.defaultAddress
                    viewModelDefaultAddress = viewModel.getDefaultAddress();
                }
                updateRegistration(3, viewModelDefaultAddress);


                // A missing view model or field leaves the boolean at false, so saveButton is
                // bound as not selected.
                if (viewModelDefaultAddress != null) {
                    // read viewModel.defaultAddress.get()
                    viewModelDefaultAddressGet = viewModelDefaultAddress.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.receiveName
                    viewModelReceiveName = viewModel.getReceiveName();
                }
                updateRegistration(4, viewModelReceiveName);


                if (viewModelReceiveName != null) {
                    // read viewModel.receiveName.get()
                    viewModelReceiveNameGet = viewModelReceiveName.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null handler all three watchers stay null, and null is what
            // bindAfterWriteTextChanged receives.
            if (proxy != null) {
                // read proxy.getDetailAddressWatcher()
                proxyGetDetailAddressWatcher = proxy.getDetailAddressWatcher();
                // read proxy.getNameWatcher()
                proxyGetNameWatcher = proxy.getNameWatcher();
                // read proxy.getPhoneWatcher()
                proxyGetPhoneWatcher = proxy.getPhoneWatcher();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners depend on no tracked value, so they are attached only when the full bit
            // 0x80 is set.
            this.chooseLayout.setOnClickListener(mCallback27);
            this.deleteButton.setOnClickListener(mCallback26);
            this.saveButton.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            BindingAdapters.setChooseText(this.chooseLayout, viewModelRegionGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            BindingAdapters.setSelected(this.saveButton, viewModelDefaultAddressGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            BindingAdapters.setWriteText(this.nameInfo, viewModelAddressDetailGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Skipped unless 0x80 or 0x40 is set, which is exactly when the watchers above were
            // fetched, so it never passes the null defaults from a pass that did not read the
            // handler.
            BindingAdapters.bindAfterWriteTextChanged(this.nameInfo, proxyGetDetailAddressWatcher);
            BindingAdapters.bindAfterWriteTextChanged(this.phoneInfo, proxyGetNameWatcher);
            BindingAdapters.bindAfterWriteTextChanged(this.addressInfo, proxyGetPhoneWatcher);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            BindingAdapters.setWriteText(this.phoneInfo, viewModelReceiveNameGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            BindingAdapters.setWriteText(this.addressInfo, viewModelReceivePhoneGet);
        }
    }

    /**
     * The handler is read when the click arrives, so it need not be bound first; a null handler or
     * an unrecognised sourceId makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // proxy != null
        boolean proxyJavaLangObjectNull = false;
        // proxy
        EditAddressActivity.AddressFormHandler proxy = this.proxy;


        switch (sourceId) {
            case 3: {

                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {


                    // Source id 3 comes from mCallback26, which executeBindings attaches to
                    // deleteButton.
                    proxy.submitAddress();
                }
                break;
            }
            case 1: {

                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {


                    // Id 1 is mCallback27 on chooseLayout.
                    proxy.showCityChooser();
                }
                break;
            }
            case 2: {

                proxyJavaLangObjectNull = (proxy) != (null);
                if (proxyJavaLangObjectNull) {


                    // Id 2 is mCallback28 on saveButton.
                    proxy.toggleDefault();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressDetail
        flag 1 (0x2L): viewModel.region
        flag 2 (0x4L): viewModel.receivePhone
        flag 3 (0x8L): viewModel.defaultAddress
        flag 4 (0x10L): viewModel.receiveName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): proxy
        flag 7 (0x80L): null
    flag mapping end*/
}
