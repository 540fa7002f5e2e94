/*
 * Callback contract for a web view's chrome client: show or hide a full-screen custom view, and
 * answer a file-chooser request.
 */
package com.dorrotor.base_lib.jsbridge.listener;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;

public interface OnWebViewChromeListener {

    void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    /**
     * Carries two callbacks, one for a single Uri and one for an array of Uris, plus a flag for
     * multiple-picture upload; the boolean return is the chooser result handed back.
     */
    boolean onShowFileChooser(final ValueCallback<Uri> uploadFile, final ValueCallback<Uri[]> uploadFiles,
                              boolean uploadMultiplePic);
}
