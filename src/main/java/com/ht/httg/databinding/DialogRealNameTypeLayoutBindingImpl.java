/*
 * Binds the real-name type sheet: mapBindings gathers the root and four views, and each of the two
 * setters stores its variable, sets its dirty bit and asks for a rebind. executeBindings takes and
 * clears the bits under the lock. If the proxy-click bit or the full-rebind bit is among them, it
 * installs or removes the four click listeners. The view-model variable is stored and marked
 * dirty, but no view reads it.
 */
package com.ht.httg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ht.httg.R;
import com.ht.httg.ui.dialog.RealNameTypeDialog;
import com.ht.httg.viewmodel.state.ChannelRealNameViewModel;

public class DialogRealNameTypeLayoutBindingImpl extends DialogRealNameTypeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.layout_tencent, 2);
    sViewsWithIds.put(R.id.layout_zfb, 3);
    sViewsWithIds.put(R.id.tv_agree_policy, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Bit n marks variable n; bit 2 asks for a full rebind.
  private long mDirtyFlags = -1;

  public DialogRealNameTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, plus the four ids of sViewsWithIds at indices 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRealNameTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first pass wires the listeners even if setProxyClick is never called;
    // they are then null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs, because 0x4 alone already makes the single binding block in
      // executeBindings run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the setters below set the variables.
    return false;
  }

  @Override
  public void setViewModel(@Nullable ChannelRealNameViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 is outside the 0x6 mask tested in executeBindings, so changing only the view model
      // leaves the listeners as they are.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setProxyClick(@Nullable RealNameTypeDialog.ProxyClick proxyClick) {
    this.mProxyClick = proxyClick;
    synchronized (this) {
      // Bit 0x2 is inside the 0x6 mask, so the next pass rebuilds all four listeners around the
      // new proxyClick.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a final local, so every lambda built in this pass calls the same instance
    // even if the field changes later.
    final RealNameTypeDialog.ProxyClick proxyClick = mProxyClick;
    // 0x6 is the proxy-click bit 0x2 plus the full-rebind bit 0x4. After setViewModel alone the
    // flags are 0x1; 0x1 & 0x6 is 0, so no listener changes. Right after construction they are
    // 0x4; 0x4 & 0x6 is 4, so all four listeners are set.
    if ((dirtyFlags & 0x6L) != 0) {
      // Each click goes to the proxyClick set last; none set, the click does nothing.
      this.ivClose.setOnClickListener(proxyClick == null ? null : v -> proxyClick.close());
      this.layoutTencent.setOnClickListener(proxyClick == null ? null : v -> proxyClick.tencentCloudRealName());
      this.layoutZfb.setOnClickListener(proxyClick == null ? null : v -> proxyClick.zfbRealName());
      this.tvAgreePolicy.setOnClickListener(proxyClick == null ? null : v -> proxyClick.toggleAgreePolicy());
    }
  }
}
