package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshKernel (not served here): a small working replacement
 * with only the members this project calls. It is the handle a header receives in
 * {@link RefreshHeader#onInitialized}; this project's header calls nothing on it.
 */
public interface RefreshKernel {
}
