package com.scwang.smartrefresh.layout.api;

/**
 * Replacement for SmartRefreshLayout's RefreshLayout interface (not served by any registry): what
 * a refresh listener is handed. Only the members the app calls.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData);
}
