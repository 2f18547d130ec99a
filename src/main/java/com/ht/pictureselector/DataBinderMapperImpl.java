/*
 * Tells the data binding framework about this module's layouts and binding variables.
 * getDataBinder first looks the layout up in INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag before building ActivityChooseFileBindingImpl; any other layout yields null.
 * getLayoutId and convertBrIdToString answer the reverse lookups from the two nested tables,
 * giving 0 or null for unknown keys.
 */
package com.ht.pictureselector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.pictureselector.databinding.ActivityChooseFileBindingImpl;

import java.util.HashMap;

/**
 * This module's one binding layout, activity_choose_file. Other layouts give null, so the framework
 * asks the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because SparseIntArray.get returns 0 for a layout it does not hold.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEFILE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_file, LAYOUT_ACTIVITYCHOOSEFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs elsewhere, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_choose_file_0".equals(tag)) {
        return new ActivityChooseFileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_choose_file is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Views with several roots are never bound by this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // Id 1 is the listener variable that ChooseFileActivity fills through setListener.
      sKeys.put(PictureConstants.LISTENER, "listener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_choose_file_0", R.layout.activity_choose_file);
    }
  }
}
