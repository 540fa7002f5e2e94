/*
 * Receives touch and scroll events from a web view: the vertical offset, touch down and up, and
 * scroll direction.
 */
package com.dorrotor.base_lib.jsbridge.listener;

public interface OnWebViewScrollChangeListener {

    void onScrollChanged(int scrollY);

    void onActionDown();

    void onActionUp();

    void onScrollUp();

    void onScrollDown();

}
