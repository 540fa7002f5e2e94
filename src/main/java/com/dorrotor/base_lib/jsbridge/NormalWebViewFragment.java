/*
 * Shows one web page inside a fragment. newInstance stores the URL both in a field and in the
 * arguments bundle. onViewCreated looks up the container and the refresh layout. onActivityCreated
 * then restores the URL if needed, turns off pull refresh and load-more, builds a WebView and adds
 * it to the container, and finally processes and loads the URL. onDestroy detaches the WebView and
 * hands it to WebViewFactory to be destroyed.
 */
package com.dorrotor.base_lib.jsbridge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.jsbridge.url.UrlProcessing;
import com.dorrotor.base_lib.jsbridge.webview.WebViewFactory;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * 通用的WebViewFragment
 */
public class NormalWebViewFragment extends BaseStatusFragment {

    /**
     * Key shared by newInstance and onActivityCreated; both must use the same value or the URL is
     * lost on recreation.
     */
    private static final String ARG_H5_URL = "h5Url";

    /**
     * Set through newInstance and also kept in arguments, so it is read back after the fragment
     * is recreated by the system.
     */
    private String h5Url;

    /*************************  View***********************************/
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llWebViewContainer;

    public static String tag = NormalWebViewFragment.class.getSimpleName();
    private WebView webView;

    public static NormalWebViewFragment newInstance(String h5Url) {
        NormalWebViewFragment f = new NormalWebViewFragment();
        f.h5Url = h5Url;
        Bundle args = new Bundle();
        args.putString(ARG_H5_URL, h5Url);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment_normal_web_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        llWebViewContainer = view.findViewById(R.id.ll_webview_container);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The field is only null here when the system recreated the fragment without newInstance,
        // so the bundle is the fallback.
        if (h5Url == null && getArguments() != null) {
            h5Url = getArguments().getString(ARG_H5_URL);
        }
        // Order matters: refreshLayout comes from onViewCreated, and initEvent loads only if
        // initWebView produced a WebView.
        initRefreshOption();
        initWebView();
        initEvent();
    }

    private void initEvent() {
        if (webView != null) {
            // A null or empty URL skips UrlProcessing but is still passed to loadUrl unchanged.
            if (!TextUtils.isEmpty(h5Url)) {
                h5Url = UrlProcessing.process(h5Url);
            }
            NLog.info(tag, "url = " + h5Url);
            webView.loadUrl(h5Url);
        }
    }

    private void initRefreshOption() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
    }


    private void initWebView() {
        // Without an activity no WebView is created, and initEvent then loads nothing.
        if (getActivity() == null){
            return;
        }
        // Built as an empty anonymous subclass with no overrides.
        BaseWebViewHolder baseWebViewHolder = new BaseWebViewHolder(getActivity()) {
        };
        webView = baseWebViewHolder.initWebView();
        if (webView != null) {
            llWebViewContainer.addView(webView);
        }
    }

    /**
     * Retry does nothing for this fragment.
     */
    @Override
    public Runnable getRetryAction() {
        return new Runnable() {
            @Override
            public void run() {

            }
        };
    }

    /**
     * Null until onViewCreated has run.
     */
    @Override
    public View getContainerView() {
        return llWebViewContainer;
    }

    @Override
    public boolean isShowLoadingView() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NLog.info(tag, "onDestroy");
        // The view is removed from its parent first, and only then handed to the factory to be
        // destroyed.
        if (llWebViewContainer != null && webView != null) {
            llWebViewContainer.removeView(webView);
        }
        if (webView != null) {
            WebViewFactory.getWebViewFactory().destroyWebView(webView);
        }
    }
}
