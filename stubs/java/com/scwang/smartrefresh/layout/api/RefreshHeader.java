package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Stand-in for SmartRefreshLayout's RefreshHeader (not served here): a small working replacement
 * with only the members this project calls. A child view of the layout that implements this is
 * used as the pull-down header; heights and offsets are in pixels.
 */
public interface RefreshHeader {

    /** The view placed above the content. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called once the header has been measured; {@code height} is the distance that triggers a refresh. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** While the finger pulls down: {@code percent} = offset / height. */
    void onPullingDown(float percent, int offset, int height, int extendHeight);

    /** While the header moves back after the finger let go. */
    void onReleasing(float percent, int offset, int height, int extendHeight);

    /** When refreshing starts. */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** When refreshing ends; returns how many milliseconds the layout waits before closing the header. */
    int onFinish(RefreshLayout layout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
