/*
 * Binds the report upload screen. Seven observable fields of the view model feed the link input's
 * text and hint, the paste button label, the time and tips texts, and the visibility of several
 * views. Four click listeners and a text watcher connect the views to the event handler. Each
 * observable has its own registration slot (0 to 6) and dirty bit (0x1 to 0x40), and the view
 * model, the handler and a full invalidation add bits 0x80, 0x100 and 0x200. Change callbacks and
 * setters only set bits, and executeBindings then reads and applies just the values whose masks
 * match.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.generated.callback.BindingClickListener;
import com.ht.httg.ui.activity.UploadReportActivity;
import com.ht.httg.viewmodel.state.UploadReportViewModel;
import com.ht.httg.widget.text.SimpleTextWatcher;
import com.netease.nim.uikit.R;

import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

public class ActivityUploadReportBindingImpl extends ActivityUploadReportBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag get slots 10 to 13. Slots 0 to 9 hold the root and
        // the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(2131298494, 11);
        sViewsWithIds.put(2131297609, 12);
        sViewsWithIds.put(2131297610, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mSubmitView;
    // click listeners
    @Nullable
    private final View.OnClickListener mChannelHelpClickListener;
    @Nullable
    private final View.OnClickListener mSubmitClickListener;
    @Nullable
    private final View.OnClickListener mPasteBoardClickListener;
    @Nullable
    private final View.OnClickListener mClipboardClickListener;

    public ActivityUploadReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the tagged slots 0 to 9 and the id slots 10 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUploadReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 reserves registration slots 0 to 6, one for each observable
        // field read in executeBindings.
        super(bindingComponent, root, 7
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the views carrying expressions.
        this.tvLinkAddr.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The submit view is held only here and is not passed to the base binding.
        this.mSubmitView = (TextView) bindings[9];
        this.mSubmitView.setTag(null);
        this.layoutContent.setTag(null);
        this.tvChannelHelp.setTag(null);
        this.tvPasteBoard.setTag(null);
        this.tvClipboard.setTag(null);
        this.tvTime.setTag(null);
        this.tvUploadTips.setTag(null);
        this.tvVideoCount.setTag(null);
        setRootTag(root);
        // listeners
        mChannelHelpClickListener = new BindingClickListener(this, 3);
        mSubmitClickListener = new BindingClickListener(this, 4);
        mPasteBoardClickListener = new BindingClickListener(this, 1);
        mClipboardClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone triggers every branch, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change, means the views lag behind the
            // model until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the view model and id 1 is the event handler. Any other id returns
        // false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((UploadReportViewModel) variable);
        }
        else if (1 == variableId) {
            setEventHandler((UploadReportActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of each of the seven view-model masks (0x281 through 0x2c0), so a
            // new view model re-reads and re-registers all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable UploadReportActivity.ClickProxy EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x300, so a new handler swaps just the text watcher.
            // The click listeners need no rebind because the callback reads mEventHandler at click
            // time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Case 0 is the link hint, 1 the
        // link visibility, 2 the field read into viewModelState, 3 the retention notice, 4 the
        // link input, 5 the upload label and 6 the paste button text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLinkHint((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLinkVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelState((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRetentionNotice((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLinkInput((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelUploadLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPasteButtonText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit, and only for field id 0, the whole-value change
     * an observable field reports when set. Returning true asks the base class to schedule a
     * rebind.
     */
    private boolean onChangeViewModelLinkHint(ObservableField<String> ViewModelLinkHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkVisibility(ObservableInt ViewModelLinkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(ObservableInt ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetentionNotice(ObservableField<String> ViewModelRetentionNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkInput(StringObservableField ViewModelLinkInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadLabel(ObservableField<String> ViewModelUploadLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasteButtonText(ObservableField<String> ViewModelPasteButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UploadReportActivity.ClickProxy eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;


        // The handler was copied into a local before the switch, so every case sees one value even
        // if setEventHandler runs on another thread. With a null handler every click is ignored,
        // and an unknown sourceId matches no case.
        switch(sourceId) {
            // Source 3 is the channel help view.
            case 3: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.openChannelHelp();
                }
                break;
            }
            // Source 4 is the submit view.
            case 4: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.submit();
                }
                break;
            }
            // Source 1 belongs to tvPasteBoard and calls pasteFromClipboard. Source 2 belongs to
            // tvClipboard and calls addDefaultItems.
            case 1: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.pasteFromClipboard();
                }
                break;
            }
            case 2: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.addDefaultItems();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps any bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadReportViewModel viewModel = mViewModel;
        UploadReportActivity.ClickProxy eventHandler = mEventHandler;
        ObservableField<String> viewModelLinkHint = null;
        String viewModelLinkHintGet = null;
        ObservableInt viewModelLinkVisibility = null;
        int viewModelLinkVisibilityGet = 0;
        ObservableInt viewModelState = null;
        int viewModelStateGet = 0;
        ObservableField<String> viewModelRetentionNotice = null;
        String viewModelRetentionNoticeGet = null;
        StringObservableField viewModelLinkInput = null;
        String viewModelLinkInputGet = null;
        ObservableField<String> viewModelUploadLabel = null;
        String viewModelUploadLabelGet = null;
        ObservableField<String> viewModelPasteButtonText = null;
        String viewModelPasteButtonTextGet = null;
        SimpleTextWatcher eventHandlerTextWatcher = null;

        // Mask 0x2ff is the union of the seven field bits, the view-model bit and the all-bindings
        // bit. A change of only the handler (0x100) therefore skips every view-model read.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // For example, when the link hint changes the flags are 0x1. 0x1 & 0x281 is nonzero,
            // while 0x1 & 0x282 and all later masks are zero, so only the hint is read and only
            // tvLinkAddr's hint is set below.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkHint
                        viewModelLinkHint = viewModel.getLinkHint();
                    }
                    // Registering on every pass, with null when there is no view model, keeps slot
                    // 0 on the current model's field.
                    updateRegistration(0, viewModelLinkHint);


                    if (viewModelLinkHint != null) {
                        // read viewModel.linkHint.get()
                        viewModelLinkHintGet = viewModelLinkHint.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkVisibility
                        viewModelLinkVisibility = viewModel.getLinkVisibility();
                    }
                    updateRegistration(1, viewModelLinkVisibility);


                    if (viewModelLinkVisibility != null) {
                        // read viewModel.linkVisibility.get()
                        viewModelLinkVisibilityGet = viewModelLinkVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getPicVisibility();
                    }
                    updateRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retentionNotice
                        viewModelRetentionNotice = viewModel.getRetentionNotice();
                    }
                    updateRegistration(3, viewModelRetentionNotice);


                    if (viewModelRetentionNotice != null) {
                        // read viewModel.retentionNotice.get()
                        viewModelRetentionNoticeGet = viewModelRetentionNotice.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkInput
                        viewModelLinkInput = viewModel.getLinkInput();
                    }
                    updateRegistration(4, viewModelLinkInput);


                    if (viewModelLinkInput != null) {
                        // read viewModel.linkInput.get()
                        viewModelLinkInputGet = viewModelLinkInput.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadLabel
                        viewModelUploadLabel = viewModel.getUploadLabel();
                    }
                    updateRegistration(5, viewModelUploadLabel);


                    if (viewModelUploadLabel != null) {
                        // read viewModel.uploadLabel.get()
                        viewModelUploadLabelGet = viewModelUploadLabel.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pasteButtonText
                        viewModelPasteButtonText = viewModel.getPasteButtonText();
                    }
                    updateRegistration(6, viewModelPasteButtonText);


                    if (viewModelPasteButtonText != null) {
                        // read viewModel.pasteButtonText.get()
                        viewModelPasteButtonTextGet = viewModelPasteButtonText.get();
                    }
            }
        }
        // Mask 0x300 is handler plus all-bindings. A null handler passes a null watcher on.
        if ((dirtyFlags & 0x300L) != 0) {

                if (eventHandler != null) {
                    // read eventHandler.getTextWatcher()
                    eventHandlerTextWatcher = eventHandler.getTextWatcher();
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            BindingAdapters.bindAfterTextChanged(this.tvLinkAddr, eventHandlerTextWatcher);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches, so
            // rebinding while the user types leaves the cursor where it is.
            TextViewBindingAdapter.setText(this.tvLinkAddr, viewModelLinkInputGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // With no view model, or a null hint field, the hint is set to null.
            this.tvLinkAddr.setHint(viewModelLinkHintGet);
        }
        // The listeners are final objects, so they only need attaching on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mSubmitView.setOnClickListener(mSubmitClickListener);
            this.tvChannelHelp.setOnClickListener(mChannelHelpClickListener);
            this.tvPasteBoard.setOnClickListener(mPasteBoardClickListener);
            this.tvClipboard.setOnClickListener(mClipboardClickListener);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The int goes straight to setVisibility as View.VISIBLE, INVISIBLE or GONE. With no
            // view model it stays 0, which equals View.VISIBLE.
            this.layoutContent.setVisibility(viewModelStateGet);
            // tvClipboard follows the same value as the content layout, so hiding the content also
            // hides this clickable view.
            this.tvClipboard.setVisibility(viewModelStateGet);
            this.tvTime.setVisibility(viewModelStateGet);
            this.tvUploadTips.setVisibility(viewModelStateGet);
            this.tvVideoCount.setVisibility(viewModelStateGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The channel help view follows slot 1 by the same rule, with 0 meaning visible.
            this.tvChannelHelp.setVisibility(viewModelLinkVisibilityGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvPasteBoard, viewModelPasteButtonTextGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // The upload label goes into tvTime and the retention notice into tvUploadTips.
            TextViewBindingAdapter.setText(this.tvTime, viewModelUploadLabelGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            TextViewBindingAdapter.setText(this.tvUploadTips, viewModelRetentionNoticeGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.linkHint
        flag 1 (0x2L): viewModel.linkVisibility
        flag 2 (0x4L): viewModel.picVisibility
        flag 3 (0x8L): viewModel.retentionNotice
        flag 4 (0x10L): viewModel.linkInput
        flag 5 (0x20L): viewModel.uploadLabel
        flag 6 (0x40L): viewModel.pasteButtonText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): eventHandler
        flag 9 (0x200L): all bindings
    flag mapping end*/
}
