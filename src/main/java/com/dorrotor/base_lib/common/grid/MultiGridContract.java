/*
 * MVP contract for a goods grid. The view exposes loading, error, empty and content states,
 * supplies the grid layout helper and context the presenter sizes items with, and opens a goods
 * detail page by URL. The presenter hands out the grid's adapter.
 */
package com.dorrotor.base_lib.common.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

public interface MultiGridContract {


    interface View {

        void showLoading();
        void finishLoadMore();
        void showError();
        void showEmpty();
        void showContent();
        void showMsg(String msg);
        GridLayoutHelper getGridLayoutHelper();
        Context getViewContext();
        /**
         * 打开商品详情
         * @param url
         */
        void openGoodDetail(String url);
    }

    interface Presenter {
        RecyclerView.Adapter getMultiGridAdapter();
    }
}
