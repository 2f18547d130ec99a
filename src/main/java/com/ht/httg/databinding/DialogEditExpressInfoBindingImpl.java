/*
 * Binds the express-info edit dialog layout to a request view model and a click handler. Each of
 * the eleven observed view-model fields owns a bit in dirtyFlags, and so do the two variables. The
 * field callbacks and the setters set those bits and ask for a rebind. executeBindings then takes
 * and clears the bits, re-reads only the flagged values and writes only the views that depend on
 * them. Bit 0x2000, set by invalidateAll, forces every block, including the one-time
 * click-listener wiring. Clicks on four views come back through _internalCallbackOnClick, which
 * forwards them to whichever handler is set at the moment of the click.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ht.httg.generated.callback.BindingClickListener;

/**
 * Implements ClickCallback so the four BindingClickListener instances built in the constructor can
 * report clicks back here, each with its own source id.
 */
public class DialogEditExpressInfoBindingImpl extends DialogEditExpressInfoBinding implements BindingClickListener.ClickCallback {

    /**
     * Stays null because this layout binds no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the bindings array, for views that mapBindings finds by id
     * rather than by a binding tag; it is filled once, in the static block.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

    static {
        includedLayouts = null;
        // The view with this id lands in slot 13, which the constructor passes to the base class
        // as the MaxHeightRecyclerView.
        viewIdMap.put(2131297582, 13);
    }

    /**
     * Id 3, attached to companyLabel, ends in onCloseList; for all four listeners the id, not the
     * field name, decides which handler method a click reaches.
     */
    private final android.view.View.OnClickListener closeListener;
    /**
     * Id 1, attached to leftButton, ends in pasteFromClipboard.
     */
    private final android.view.View.OnClickListener dismissListener;
    /**
     * Id 4, attached to tipText, ends in onSubmit.
     */
    private final android.view.View.OnClickListener saveListener;
    /**
     * Id 2, attached to rightButton, ends in restoreSelection.
     */
    private final android.view.View.OnClickListener cancelListener;
    /**
     * Slot 4 view, kept here because the base class takes no field for it.
     */
    @NonNull
    private final android.widget.TextView leftButton;
    /**
     * Slot 6 view, kept here for the same reason as leftButton.
     */
    @NonNull
    private final android.widget.TextView rightButton;
    /**
     * Pending-change bits: 0x1 to 0x400 for the eleven observed fields in local-slot order, 0x800
     * for viewModel, 0x1000 for callback and 0x2000 for a full rebind. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x2000. Every read and write happens under
     * the lock on this.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 14-slot array; slot 13 is filled through viewIdMap and
     * the other slots from the layout's binding tags.
     */
    public DialogEditExpressInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    /**
     * The value 11 is the number of observable slots that updateRegistration and onFieldChange
     * use, ids 0 to 10.
     */
    private DialogEditExpressInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (com.ht.httg.widget.MaxHeightRecyclerView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the binding tag that mapBindings used to find each view; the root is then marked
        // by setRootTag so the binding can later be looked up from it.
        this.companyLabel.setTag(null);
        this.courierSn.setTag(null);
        this.expressNoInput.setTag(null);
        this.hintDrawable.setTag(null);
        this.contentLayout.setTag(null);
        this.leftButton = (android.widget.TextView) bindings[4];
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.TextView) bindings[6];
        this.rightButton.setTag(null);
        this.hintText.setTag(null);
        this.title.setTag(null);
        this.headerText.setTag(null);
        this.hintVisibility.setTag(null);
        this.tipText.setTag(null);
        this.topMargin.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new BindingClickListener(this, 3);
        dismissListener = new BindingClickListener(this, 1);
        saveListener = new BindingClickListener(this, 4);
        cancelListener = new BindingClickListener(this, 2);
        // Schedules the first full bind; the views hold no bound values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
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
        if (2 == variableId) {
            setViewModel((com.ht.httg.viewmodel.request.EditExpressInfoDialogRequestViewModel) variable);
        }
        else if (1 == variableId) {
            setCallback((com.ht.httg.ui.dialog.EditExpressInfoDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ht.httg.viewmodel.request.EditExpressInfoDialogRequestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that variable 2 changed, and then queues the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ht.httg.ui.dialog.EditExpressInfoDialog.ClickHandler Callback) {
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpannedTextChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onVisibilityFlagChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onMessageChanged((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onTitleHintChanged((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onErrorVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onCheckedChanged((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 8 :
                return onSelectedIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onSubtitleChanged((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (tipText). Only fieldId 0, the whole-value change that ObservableField.set reports,
     * sets bit 0x1, which drives the text of title; any other property id returns false and
     * triggers nothing.
     */
    private boolean onSpannedTextChanged(androidx.databinding.ObservableField<android.text.Spanned> ViewModelTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (tipVisibility) sets bit 0x2, which drives the visibility of topMargin.
     */
    private boolean onVisibilityFlagChanged(androidx.databinding.ObservableInt ViewModelTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (topMargin) sets bit 0x4, whose value feeds setMarginBottomValue on tipText.
     */
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (noticeText) sets bit 0x8, which drives the text of the topMargin view.
     */
    private boolean onMessageChanged(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelNoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (courierSn) sets bit 0x10, which drives the text of the courierSn field.
     */
    private boolean onTitleHintChanged(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelCourierSn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (hintVisibility) sets bit 0x20, which drives the visibility of both companyLabel and
     * hintVisibility.
     */
    private boolean onErrorVisibilityChanged(androidx.databinding.ObservableInt ViewModelHintVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (companyLabel) sets bit 0x40, which drives the text of hintText.
     */
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (otherSelected) sets bit 0x80, which drives the selected state of three views.
     */
    private boolean onCheckedChanged(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField ViewModelOtherSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (selectedVisibility) sets bit 0x100, which drives the visibility of expressNoInput
     * and rightButton.
     */
    private boolean onSelectedIndexChanged(androidx.databinding.ObservableInt ViewModelSelectedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (title) sets bit 0x200, which drives the text of headerText.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (searchKeyword) sets bit 0x400, which drives the text of expressNoInput.
     */
    private boolean onSubtitleChanged(me.hgj.jetpackmvvm.callback.databind.StringObservableField ViewModelSearchKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // mid-pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are used when the model or a field is null: null text, visibility 0
        // (View.VISIBLE), margin 0 and not selected.
        java.lang.String viewModelCompanyLabelGet = null;
        android.text.Spanned viewModelTipTextGet = null;
        com.ht.httg.viewmodel.request.EditExpressInfoDialogRequestViewModel viewModel = this.viewModel;
        int viewModelHintVisibilityGet = 0;
        int viewModelTopMarginGet = 0;
        boolean viewModelOtherSelectedGet = false;
        androidx.databinding.ObservableInt viewModelHintVisibility = null;
        java.lang.String viewModelNoticeTextGet = null;
        androidx.databinding.ObservableInt viewModelTopMargin = null;
        com.ht.httg.ui.dialog.EditExpressInfoDialog.ClickHandler callback = this.callback;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelCourierSn = null;
        java.lang.String viewModelCourierSnGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelSearchKeyword = null;
        java.lang.String viewModelSearchKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyLabel = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelTipText = null;
        java.lang.String viewModelTitleGet = null;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField viewModelNoticeText = null;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField viewModelOtherSelected = null;
        com.ht.httg.widget.text.SimpleTextWatcher callbackNameWatcher = null;
        com.ht.httg.widget.text.SimpleTextWatcher callbackNumberWatcher = null;
        int viewModelTipVisibilityGet = 0;
        int viewModelSelectedVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelTipVisibility = null;
        androidx.databinding.ObservableInt viewModelSelectedVisibility = null;
        android.widget.TextView.OnEditorActionListener callbackEditorActionListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x2fff covers the eleven field bits, viewModel and the full-rebind bit. When it is zero,
        // the view-model locals keep their defaults, and none of the view-model writes below run
        // either, because their masks lie inside 0x2fff.
        if ((dirtyFlags & 0x2fffL) != 0) {
            // Each block is entered for its own bit, a view-model swap or a full rebind. Example:
            // tipText.set fires slot 0, which sets bit 0x1; 0x1 & 0x2801 is non-zero, so only this
            // block and the title write run.
            if ((dirtyFlags & 0x2801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTipText()
                    viewModelTipText = viewModel.getTipText();
                }
                // Registers on the current observable in slot 0, replacing the earlier
                // registration. With a null model this passes null and drops the registration, so
                // the old model no longer triggers rebinds.
                updateRegistration(0, viewModelTipText);

                if (viewModelTipText != null) {
                    // read viewModel.tipText.get()
                    viewModelTipTextGet = viewModelTipText.get();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTipVisibility()
                    viewModelTipVisibility = viewModel.getTipVisibility();
                }
                updateRegistration(1, viewModelTipVisibility);

                if (viewModelTipVisibility != null) {
                    // read viewModel.tipVisibility.get()
                    viewModelTipVisibilityGet = viewModelTipVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTopMargin()
                    viewModelTopMargin = viewModel.getTopMargin();
                }
                updateRegistration(2, viewModelTopMargin);

                if (viewModelTopMargin != null) {
                    // read viewModel.topMargin.get()
                    viewModelTopMarginGet = viewModelTopMargin.get();
                }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNoticeText()
                    viewModelNoticeText = viewModel.getNoticeText();
                }
                updateRegistration(3, viewModelNoticeText);

                if (viewModelNoticeText != null) {
                    // read viewModel.noticeText.get()
                    viewModelNoticeTextGet = viewModelNoticeText.get();
                }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCourierSn()
                    viewModelCourierSn = viewModel.getCourierSn();
                }
                updateRegistration(4, viewModelCourierSn);

                if (viewModelCourierSn != null) {
                    // read viewModel.courierSn.get()
                    viewModelCourierSnGet = viewModelCourierSn.get();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHintVisibility()
                    viewModelHintVisibility = viewModel.getHintVisibility();
                }
                updateRegistration(5, viewModelHintVisibility);

                if (viewModelHintVisibility != null) {
                    // read viewModel.hintVisibility.get()
                    viewModelHintVisibilityGet = viewModelHintVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCompanyLabel()
                    viewModelCompanyLabel = viewModel.getCompanyLabel();
                }
                updateRegistration(6, viewModelCompanyLabel);

                if (viewModelCompanyLabel != null) {
                    // read viewModel.companyLabel.get()
                    viewModelCompanyLabelGet = viewModelCompanyLabel.get();
                }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOtherSelected()
                    viewModelOtherSelected = viewModel.getOtherSelected();
                }
                // Same registration pattern for slot 7; the lines below unbox because this field
                // holds a Boolean object.
                updateRegistration(7, viewModelOtherSelected);

                // read viewModel.otherSelected.get(), null becomes false
                viewModelOtherSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtherSelected != null ? viewModelOtherSelected.get() : null);
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedVisibility()
                    viewModelSelectedVisibility = viewModel.getSelectedVisibility();
                }
                updateRegistration(8, viewModelSelectedVisibility);

                if (viewModelSelectedVisibility != null) {
                    // read viewModel.selectedVisibility.get()
                    viewModelSelectedVisibilityGet = viewModelSelectedVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(9, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSearchKeyword()
                    viewModelSearchKeyword = viewModel.getSearchKeyword();
                }
                updateRegistration(10, viewModelSearchKeyword);

                if (viewModelSearchKeyword != null) {
                    // read viewModel.searchKeyword.get()
                    viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                }
            }
        }
        // Entered on a handler swap or a full rebind. A null handler leaves all three locals null,
        // and those nulls are passed on to the adapters below.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (callback != null) {
                    // read callback.getNameWatcher()
                    callbackNameWatcher = callback.getNameWatcher();
                    // read callback.getEditorActionListener()
                    callbackEditorActionListener = callback.getEditorActionListener();
                    // read callback.getNumberWatcher()
                    callbackNumberWatcher = callback.getNumberWatcher();
                }
        }
        // One visibility value drives two views; with no model it stays 0, so both views are
        // shown.
        if ((dirtyFlags & 0x2820L) != 0) {

            this.companyLabel.setVisibility(viewModelHintVisibilityGet);
            this.hintVisibility.setVisibility(viewModelHintVisibilityGet);
        }
        // Only a full rebind attaches the click listeners. The routing is companyLabel to
        // onCloseList, leftButton to pasteFromClipboard, rightButton to restoreSelection and
        // tipText to onSubmit.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.companyLabel.setOnClickListener(closeListener);
            this.leftButton.setOnClickListener(dismissListener);
            this.rightButton.setOnClickListener(cancelListener);
            this.tipText.setOnClickListener(saveListener);
        }
        // The same selected flag is applied to companyLabel, hintDrawable and hintText, so they
        // always switch together.
        if ((dirtyFlags & 0x2880L) != 0) {

            com.ht.httg.adapter.BindingAdapters.setSelected(this.companyLabel, viewModelOtherSelectedGet);
            com.ht.httg.adapter.BindingAdapters.setSelected(this.hintDrawable, viewModelOtherSelectedGet);
            com.ht.httg.adapter.BindingAdapters.setSelected(this.hintText, viewModelOtherSelectedGet);
        }
        // courierSn gets the name watcher; expressNoInput gets the number watcher and the
        // editor-action listener.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.courierSn, callbackNameWatcher);
            com.ht.httg.adapter.BindingAdapters.bindAfterTextChanged(this.expressNoInput, callbackNumberWatcher);
            com.ht.httg.adapter.BindingAdapters.setEditorActionListener(this.expressNoInput, callbackEditorActionListener);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courierSn, viewModelCourierSnGet);
        }
        // selectedVisibility shows or hides expressNoInput and rightButton together.
        if ((dirtyFlags & 0x2900L) != 0) {

            this.expressNoInput.setVisibility(viewModelSelectedVisibilityGet);
            this.rightButton.setVisibility(viewModelSelectedVisibilityGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressNoInput, viewModelSearchKeywordGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelCompanyLabelGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTitleGet);
        }
        // The value read from the topMargin observable becomes a bottom margin on tipText, while
        // the two blocks after this one write to the view named topMargin.
        if ((dirtyFlags & 0x2804L) != 0) {

            com.ht.httg.adapter.BindingAdapters.setMarginBottomValue(this.tipText, viewModelTopMarginGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            this.topMargin.setVisibility(viewModelTipVisibilityGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topMargin, viewModelNoticeTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from leftButton.
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ht.httg.ui.dialog.EditExpressInfoDialog.ClickHandler callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback.pasteFromClipboard()
                    callback.pasteFromClipboard();
                }
                break;
            }
            // Id 2 comes from rightButton.
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ht.httg.ui.dialog.EditExpressInfoDialog.ClickHandler callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback.restoreSelection()
                    callback.restoreSelection();
                }
                break;
            }
            // Id 3 comes from companyLabel.
            case 3: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ht.httg.ui.dialog.EditExpressInfoDialog.ClickHandler callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback.onCloseList()
                    callback.onCloseList();
                }
                break;
            }
            // Id 4 comes from tipText.
            case 4: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.ht.httg.ui.dialog.EditExpressInfoDialog.ClickHandler callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // callback.onSubmit()
                    callback.onSubmit();
                }
                break;
            }
        }
    }

}
