/*
 * Binds the phone-binding screen to a view model and a view handler. Five observable fields of the
 * view model drive the text and the enabled state of the inputs and buttons. Each field is watched
 * in its own local slot, and a change in that slot sets one dirty bit. The handler supplies text
 * watchers for the two inputs and receives both button clicks through onClick. Setters and field
 * callbacks only set bits in dirtyFlags under the lock, and executeBindings reads and clears them,
 * then re-reads only the values whose bits are set before updating the matching views.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.ui.activity.BindPhoneActivity;
import com.ht.httg.viewmodel.state.BindPhoneViewModel;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Two views with no binding expression are found by id and placed in slots 5 and 6. Slots
        // 0 to 4 hold the root and the four bound views, so mapBindings needs 7 slots.
        viewIdMap.put(2131298384, 5);
        viewIdMap.put(2131298056, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Source id 1. executeBindings attaches it to bindText, and onClick sends it to the handler's
     * sendSmsCode.
     */
    private final View.OnClickListener backClickListener;
    /**
     * Source id 2. executeBindings attaches it to getCodeText, and onClick sends it to the
     * handler's submit.
     */
    private final View.OnClickListener submitClickListener;
    /**
     * Bits 0x1 to 0x10 stand for watched field slots 0 to 4, 0x20 for the view model, 0x40 for the
     * listener and 0x80 for a full bind. Starting at -1 keeps the binding pending until the first
     * pass.
     */
    private long dirtyFlags = -1L;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Five local field slots, 0 to 4, match the updateRegistration calls in executeBindings.
        // The order of the casts fixes which slot becomes which base-class view.
        super(bindingComponent, root, 5
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
        );
        // Clears the tags that let mapBindings find the bound views and the root.
        this.getCodeText.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bindText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new BindingClickListener(this, 1);
        // These ids are the cases in onClick. executeBindings decides which view gets each
        // listener.
        submitClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-bind bit is needed, because every mask tested in executeBindings
            // includes 0x80, so every section runs.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the view model and id 1 the listener, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, and an object of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        } else if (1 == variableId) {
            setListener((BindPhoneActivity.ViewHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Each view-model mask, 0xa1 to 0xb0, contains 0x20, so the next pass re-reads all
            // five fields from the new model and re-registers them.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable BindPhoneActivity.ViewHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x40 reaches only the 0xc0 block, which re-reads both text watchers. The click
            // listeners read mListener when a click happens, so they need no rebind.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the field watched in a slot changes, and the slot decides which dirty bit is
        // set. Returning true asks for a rebind, while false means the change is ignored, as it is
        // for any slot outside 0 to 4.
        switch (localFieldId) {
            case 0:
                return onPhoneInputChanged((StringObservableField) object, fieldId);
            case 1:
                return onCodeInputChanged((StringObservableField) object, fieldId);
            case 2:
                return onAgreeChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onVerifyCodeChanged((StringObservableField) object, fieldId);
            case 4:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onPhoneInputChanged(StringObservableField Observable, int fieldId) {
        // fieldId 0 is the whole-value notice an observable field sends when it is set; any other
        // id is ignored. Slot 0 is registered from verifyCode in executeBindings, so a change sets
        // 0x1, and the next pass matches 0xa1 and rewrites codeEdit's text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCodeInputChanged(StringObservableField Observable, int fieldId) {
        // Slot 1 is registered from submitPhone. Bit 0x2 makes the next pass re-read it and set
        // phoneEdit's text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAgreeChanged(ObservableBoolean Observable, int fieldId) {
        // Slot 2 is registered from submitEnabled. Bit 0x4 makes the next pass re-read it and set
        // whether getCodeText is enabled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVerifyCodeChanged(StringObservableField Observable, int fieldId) {
        // Slot 3 is registered from sendCodeText. Bit 0x8 makes the next pass re-read it into
        // bindText's text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean Observable, int fieldId) {
        // Slot 4 is registered from sendCodeEnabled. Bit 0x10 makes the next pass re-read it into
        // bindText's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during the
        // pass sets its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works on the same objects.
        // The values start as null and false, and that is what the views receive when the view
        // model or a field is null.
        com.ht.httg.viewmodel.state.BindPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.String viewModelSubmitPhoneGet = null;
        boolean viewModelSubmitEnabledGet = false;
        java.lang.String viewModelSendCodeTextGet = null;
        com.ht.httg.ui.activity.BindPhoneActivity.ViewHandler listener = mListener;
        boolean viewModelSendCodeEnabledGet = false;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelVerifyCode = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelSubmitPhone = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelSendCodeText = null;
        androidx.databinding.ObservableBoolean viewModelSendCodeEnabled = null;
        com.ht.httg.widget.text.SimpleTextWatcher listenerPhoneWatcher = null;
        com.ht.httg.widget.text.SimpleTextWatcher listenerCodeWatcher = null;

        // 0xbf covers every bit except 0x40, so a change to the listener alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: a change in slot 0 leaves flags at 0x1, and 0x1 & 0xa1 is non-zero, so only
            // this block and the codeEdit update below run. Calling updateRegistration on every
            // pass moves slot 0's watch onto the current field object, which matters after the
            // view model is replaced.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(0, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitPhone
                        viewModelSubmitPhone = viewModel.getSubmitPhone();
                    }
                    updateRegistration(1, viewModelSubmitPhone);


                    if (viewModelSubmitPhone != null) {
                        // read viewModel.submitPhone.get()
                        viewModelSubmitPhoneGet = viewModelSubmitPhone.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(2, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeText
                        viewModelSendCodeText = viewModel.getSendCodeText();
                    }
                    updateRegistration(3, viewModelSendCodeText);


                    if (viewModelSendCodeText != null) {
                        // read viewModel.sendCodeText.get()
                        viewModelSendCodeTextGet = viewModelSendCodeText.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeEnabled
                        viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                    }
                    updateRegistration(4, viewModelSendCodeEnabled);


                    if (viewModelSendCodeEnabled != null) {
                        // read viewModel.sendCodeEnabled.get()
                        viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
                    }
            }
        }
        // Runs for a new listener or a full bind. With a null listener, both watchers stay null
        // and are still passed on to the inputs.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (listener != null) {
                    // read listener.phoneWatcher
                    listenerPhoneWatcher = listener.getPhoneWatcher();
                    // read listener.codeWatcher
                    listenerCodeWatcher = listener.getCodeWatcher();
                }
        }
        // Click listeners are attached only on a full bind. They read mListener when a click
        // happens, so a later change of listener needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.getCodeText.setOnClickListener(submitClickListener);
            this.bindText.setOnClickListener(backClickListener);
        }
        // getCodeText's enabled state follows submitEnabled, and is false when the view model or
        // the field is missing.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.getCodeText.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelSubmitPhoneGet);
        }
        // Hands each input its watcher from the listener in the same pass in which the listener
        // was re-read.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.phoneEdit, listenerPhoneWatcher);
            com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.codeEdit, listenerCodeWatcher);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindText, viewModelSendCodeTextGet);
        }
        // bindText takes both its text and its enabled state from the view model, through bits 0x8
        // and 0x10.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.bindText.setEnabled(viewModelSendCodeEnabledGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Each case copies mListener into a local once, so the null check and the call see the
        // same object. With no listener set, the click does nothing. Case 1 comes from bindText
        // and case 2 from getCodeText.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.ht.httg.ui.activity.BindPhoneActivity.ViewHandler listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.sendSmsCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.ht.httg.ui.activity.BindPhoneActivity.ViewHandler listener = mListener;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.submit();
                }
                break;
            }
        }
    }

}
