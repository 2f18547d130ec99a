// Stand-in for SmartRefreshLayout 1.x (scwang90, not served by any registry): a load-more footer
// is a view that is told whether it is loading and whether more data is left.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void onLoading(boolean loading);

    void setNoMoreData(boolean noMoreData);
}
