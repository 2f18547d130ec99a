// Stand-in for SmartRefreshLayout 1.x (scwang90, not served by any registry): the layout contract
// creators and listeners receive. f = setEnableHeaderTranslationContent (minified name the app calls).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** setEnableHeaderTranslationContent: whether the content moves down with the header */
    RefreshLayout f(boolean enabled);
}
