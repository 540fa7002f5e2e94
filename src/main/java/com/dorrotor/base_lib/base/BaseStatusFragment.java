/*
 * Fragment base that wraps getContainerView in a PageManager once the host activity is created and
 * forwards the BaseView state calls to it. A null container leaves the state calls as no-ops, and
 * the retry action, loading flag and layout-id hooks are read once, at that point.
 */
package com.dorrotor.base_lib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.utils.status.PageManager;

public abstract class BaseStatusFragment extends BaseFragment implements BaseView {

    private PageManager pageManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View containerView = getContainerView();
        if (containerView != null) {
            pageManager = PageManager.init(containerView, isShowLoadingView(), getRetryAction(),
                    generateEmptyLayoutId(), generateLoadingLayoutId(), generateRetryLayoutId());
        }
    }

    public boolean isShowLoadingView() {
        return true;
    }

    public abstract View getContainerView();

    public abstract Runnable getRetryAction();

    public int generateEmptyLayoutId() {
        return 0;
    }

    public int generateLoadingLayoutId() {
        return 0;
    }

    public int generateRetryLayoutId() {
        return 0;
    }


    @Override
    public void showLoading() {
        if(pageManager != null) {
            pageManager.showLoading();
        }
    }

    @Override
    public void showContent() {
        if(pageManager != null) {
            pageManager.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if(pageManager != null) {
            pageManager.showEmpty();
        }
    }

    @Override
    public void showError() {
        if(pageManager != null) {
            pageManager.showError();
        }
    }

    /**
     * Needs a non-null container at onActivityCreated; otherwise this throws NullPointerException.
     */
    public View getEmptyView() {
        return pageManager.getEmptyView();
    }

    @Override
    public Context getViewContext() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }
}
