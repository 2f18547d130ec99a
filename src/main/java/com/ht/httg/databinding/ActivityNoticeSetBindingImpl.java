/*
 * Connects a NoticeSetViewModel and a NoticeSetClickHandler to a layout of three ChooseInfoLayout
 * rows and a switch TextView. Setting either variable ORs a dirty bit and requests a rebind. The
 * view model's two observable fields are registered as local fields 0 and 1, so their changes also
 * set bits, through onFieldChange. executeBindings snapshots the bits, rereads only the affected
 * fields, and then updates chooseView2's visibility and the switch's selected state. Clicks on the
 * four views reach _internalCallbackOnClick with source ids 1 to 4, and each click calls the
 * listener held at that moment.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

import com.ht.httg.adapter.BindingAdapters;
import com.ht.httg.binding.callback.BindingClickListener;
import com.ht.httg.ui.activity.NoticeSetActivity;
import com.ht.httg.viewmodel.state.NoticeSetViewModel;
import com.ht.httg.widget.ChooseInfoLayout;

public class ActivityNoticeSetBindingImpl extends ActivityNoticeSetBinding implements BindingClickListener.ClickCallback {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only line1 lacks a binding expression, so it gets slot 5. Slots 0 to 4 hold the root, the
    // three rows and the switch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line1, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  // click listeners, dispatched to _internalCallbackOnClick by source id
  @Nullable
  private final View.OnClickListener mSwitchViewCallback;
  @Nullable
  private final View.OnClickListener mChooseView2Callback;
  @Nullable
  private final View.OnClickListener mChooseView3Callback;
  @Nullable
  private final View.OnClickListener mChooseView1Callback;
  // dirty flags: 0x1L gzhSwitch, 0x2L subscribeVisibility, 0x4L viewModel, 0x8L listener, 0x10L rebind everything
  private long mDirtyFlags = 0xffffffffffffffffL;


  public ActivityNoticeSetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNoticeSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two observable fields that executeBindings registers.
    super(bindingComponent, root, 2
        , (ChooseInfoLayout) bindings[1]
        , (ChooseInfoLayout) bindings[2]
        , (ChooseInfoLayout) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[3]
        );
    this.chooseView1.setTag(null);
    this.chooseView2.setTag(null);
    this.chooseView3.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.switchView.setTag(null);
    setRootTag(root);
    // Each source id ties a listener to one branch of _internalCallbackOnClick: chooseView1 is 1,
    // chooseView2 is 2, switchView is 3 and chooseView3 is 4.
    mSwitchViewCallback = new BindingClickListener(this, 3);
    mChooseView2Callback = new BindingClickListener(this, 2);
    mChooseView3Callback = new BindingClickListener(this, 4);
    mChooseView1Callback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is assigned, not OR-ed, because 0x10 alone makes every branch of executeBindings
      // run.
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
    // Id 2 routes to setViewModel and id 1 routes to setListener. Other ids return false, so the
    // caller knows this layout lacks that variable.
    if (2 == variableId) {
      setViewModel((NoticeSetViewModel) variable);
    }
    else if (1 == variableId) {
      setListener((NoticeSetActivity.NoticeSetClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NoticeSetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls inside both the 0x15 and 0x16 masks, so a new view model causes both observable
      // fields to be reread and registered again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable NoticeSetActivity.NoticeSetClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // No branch of executeBindings tests 0x8. The new listener still takes effect, because the
      // click callbacks read mListener at click time.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration: 0 is gzhSwitch and 1 is
    // subscribeVisibility.
    switch (localFieldId) {
      case 0 :
        return onBooleanFieldChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onIntegerFieldChanged((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onBooleanFieldChanged(ObservableField<Boolean> ViewModelGzhSwitch, int fieldId) {
    // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the field
    // dirty. Returning true asks the base class to rebind.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onIntegerFieldChanged(ObservableField<Integer> ViewModelSubscribeVisibility, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are snapshotted and cleared under the lock, so a change that arrives during a pass
      // sets new bits for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoticeSetViewModel viewModel = mViewModel;
    Integer viewModelSubscribeVisibilityGet = null;
    ObservableField<Boolean> viewModelGzhSwitch = null;
    Boolean viewModelGzhSwitchGet = null;
    int subscribeVisibility = 0;
    ObservableField<Integer> viewModelSubscribeVisibility = null;
    boolean viewModelGzhSwitchGetJavaLangBooleanViewModelGzhSwitch = false;

    // 0x17 covers every bit except the listener's 0x8. For example, if only gzhSwitch fires,
    // dirtyFlags is 0x1. Then 0x1 & 0x15 is nonzero, so the switch is reread; 0x1 & 0x16 is 0, so
    // visibility is skipped; and 0x1 & 0x10 is 0, so listeners are not reattached.
    if ((dirtyFlags & 0x17L) != 0) {

      if ((dirtyFlags & 0x15L) != 0) {

          if (viewModel != null) {
            viewModelGzhSwitch = viewModel.getGzhSwitch();
          }
        // This runs whether or not the field is null, so slot 0 follows the current view model's
        // field.
        updateRegistration(0, viewModelGzhSwitch);

        if (viewModelGzhSwitch != null) {
          viewModelGzhSwitchGet = viewModelGzhSwitch.get();
        }

        // safeUnbox turns a null Boolean into false, so a missing view model or value leaves the
        // switch unselected.
        viewModelGzhSwitchGetJavaLangBooleanViewModelGzhSwitch = ViewDataBinding.safeUnbox(viewModelGzhSwitchGet);
      }
      if ((dirtyFlags & 0x16L) != 0) {

          if (viewModel != null) {
            viewModelSubscribeVisibility = viewModel.getSubscribeVisibility();
          }
        updateRegistration(1, viewModelSubscribeVisibility);

        if (viewModelSubscribeVisibility != null) {
          viewModelSubscribeVisibilityGet = viewModelSubscribeVisibility.get();
        }

        // A null Integer unboxes to 0, which is View.VISIBLE, so chooseView2 stays shown when no
        // value is available.
        subscribeVisibility = ViewDataBinding.safeUnbox(viewModelSubscribeVisibilityGet);
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Listeners are attached only on a full rebind, and the constructor's invalidateAll
        // guarantees one.
        this.chooseView1.setOnClickListener(mChooseView1Callback);
        this.chooseView2.setOnClickListener(mChooseView2Callback);
        this.chooseView3.setOnClickListener(mChooseView3Callback);
        this.switchView.setOnClickListener(mSwitchViewCallback);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        this.chooseView2.setVisibility(subscribeVisibility);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        BindingAdapters.setSelected(this.switchView, viewModelGzhSwitchGetJavaLangBooleanViewModelGzhSwitch);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    if (sourceId == 1) {
      // The local copy keeps the null check and the call on the same reference. With no listener
      // set, the click is ignored.
      NoticeSetActivity.NoticeSetClickHandler listener = mListener;
      boolean listenerJavaLangObjectNull = (listener) != (null);
      if (listenerJavaLangObjectNull) {
        listener.openGzhNoticeSet();
      }
    } else if (sourceId == 2) {
      NoticeSetActivity.NoticeSetClickHandler listener = mListener;
      boolean listenerJavaLangObjectNull = (listener) != (null);
      if (listenerJavaLangObjectNull) {
        listener.openPushNoticeSet();
      }
    } else if (sourceId == 3) {
      NoticeSetActivity.NoticeSetClickHandler listener = mListener;
      boolean listenerJavaLangObjectNull = (listener) != (null);
      if (listenerJavaLangObjectNull) {
        listener.submitSwitch();
      }
    } else if (sourceId == 4) {
      NoticeSetActivity.NoticeSetClickHandler listener = mListener;
      boolean listenerJavaLangObjectNull = (listener) != (null);
      if (listenerJavaLangObjectNull) {
        listener.openMsgNoticeSet();
      }
    }
  }
}
