/*
 * Binds the order-fix layout, which has no variables and no observed fields. The static id map
 * tells mapBindings which array slot each view with an id occupies. The private constructor then
 * casts those slots into the positional arguments that the superclass expects. The dirty-flag
 * cycle is minimal: invalidateAll sets one bit, and executeBindings just clears it, so the only
 * state kept is that single flag, guarded by this object's lock.
 */
package com.ht.httg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderFixBindingImpl extends FragmentOrderFixBinding {

  /**
   * With a null value, no included layouts are resolved during mapping, so every slot is a plain
   * view from this layout.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This maps each view id to its index in the bindings array. Index 0 is the root, and 1 to 27
   * are the views with ids, which gives 28 slots in total.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The title bar id comes from the uikit library's R class rather than the app's, so the layout
    // must use that library's id for this view to be found.
    sViewsWithIds.put(com.netease.nim.uikit.R.id.title_bar, 1);
    sViewsWithIds.put(com.ht.httg.R.id.con_top_all, 2);
    sViewsWithIds.put(com.ht.httg.R.id.con_top_fix, 3);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_fix, 4);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_all_conf_1, 5);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_all_conf_2, 6);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_all_conf_3, 7);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_all_conf_4, 8);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_all_conf_5, 9);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_all_conf_6, 10);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_all, 11);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_appointment_conf_1, 12);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_appointment_conf_2, 13);
    sViewsWithIds.put(com.ht.httg.R.id.con_top_appointment, 14);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_appointment, 15);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_area_1_conf_1, 16);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_area_1_conf_2, 17);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_area_2_conf_1, 18);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_area_2_conf_2, 19);
    sViewsWithIds.put(com.ht.httg.R.id.txt_waiting_1, 20);
    sViewsWithIds.put(com.ht.httg.R.id.con_tabbar, 21);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_appointment_conf_3, 22);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_area_1, 23);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_area_2_conf_3, 24);
    sViewsWithIds.put(com.ht.httg.R.id.txt_top_fix_conf_1, 25);
    sViewsWithIds.put(com.ht.httg.R.id.txt_waiting_2, 26);
    sViewsWithIds.put(com.ht.httg.R.id.txt_waiting_3, 27);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * This inflates nothing itself. It maps an already inflated root into a 28-element array and
   * delegates to the private constructor.
   */
  public FragmentOrderFixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 28 has to equal the largest index in sViewsWithIds plus one, because mapBindings
    // would otherwise have no slot for a view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  /**
   * The slot numbers follow the id map, so a change there needs the matching cast here. For
   * example, title_bar is put at 1, so bindings[1] is cast to AppTitleBarLayout.
   */
  private FragmentOrderFixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 0 means that no observable fields are registered, which is why onFieldChange never
    // receives anything.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.ht.httg.widget.AppTitleBarLayout) bindings[1]
        , (com.ht.httg.widget.TopOptionButton) bindings[24]
        , (com.ht.httg.widget.TopOptionButton) bindings[17]
        , (com.ht.httg.widget.TopOptionButton) bindings[11]
        , (com.ht.httg.widget.TopOptionButton) bindings[16]
        , (com.ht.httg.widget.TopOptionButton) bindings[23]
        , (com.ht.httg.widget.TopOptionButton) bindings[18]
        , (com.ht.httg.widget.TopOptionButton) bindings[19]
        , (com.ht.httg.widget.TopOptionButton) bindings[25]
        , (com.ht.httg.widget.TopOptionButton) bindings[5]
        , (com.ht.httg.widget.TopOptionButton) bindings[12]
        , (com.ht.httg.widget.TopOptionButton) bindings[6]
        , (com.ht.httg.widget.TopOptionButton) bindings[10]
        , (com.ht.httg.widget.TopOptionButton) bindings[9]
        , (com.ht.httg.widget.TopOptionButton) bindings[13]
        , (com.ht.httg.widget.TopOptionButton) bindings[7]
        , (com.ht.httg.widget.TopOptionButton) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        );
    // Slot 0 is the root LinearLayout, and it is kept privately because the superclass has no
    // field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // This clears the tag that mapBindings used to locate the view, so the tag is free for other
    // use afterwards.
    this.mboundView0.setTag(null);
    // This marks the root with this binding, so that a later lookup from the root view returns
    // this instance.
    setRootTag(root);
    // This schedules the first and only binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag defined, and setting it makes hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * This reads the flags under the same lock that the writers use, so a set made on another thread
   * is seen.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * The value false tells the library that no rebind is needed, since no fields are ever
   * registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so the binding pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
