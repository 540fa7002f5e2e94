/*
 * Feeds a MagicIndicator CommonNavigator with ScaleNavigatorTabTitleView tabs built from a list of
 * titles, plus a fixed-size line indicator. Each tab view takes the adapter's current title colour
 * and scalable flag when it is created, and taps report the index to an optional
 * OnItemClickListener. Colours are stored as resource ids and resolved only when views are
 * created, so the setters affect only views built afterwards.
 */
package com.dorrotor.base_lib.widget.indicator;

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

public class ScaleNavigatorAdapter extends CommonNavigatorAdapter {

    private List<String> titles;
    /**
     * Colour resource ids, not colour values; both default to the same resource.
     */
    private int indicatorColor = R.color.base_blueGreen;
    private int titleColor = R.color.base_blueGreen;
    private OnItemClickListener itemClickListener;
    /**
     * Passed to each new tab view; when false, a selected tab turns bold but keeps its size.
     */
    boolean scalable;
    public ScaleNavigatorAdapter(Context context, List<String> titles) {

        // Defaults to scalable tabs.
        this(context, titles, true);
    }

    public ScaleNavigatorAdapter(Context context, List<String> titles, boolean scalable) {
        this.titles = titles;
        this.scalable = scalable;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // titleColor becomes the tab's selected colour.
        ScaleNavigatorTabTitleView simplePagerTitleView = new ScaleNavigatorTabTitleView(context,titleColor);
        simplePagerTitleView.setScalable(scalable);
        simplePagerTitleView.setText(titles.get(index));

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // The listener is read at tap time, so it can be set or replaced after views
                // exist; with none set, a tap only gets tracked.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        // The line is 2dp high and 24dp wide with 1dp corners; MODE_EXACTLY keeps the width fixed
        // whatever the title's width.
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, indicatorColor));
        return indicator;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public List<String> getTitles() {
        return titles;
    }

    /**
     * Replaces the list reference, so getCount and later title views use the new list while
     * existing views keep their text.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    /**
     * Applies only to tab views created afterwards.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param index 角标
         */
        void onItemClick(int index);
    }
}
