/*
 * Supplies MagicIndicator's CommonNavigator with one RedTabTitleView per entry in titles and a
 * single fixed-width line indicator. Each title view is built with the current red-point flag.
 * Taps are first reported to Sensors Data click tracking and then passed, with the tab's position,
 * to the optional OnItemClickListener.
 */
package com.dorrotor.base_lib.widget.indicator.redpoint;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RedScaleNavigatorAdapter extends CommonNavigatorAdapter {

    Context context;
    List<String> titles;
    private OnItemClickListener itemClickListener;

    /**
     * Read only in getTitleView, so a change through setRedPointShow reaches only title views
     * built after it; existing tabs keep the red-point state they were created with.
     */
    private boolean isShow;

    public RedScaleNavigatorAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        RedTabTitleView scaleTabTitleView = new RedTabTitleView(context);
        // The title must be set before showRedPoint, because RedTabTitleView shows the red point
        // only when its stored title matches a fixed label.
        scaleTabTitleView.setTitle(titles.get(position));
        scaleTabTitleView.showRedPoint(isShow);
        // position is captured per view, so a tap on the third tab always reports 2, whichever tab
        // is currently selected.
        scaleTabTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return scaleTabTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the 24 dp width set below instead of the title's width.
        // The accelerate and decelerate interpolators make the line's two ends move at different
        // rates while paging.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
        indicator.setColors(ContextCompat.getColor(context, R.color.base_blueGreen));
        return indicator;

    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRedPointShow(boolean isShow) {
        this.isShow = isShow;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
