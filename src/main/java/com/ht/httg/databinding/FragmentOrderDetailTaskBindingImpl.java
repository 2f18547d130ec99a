/*
 * Keeps a task-detail screen's views in step with an OrderDetailTaskInfoViewModel. It holds the
 * views found by mapBindings, watches 51 observable properties of the view model, and pushes their
 * values into those views through BindingAdapters helpers and setVisibility. Each observable owns
 * one bit of the mDirtyFlags word, set by its onXxxChanged handler; setViewModel sets bit 51,
 * setClickActions sets bit 52 and invalidateAll sets bit 53. executeBindings takes and clears the
 * flags under the object lock, then re-reads and re-registers only the observables whose own bit,
 * bit 51 or bit 53 is set, and updates only the matching views. Two click callbacks are attached
 * on a full rebind and forward taps on the save-time view and the video detail layout to the
 * current ClickHandler.
 */
package com.ht.httg.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.httg.R;
import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.generated.callback.OnClickListener;
import com.ht.httg.model.bean.NoticeTaskDetailResponse;
import com.ht.httg.ui.fragment.order.OrderDetailTaskInfoFragment;
import com.ht.httg.viewmodel.state.OrderDetailTaskInfoViewModel;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the two listener objects built in the constructor can
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentOrderDetailTaskBindingImpl extends FragmentOrderDetailTaskBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Tagged views use slots 0 to 34 and these ids take 35 to 45, which gives the 46 slots
     * requested from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with a fixed array index, and the private constructor reads
        // those same indices. Changing an index here without the matching cast there hands the
        // wrong view to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inZhiVideo, 35);
        sViewsWithIds.put(R.id.inTitleBar, 36);
        // This id is taken from another package's R class rather than the app's own, but it is
        // looked up in this layout's tree like the others.
        sViewsWithIds.put(com.netease.nim.uikit.R.id.tv_title, 37);
        sViewsWithIds.put(R.id.rv_spec, 38);
        sViewsWithIds.put(R.id.tv_taskL, 39);
        sViewsWithIds.put(R.id.inPB, 40);
        sViewsWithIds.put(R.id.llcontent, 41);
        sViewsWithIds.put(R.id.rv_tag, 42);
        sViewsWithIds.put(R.id.inCloseTime, 43);
        sViewsWithIds.put(R.id.iv_err, 44);
        sViewsWithIds.put(R.id.rl_video, 45);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to saveTimeView and mCallback2, declared just above, to
     * videoDetailLayout. Both are created once in the constructor and kept for the life of the
     * binding.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and fills a 46-slot array, finding slots 0 to 34 by
     * their binding tags and 35 to 45 through sViewsWithIds. The private constructor then casts
     * views out of that array.
     */
    public FragmentOrderDetailTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Every cast below must match the real view type in the layout, or
     * construction fails with a ClassCastException.
     */
    private FragmentOrderDetailTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 51 is the number of local observable fields this binding can register, matching ids 0 to
        // 50 used by updateRegistration and onFieldChange. Adding a property means raising this
        // count and adding a case and a flag bit.
        super(bindingComponent, root, 51
            , (com.ht.httg.widget.DemandContentLabelView) bindings[8]
            , (com.ht.httg.widget.DemandContentLabelView) bindings[9]
            , (com.ht.httg.widget.DemandContentView) bindings[14]
            , (com.ht.httg.widget.DemandContentView) bindings[15]
            , (com.ht.httg.widget.DemandContentView) bindings[5]
            , (com.ht.httg.widget.DemandContentView) bindings[6]
            , (com.ht.httg.widget.DemandContentView) bindings[7]
            , (com.ht.httg.widget.DemandContentView) bindings[4]
            , (com.ht.httg.widget.DemandContentView) bindings[34]
            , (com.ht.httg.widget.DemandContentView) bindings[12]
            , (com.ht.httg.widget.DemandContentView) bindings[33]
            , (com.ht.httg.widget.DemandContentView) bindings[30]
            , (com.ht.httg.widget.DemandContentView) bindings[31]
            , (com.ht.httg.widget.DemandContentView) bindings[32]
            , (com.ht.httg.widget.DemandContentView) bindings[29]
            , (com.ht.httg.widget.DemandContentView) bindings[23]
            , (com.ht.httg.widget.DemandContentView) bindings[11]
            , (com.ht.httg.widget.DemandContentView) bindings[13]
            , (com.ht.httg.widget.DemandContentView) bindings[21]
            , (com.ht.httg.widget.DemandContentView) bindings[19]
            , (com.ht.httg.widget.DemandContentView) bindings[18]
            , (com.ht.httg.widget.DemandContentView) bindings[22]
            , (com.ht.httg.widget.DemandContentView) bindings[20]
            , (com.ht.httg.widget.DemandContentView) bindings[17]
            , (com.ht.httg.widget.DemandContentView) bindings[16]
            , (com.ht.httg.widget.DemandContentView) bindings[24]
            , (com.ht.httg.widget.DemandView) bindings[36]
            , (com.ht.httg.widget.DemandView) bindings[35]
            , (com.ht.httg.widget.DemandView) bindings[45]
            , (com.ht.httg.widget.DemandView) bindings[40]
            , (com.ht.httg.widget.DemandView) bindings[41]
            , (com.ht.httg.widget.DemandView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.ht.httg.widget.RoundRelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            );
        // Clearing each tagged view's tag removes the marker mapBindings used to locate it, so the
        // tag is free again once the view is held in a field.
        this.taskTagView.setTag(null);
        this.specTagView.setTag(null);
        this.commissionRateView.setTag(null);
        this.commerceLevelView.setTag(null);
        this.ageView.setTag(null);
        this.fansView.setTag(null);
        this.sexView.setTag(null);
        this.sexModelView.setTag(null);
        this.closeDateView.setTag(null);
        this.awardView.setTag(null);
        this.returnAddressView.setTag(null);
        this.connectView.setTag(null);
        this.noCityView.setTag(null);
        this.requireNumView.setTag(null);
        this.weightView.setTag(null);
        this.jbyqView.setTag(null);
        this.budgetView.setTag(null);
        this.shopCartView.setTag(null);
        this.photoDemandView.setTag(null);
        this.photoNumView.setTag(null);
        this.faceView.setTag(null);
        this.deliveryTimeView.setTag(null);
        this.videoLenView.setTag(null);
        this.promTypeView.setTag(null);
        this.platformView.setTag(null);
        this.saveTimeView.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only in this class and gets no binding
        // expressions, but its tag is cleared like the others.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.categoryTitleLayout.setTag(null);
        this.categoryLayout.setTag(null);
        this.photoSampleLayout.setTag(null);
        this.videoSampleLayout.setTag(null);
        this.videoDetailLayout.setTag(null);
        this.feeLayout.setTag(null);
        this.demandTextView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. Changing one
        // here without the switch would route the tap to the other handler or to none.
        mCallback1 = new OnClickListener(this, 1);
        // Runs last because the first executeBindings pass it schedules attaches mCallback1 and
        // mCallback2, which must already exist by then.
        invalidateAll();
    }

    /**
     * Sets only bit 53 instead of every bit, because every read mask and apply mask in
     * executeBindings includes 0x20000000000000, so this one bit forces a full refresh. It
     * replaces pending bits rather than adding to them, and the full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000000000L;
        }
        // Schedules executeBindings without running it here, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work. Right after construction this returns
     * true, because invalidateAll has left bit 53 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 2 sets the view model and 1 the click handler. Any other id
     * changes nothing and returns false, so the caller can tell the variable does not belong to
     * this layout. An object of the wrong type for id 1 or 2 throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((OrderDetailTaskInfoViewModel) variable);
        }
        else if (1 == variableId) {
            setClickActions((OrderDetailTaskInfoFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets bit 51, which is part of every read mask. The next pass
     * therefore re-reads all 51 observables from the new model and moves each listener onto it.
     * With null, every registration is dropped, texts become null and visibilities become 0.
     */
    @Override
    public void setViewModel(@Nullable OrderDetailTaskInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        // Tells observers of this binding that variable 2 changed. The rebind request that follows
        // is separate and is what actually refreshes the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 52, which no mask in executeBindings tests. Both callbacks read mClickActions at
     * tap time, so a new handler takes effect on the next tap without any view being rewritten.
     */
    @Override
    public void setClickActions(@Nullable OrderDetailTaskInfoFragment.ClickHandler ClickActions) {
        this.mClickActions = ClickActions;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that observable
     * was given in updateRegistration, so the cases must stay in step with ids 0 to 50 in
     * executeBindings. Each case casts to the type registered under that id and returns whether a
     * dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpannedChanged0((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onStringChanged1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIntChanged2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onStringChanged3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIntChanged4((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onIntChanged5((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onIntChanged6((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onStringChanged7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onStringChanged8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onIntChanged9((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onIntChanged10((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onStringChanged11((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onIntChanged12((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onIntChanged13((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onListChanged14((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 15 :
                return onIntChanged15((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onIntChanged16((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onStringChanged17((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onIntChanged18((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onStringChanged19((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onIntChanged20((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onIntChanged21((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onIntChanged22((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onStringChanged23((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onStringChanged24((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onStringChanged25((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onIntChanged26((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                // Id 27 is registered with the taskDetail holder. The cast names
                // ObservableParcelable while executeBindings reads the holder as an
                // ObservableField, which is consistent because ObservableParcelable extends
                // ObservableField.
                return onTaskDetailChanged27((androidx.databinding.ObservableParcelable<com.ht.httg.model.bean.NoticeTaskDetailResponse>) object, fieldId);
            case 28 :
                return onListChanged28((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 29 :
                return onStringChanged29((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onStringChanged30((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onIntChanged31((androidx.databinding.ObservableInt) object, fieldId);
            case 32 :
                return onStringChanged32((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onStringChanged33((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onIntChanged34((androidx.databinding.ObservableInt) object, fieldId);
            case 35 :
                return onStringChanged35((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onIntChanged36((androidx.databinding.ObservableInt) object, fieldId);
            case 37 :
                return onIntChanged37((androidx.databinding.ObservableInt) object, fieldId);
            case 38 :
                return onSpannedChanged38((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 39 :
                return onStringChanged39((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onIntChanged40((androidx.databinding.ObservableInt) object, fieldId);
            case 41 :
                return onStringChanged41((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 42 :
                return onIntChanged42((androidx.databinding.ObservableInt) object, fieldId);
            case 43 :
                return onStringChanged43((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44 :
                return onIntChanged44((androidx.databinding.ObservableInt) object, fieldId);
            case 45 :
                return onIntChanged45((androidx.databinding.ObservableInt) object, fieldId);
            case 46 :
                return onSpannedChanged46((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 47 :
                return onIntChanged47((androidx.databinding.ObservableInt) object, fieldId);
            case 48 :
                return onStringChanged48((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 49 :
                return onStringChanged49((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 50 :
                return onStringChanged50((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for an id outside 0 to 50. Returning false means the change is ignored and
        // no rebind is scheduled.
        return false;
    }
    /**
     * Marks bit 0 (0x1) when the saveTimeSpan holder changes. Observable fields report a
     * whole-value set with field id 0; any other id is ignored and returns false, so it causes no
     * rebind. Bit 0 later drives the spanned text of saveTimeView.
     */
    private boolean onSpannedChanged0(androidx.databinding.ObservableField<android.text.Spanned> ViewModelSaveTimeSpan, int fieldId) {
        // Returning true after setting the bit is what lets the base ViewDataBinding schedule a
        // rebind for this change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 (0x2) for promTypeText, which becomes promTypeView's content text.
     */
    private boolean onStringChanged1(androidx.databinding.ObservableField<java.lang.String> ViewModelPromTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 (0x4) for requireNumVisibility. Only requireNumView's visibility depends on it;
     * its text has a separate bit.
     */
    private boolean onIntChanged2(androidx.databinding.ObservableInt ViewModelRequireNumVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3 (0x8) for faceText, which is written into faceView.
     */
    private boolean onStringChanged3(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4 (0x10) for taskVisibility, which controls whether saveTimeView is shown.
     */
    private boolean onIntChanged4(androidx.databinding.ObservableInt ViewModelTaskVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5 (0x20) for extraAwardVisibility, applied to awardView's visibility while its
     * text follows bit 46.
     */
    private boolean onIntChanged5(androidx.databinding.ObservableInt ViewModelExtraAwardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6 (0x40) for promTypeVisibility, which shows or hides promTypeView.
     */
    private boolean onIntChanged6(androidx.databinding.ObservableInt ViewModelPromTypeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 7 (0x80) for noCityText, written to noCityView. That view has no visibility
     * binding in this class.
     */
    private boolean onStringChanged7(androidx.databinding.ObservableField<java.lang.String> ViewModelNoCityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8 (0x100) for platformName, which becomes platformView's content text.
     */
    private boolean onStringChanged8(androidx.databinding.ObservableField<java.lang.String> ViewModelPlatformName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 9 (0x200) for videoSampleVisibility, applied to videoSampleLayout.
     */
    private boolean onIntChanged9(androidx.databinding.ObservableInt ViewModelVideoSampleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10 (0x400) for the shared hiddenVisibility value. One change here updates both
     * ageView and sexModelView.
     */
    private boolean onIntChanged10(androidx.databinding.ObservableInt ViewModelHiddenVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 11 (0x800) for specialTag, the label text of specTagView.
     */
    private boolean onStringChanged11(androidx.databinding.ObservableField<java.lang.String> ViewModelSpecialTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 12 (0x1000) for videoVisibility, which sets videoLenView's visibility.
     */
    private boolean onIntChanged12(androidx.databinding.ObservableInt ViewModelVideoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 is registered with the observable that executeBindings gets from
     * getPlatformVisibility. Its change marks bit 13 (0x2000), which sets platformView's
     * visibility.
     */
    private boolean onIntChanged13(androidx.databinding.ObservableInt ViewModelVideoLenVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 14 (0x4000) when the specNameList holder is given a new list. Edits made inside
     * the same list instance do not pass through here.
     */
    private boolean onListChanged14(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelSpecNameList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 15 (0x8000) for commissionVisibility, the visibility of commissionRateView.
     */
    private boolean onIntChanged15(androidx.databinding.ObservableInt ViewModelCommissionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 16 (0x10000) for feeEmptyVisibility, which is applied to budgetView rather than to
     * feeLayout.
     */
    private boolean onIntChanged16(androidx.databinding.ObservableInt ViewModelFeeEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 17 (0x20000) for taskRequireTag, the label text shown by taskTagView.
     */
    private boolean onStringChanged17(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskRequireTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 18 (0x40000) for fansVisibility, applied to fansView independently of its text.
     */
    private boolean onIntChanged18(androidx.databinding.ObservableInt ViewModelFansVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 19 (0x80000) for fansText. For example, setting fansText alone leaves 0x80000
     * dirty; in the next pass 0x80000 & 0x28000000080000 is nonzero only for the fansText blocks,
     * so fansView's text is rewritten and its visibility is left as it was.
     */
    private boolean onStringChanged19(androidx.databinding.ObservableField<java.lang.String> ViewModelFansText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 20 (0x100000) for taskTypeVisibility, which drives both returnAddressView and
     * weightView.
     */
    private boolean onIntChanged20(androidx.databinding.ObservableInt ViewModelTaskTypeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 21 (0x200000) for tagVisibility, which shows or hides taskTagView.
     */
    private boolean onIntChanged21(androidx.databinding.ObservableInt ViewModelTagVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 22 (0x400000) for jbyqVisibility. jbyqView receives only a visibility from this
     * class.
     */
    private boolean onIntChanged22(androidx.databinding.ObservableInt ViewModelJbyqVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 23 (0x800000) for commissionRateText, the content of commissionRateView.
     */
    private boolean onStringChanged23(androidx.databinding.ObservableField<java.lang.String> ViewModelCommissionRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 24 (0x1000000) for photoNumText, written to photoNumView, whose visibility follows
     * photoVisibility instead.
     */
    private boolean onStringChanged24(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoNumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 25 (0x2000000) for connectText, written to connectView.
     */
    private boolean onStringChanged25(androidx.databinding.ObservableField<java.lang.String> ViewModelConnectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 26 (0x4000000) for commerceLevelVisibility, applied to commerceLevelView.
     */
    private boolean onIntChanged26(androidx.databinding.ObservableInt ViewModelCommerceLevelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 27 (0x8000000) when a new response object is set on the taskDetail holder. That
     * one bit refreshes both closeDateView and photoDemandView.
     */
    private boolean onTaskDetailChanged27(androidx.databinding.ObservableParcelable<com.ht.httg.model.bean.NoticeTaskDetailResponse> ViewModelTaskDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 28 (0x10000000) when tagNameList receives a new list, which is then pushed into
     * taskTagView as its label list.
     */
    private boolean onListChanged28(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTagNameList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 29 (0x20000000) for budgetText, the content of budgetView.
     */
    private boolean onStringChanged29(androidx.databinding.ObservableField<java.lang.String> ViewModelBudgetText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 30 (0x40000000) for deliveryTimeText, passed to deliveryTimeView through
     * setContentValue.
     */
    private boolean onStringChanged30(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 31 (0x80000000) for photoDemandVisibility, applied to photoDemandView.
     */
    private boolean onIntChanged31(androidx.databinding.ObservableInt ViewModelPhotoDemandVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 32 (0x100000000) for sexText, written to sexView. That view has no visibility
     * binding here.
     */
    private boolean onStringChanged32(androidx.databinding.ObservableField<java.lang.String> ViewModelSexText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 33 (0x200000000) for ageText, the content of ageView.
     */
    private boolean onStringChanged33(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 34 holds the observable from getShopCartVisibility. Its change marks bit 34
     * (0x400000000) for shopCartView's visibility.
     */
    private boolean onIntChanged34(androidx.databinding.ObservableInt ViewModelShopVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 35 (0x800000000) for requireNumText, written to requireNumView.
     */
    private boolean onStringChanged35(androidx.databinding.ObservableField<java.lang.String> ViewModelRequireNumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 36 holds the observable from getDemandVisibility. Its change marks bit 36
     * (0x1000000000), which sets contentLayout's visibility.
     */
    private boolean onIntChanged36(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 37 (0x2000000000) for specVisibility, which shows or hides specTagView.
     */
    private boolean onIntChanged37(androidx.databinding.ObservableInt ViewModelSpecVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 38 (0x4000000000) for receiveText, the spanned input of deliveryTimeView.
     */
    private boolean onSpannedChanged38(androidx.databinding.ObservableField<android.text.Spanned> ViewModelReceiveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 39 (0x8000000000) for demandText, which goes to demandTextView.
     */
    private boolean onStringChanged39(androidx.databinding.ObservableField<java.lang.String> ViewModelDemandText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 40 (0x10000000000) for photoVisibility, applied to photoNumView.
     */
    private boolean onIntChanged40(androidx.databinding.ObservableInt ViewModelPhotoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 41 (0x20000000000) for weightText, written to weightView.
     */
    private boolean onStringChanged41(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 42 (0x40000000000) for categoryVisibility, shared by categoryTitleLayout and
     * categoryLayout.
     */
    private boolean onIntChanged42(androidx.databinding.ObservableInt ViewModelCategoryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 43 (0x80000000000) for commerceLevelText, the content of commerceLevelView.
     */
    private boolean onStringChanged43(androidx.databinding.ObservableField<java.lang.String> ViewModelCommerceLevelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 44 (0x100000000000) for closeDateVisibility. closeDateView's text comes from
     * taskDetail under bit 27.
     */
    private boolean onIntChanged44(androidx.databinding.ObservableInt ViewModelCloseDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 45 (0x200000000000) for photoSampleVisibility, applied to photoSampleLayout.
     */
    private boolean onIntChanged45(androidx.databinding.ObservableInt ViewModelPhotoSampleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 46 (0x400000000000) for awardText, set on awardView as spanned content.
     */
    private boolean onSpannedChanged46(androidx.databinding.ObservableField<android.text.Spanned> ViewModelAwardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 47 (0x800000000000) for feeVisibility, which shows or hides feeLayout.
     */
    private boolean onIntChanged47(androidx.databinding.ObservableInt ViewModelFeeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 48 (0x1000000000000) for sexModelText, written to sexModelView.
     */
    private boolean onStringChanged48(androidx.databinding.ObservableField<java.lang.String> ViewModelSexModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 49 (0x2000000000000) for videoLenText, the content of videoLenView.
     */
    private boolean onStringChanged49(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoLenText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 50 (0x4000000000000) for returnAddressText, the highest property bit; bits 51 to
     * 53 belong to the two variables and to invalidateAll.
     */
    private boolean onStringChanged50(androidx.databinding.ObservableField<java.lang.String> ViewModelReturnAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each dirty observable into a local and re-registers its
     * listener, then writes only the views whose masks match. A read mask and its apply mask must
     * be identical. Otherwise a value left at its null or 0 default by a skipped read would be
     * written into a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every property in this pass comes from the same object even if
        // setViewModel runs meanwhile.
        OrderDetailTaskInfoViewModel viewModel = mViewModel;
        // Defaults are null for texts and 0 for visibilities. Since 0 equals View.VISIBLE, a null
        // model or a null holder shows the view and passes null to its content adapter.
        Spanned viewModelSaveTimeSpanGet = null;
        String viewModelPromTypeTextGet = null;
        int viewModelRequireNumVisibilityGet = 0;
        String viewModelFaceTextGet = null;
        int viewModelTaskVisibilityGet = 0;
        int viewModelExtraAwardVisibilityGet = 0;
        int viewModelPromTypeVisibilityGet = 0;
        String viewModelNoCityTextGet = null;
        String viewModelPlatformNameGet = null;
        int viewModelVideoSampleVisibilityGet = 0;
        int viewModelHiddenVisibilityGet = 0;
        String viewModelSpecialTagGet = null;
        int viewModelVideoVisibilityGet = 0;
        int viewModelVideoLenVisibilityGet = 0;
        List<String> viewModelSpecNameListGet = null;
        int viewModelCommissionVisibilityGet = 0;
        int viewModelFeeEmptyVisibilityGet = 0;
        String viewModelTaskRequireTagGet = null;
        int viewModelFansVisibilityGet = 0;
        String viewModelFansTextGet = null;
        int viewModelTaskTypeVisibilityGet = 0;
        int viewModelTagVisibilityGet = 0;
        int viewModelJbyqVisibilityGet = 0;
        String viewModelCommissionRateTextGet = null;
        String viewModelPhotoNumTextGet = null;
        String viewModelConnectTextGet = null;
        int viewModelCommerceLevelVisibilityGet = 0;
        String viewModelTaskDetailClose_date = null;
        String viewModelTaskDetailPhoto_demand = null;
        List<String> viewModelTagNameListGet = null;
        String viewModelBudgetTextGet = null;
        String viewModelDeliveryTimeTextGet = null;
        int viewModelPhotoDemandVisibilityGet = 0;
        String viewModelSexTextGet = null;
        String viewModelAgeTextGet = null;
        int viewModelShopCartVisibilityGet = 0;
        String viewModelRequireNumTextGet = null;
        int viewModelVisibilityGet = 0;
        int viewModelSpecVisibilityGet = 0;
        Spanned viewModelReceiveTextGet = null;
        String viewModelDemandTextGet = null;
        int viewModelPhotoVisibilityGet = 0;
        String viewModelWeightTextGet = null;
        int viewModelCategoryVisibilityGet = 0;
        String viewModelCommerceLevelTextGet = null;
        int viewModelCloseDateVisibilityGet = 0;
        int viewModelPhotoSampleVisibilityGet = 0;
        Spanned viewModelAwardTextGet = null;
        int viewModelFeeVisibilityGet = 0;
        String viewModelSexModelTextGet = null;
        String viewModelVideoLenTextGet = null;
        String viewModelReturnAddressTextGet = null;

        // 0x2fffffffffffffL covers bits 0 to 51 and bit 53 but not bit 52, so a pass caused only
        // by setClickActions skips every view-model read.
        if ((dirtyFlags & 0x2fffffffffffffL) != 0) {
            // Each read mask is 0x28 in the top byte plus one property bit: 0x20000000000000 is
            // invalidateAll, 0x8000000000000 a new view model and 0x1 saveTimeSpan, so this block
            // runs when any of the three is set.
            if ((dirtyFlags & 0x28000000000001L) != 0) {
                ObservableField<Spanned> viewModelSaveTimeSpan = null;
                if (viewModel != null) {
                    // read viewModel.saveTimeSpan
                    viewModelSaveTimeSpan = viewModel.getSaveTimeSpan();
                }
                // Moves local field 0's listener onto the holder just read, so later sets on it
                // reach onSpannedChanged0. A null holder drops the old registration.
                updateRegistration(0, viewModelSaveTimeSpan);
                if (viewModelSaveTimeSpan != null) {
                    viewModelSaveTimeSpanGet = viewModelSaveTimeSpan.get();
                }
            }
            if ((dirtyFlags & 0x28000000000002L) != 0) {
                ObservableField<String> viewModelPromTypeText = null;
                if (viewModel != null) {
                    // read viewModel.promTypeText
                    viewModelPromTypeText = viewModel.getPromTypeText();
                }
                updateRegistration(1, viewModelPromTypeText);
                if (viewModelPromTypeText != null) {
                    viewModelPromTypeTextGet = viewModelPromTypeText.get();
                }
            }
            // ObservableInt holders are read the same way, but a null holder leaves the int at 0
            // instead of null.
            if ((dirtyFlags & 0x28000000000004L) != 0) {
                ObservableInt viewModelRequireNumVisibility = null;
                if (viewModel != null) {
                    // read viewModel.requireNumVisibility
                    viewModelRequireNumVisibility = viewModel.getRequireNumVisibility();
                }
                updateRegistration(2, viewModelRequireNumVisibility);
                if (viewModelRequireNumVisibility != null) {
                    viewModelRequireNumVisibilityGet = viewModelRequireNumVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000000008L) != 0) {
                ObservableField<String> viewModelFaceText = null;
                if (viewModel != null) {
                    // read viewModel.faceText
                    viewModelFaceText = viewModel.getFaceText();
                }
                updateRegistration(3, viewModelFaceText);
                if (viewModelFaceText != null) {
                    viewModelFaceTextGet = viewModelFaceText.get();
                }
            }
            if ((dirtyFlags & 0x28000000000010L) != 0) {
                ObservableInt viewModelTaskVisibility = null;
                if (viewModel != null) {
                    // read viewModel.taskVisibility
                    viewModelTaskVisibility = viewModel.getTaskVisibility();
                }
                updateRegistration(4, viewModelTaskVisibility);
                if (viewModelTaskVisibility != null) {
                    viewModelTaskVisibilityGet = viewModelTaskVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000000020L) != 0) {
                ObservableInt viewModelExtraAwardVisibility = null;
                if (viewModel != null) {
                    // read viewModel.extraAwardVisibility
                    viewModelExtraAwardVisibility = viewModel.getExtraAwardVisibility();
                }
                updateRegistration(5, viewModelExtraAwardVisibility);
                if (viewModelExtraAwardVisibility != null) {
                    viewModelExtraAwardVisibilityGet = viewModelExtraAwardVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000000040L) != 0) {
                ObservableInt viewModelPromTypeVisibility = null;
                if (viewModel != null) {
                    // read viewModel.promTypeVisibility
                    viewModelPromTypeVisibility = viewModel.getPromTypeVisibility();
                }
                updateRegistration(6, viewModelPromTypeVisibility);
                if (viewModelPromTypeVisibility != null) {
                    viewModelPromTypeVisibilityGet = viewModelPromTypeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000000080L) != 0) {
                ObservableField<String> viewModelNoCityText = null;
                if (viewModel != null) {
                    // read viewModel.noCityText
                    viewModelNoCityText = viewModel.getNoCityText();
                }
                updateRegistration(7, viewModelNoCityText);
                if (viewModelNoCityText != null) {
                    viewModelNoCityTextGet = viewModelNoCityText.get();
                }
            }
            if ((dirtyFlags & 0x28000000000100L) != 0) {
                ObservableField<String> viewModelPlatformName = null;
                if (viewModel != null) {
                    // read viewModel.platformName
                    viewModelPlatformName = viewModel.getPlatformName();
                }
                updateRegistration(8, viewModelPlatformName);
                if (viewModelPlatformName != null) {
                    viewModelPlatformNameGet = viewModelPlatformName.get();
                }
            }
            if ((dirtyFlags & 0x28000000000200L) != 0) {
                ObservableInt viewModelVideoSampleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.videoSampleVisibility
                    viewModelVideoSampleVisibility = viewModel.getVideoSampleVisibility();
                }
                updateRegistration(9, viewModelVideoSampleVisibility);
                if (viewModelVideoSampleVisibility != null) {
                    viewModelVideoSampleVisibilityGet = viewModelVideoSampleVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000000400L) != 0) {
                ObservableInt viewModelHiddenVisibility = null;
                if (viewModel != null) {
                    // read viewModel.hiddenVisibility
                    viewModelHiddenVisibility = viewModel.getHiddenVisibility();
                }
                updateRegistration(10, viewModelHiddenVisibility);
                if (viewModelHiddenVisibility != null) {
                    viewModelHiddenVisibilityGet = viewModelHiddenVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000000800L) != 0) {
                ObservableField<String> viewModelSpecialTag = null;
                if (viewModel != null) {
                    // read viewModel.specialTag
                    viewModelSpecialTag = viewModel.getSpecialTag();
                }
                updateRegistration(11, viewModelSpecialTag);
                if (viewModelSpecialTag != null) {
                    viewModelSpecialTagGet = viewModelSpecialTag.get();
                }
            }
            if ((dirtyFlags & 0x28000000001000L) != 0) {
                ObservableInt viewModelVideoVisibility = null;
                if (viewModel != null) {
                    // read viewModel.videoVisibility
                    viewModelVideoVisibility = viewModel.getVideoVisibility();
                }
                updateRegistration(12, viewModelVideoVisibility);
                if (viewModelVideoVisibility != null) {
                    viewModelVideoVisibilityGet = viewModelVideoVisibility.get();
                }
            }
            // The holder read here comes from getPlatformVisibility and is registered under id 13,
            // so the value ends up on platformView's visibility.
            if ((dirtyFlags & 0x28000000002000L) != 0) {
                ObservableInt viewModelVideoLenVisibility = null;
                if (viewModel != null) {
                    // read viewModel.platformVisibility
                    viewModelVideoLenVisibility = viewModel.getPlatformVisibility();
                }
                updateRegistration(13, viewModelVideoLenVisibility);
                if (viewModelVideoLenVisibility != null) {
                    viewModelVideoLenVisibilityGet = viewModelVideoLenVisibility.get();
                }
            }
            // The list is read by reference and later handed to setLabelList. Only replacing the
            // holder's value is observed through id 14.
            if ((dirtyFlags & 0x28000000004000L) != 0) {
                ObservableField<List<String>> viewModelSpecNameList = null;
                if (viewModel != null) {
                    // read viewModel.specNameList
                    viewModelSpecNameList = viewModel.getSpecNameList();
                }
                updateRegistration(14, viewModelSpecNameList);
                if (viewModelSpecNameList != null) {
                    viewModelSpecNameListGet = viewModelSpecNameList.get();
                }
            }
            if ((dirtyFlags & 0x28000000008000L) != 0) {
                ObservableInt viewModelCommissionVisibility = null;
                if (viewModel != null) {
                    // read viewModel.commissionVisibility
                    viewModelCommissionVisibility = viewModel.getCommissionVisibility();
                }
                updateRegistration(15, viewModelCommissionVisibility);
                if (viewModelCommissionVisibility != null) {
                    viewModelCommissionVisibilityGet = viewModelCommissionVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000010000L) != 0) {
                ObservableInt viewModelFeeEmptyVisibility = null;
                if (viewModel != null) {
                    // read viewModel.feeEmptyVisibility
                    viewModelFeeEmptyVisibility = viewModel.getFeeEmptyVisibility();
                }
                updateRegistration(16, viewModelFeeEmptyVisibility);
                if (viewModelFeeEmptyVisibility != null) {
                    viewModelFeeEmptyVisibilityGet = viewModelFeeEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000020000L) != 0) {
                ObservableField<String> viewModelTaskRequireTag = null;
                if (viewModel != null) {
                    // read viewModel.taskRequireTag
                    viewModelTaskRequireTag = viewModel.getTaskRequireTag();
                }
                updateRegistration(17, viewModelTaskRequireTag);
                if (viewModelTaskRequireTag != null) {
                    viewModelTaskRequireTagGet = viewModelTaskRequireTag.get();
                }
            }
            if ((dirtyFlags & 0x28000000040000L) != 0) {
                ObservableInt viewModelFansVisibility = null;
                if (viewModel != null) {
                    // read viewModel.fansVisibility
                    viewModelFansVisibility = viewModel.getFansVisibility();
                }
                updateRegistration(18, viewModelFansVisibility);
                if (viewModelFansVisibility != null) {
                    viewModelFansVisibilityGet = viewModelFansVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000080000L) != 0) {
                ObservableField<String> viewModelFansText = null;
                if (viewModel != null) {
                    // read viewModel.fansText
                    viewModelFansText = viewModel.getFansText();
                }
                updateRegistration(19, viewModelFansText);
                if (viewModelFansText != null) {
                    viewModelFansTextGet = viewModelFansText.get();
                }
            }
            if ((dirtyFlags & 0x28000000100000L) != 0) {
                ObservableInt viewModelTaskTypeVisibility = null;
                if (viewModel != null) {
                    // read viewModel.taskTypeVisibility
                    viewModelTaskTypeVisibility = viewModel.getTaskTypeVisibility();
                }
                updateRegistration(20, viewModelTaskTypeVisibility);
                if (viewModelTaskTypeVisibility != null) {
                    viewModelTaskTypeVisibilityGet = viewModelTaskTypeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000200000L) != 0) {
                ObservableInt viewModelTagVisibility = null;
                if (viewModel != null) {
                    // read viewModel.tagVisibility
                    viewModelTagVisibility = viewModel.getTagVisibility();
                }
                updateRegistration(21, viewModelTagVisibility);
                if (viewModelTagVisibility != null) {
                    viewModelTagVisibilityGet = viewModelTagVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000400000L) != 0) {
                ObservableInt viewModelJbyqVisibility = null;
                if (viewModel != null) {
                    // read viewModel.jbyqVisibility
                    viewModelJbyqVisibility = viewModel.getJbyqVisibility();
                }
                updateRegistration(22, viewModelJbyqVisibility);
                if (viewModelJbyqVisibility != null) {
                    viewModelJbyqVisibilityGet = viewModelJbyqVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000000800000L) != 0) {
                ObservableField<String> viewModelCommissionRateText = null;
                if (viewModel != null) {
                    // read viewModel.commissionRateText
                    viewModelCommissionRateText = viewModel.getCommissionRateText();
                }
                updateRegistration(23, viewModelCommissionRateText);
                if (viewModelCommissionRateText != null) {
                    viewModelCommissionRateTextGet = viewModelCommissionRateText.get();
                }
            }
            if ((dirtyFlags & 0x28000001000000L) != 0) {
                ObservableField<String> viewModelPhotoNumText = null;
                if (viewModel != null) {
                    // read viewModel.photoNumText
                    viewModelPhotoNumText = viewModel.getPhotoNumText();
                }
                updateRegistration(24, viewModelPhotoNumText);
                if (viewModelPhotoNumText != null) {
                    viewModelPhotoNumTextGet = viewModelPhotoNumText.get();
                }
            }
            if ((dirtyFlags & 0x28000002000000L) != 0) {
                ObservableField<String> viewModelConnectText = null;
                if (viewModel != null) {
                    // read viewModel.connectText
                    viewModelConnectText = viewModel.getConnectText();
                }
                updateRegistration(25, viewModelConnectText);
                if (viewModelConnectText != null) {
                    viewModelConnectTextGet = viewModelConnectText.get();
                }
            }
            if ((dirtyFlags & 0x28000004000000L) != 0) {
                ObservableInt viewModelCommerceLevelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.commerceLevelVisibility
                    viewModelCommerceLevelVisibility = viewModel.getCommerceLevelVisibility();
                }
                updateRegistration(26, viewModelCommerceLevelVisibility);
                if (viewModelCommerceLevelVisibility != null) {
                    viewModelCommerceLevelVisibilityGet = viewModelCommerceLevelVisibility.get();
                }
            }
            // Unlike the other blocks, this one registers the holder under id 27 and then reads
            // two plain getters from the held NoticeTaskDetailResponse, which are not registered
            // themselves.
            if ((dirtyFlags & 0x28000008000000L) != 0) {
                ObservableField<NoticeTaskDetailResponse> viewModelTaskDetail = null;
                if (viewModel != null) {
                    // read viewModel.taskDetail
                    viewModelTaskDetail = viewModel.getTaskDetail();
                }
                updateRegistration(27, viewModelTaskDetail);
                NoticeTaskDetailResponse viewModelTaskDetailGet = null;
                if (viewModelTaskDetail != null) {
                    viewModelTaskDetailGet = viewModelTaskDetail.get();
                }
                // With a null holder or a null value both strings stay null and are passed on as
                // null. Changes made inside the response object are not tracked here, so only a
                // new value, a new model or invalidateAll refreshes these two texts.
                if (viewModelTaskDetailGet != null) {
                    // read viewModel.taskDetail.photo_demand
                    viewModelTaskDetailPhoto_demand = viewModelTaskDetailGet.getPhoto_demand();
                    // read viewModel.taskDetail.close_date
                    viewModelTaskDetailClose_date = viewModelTaskDetailGet.getClose_date();
                }
            }
            if ((dirtyFlags & 0x28000010000000L) != 0) {
                ObservableField<List<String>> viewModelTagNameList = null;
                if (viewModel != null) {
                    // read viewModel.tagNameList
                    viewModelTagNameList = viewModel.getTagNameList();
                }
                updateRegistration(28, viewModelTagNameList);
                if (viewModelTagNameList != null) {
                    viewModelTagNameListGet = viewModelTagNameList.get();
                }
            }
            if ((dirtyFlags & 0x28000020000000L) != 0) {
                ObservableField<String> viewModelBudgetText = null;
                if (viewModel != null) {
                    // read viewModel.budgetText
                    viewModelBudgetText = viewModel.getBudgetText();
                }
                updateRegistration(29, viewModelBudgetText);
                if (viewModelBudgetText != null) {
                    viewModelBudgetTextGet = viewModelBudgetText.get();
                }
            }
            if ((dirtyFlags & 0x28000040000000L) != 0) {
                ObservableField<String> viewModelDeliveryTimeText = null;
                if (viewModel != null) {
                    // read viewModel.deliveryTimeText
                    viewModelDeliveryTimeText = viewModel.getDeliveryTimeText();
                }
                updateRegistration(30, viewModelDeliveryTimeText);
                if (viewModelDeliveryTimeText != null) {
                    viewModelDeliveryTimeTextGet = viewModelDeliveryTimeText.get();
                }
            }
            if ((dirtyFlags & 0x28000080000000L) != 0) {
                ObservableInt viewModelPhotoDemandVisibility = null;
                if (viewModel != null) {
                    // read viewModel.photoDemandVisibility
                    viewModelPhotoDemandVisibility = viewModel.getPhotoDemandVisibility();
                }
                updateRegistration(31, viewModelPhotoDemandVisibility);
                if (viewModelPhotoDemandVisibility != null) {
                    viewModelPhotoDemandVisibilityGet = viewModelPhotoDemandVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000100000000L) != 0) {
                ObservableField<String> viewModelSexText = null;
                if (viewModel != null) {
                    // read viewModel.sexText
                    viewModelSexText = viewModel.getSexText();
                }
                updateRegistration(32, viewModelSexText);
                if (viewModelSexText != null) {
                    viewModelSexTextGet = viewModelSexText.get();
                }
            }
            if ((dirtyFlags & 0x28000200000000L) != 0) {
                ObservableField<String> viewModelAgeText = null;
                if (viewModel != null) {
                    // read viewModel.ageText
                    viewModelAgeText = viewModel.getAgeText();
                }
                updateRegistration(33, viewModelAgeText);
                if (viewModelAgeText != null) {
                    viewModelAgeTextGet = viewModelAgeText.get();
                }
            }
            if ((dirtyFlags & 0x28000400000000L) != 0) {
                ObservableInt viewModelShopCartVisibility = null;
                if (viewModel != null) {
                    // read viewModel.shopCartVisibility
                    viewModelShopCartVisibility = viewModel.getShopCartVisibility();
                }
                updateRegistration(34, viewModelShopCartVisibility);
                if (viewModelShopCartVisibility != null) {
                    viewModelShopCartVisibilityGet = viewModelShopCartVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28000800000000L) != 0) {
                ObservableField<String> viewModelRequireNumText = null;
                if (viewModel != null) {
                    // read viewModel.requireNumText
                    viewModelRequireNumText = viewModel.getRequireNumText();
                }
                updateRegistration(35, viewModelRequireNumText);
                if (viewModelRequireNumText != null) {
                    viewModelRequireNumTextGet = viewModelRequireNumText.get();
                }
            }
            // Id 36 is bound to the observable from getDemandVisibility. Its value is applied to
            // contentLayout further down.
            if ((dirtyFlags & 0x28001000000000L) != 0) {
                ObservableInt viewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.demandVisibility
                    viewModelVisibility = viewModel.getDemandVisibility();
                }
                updateRegistration(36, viewModelVisibility);
                if (viewModelVisibility != null) {
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28002000000000L) != 0) {
                ObservableInt viewModelSpecVisibility = null;
                if (viewModel != null) {
                    // read viewModel.specVisibility
                    viewModelSpecVisibility = viewModel.getSpecVisibility();
                }
                updateRegistration(37, viewModelSpecVisibility);
                if (viewModelSpecVisibility != null) {
                    viewModelSpecVisibilityGet = viewModelSpecVisibility.get();
                }
            }
            // receiveText is the second input for deliveryTimeView, next to deliveryTimeText read
            // under bit 30.
            if ((dirtyFlags & 0x28004000000000L) != 0) {
                ObservableField<Spanned> viewModelReceiveText = null;
                if (viewModel != null) {
                    // read viewModel.receiveText
                    viewModelReceiveText = viewModel.getReceiveText();
                }
                updateRegistration(38, viewModelReceiveText);
                if (viewModelReceiveText != null) {
                    viewModelReceiveTextGet = viewModelReceiveText.get();
                }
            }
            if ((dirtyFlags & 0x28008000000000L) != 0) {
                ObservableField<String> viewModelDemandText = null;
                if (viewModel != null) {
                    // read viewModel.demandText
                    viewModelDemandText = viewModel.getDemandText();
                }
                updateRegistration(39, viewModelDemandText);
                if (viewModelDemandText != null) {
                    viewModelDemandTextGet = viewModelDemandText.get();
                }
            }
            if ((dirtyFlags & 0x28010000000000L) != 0) {
                ObservableInt viewModelPhotoVisibility = null;
                if (viewModel != null) {
                    // read viewModel.photoVisibility
                    viewModelPhotoVisibility = viewModel.getPhotoVisibility();
                }
                updateRegistration(40, viewModelPhotoVisibility);
                if (viewModelPhotoVisibility != null) {
                    viewModelPhotoVisibilityGet = viewModelPhotoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28020000000000L) != 0) {
                ObservableField<String> viewModelWeightText = null;
                if (viewModel != null) {
                    // read viewModel.weightText
                    viewModelWeightText = viewModel.getWeightText();
                }
                updateRegistration(41, viewModelWeightText);
                if (viewModelWeightText != null) {
                    viewModelWeightTextGet = viewModelWeightText.get();
                }
            }
            if ((dirtyFlags & 0x28040000000000L) != 0) {
                ObservableInt viewModelCategoryVisibility = null;
                if (viewModel != null) {
                    // read viewModel.categoryVisibility
                    viewModelCategoryVisibility = viewModel.getCategoryVisibility();
                }
                updateRegistration(42, viewModelCategoryVisibility);
                if (viewModelCategoryVisibility != null) {
                    viewModelCategoryVisibilityGet = viewModelCategoryVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28080000000000L) != 0) {
                ObservableField<String> viewModelCommerceLevelText = null;
                if (viewModel != null) {
                    // read viewModel.commerceLevelText
                    viewModelCommerceLevelText = viewModel.getCommerceLevelText();
                }
                updateRegistration(43, viewModelCommerceLevelText);
                if (viewModelCommerceLevelText != null) {
                    viewModelCommerceLevelTextGet = viewModelCommerceLevelText.get();
                }
            }
            if ((dirtyFlags & 0x28100000000000L) != 0) {
                ObservableInt viewModelCloseDateVisibility = null;
                if (viewModel != null) {
                    // read viewModel.closeDateVisibility
                    viewModelCloseDateVisibility = viewModel.getCloseDateVisibility();
                }
                updateRegistration(44, viewModelCloseDateVisibility);
                if (viewModelCloseDateVisibility != null) {
                    viewModelCloseDateVisibilityGet = viewModelCloseDateVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28200000000000L) != 0) {
                ObservableInt viewModelPhotoSampleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.photoSampleVisibility
                    viewModelPhotoSampleVisibility = viewModel.getPhotoSampleVisibility();
                }
                updateRegistration(45, viewModelPhotoSampleVisibility);
                if (viewModelPhotoSampleVisibility != null) {
                    viewModelPhotoSampleVisibilityGet = viewModelPhotoSampleVisibility.get();
                }
            }
            if ((dirtyFlags & 0x28400000000000L) != 0) {
                ObservableField<Spanned> viewModelAwardText = null;
                if (viewModel != null) {
                    // read viewModel.awardText
                    viewModelAwardText = viewModel.getAwardText();
                }
                updateRegistration(46, viewModelAwardText);
                if (viewModelAwardText != null) {
                    viewModelAwardTextGet = viewModelAwardText.get();
                }
            }
            if ((dirtyFlags & 0x28800000000000L) != 0) {
                ObservableInt viewModelFeeVisibility = null;
                if (viewModel != null) {
                    // read viewModel.feeVisibility
                    viewModelFeeVisibility = viewModel.getFeeVisibility();
                }
                updateRegistration(47, viewModelFeeVisibility);
                if (viewModelFeeVisibility != null) {
                    viewModelFeeVisibilityGet = viewModelFeeVisibility.get();
                }
            }
            // Once the property bit reaches the top byte the mask changes shape: bit 48 adds 0x1
            // to 0x28 there, giving 0x29000000000000, and bits 49 and 50 give 0x2a and 0x2c.
            if ((dirtyFlags & 0x29000000000000L) != 0) {
                ObservableField<String> viewModelSexModelText = null;
                if (viewModel != null) {
                    // read viewModel.sexModelText
                    viewModelSexModelText = viewModel.getSexModelText();
                }
                updateRegistration(48, viewModelSexModelText);
                if (viewModelSexModelText != null) {
                    viewModelSexModelTextGet = viewModelSexModelText.get();
                }
            }
            if ((dirtyFlags & 0x2a000000000000L) != 0) {
                ObservableField<String> viewModelVideoLenText = null;
                if (viewModel != null) {
                    // read viewModel.videoLenText
                    viewModelVideoLenText = viewModel.getVideoLenText();
                }
                updateRegistration(49, viewModelVideoLenText);
                if (viewModelVideoLenText != null) {
                    viewModelVideoLenTextGet = viewModelVideoLenText.get();
                }
            }
            // Last property read. After this point every local holds either a fresh value or its
            // default, and the apply phase uses the same masks to choose which views to write.
            if ((dirtyFlags & 0x2c000000000000L) != 0) {
                ObservableField<String> viewModelReturnAddressText = null;
                if (viewModel != null) {
                    // read viewModel.returnAddressText
                    viewModelReturnAddressText = viewModel.getReturnAddressText();
                }
                updateRegistration(50, viewModelReturnAddressText);
                if (viewModelReturnAddressText != null) {
                    viewModelReturnAddressTextGet = viewModelReturnAddressText.get();
                }
            }
        }
        // taskTagView takes three inputs with separate bits: its label text (bit 17), its label
        // list (bit 28) and its visibility (bit 21). One of them can change without the others
        // being reapplied.
        if ((dirtyFlags & 0x28000000020000L) != 0) {
            BindingAdapters.setLabelText(this.taskTagView, viewModelTaskRequireTagGet);
        }
        if ((dirtyFlags & 0x28000010000000L) != 0) {
            BindingAdapters.setLabelList(this.taskTagView, viewModelTagNameListGet);
        }
        if ((dirtyFlags & 0x28000000200000L) != 0) {
            this.taskTagView.setVisibility(viewModelTagVisibilityGet);
        }
        // specTagView follows the same three-part pattern with specialTag (bit 11), specNameList
        // (bit 14) and specVisibility (bit 37).
        if ((dirtyFlags & 0x28000000000800L) != 0) {
            BindingAdapters.setLabelText(this.specTagView, viewModelSpecialTagGet);
        }
        if ((dirtyFlags & 0x28000000004000L) != 0) {
            BindingAdapters.setLabelList(this.specTagView, viewModelSpecNameListGet);
        }
        if ((dirtyFlags & 0x28002000000000L) != 0) {
            this.specTagView.setVisibility(viewModelSpecVisibilityGet);
        }
        // commissionRateView gets its text from bit 23 and its visibility from
        // commissionVisibility under bit 15.
        if ((dirtyFlags & 0x28000000800000L) != 0) {
            BindingAdapters.setContentText(this.commissionRateView, viewModelCommissionRateTextGet);
        }
        if ((dirtyFlags & 0x28000000008000L) != 0) {
            this.commissionRateView.setVisibility(viewModelCommissionVisibilityGet);
        }
        // commerceLevelView pairs text bit 43 with visibility bit 26.
        if ((dirtyFlags & 0x28080000000000L) != 0) {
            BindingAdapters.setContentText(this.commerceLevelView, viewModelCommerceLevelTextGet);
        }
        if ((dirtyFlags & 0x28000004000000L) != 0) {
            this.commerceLevelView.setVisibility(viewModelCommerceLevelVisibilityGet);
        }
        if ((dirtyFlags & 0x28000200000000L) != 0) {
            BindingAdapters.setContentText(this.ageView, viewModelAgeTextGet);
        }
        // One hiddenVisibility value drives both ageView and sexModelView, so the two always
        // appear or hide together while their texts come from ageText and sexModelText.
        if ((dirtyFlags & 0x28000000000400L) != 0) {
            this.ageView.setVisibility(viewModelHiddenVisibilityGet);
            this.sexModelView.setVisibility(viewModelHiddenVisibilityGet);
        }
        // fansView text (bit 19) and visibility (bit 18) update independently.
        if ((dirtyFlags & 0x28000000080000L) != 0) {
            BindingAdapters.setContentText(this.fansView, viewModelFansTextGet);
        }
        if ((dirtyFlags & 0x28000000040000L) != 0) {
            this.fansView.setVisibility(viewModelFansVisibilityGet);
        }
        if ((dirtyFlags & 0x28000100000000L) != 0) {
            BindingAdapters.setContentText(this.sexView, viewModelSexTextGet);
        }
        // Uses the 0x29 mask form for bit 48, matching the read block of sexModelText.
        if ((dirtyFlags & 0x29000000000000L) != 0) {
            BindingAdapters.setContentText(this.sexModelView, viewModelSexModelTextGet);
        }
        // Both views take their text from the taskDetail value, so any change under bit 27
        // rewrites them together. closeDateView's visibility follows bit 44 and photoDemandView's
        // follows bit 31.
        if ((dirtyFlags & 0x28000008000000L) != 0) {
            BindingAdapters.setContentText(this.closeDateView, viewModelTaskDetailClose_date);
            BindingAdapters.setContentText(this.photoDemandView, viewModelTaskDetailPhoto_demand);
        }
        if ((dirtyFlags & 0x28100000000000L) != 0) {
            this.closeDateView.setVisibility(viewModelCloseDateVisibilityGet);
        }
        // awardView is given spanned content from awardText, while its visibility comes from
        // extraAwardVisibility under bit 5.
        if ((dirtyFlags & 0x28400000000000L) != 0) {
            BindingAdapters.setContentSpanned(this.awardView, viewModelAwardTextGet);
        }
        if ((dirtyFlags & 0x28000000000020L) != 0) {
            this.awardView.setVisibility(viewModelExtraAwardVisibilityGet);
        }
        // returnAddressView's text comes from bit 50, and its visibility is shared with weightView
        // in the next block.
        if ((dirtyFlags & 0x2c000000000000L) != 0) {
            BindingAdapters.setContentText(this.returnAddressView, viewModelReturnAddressTextGet);
        }
        // One taskTypeVisibility value is applied to both returnAddressView and weightView.
        if ((dirtyFlags & 0x28000000100000L) != 0) {
            this.returnAddressView.setVisibility(viewModelTaskTypeVisibilityGet);
            this.weightView.setVisibility(viewModelTaskTypeVisibilityGet);
        }
        // connectView and noCityView receive only text here; nothing in this class sets their
        // visibility.
        if ((dirtyFlags & 0x28000002000000L) != 0) {
            BindingAdapters.setContentText(this.connectView, viewModelConnectTextGet);
        }
        if ((dirtyFlags & 0x28000000000080L) != 0) {
            BindingAdapters.setContentText(this.noCityView, viewModelNoCityTextGet);
        }
        // requireNumView pairs text bit 35 with visibility bit 2.
        if ((dirtyFlags & 0x28000800000000L) != 0) {
            BindingAdapters.setContentText(this.requireNumView, viewModelRequireNumTextGet);
        }
        if ((dirtyFlags & 0x28000000000004L) != 0) {
            this.requireNumView.setVisibility(viewModelRequireNumVisibilityGet);
        }
        if ((dirtyFlags & 0x28020000000000L) != 0) {
            BindingAdapters.setContentText(this.weightView, viewModelWeightTextGet);
        }
        // jbyqView and shopCartView get only a visibility from this binding and no content.
        if ((dirtyFlags & 0x28000000400000L) != 0) {
            this.jbyqView.setVisibility(viewModelJbyqVisibilityGet);
        }
        // budgetView's text comes from budgetText (bit 29), while its visibility follows
        // feeEmptyVisibility (bit 16) rather than feeVisibility, which drives feeLayout.
        if ((dirtyFlags & 0x28000020000000L) != 0) {
            BindingAdapters.setContentText(this.budgetView, viewModelBudgetTextGet);
        }
        if ((dirtyFlags & 0x28000000010000L) != 0) {
            this.budgetView.setVisibility(viewModelFeeEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x28000400000000L) != 0) {
            this.shopCartView.setVisibility(viewModelShopCartVisibilityGet);
        }
        // photoDemandView's text was already set with closeDateView above; only its visibility is
        // handled here.
        if ((dirtyFlags & 0x28000080000000L) != 0) {
            this.photoDemandView.setVisibility(viewModelPhotoDemandVisibilityGet);
        }
        // photoNumView's text comes from photoNumText and its visibility from photoVisibility
        // under bit 40.
        if ((dirtyFlags & 0x28000001000000L) != 0) {
            BindingAdapters.setContentText(this.photoNumView, viewModelPhotoNumTextGet);
        }
        if ((dirtyFlags & 0x28010000000000L) != 0) {
            this.photoNumView.setVisibility(viewModelPhotoVisibilityGet);
        }
        // faceView receives only text; its visibility is not bound here.
        if ((dirtyFlags & 0x28000000000008L) != 0) {
            BindingAdapters.setContentText(this.faceView, viewModelFaceTextGet);
        }
        // deliveryTimeView receives two adapters: setContentValue with deliveryTimeText here and
        // setContentSpanned with receiveText next. When both bits are dirty, as on a full rebind,
        // the value call runs first and the spanned call second.
        if ((dirtyFlags & 0x28000040000000L) != 0) {
            BindingAdapters.setContentValue(this.deliveryTimeView, viewModelDeliveryTimeTextGet);
        }
        if ((dirtyFlags & 0x28004000000000L) != 0) {
            BindingAdapters.setContentSpanned(this.deliveryTimeView, viewModelReceiveTextGet);
        }
        // videoLenView's text comes from bit 49 via the 0x2a mask, and its visibility comes from
        // videoVisibility under bit 12.
        if ((dirtyFlags & 0x2a000000000000L) != 0) {
            BindingAdapters.setContentText(this.videoLenView, viewModelVideoLenTextGet);
        }
        if ((dirtyFlags & 0x28000000001000L) != 0) {
            this.videoLenView.setVisibility(viewModelVideoVisibilityGet);
        }
        // promTypeView pairs text bit 1 with visibility bit 6.
        if ((dirtyFlags & 0x28000000000002L) != 0) {
            BindingAdapters.setContentText(this.promTypeView, viewModelPromTypeTextGet);
        }
        if ((dirtyFlags & 0x28000000000040L) != 0) {
            this.promTypeView.setVisibility(viewModelPromTypeVisibilityGet);
        }
        // platformView's text comes from platformName (bit 8) and its visibility from the
        // getPlatformVisibility value under bit 13.
        if ((dirtyFlags & 0x28000000000100L) != 0) {
            BindingAdapters.setContentText(this.platformView, viewModelPlatformNameGet);
        }
        if ((dirtyFlags & 0x28000000002000L) != 0) {
            this.platformView.setVisibility(viewModelVideoLenVisibilityGet);
        }
        // saveTimeView gets spanned content from saveTimeSpan (bit 0) and its visibility from
        // taskVisibility (bit 4).
        if ((dirtyFlags & 0x28000000000001L) != 0) {
            BindingAdapters.setContentSpanned(this.saveTimeView, viewModelSaveTimeSpanGet);
        }
        if ((dirtyFlags & 0x28000000000010L) != 0) {
            this.saveTimeView.setVisibility(viewModelTaskVisibilityGet);
        }
        // The listeners depend on no observable, so they are attached only when bit 53 is set by
        // invalidateAll. A new view model or handler leaves them in place.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            this.saveTimeView.setOnClickListener(mCallback1);
            this.videoDetailLayout.setOnClickListener(mCallback2);
        }
        // contentLayout's visibility comes from the getDemandVisibility value held under bit 36.
        if ((dirtyFlags & 0x28001000000000L) != 0) {
            this.contentLayout.setVisibility(viewModelVisibilityGet);
        }
        // One categoryVisibility value is applied to both category layouts, so the title and its
        // content appear or hide together.
        if ((dirtyFlags & 0x28040000000000L) != 0) {
            this.categoryTitleLayout.setVisibility(viewModelCategoryVisibilityGet);
            this.categoryLayout.setVisibility(viewModelCategoryVisibilityGet);
        }
        // photoSampleLayout and videoSampleLayout each follow their own visibility bit, 45 and 9.
        if ((dirtyFlags & 0x28200000000000L) != 0) {
            this.photoSampleLayout.setVisibility(viewModelPhotoSampleVisibilityGet);
        }
        if ((dirtyFlags & 0x28000000000200L) != 0) {
            this.videoSampleLayout.setVisibility(viewModelVideoSampleVisibilityGet);
        }
        // feeLayout follows feeVisibility under bit 47, which is separate from the
        // feeEmptyVisibility value used for budgetView.
        if ((dirtyFlags & 0x28800000000000L) != 0) {
            this.feeLayout.setVisibility(viewModelFeeVisibilityGet);
        }
        // demandTextView is a plain TextView, so it goes through the library
        // TextViewBindingAdapter instead of the app's BindingAdapters helpers.
        if ((dirtyFlags & 0x28008000000000L) != 0) {
            TextViewBindingAdapter.setText(this.demandTextView, viewModelDemandTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor.
        // mClickActions is read at tap time, so a handler set after binding is used at once and a
        // null handler makes the tap do nothing.
        switch(sourceId) {
            // Source 1 is mCallback1, attached to saveTimeView.
            case 1: {
                // clickActions
                OrderDetailTaskInfoFragment.ClickHandler clickActions = mClickActions;
                // clickActions != null
                boolean clickActionsJavaLangObjectNull = (clickActions) != (null);
                // Without this null check a tap that comes before setClickActions, or after it is
                // given null, would throw NullPointerException.
                if (clickActionsJavaLangObjectNull) {
                    clickActions.showTipDialog();
                }
                break;
            }
            // Source 2 is mCallback2, attached to videoDetailLayout. Any other source id matches
            // no case and is ignored.
            case 2: {
                // clickActions
                OrderDetailTaskInfoFragment.ClickHandler clickActions = mClickActions;
                // clickActions != null
                boolean clickActionsJavaLangObjectNull = (clickActions) != (null);
                if (clickActionsJavaLangObjectNull) {
                    // openVideoDetail runs on the same thread that delivered the click, with no
                    // extra state passed from this binding.
                    clickActions.openVideoDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveTimeSpan
        flag 1 (0x2L): viewModel.promTypeText
        flag 2 (0x4L): viewModel.requireNumVisibility
        flag 3 (0x8L): viewModel.faceText
        flag 4 (0x10L): viewModel.taskVisibility
        flag 5 (0x20L): viewModel.extraAwardVisibility
        flag 6 (0x40L): viewModel.promTypeVisibility
        flag 7 (0x80L): viewModel.noCityText
        flag 8 (0x100L): viewModel.platformName
        flag 9 (0x200L): viewModel.videoSampleVisibility
        flag 10 (0x400L): viewModel.hiddenVisibility
        flag 11 (0x800L): viewModel.specialTag
        flag 12 (0x1000L): viewModel.videoVisibility
        flag 13 (0x2000L): viewModel.videoLenVisibility
        flag 14 (0x4000L): viewModel.specNameList
        flag 15 (0x8000L): viewModel.commissionVisibility
        flag 16 (0x10000L): viewModel.feeEmptyVisibility
        flag 17 (0x20000L): viewModel.taskRequireTag
        flag 18 (0x40000L): viewModel.fansVisibility
        flag 19 (0x80000L): viewModel.fansText
        flag 20 (0x100000L): viewModel.taskTypeVisibility
        flag 21 (0x200000L): viewModel.tagVisibility
        flag 22 (0x400000L): viewModel.jbyqVisibility
        flag 23 (0x800000L): viewModel.commissionRateText
        flag 24 (0x1000000L): viewModel.photoNumText
        flag 25 (0x2000000L): viewModel.connectText
        flag 26 (0x4000000L): viewModel.commerceLevelVisibility
        flag 27 (0x8000000L): viewModel.taskDetail
        flag 28 (0x10000000L): viewModel.tagNameList
        flag 29 (0x20000000L): viewModel.budgetText
        flag 30 (0x40000000L): viewModel.deliveryTimeText
        flag 31 (0x80000000L): viewModel.photoDemandVisibility
        flag 32 (0x100000000L): viewModel.sexText
        flag 33 (0x200000000L): viewModel.ageText
        flag 34 (0x400000000L): viewModel.shopCartVisibility
        flag 35 (0x800000000L): viewModel.requireNumText
        flag 36 (0x1000000000L): viewModel.visibility
        flag 37 (0x2000000000L): viewModel.specVisibility
        flag 38 (0x4000000000L): viewModel.receiveText
        flag 39 (0x8000000000L): viewModel.demandText
        flag 40 (0x10000000000L): viewModel.photoVisibility
        flag 41 (0x20000000000L): viewModel.weightText
        flag 42 (0x40000000000L): viewModel.categoryVisibility
        flag 43 (0x80000000000L): viewModel.commerceLevelText
        flag 44 (0x100000000000L): viewModel.closeDateVisibility
        flag 45 (0x200000000000L): viewModel.photoSampleVisibility
        flag 46 (0x400000000000L): viewModel.awardText
        flag 47 (0x800000000000L): viewModel.feeVisibility
        flag 48 (0x1000000000000L): viewModel.sexModelText
        flag 49 (0x2000000000000L): viewModel.videoLenText
        flag 50 (0x4000000000000L): viewModel.returnAddressText
        flag 51 (0x8000000000000L): viewModel
        flag 52 (0x10000000000000L): clickActions
        flag 53 (0x20000000000000L): null
    flag mapping end*/
    //end
}
