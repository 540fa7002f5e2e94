/*
 * Chrome client for the X5 WebView that hands file-chooser requests to a listener and passes the
 * picked files back to the page. The three-argument openFileChooser and onShowFileChooser both
 * call openFileInput, which first stores the WebView's callback (single Uri or Uri array) and then
 * asks the listener to show a picker. The host must start the picker with REQUEST_CODE_FILE_PICKER
 * and forward its onActivityResult here. That answers the stored callback with the chosen Uris, or
 * with null on cancel, and clears it. Custom-view show and hide are forwarded to the listener
 * before the superclass runs.
 */
package com.dorrotor.base_lib.jsbridge.client;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.dorrotor.base_lib.jsbridge.listener.OnWebViewChromeListener;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class CoreWebChromeClient extends WebChromeClient {
    public static String mUploadableFileTypes = "image/*";
    /**
     * The host must launch its picker with this request code, or onActivityResult ignores the
     * result.
     */
    public static final int REQUEST_CODE_FILE_PICKER = 51426;
    /**
     * Only the two-argument constructor sets this; the other leaves it null.
     */
    private Context context;
    /*
     * 3.0 +
     */
    protected ValueCallback<Uri> mFileUploadCallbackFirst;

    /*
     * 5.0 +
     */
    protected ValueCallback<Uri[]> mFileUploadCallbackSecond;


    private OnWebViewChromeListener webViewChromeListener;

    public CoreWebChromeClient(Context context, OnWebViewChromeListener webViewChromeListener) {
        this.context = context;
        this.webViewChromeListener = webViewChromeListener;
    }

    public CoreWebChromeClient(OnWebViewChromeListener webViewChromeListener) {
        this.webViewChromeListener = webViewChromeListener;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // The title is not passed on to the listener.
        super.onReceivedTitle(webView, title);
    }

    // For Android 3.0+
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, null);
    }

    // For Android 3.0+
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, null);
    }

    //For Android 4.1
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // acceptType and capture are dropped here, and the request is always single-file.
        openFileInput(uploadMsg, null, false);
    }

    // For Android 5.0+
    @Override
    public boolean onShowFileChooser(
            com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true means this client has taken the callback and must answer it; below
        // Lollipop false is returned and the callback is not stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Example: MODE_OPEN_MULTIPLE gives multipleFile true, any other mode false.
            // fileChooserParams must be non-null on this path.
            openFileInput(null, filePathCallback, fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
            return true;
        } else {
            return false;
        }
    }

    protected void openFileInput(final ValueCallback<Uri> fileUploadCallbackFirst, final ValueCallback<Uri[]> fileUploadCallbackSecond, boolean multipleFile) {
        initFileUpload(fileUploadCallbackFirst, fileUploadCallbackSecond);

        // Called without a null check, so file choosing requires a non-null listener.
        webViewChromeListener.onShowFileChooser(fileUploadCallbackFirst, fileUploadCallbackSecond, multipleFile);
    }

    private void initFileUpload(final ValueCallback<Uri> fileUploadCallbackFirst, final ValueCallback<Uri[]> fileUploadCallbackSecond){
        // Any earlier pending callback is answered with null before being replaced, so each
        // callback gets exactly one answer.
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst.onReceiveValue(null);
        }
        mFileUploadCallbackFirst = fileUploadCallbackFirst;

        if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond.onReceiveValue(null);
        }
        mFileUploadCallbackSecond = fileUploadCallbackSecond;
    }

    /**
     * Answers and clears at most one callback, and the single-Uri callback takes precedence.
     */
    private void cancelFileUpload() {
        if (mFileUploadCallbackFirst != null) {
            // Android 4.1以及以下版本
            mFileUploadCallbackFirst.onReceiveValue(null);
            mFileUploadCallbackFirst = null;
        } else if (mFileUploadCallbackSecond != null) {
            // Android 5以上版本
            mFileUploadCallbackSecond.onReceiveValue(null);
            mFileUploadCallbackSecond = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes return at once, so the host can forward every result here.
        if (requestCode != REQUEST_CODE_FILE_PICKER) {
            return;
        }

        // Any result other than RESULT_OK, such as a cancel, answers the pending callback with
        // null.
        if (resultCode != Activity.RESULT_OK) {
            cancelFileUpload();
            return;
        }

        // An OK result with no intent leaves the callback pending until the next initFileUpload
        // answers it with null.
        if (intent == null) {
            return;
        }

        if (mFileUploadCallbackFirst != null) {
            // Android 4.1以及以下版本
            mFileUploadCallbackFirst.onReceiveValue(intent.getData());
            mFileUploadCallbackFirst = null;
        } else if (mFileUploadCallbackSecond != null) {
            // Android 5以上版本
            Uri[] dataUris = null;

            try {
                // Example: a single pick with a data string gives a one-element array. No data
                // string but ClipData with 3 items gives 3 Uris. Neither gives null.
                if (intent.getDataString() != null) {
                    dataUris = new Uri[] { Uri.parse(intent.getDataString()) };
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && intent.getClipData() != null) {

                        dataUris = new Uri[intent.getClipData().getItemCount()];

                        for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                            ClipData.Item item = intent.getClipData().getItemAt(i);
                            dataUris[i] = item.getUri();
                        }
                    }
                }
            } catch (Exception ignored) {
            }

            mFileUploadCallbackSecond.onReceiveValue(dataUris);
            mFileUploadCallbackSecond = null;
        }
    }


    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

        // The listener is notified before the superclass handles the custom view.
        if (webViewChromeListener != null) {
            webViewChromeListener.onShowCustomView(view, customViewCallback);
        }
        super.onShowCustomView(view, customViewCallback);
    }


    @Override
    public void onHideCustomView() {
        if (webViewChromeListener != null) {
            webViewChromeListener.onHideCustomView();
        }
        super.onHideCustomView();
    }
}
