/*
 * Builds a grid of goods cards and forwards card clicks to the view. The constructor computes one
 * shared picture height from the screen width and the view's grid helper. getMultiGridAdapter
 * creates the adapter, and init or finishLoadMore then wrap each MallItemBean in a
 * MultiGridGoodsViewBinder and hand the new list to that adapter. Because those two methods write
 * to the stored adapter, getMultiGridAdapter must be called before either of them.
 */
package com.dorrotor.base_lib.common.grid;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.bean.MallItemBean;
import com.dorrotor.base_lib.common.adapter.BaseAdapter;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.grid.goods.IGridGoodsListener;
import com.dorrotor.base_lib.common.grid.goods.MultiGridGoodsViewBinder;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiGridPresenter implements MultiGridContract.Presenter, IGridGoodsListener {
    private MultiGridContract.View mView;

    private BaseAdapter multiGridAdapter;

    private int imageHeight;


    public MultiGridPresenter(MultiGridContract.View view) {
        mView = view;
        GridLayoutHelper helper = mView.getGridLayoutHelper();
        int hGap = helper.getHGap();
        int padding = helper.getPaddingLeft() + helper.getPaddingRight();
        // The screen width minus the horizontal gap and the left and right padding is halved,
        // using integer division, to get the height. For example, a 1080 px screen with a 30 px
        // gap and 20 + 20 padding gives (1080 - 30 - 40) / 2 = 505.
        imageHeight = (ScreenUtils.getScreenWidth(mView.getViewContext()) - hGap - padding) / 2;
    }

    public void init(List<MallItemBean> mallItemBeans) {
        wrapperDataAndNotify(mallItemBeans);
    }

    @Override
    public RecyclerView.Adapter getMultiGridAdapter() {
        // Each call creates a new adapter and replaces the stored one, so later data goes only to
        // the adapter returned last.
        multiGridAdapter = new BaseAdapter(mView.getViewContext(), mView.getGridLayoutHelper());
        return multiGridAdapter;
    }

    /**
     * Goes through the same rebuild as init, building binders only for the beans passed in.
     */
    public void finishLoadMore(List<MallItemBean> mallItemBeans) {
        wrapperDataAndNotify(mallItemBeans);
    }

    private void wrapperDataAndNotify(List<MallItemBean> mallItemBeans) {
        List<BaseViewBinder> viewBinders = new ArrayList<>();
        // A null or empty list still reaches setDataList, as an empty binder list.
        if (!CollectionUtils.isEmpty(mallItemBeans)) {
            for (MallItemBean goodsBean : mallItemBeans) {
                MultiGridGoodsViewBinder viewBinder = new MultiGridGoodsViewBinder(mView.getViewContext(), goodsBean, this, imageHeight);
                viewBinders.add(viewBinder);
            }
        }
        multiGridAdapter.setDataList(viewBinders);
        // A full refresh, since the whole binder list was handed over.
        multiGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void openGoodsDetailPage(MallItemBean goodsBean) {
        // A null bean is ignored, so the view is never asked to open a page for it.
        if (goodsBean == null) {
            return;
        }

        mView.openGoodDetail(goodsBean.url);
    }
}
