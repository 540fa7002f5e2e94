package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout's OnRefreshListener (not served here): a small working
 * replacement with only the members this project calls. Called when a pull-down is released past
 * the header height.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
