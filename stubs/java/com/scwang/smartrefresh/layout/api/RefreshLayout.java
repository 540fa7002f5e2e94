package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (not served here): a small working
 * replacement with only the members this project calls. It is what listeners and headers are
 * handed.
 */
public interface RefreshLayout {

    /** Ends the refreshing state; the header closes after its own finish delay. */
    void finishRefresh();

    /** Like {@link #finishRefresh()}, started after {@code delayed} milliseconds. */
    void finishRefresh(int delayed);

    /** Ends the loading state started by pulling up. */
    void finishLoadmore();
}
