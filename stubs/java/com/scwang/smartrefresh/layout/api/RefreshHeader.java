// Stand-in for SmartRefreshLayout 1.x (scwang90, not served by any registry): a refresh header
// is a view that is told when refreshing starts and ends.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void onRefreshing(boolean refreshing);
}
