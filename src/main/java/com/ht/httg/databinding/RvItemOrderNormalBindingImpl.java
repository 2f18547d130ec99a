/*
 * Builds the order-row binding from an inflated view tree. The public constructor has mapBindings
 * walk the tree into a 37-slot array, using sViewsWithIds to place each view with a known id in
 * its slot. The private constructor then casts those slots into the base class's fields. The rest
 * of the class keeps only a dirty flag: construction and invalidateAll set it and request a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. No variable or observable
 * ever changes the views.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.httg.R;

public class RvItemOrderNormalBindingImpl extends RvItemOrderNormalBinding {

  /**
   * Null means the layout includes no other binding layouts, so mapBindings has no included
   * bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This map is static, built once when the class loads, and read by mapBindings on every
   * inflation. The slot number, not the spelling of the id, decides the field. For example,
   * tv_order_report goes to slot 11 and so to tvOrderFeedback, and tv_order_disputed_result goes
   * to slot 18, which the constructor casts to RelativeLayout for rlOrderSpec.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the views the adapter fills are found by id.
    sViewsWithIds.put(R.id.tv_order_number, 1);
    sViewsWithIds.put(R.id.tv_order_status, 2);
    sViewsWithIds.put(R.id.iv_order_img, 3);
    sViewsWithIds.put(R.id.iv_red_tag, 4);
    sViewsWithIds.put(R.id.tv_order_title, 5);
    sViewsWithIds.put(R.id.iv_task_require, 6);
    sViewsWithIds.put(R.id.iv_task_type, 7);
    sViewsWithIds.put(R.id.iv_task_push_way, 8);
    sViewsWithIds.put(R.id.tv_order_commission, 9);
    sViewsWithIds.put(R.id.tv_order_refusal_commission, 10);
    sViewsWithIds.put(R.id.tv_order_report, 11);
    sViewsWithIds.put(R.id.tv_order_choose_img, 12);
    sViewsWithIds.put(R.id.tv_order_time_promise, 13);
    sViewsWithIds.put(R.id.tv_order_channel_detail, 14);
    sViewsWithIds.put(R.id.tv_order_break_rule, 15);
    sViewsWithIds.put(R.id.tv_order_info, 16);
    sViewsWithIds.put(R.id.tv_order_connect_seller, 17);
    sViewsWithIds.put(R.id.tv_order_disputed_result, 18);
    sViewsWithIds.put(R.id.tv_spec_status, 19);
    sViewsWithIds.put(R.id.tv_order_over_time, 20);
    sViewsWithIds.put(R.id.tv_overtime_tip_text, 21);
    sViewsWithIds.put(R.id.tv_order_tip, 22);
    sViewsWithIds.put(R.id.rl_order_payment_tip, 23);
    sViewsWithIds.put(R.id.tv_order_payment_tip, 24);
    sViewsWithIds.put(R.id.tv_take_go_to, 25);
    sViewsWithIds.put(R.id.cl_good_flow_info, 26);
    sViewsWithIds.put(R.id.tv_good_flow_info, 27);
    sViewsWithIds.put(R.id.tv_good_flow_info_time, 28);
    sViewsWithIds.put(R.id.tv_order_express, 29);
    sViewsWithIds.put(R.id.tv_order_take_time_tip, 30);
    sViewsWithIds.put(R.id.ll_good_pick_up_layout, 31);
    sViewsWithIds.put(R.id.tv_express_delivery, 32);
    sViewsWithIds.put(R.id.tv_pickup_time, 33);
    sViewsWithIds.put(R.id.tv_courier_info, 34);
    sViewsWithIds.put(R.id.tv_pickup_code, 35);
    sViewsWithIds.put(R.id.ll_transfer, 36);
  }

  /**
   * This is the root LinearLayout from slot 0, kept here because no public field exposes it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The value -1 sets every bit, so the binding counts as pending from the start; invalidateAll in
   * the constructor then narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public RvItemOrderNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 37 is the slot count: the root at slot 0 plus the 36 ids numbered 1 to 36. A new id
    // needs a new number and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private RvItemOrderNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields: the layout has no expressions, the adapter sets the views itself.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (com.ht.httg.widget.WithTimeRunTextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.RelativeLayout) bindings[23]
        , (com.ht.httg.widget.WithTimeRunTextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.LinearLayout) bindings[36]
        );
    // This cast throws ClassCastException if the row layout's root is some other view group.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, which mapBindings used to recognise the layout. setRootTag then
    // stores this binding on the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings and
    // clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only inside synchronized (this), so invalidateAll,
    // hasPendingBindings and executeBindings all see one consistent value.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind leaves scheduling to the library, which runs executeBindings later rather than
    // here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true right after construction or invalidateAll, and false after the next
      // executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because the binding has zero observed fields, so no change can arrive
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind; clearing the flags makes hasPendingBindings false after a pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
