/*
 * Callbacks for a page load starting, finishing, or failing with an error.
 */
package com.dorrotor.base_lib.jsbridge.listener;

public interface OnWebViewStateListener {

    void onWebViewPageStarted();

    void onWebViewPageFinished();

    void onWebViewReceivedError();

}
