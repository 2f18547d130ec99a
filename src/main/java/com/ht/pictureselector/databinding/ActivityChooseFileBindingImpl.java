/*
 * Binds the choose-file layout by mapping its views into slots and attaching one ItemClickListener
 * per clickable view. Each click is routed, by its position number, to a ClickHandler method.
 * Dirty flags, guarded by synchronizing on this, record that a rebind is needed; executeBindings
 * clears them and attaches the click listeners. Because the handler is read at click time,
 * replacing it through setListener takes effect on the next click without rewiring any view.
 */
package com.ht.pictureselector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.pictureselector.R;
import com.ht.pictureselector.listener.ItemClickListener;

public class ActivityChooseFileBindingImpl extends ActivityChooseFileBinding implements ItemClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no bindings land in slots 5 to 7 of the eight-slot array built by
        // mapBindings, while slots 0 to 4 hold the root and the clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.space, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener fourthClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    // Item ClickListeners
    @Override
    public final void onItemClick(int position, View v){
        // Positions 1 and 4 both go to onBackClick, 2 goes to openPickerWithResult and 3 goes to
        // openPicker. Any other position, or a null handler, does nothing. For example, a tap on
        // firstTextView carries position 3 and so calls openPicker.
        boolean listenerNotNull = false;
        switch (position) {
            case 1:
                listenerNotNull = (listener) != null;
                if (listenerNotNull) {
                    listener.onBackClick();
                }
                break;
            case 2:
                listenerNotNull = (listener) != null;
                if (listenerNotNull) {
                    listener.openPickerWithResult();
                }
                break;
            case 3:
                listenerNotNull = (listener) != null;
                if (listenerNotNull) {
                    listener.openPicker();
                }
                break;
            case 4:
                listenerNotNull = (listener) != null;
                if (listenerNotNull) {
                    listener.onBackClick();
                }
                break;
        }
    }

    @Override
    public void setListener(@Nullable com.ht.pictureselector.ui.ChooseFileActivity.ClickHandler listener) {
        // Only flag 0x1 is set here, and executeBindings acts on 0x2 alone, so no listeners are
        // reattached. The click path reads the new handler directly.
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ht.pictureselector.PictureConstants.LISTENER);
        super.requestRebind();
    }

    public ActivityChooseFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChooseFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 overlay, 2 second text, 3 first text, 4 third text, then 5 to 7
        // for the container, line and space.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new ItemClickListener(this, 3);
        fourthClickListener = new ItemClickListener(this, 4);
        firstClickListener = new ItemClickListener(this, 1);
        secondClickListener = new ItemClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced by 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the LISTENER id is accepted; any other id returns false and changes nothing.
        if (com.ht.pictureselector.PictureConstants.LISTENER == variableId) {
            setListener((com.ht.pictureselector.ui.ChooseFileActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while the views are
        // being updated marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstTextView.setOnClickListener(thirdClickListener);
            this.secondTextView.setOnClickListener(secondClickListener);
            this.thirdTextView.setOnClickListener(fourthClickListener);
            this.overlayView.setOnClickListener(firstClickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
