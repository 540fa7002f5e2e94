/*
 * Activity base that implements the BaseView state calls by forwarding them to a PageManager,
 * which one of the initPageManager overloads must build; until then the four state calls do
 * nothing. Subclasses give the retry action and the view to wrap, and may override the three
 * layout-id hooks, whose values reach PageManager unchanged.
 */
package com.dorrotor.base_lib.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.utils.status.PageManager;

public abstract class BaseStatusActivity extends BaseActivity implements BaseView {

    private PageManager pageManager;

    /**
     * Wraps the whole activity and ignores the layout-id hooks.
     */
    @Deprecated
    public void initPageManager(Activity activity) {
        pageManager = PageManager.init(activity, true, getRetryAction());
    }


    /**
     * Shows the loading view first and uses none of the layout-id hooks.
     */
    public void initPageManager() {
        pageManager = PageManager.init(generateMultiStatusPage(), true, getRetryAction());
    }

    public void initPageManager(boolean showLoadingView) {
        pageManager = PageManager.init(generateMultiStatusPage(), showLoadingView, getRetryAction(),
                generateEmptyLayoutId(), generateLoadingLayoutId(), generateRetryLayoutId());
    }

    public void initPageManager(Activity activity, boolean showLoadingView) {
        // A null activity leaves any earlier PageManager in place.
        if (activity != null) {
            pageManager = PageManager.init(activity, showLoadingView, getRetryAction(),
                    generateEmptyLayoutId(), generateLoadingLayoutId(), generateRetryLayoutId());
        }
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



    public abstract Runnable getRetryAction();

    /**
     * Unlike the state calls this has no null check, so an initPageManager overload must run
     * first.
     */
    public View getEmptyView() {
        return pageManager.getEmptyView();
    }

    /**
     * 0 is passed on as is; what it means is decided inside PageManager.
     */
    public int generateEmptyLayoutId(){
        return 0;
    }

    public int generateLoadingLayoutId(){
        return 0;
    }

    public int generateRetryLayoutId(){
        return 0;
    }

    public abstract View generateMultiStatusPage();

    @Override
    public Context getViewContext() {
        return this;
    }
}
