/*
 * Binds a ranking screen's view model to its views: three rank entries, each with an avatar, a
 * nickname and a value, plus a view whose visibility is bound, rule and sort labels, two
 * selectable sort toggles and seven click targets. Setting the view model, setting the click
 * proxy, or a change in any of the eight observables the view model exposes sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock. It re-reads only the observables whose bits are set, registers them again for
 * change callbacks, and writes only to the views affected. The order-sort boolean decides whether
 * each rank value shows the order count or the total price, so a change to it refreshes all three
 * value texts. Clicks go through BindingClickListener to onCallbackClick, which forwards each one
 * by its id to the current ProxyClick.
 */
package com.ht.httg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ht.httg.R;
import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.model.bean.ModelRankResponse;
import com.ht.httg.ui.activity.ModelRankActivity;
import com.ht.httg.viewmodel.state.ModelRankViewModel;

/**
 * Acts as its own ClickCallback: each BindingClickListener made in the constructor carries an id
 * from 1 to 7 and calls back into onCallbackClick with it, so one switch handles every click on
 * this screen.
 */
public class ActivityModelRankBindingImpl extends ActivityModelRankBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by binding expression, each mapped to its slot in
        // the bindings array, here slots 19 to 27. sIncludes is null, so no included layouts are
        // resolved.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_prop_icon, 19);
        sViewsWithIds.put(R.id.layout_prop_list_header, 20);
        sViewsWithIds.put(R.id.prop_list_view_1, 21);
        sViewsWithIds.put(R.id.special_separator, 22);
        sViewsWithIds.put(R.id.language_separator, 23);
        sViewsWithIds.put(R.id.iv_search, 24);
        sViewsWithIds.put(R.id.prop_list_view_2, 25);
        sViewsWithIds.put(R.id.prop_list_view_3, 26);
        sViewsWithIds.put(R.id.prop_list_view_4, 27);
    }
    /**
     * Bound views with no field in the parent binding class: slot 0 is the root layout, slot 2
     * shows the rule info, and slots 3 and 4 are the order-count and commission sort toggles.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Each listener carries the id that onCallbackClick switches on. They are created once, and
     * executeBindings attaches them only when bit 0x400 is set, which invalidateAll sets.
     */
    @Nullable
    private final View.OnClickListener mClickListener5;
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener6;
    @Nullable
    private final View.OnClickListener mClickListener2;
    @Nullable
    private final View.OnClickListener mClickListener7;
    @Nullable
    private final View.OnClickListener mClickListener3;
    @Nullable
    private final View.OnClickListener mClickListener4;

    public ActivityModelRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 28 slots, using
        // sViewsWithIds for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityModelRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observables this binding can listen to at once, which
        // matches localFieldId 0 to 7 in onFieldChange and updateRegistration. Each cast relies on
        // the slot numbers that mapBindings fills, so a layout change must keep these indexes in
        // step.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[27]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            );
        // Tags are cleared once the views have been taken from the bindings array.
        this.typeView.setTag(null);
        this.preRankAvatar.setTag(null);
        this.rankAvatar.setTag(null);
        this.nextRankAvatar.setTag(null);
        this.itemLayoutThree.setTag(null);
        this.itemLayoutOne.setTag(null);
        this.itemLayoutTwo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.headerLayout.setTag(null);
        this.sortNameText.setTag(null);
        this.preRankName.setTag(null);
        this.rankName.setTag(null);
        this.nextRankName.setTag(null);
        this.preRankValue.setTag(null);
        this.rankValue.setTag(null);
        this.nextRankValue.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mClickListener5 = new BindingClickListener(this, 5);
        mClickListener1 = new BindingClickListener(this, 1);
        mClickListener6 = new BindingClickListener(this, 6);
        mClickListener2 = new BindingClickListener(this, 2);
        mClickListener7 = new BindingClickListener(this, 7);
        mClickListener3 = new BindingClickListener(this, 3);
        mClickListener4 = new BindingClickListener(this, 4);
        // Sets only bit 0x400 and requests the first rebind. Every per-observable mask in
        // executeBindings contains 0x400, and the derived bits 0x800 to 0x10000 are then set from
        // the order flag, so the first pass reads every observable, fills every view and attaches
        // all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits can be dropped because 0x400 already makes
                // every view update run, and the only other bit that can be dropped, 0x200, is
                // read by no view update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x200 from setProxyClick, which changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones passed to notifyPropertyChanged: 2 for the view model and 1 for
        // the click proxy. Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setViewModel((com.ht.httg.viewmodel.state.ModelRankViewModel) variable);
        }
        else if (1 == variableId) {
            setProxyClick((com.ht.httg.ui.activity.ModelRankActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ht.httg.viewmodel.state.ModelRankViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // view model. Bit 0x100 is in every per-observable mask, so all eight observables are read
        // again and registered against the new view model in place of the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.ht.httg.ui.activity.ModelRankActivity.ProxyClick ProxyClick) {
        // Bit 0x200 is in no mask in executeBindings. The click listeners read mProxyClick only at
        // click time, so a new proxy takes effect without any view being updated.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered there: 0 getOrderRank, 1 getRankVisibility, 2 getPaidRank,
        // 3 getValueSort, 4 getOrderSort, 5 getValueRank, 6 getRangeLabel, 7 getSortLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRankField(((androidx.databinding.ObservableField<com.ht.httg.model.bean.ModelRankResponse>) object), fieldId);
            case 1 :
                return onChangeViewModelTypeField(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onChangeViewModelPreRankField(((androidx.databinding.ObservableField<com.ht.httg.model.bean.ModelRankResponse>) object), fieldId);
            case 3 :
                return onChangeViewModelRankducField(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 4 :
                return onChangeViewModelPreRankducField(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeViewModelNextRankField(((androidx.databinding.ObservableField<com.ht.httg.model.bean.ModelRankResponse>) object), fieldId);
            case 6 :
                return onChangeViewModelRuleInfoField(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 7 :
                return onChangeViewModelSortNameField(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        // An unknown slot is not handled and reports no change.
        return false;
    }
    private boolean onChangeViewModelRankField(androidx.databinding.ObservableField<com.ht.httg.model.bean.ModelRankResponse> ViewModelRankField, int fieldId) {
        // fieldId 0 means the observable changed as a whole, which is what set() on an
        // ObservableField reports; any other property id is ignored. Bit 0x1 makes executeBindings
        // read the order rank again and redraw its avatar, name and value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeField(androidx.databinding.ObservableInt ViewModelTypeField, int fieldId) {
        // Bit 0x2 only reruns the visibility update of typeView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreRankField(androidx.databinding.ObservableField<com.ht.httg.model.bean.ModelRankResponse> ViewModelPreRankField, int fieldId) {
        // Bit 0x4 redraws the paid-rank avatar, name and value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankducField(androidx.databinding.ObservableBoolean ViewModelRankducField, int fieldId) {
        // Bit 0x8 is the value-sort flag. It drives the selected state of mboundView4 and the
        // clickable state of sortNameText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreRankducField(androidx.databinding.ObservableBoolean ViewModelPreRankducField, int fieldId) {
        // Bit 0x10 is the order-sort flag. It chooses between order count and total price for all
        // three values, so the masks 0x530, 0x511 and 0x514 all contain it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextRankField(androidx.databinding.ObservableField<com.ht.httg.model.bean.ModelRankResponse> ViewModelNextRankField, int fieldId) {
        // Bit 0x20 redraws the value-rank avatar, name and value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuleInfoField(androidx.databinding.ObservableField<java.lang.String> ViewModelRuleInfoField, int fieldId) {
        // Bit 0x40 resets the text of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelSortNameField, int fieldId) {
        // Bit 0x80 resets the text of sortNameText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change raised while the views
            // are being written sets fresh bits for the next pass. The local copy is then widened
            // with the derived bits 0x800 to 0x10000, which never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelRankViewModel viewModel = mViewModel;
        int viewModelTypeField;
        ModelRankResponse viewModelPreRankFieldGet;
        boolean viewModelSortSelectedGet;
        boolean viewModelOrderSelectedGet;
        String viewModelRuleInfoField;
        String viewModelRankFieldHeadIco;
        String viewModelRankFieldNickName;
        ObservableField<ModelRankResponse> viewModelRankField;
        String viewModelPreRankFieldHeadIco;
        String viewModelPreRankFieldNickName;
        String viewModelNextRankFieldNickName;
        String viewModelNextRankFieldHeadIco;
        String viewModelSortNameField;
        ModelRankResponse viewModelRankFieldGet;
        ObservableField<ModelRankResponse> viewModelPreRankField;
        ObservableField<ModelRankResponse> viewModelNextRankField;
        ModelRankResponse viewModelNextRankFieldGet;

        // 0x5ff is 0x400 | 0x100 | 0xff, which covers a full refresh, a new view model or a change
        // in any of the eight observables.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // Example: after onChangeViewModelRankField only 0x1 is set, so this block runs (0x1 &
            // 0x501 is nonzero) while the blocks for 0x502, 0x504 and the others are skipped.
            if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    viewModelRankField = viewModel.getOrderRank();
                } else {
                    viewModelRankField = null;
                }
                // Slot 0 is registered with the observable just read, or with null when there is
                // no view model, so onFieldChange listens to the observable that was last read.
                updateRegistration(0, viewModelRankField);
                if (viewModelRankField != null) {
                    viewModelRankFieldGet = viewModelRankField.get();
                } else {
                    viewModelRankFieldGet = null;
                }
                if (viewModelRankFieldGet != null) {
                    viewModelRankFieldHeadIco = viewModelRankFieldGet.getHead_ico();
                    viewModelRankFieldNickName = viewModelRankFieldGet.getNick_name();
                } else {
                    viewModelRankFieldHeadIco = null;
                    viewModelRankFieldNickName = null;
                }
            } else {
                viewModelRankField = null;
                viewModelRankFieldGet = null;
                viewModelRankFieldHeadIco = null;
                viewModelRankFieldNickName = null;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableInt viewModelType;
                if (viewModel != null) {
                    viewModelType = viewModel.getRankVisibility();
                } else {
                    viewModelType = null;
                }
                // The int goes straight to setVisibility, so it must hold a View visibility
                // constant. With no view model it is 0, which is View.VISIBLE.
                updateRegistration(1, viewModelType);
                if (viewModelType != null) {
                    viewModelTypeField = viewModelType.get();
                } else {
                    viewModelTypeField = 0;
                }
            } else {
                viewModelTypeField = 0;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (viewModel != null) {
                    viewModelPreRankField = viewModel.getPaidRank();
                } else {
                    viewModelPreRankField = null;
                }
                updateRegistration(2, viewModelPreRankField);
                if (viewModelPreRankField != null) {
                    viewModelPreRankFieldGet = viewModelPreRankField.get();
                } else {
                    viewModelPreRankFieldGet = null;
                }
                if (viewModelPreRankFieldGet != null) {
                    viewModelPreRankFieldHeadIco = viewModelPreRankFieldGet.getHead_ico();
                    viewModelPreRankFieldNickName = viewModelPreRankFieldGet.getNick_name();
                } else {
                    viewModelPreRankFieldHeadIco = null;
                    viewModelPreRankFieldNickName = null;
                }
            } else {
                viewModelPreRankField = null;
                viewModelPreRankFieldGet = null;
                viewModelPreRankFieldHeadIco = null;
                viewModelPreRankFieldNickName = null;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableBoolean viewModelSortSelected;
                if (viewModel != null) {
                    viewModelSortSelected = viewModel.getValueSort();
                } else {
                    viewModelSortSelected = null;
                }
                updateRegistration(3, viewModelSortSelected);
                if (viewModelSortSelected != null) {
                    viewModelSortSelectedGet = viewModelSortSelected.get();
                } else {
                    viewModelSortSelectedGet = false;
                }
            } else {
                viewModelSortSelectedGet = false;
            }
            // 0x535 covers the order flag (0x10) and each rank observable (0x1, 0x4, 0x20),
            // because each value text needs both its rank object and this flag.
            if ((dirtyFlags & 0x535L) != 0) {
                ObservableBoolean viewModelOrderSelected;
                if (viewModel != null) {
                    viewModelOrderSelected = viewModel.getOrderSort();
                } else {
                    viewModelOrderSelected = null;
                }
                updateRegistration(4, viewModelOrderSelected);
                if (viewModelOrderSelected != null) {
                    viewModelOrderSelectedGet = viewModelOrderSelected.get();
                } else {
                    viewModelOrderSelectedGet = false;
                }
                // For the value rank, derived bit 0x1000 asks for its order count and 0x800 for
                // its total price; this step sets exactly one of them.
                if ((dirtyFlags & 0x530L) != 0) {
                    if (viewModelOrderSelectedGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Same choice for the order rank: 0x4000 for the order count, 0x2000 for the total
                // price. Example: with the order flag true and only 0x1 dirty, 0x511 matches,
                // 0x4000 is added and only getSend_order_num is read below.
                if ((dirtyFlags & 0x511L) != 0) {
                    if (viewModelOrderSelectedGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Same choice for the paid rank: 0x10000 for the order count, 0x8000 for the total
                // price.
                if ((dirtyFlags & 0x514L) != 0) {
                    if (viewModelOrderSelectedGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                viewModelOrderSelectedGet = false;
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (viewModel != null) {
                    viewModelNextRankField = viewModel.getValueRank();
                } else {
                    viewModelNextRankField = null;
                }
                updateRegistration(5, viewModelNextRankField);
                if (viewModelNextRankField != null) {
                    viewModelNextRankFieldGet = viewModelNextRankField.get();
                } else {
                    viewModelNextRankFieldGet = null;
                }
                if (viewModelNextRankFieldGet != null) {
                    viewModelNextRankFieldNickName = viewModelNextRankFieldGet.getNick_name();
                    viewModelNextRankFieldHeadIco = viewModelNextRankFieldGet.getHead_ico();
                } else {
                    viewModelNextRankFieldNickName = null;
                    viewModelNextRankFieldHeadIco = null;
                }
            } else {
                viewModelNextRankField = null;
                viewModelNextRankFieldGet = null;
                viewModelNextRankFieldNickName = null;
                viewModelNextRankFieldHeadIco = null;
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableField<String> viewModelRuleInfo;
                if (viewModel != null) {
                    viewModelRuleInfo = viewModel.getRangeLabel();
                } else {
                    viewModelRuleInfo = null;
                }
                updateRegistration(6, viewModelRuleInfo);
                if (viewModelRuleInfo != null) {
                    viewModelRuleInfoField = viewModelRuleInfo.get();
                } else {
                    viewModelRuleInfoField = null;
                }
            } else {
                viewModelRuleInfoField = null;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableField<String> viewModelSortName;
                if (viewModel != null) {
                    viewModelSortName = viewModel.getSortLabel();
                } else {
                    viewModelSortName = null;
                }
                updateRegistration(7, viewModelSortName);
                if (viewModelSortName != null) {
                    viewModelSortNameField = viewModelSortName.get();
                } else {
                    viewModelSortNameField = null;
                }
            } else {
                viewModelSortNameField = null;
            }
        } else {
            viewModelSortNameField = null;
            viewModelRankFieldHeadIco = null;
            viewModelPreRankFieldHeadIco = null;
            viewModelPreRankFieldNickName = null;
            viewModelSortSelectedGet = false;
            viewModelOrderSelectedGet = false;
            viewModelTypeField = 0;
            viewModelNextRankFieldNickName = null;
            viewModelRuleInfoField = null;
            viewModelRankFieldNickName = null;
            viewModelNextRankFieldHeadIco = null;
            viewModelNextRankFieldGet = null;
            viewModelRankField = null;
            viewModelRankFieldGet = null;
            viewModelPreRankFieldGet = null;
            viewModelPreRankField = null;
            viewModelNextRankField = null;
        }

        String viewModelRankFieldGetSendOrderNum;
        String viewModelRankFieldGetTotalPrice;
        // Entered on 0x2000 or 0x4000. The order rank is fetched again because a change of only
        // the order flag (0x10) matches 0x511 but not 0x501, so the block above never read the
        // rank object. Example: with only 0x10 dirty, viewModelRankFieldGet is still null until
        // this line fills it.
        if ((dirtyFlags & 0x6000L) != 0) {
            ObservableField<ModelRankResponse> rankField = viewModel != null ? viewModel.getOrderRank() : viewModelRankField;
            updateRegistration(0, rankField);
            if (rankField != null) {
                viewModelRankFieldGet = rankField.get();
            }
            // Only the value the order flag picked is read; the other one stays null.
            if ((dirtyFlags & 0x4000L) != 0 && viewModelRankFieldGet != null) {
                viewModelRankFieldGetSendOrderNum = viewModelRankFieldGet.getSend_order_num();
            } else {
                viewModelRankFieldGetSendOrderNum = null;
            }
            if ((dirtyFlags & 0x2000L) != 0 && viewModelRankFieldGet != null) {
                viewModelRankFieldGetTotalPrice = viewModelRankFieldGet.getTotal_price();
            } else {
                viewModelRankFieldGetTotalPrice = null;
            }
        } else {
            viewModelRankFieldGetTotalPrice = null;
            viewModelRankFieldGetSendOrderNum = null;
        }

        String viewModelPreRankFieldGetSendOrderNum;
        String viewModelPreRankFieldGetTotalPrice;
        // Same pattern for the paid rank: entered on 0x8000 or 0x10000, it reads getPaidRank again
        // because a change of only the order flag skips the 0x504 block.
        if ((dirtyFlags & 0x18000L) != 0) {
            if (viewModel != null) {
                viewModelPreRankField = viewModel.getPaidRank();
            }
            updateRegistration(2, viewModelPreRankField);
            if (viewModelPreRankField != null) {
                viewModelPreRankFieldGet = viewModelPreRankField.get();
            }
            if ((dirtyFlags & 0x10000L) != 0 && viewModelPreRankFieldGet != null) {
                viewModelPreRankFieldGetSendOrderNum = viewModelPreRankFieldGet.getSend_order_num();
            } else {
                viewModelPreRankFieldGetSendOrderNum = null;
            }
            if ((dirtyFlags & 0x8000L) != 0 && viewModelPreRankFieldGet != null) {
                viewModelPreRankFieldGetTotalPrice = viewModelPreRankFieldGet.getTotal_price();
            } else {
                viewModelPreRankFieldGetTotalPrice = null;
            }
        } else {
            viewModelPreRankFieldGetSendOrderNum = null;
            viewModelPreRankFieldGetTotalPrice = null;
        }

        String viewModelNextRankFieldGetSendOrderNum;
        String nextRankValueText;
        // Same pattern for the value rank. Here the total price goes straight into
        // nextRankValueText and may be replaced by the order count below.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (viewModel != null) {
                viewModelNextRankField = viewModel.getValueRank();
            }
            updateRegistration(5, viewModelNextRankField);
            if (viewModelNextRankField != null) {
                viewModelNextRankFieldGet = viewModelNextRankField.get();
            }
            viewModelNextRankFieldGetSendOrderNum = (dirtyFlags & 0x1000L) != 0 && viewModelNextRankFieldGet != null ? viewModelNextRankFieldGet.getSend_order_num() : null;
            if ((dirtyFlags & 0x800L) != 0 && viewModelNextRankFieldGet != null) {
                nextRankValueText = viewModelNextRankFieldGet.getTotal_price();
            } else {
                nextRankValueText = null;
            }
        } else {
            nextRankValueText = null;
            viewModelNextRankFieldGetSendOrderNum = null;
        }

        // with the order tab selected the ranks show order counts, otherwise total prices
        long nextRankValueFlags = dirtyFlags & 0x530L;
        // With the order flag set, the text becomes the order count read under 0x1000; otherwise
        // it keeps the total price from the block above. Outside mask 0x530 it is nulled, and the
        // view is left untouched.
        if (nextRankValueFlags != 0) {
            if (viewModelOrderSelectedGet) {
                nextRankValueText = viewModelNextRankFieldGetSendOrderNum;
            }
        } else {
            nextRankValueText = null;
        }

        // Example: with the order flag false and 0x1 dirty, 0x2000 is picked, so rankValueText is
        // the total price. The order count was never read, stays null and is never shown.
        long rankValueFlags = dirtyFlags & 0x511L;
        String rankValueText;
        if (rankValueFlags != 0) {
            rankValueText = viewModelOrderSelectedGet ? viewModelRankFieldGetSendOrderNum : viewModelRankFieldGetTotalPrice;
        } else {
            rankValueText = null;
        }

        // Same selection with the condition negated: the total price when the order flag is false,
        // the order count when it is true.
        long preRankValueFlags = dirtyFlags & 0x514L;
        String preRankValueText;
        if (preRankValueFlags != 0) {
            preRankValueText = !viewModelOrderSelectedGet ? viewModelPreRankFieldGetTotalPrice : viewModelPreRankFieldGetSendOrderNum;
        } else {
            preRankValueText = null;
        }

        // Each view is written only when a bit it depends on is set, so an unrelated change leaves
        // its current content as is.
        if ((dirtyFlags & 0x502L) != 0) {
            this.typeView.setVisibility(viewModelTypeField);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // BindingAdapters.setImageUrl is handed null when the rank object or the view model is
            // missing.
            BindingAdapters.setImageUrl(this.preRankAvatar, viewModelPreRankFieldHeadIco);
            TextViewBindingAdapter.setText(this.preRankName, viewModelPreRankFieldNickName);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            BindingAdapters.setImageUrl(this.rankAvatar, viewModelRankFieldHeadIco);
            TextViewBindingAdapter.setText(this.rankName, viewModelRankFieldNickName);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            BindingAdapters.setImageUrl(this.nextRankAvatar, viewModelNextRankFieldHeadIco);
            TextViewBindingAdapter.setText(this.nextRankName, viewModelNextRankFieldNickName);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // guarantees. They never need replacing because they read mProxyClick at click time. The
        // item layouts open the first, second and third detail, mboundView3 and mboundView4 pick
        // the order-count and commission sorts, and headerLayout opens the date choice.
        if ((dirtyFlags & 0x400L) != 0) {
            this.itemLayoutThree.setOnClickListener(mClickListener6);
            this.itemLayoutOne.setOnClickListener(mClickListener4);
            this.itemLayoutTwo.setOnClickListener(mClickListener5);
            this.mboundView3.setOnClickListener(mClickListener2);
            this.mboundView4.setOnClickListener(mClickListener3);
            this.headerLayout.setOnClickListener(mClickListener1);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRuleInfoField);
        }
        // The order toggle's selected state follows only the order flag, the view model and a full
        // refresh.
        if ((dirtyFlags & 0x510L) != 0) {
            BindingAdapters.setSelected(this.mboundView3, viewModelOrderSelectedGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            BindingAdapters.setSelected(this.mboundView4, viewModelSortSelectedGet);
            // The value-sort flag is passed as the clickable argument: listener 7, which calls
            // chooseTaskType, is set on sortNameText, and the view's clickable state follows that
            // flag.
            ViewBindingAdapter.setOnClick(this.sortNameText, mClickListener7, viewModelSortSelectedGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.sortNameText, viewModelSortNameField);
        }
        // The three value texts use the combined masks, so each refreshes when either its rank
        // object or the order flag changes.
        if (preRankValueFlags != 0) {
            TextViewBindingAdapter.setText(this.preRankValue, preRankValueText);
        }
        if (rankValueFlags != 0) {
            TextViewBindingAdapter.setText(this.rankValue, rankValueText);
        }
        if (nextRankValueFlags != 0) {
            TextViewBindingAdapter.setText(this.nextRankValue, nextRankValueText);
        }
    }

    // dispatches the clicks of the listeners created in the constructor by their id
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        // Each id matches the listener constructed with it. A null proxy turns the click into a
        // no-op, which covers clicks that come before setProxyClick.
        switch (sourceId) {
            case 1: {
                // The proxy is read into a local once, so the null check and the call use the same
                // reference even if setProxyClick runs in between.
                ModelRankActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.chooseDate();
                }
                break;
            }
            case 2: {
                ModelRankActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.sortByOrderNum();
                }
                break;
            }
            case 3: {
                ModelRankActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.sortByCommission();
                }
                break;
            }
            case 4: {
                ModelRankActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.openFirstDetail();
                }
                break;
            }
            case 5: {
                ModelRankActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.openSecondDetail();
                }
                break;
            }
            case 6: {
                ModelRankActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.openThirdDetail();
                }
                break;
            }
            case 7: {
                ModelRankActivity.ProxyClick proxyClick = mProxyClick;
                if (proxyClick != null) {
                    proxyClick.chooseTaskType();
                }
                break;
            }
            // Ids outside 1 to 7 are never created by this class and are ignored.
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
