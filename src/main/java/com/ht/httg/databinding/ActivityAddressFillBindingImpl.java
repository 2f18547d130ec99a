/*
 * Binds the address-fill screen to one click-handler variable: nine views get click listeners that
 * forward to the handler, and no data values are bound. The constructor finds the views through
 * the static id map, makes one BindingClickListener per source id and schedules a full bind.
 * executeBindings then attaches those listeners when the full-bind bit is set. Clicks return
 * through onClick, which reads the handler at that moment, so changing the handler needs no
 * re-attach. The lock on this guards dirtyFlags, the only state shared between the setters and the
 * bind pass.
 */
package com.ht.httg.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ht.httg.binding.callback.BindingClickListener;

public class ActivityAddressFillBindingImpl extends ActivityAddressFillBinding
        implements BindingClickListener.ClickCallback {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve through this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Puts views that have no binding expression into fixed slots 10 to 23 of the bindings
        // array, keyed by view id, so the constructor can pass them to the base class. Slots 0 to
        // 9 hold the root and the nine clickable views, whose tags are cleared in the constructor.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131297832, 10); viewIdMap.put(2131298150, 11); viewIdMap.put(2131296752, 12);
        viewIdMap.put(2131298458, 13); viewIdMap.put(2131298459, 14); viewIdMap.put(2131298278, 15);
        viewIdMap.put(2131296783, 16); viewIdMap.put(2131298382, 17); viewIdMap.put(2131296788, 18);
        viewIdMap.put(2131298425, 19); viewIdMap.put(2131298123, 20); viewIdMap.put(2131296773, 21);
        viewIdMap.put(2131297942, 22); viewIdMap.put(2131296423, 23);
    }

    /**
     * One listener per clickable view. Each reports its fixed source id to onClick, which uses
     * that id to choose the handler method.
     */
    @Nullable private final android.view.View.OnClickListener clickListener9;
    @Nullable private final android.view.View.OnClickListener clickListener1;
    @Nullable private final android.view.View.OnClickListener clickListener5;
    @Nullable private final android.view.View.OnClickListener clickListener7;
    @Nullable private final android.view.View.OnClickListener clickListener3;
    @Nullable private final android.view.View.OnClickListener clickListener6;
    @Nullable private final android.view.View.OnClickListener clickListener8;
    @Nullable private final android.view.View.OnClickListener clickListener4;
    @Nullable private final android.view.View.OnClickListener clickListener2;

    /**
     * Bit 0x2 asks for the full bind that attaches listeners, and bit 0x1 marks a new click
     * handler. Starting at -1, with all bits set, makes the binding count as pending until the
     * first pass clears it.
     */
    private long dirtyFlags = -1L;

    public ActivityAddressFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @NonNull android.view.View root) {
        // Asks for 24 slots, one for each index 0 to 23 that the private constructor reads. A
        // smaller count would make some of those reads fall outside the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    private ActivityAddressFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            android.view.View root,
                                            Object[] bindings) {
        // A local field count of 0 means the layout watches no observable fields. The order of the
        // casts fixes which slot becomes which base-class view, so it has to stay in step with the
        // slot numbers in viewIdMap and the layout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        // Clears the tag each bound view carried so that mapBindings could find it, for the root
        // and for each view that later gets a click listener.
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.thirdActionText.setTag(null);
        this.firstActionText.setTag(null);
        this.sixthActionText.setTag(null);
        this.eighthActionText.setTag(null);
        this.seventhActionText.setTag(null);
        this.fifthActionText.setTag(null);
        this.secondActionText.setTag(null);
        this.fourthActionText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener9 = new BindingClickListener(this, 9);
        // The ids 1 to 9 are the case labels in onClick, and each field suffix equals its id.
        // Which view gets which listener is decided in executeBindings, not here.
        clickListener1 = new BindingClickListener(this, 1);
        clickListener5 = new BindingClickListener(this, 5);
        clickListener7 = new BindingClickListener(this, 7);
        clickListener3 = new BindingClickListener(this, 3);
        clickListener6 = new BindingClickListener(this, 6);
        clickListener8 = new BindingClickListener(this, 8);
        clickListener4 = new BindingClickListener(this, 4);
        clickListener2 = new BindingClickListener(this, 2);
        // Sets the full-bind bit and schedules the first pass, which attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of OR-ing it, because a full bind does everything a pass with
            // the 0x1 bit would do.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the starting value of -1 before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click-handler variable, the same id that setClickHandler passes to
        // notifyPropertyChanged. Any other id returns false, and an object of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickHandler((com.ht.httg.ui.activity.AddressFillActivity.AddressActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ht.httg.ui.activity.AddressFillActivity.AddressActions ClickHandler) {
        // Only the reference is stored. onClick reads it when a click happens, so the 0x1 bit set
        // below causes no view work, because executeBindings tests only 0x2.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered here, so there is never anything to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setter that runs during this pass
        // then sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full bind. For example, flags of 0x1 after a handler
        // change skip this block, which works because clicks read mClickHandler when they happen.
        // iconImage gets id 1, and the first to eighth action texts get ids 2 to 9 in order.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(clickListener1);
            this.thirdActionText.setOnClickListener(clickListener4);
            this.firstActionText.setOnClickListener(clickListener2);
            this.sixthActionText.setOnClickListener(clickListener7);
            this.eighthActionText.setOnClickListener(clickListener9);
            this.seventhActionText.setOnClickListener(clickListener8);
            this.fifthActionText.setOnClickListener(clickListener6);
            this.secondActionText.setOnClickListener(clickListener3);
            this.fourthActionText.setOnClickListener(clickListener5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mClickHandler into a local once, so the null check and the call see the
        // same object even if the field changes in between. With no handler set, the click does
        // nothing.
        switch(sourceId) {
            // Reached from iconImage.
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ht.httg.ui.activity.AddressFillActivity.AddressActions clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.goBack();
                }
                break;
            }
            // Reached from firstActionText.
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ht.httg.ui.activity.AddressFillActivity.AddressActions clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.noOp();
                }
                break;
            }
            // Reached from secondActionText.
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ht.httg.ui.activity.AddressFillActivity.AddressActions clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.showCityPicker();
                }
                break;
            }
            // Reached from thirdActionText.
            case 4: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ht.httg.ui.activity.AddressFillActivity.AddressActions clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.clearAddressInput();
                }
                break;
            }
            // Reached from fourthActionText.
            case 5: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ht.httg.ui.activity.AddressFillActivity.AddressActions clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.pasteAddress();
                }
                break;
            }
            // Reached from fifthActionText.
            case 6: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ht.httg.ui.activity.AddressFillActivity.AddressActions clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.clearForm();
                }
                break;
            }
            // Reached from sixthActionText.
            case 7: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ht.httg.ui.activity.AddressFillActivity.AddressActions clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.toggleDefault();
                }
                break;
            }
            // Reached from seventhActionText.
            case 8: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ht.httg.ui.activity.AddressFillActivity.AddressActions clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.submitAndReturn();
                }
                break;
            }
            // Reached from eighthActionText.
            case 9: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.ht.httg.ui.activity.AddressFillActivity.AddressActions clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.saveAddress();
                }
                break;
            }
        }
    }

}
