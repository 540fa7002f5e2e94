/*
 * Clickable span bound to one goods item: each click is first passed to the analytics auto-track
 * helper, then handed with the item to the listener. The item and the listener are both set after
 * construction.
 */
package com.dorrotor.base_lib.widget.span;

import android.view.View;

import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GoodsClickSpan extends BaseClickSpan {
    private PostGoodsItem mGoodsBean;
    private GoodsClickSpanListener mGoodsClickSpanListener;

    public void setGoodsBean(PostGoodsItem goodsBean) {
        this.mGoodsBean = goodsBean;
    }

    public void setGoodsClickSpanListener(GoodsClickSpanListener goodsClickSpanListener) {
        this.mGoodsClickSpanListener = goodsClickSpanListener;
    }

    public GoodsClickSpan(int color) {
        super(color);
    }

    @Override
    public void onClick(View widget) {
        // Tracking runs even when no listener is set, and an item that was never set reaches the
        // listener as null.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);

        if (mGoodsClickSpanListener != null) {
            mGoodsClickSpanListener.onGoodsClick(widget, mGoodsBean);
        }
    }

    public interface GoodsClickSpanListener {
        void onGoodsClick(View widget, PostGoodsItem topicBean);
    }
}
