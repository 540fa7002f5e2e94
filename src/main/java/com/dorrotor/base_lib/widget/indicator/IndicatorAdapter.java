/*
 * Supplies tab titles and one line indicator to a MagicIndicator CommonNavigator from a list of
 * strings. The navigator calls getCount, getTitleView and getIndicator. Each title view shows the
 * string at its index with fixed text size, padding and colours, and reports taps to the
 * IndicatorListener by index. The indicator is a rounded line of fixed width, taken from
 * mIndicatorLineWidth at the moment getIndicator is called.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class IndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Held by reference, not copied; its size is the tab count, and tab i shows element i.
     */
    private ArrayList<String> tagNameList;
    private IndicatorListener tabListener;
    /**
     * Pixel width used with MODE_EXACTLY. It starts as 60dp converted through the application
     * context, since the constructor receives no Context.
     */
    private int mIndicatorLineWidth; // 设置指示器的宽度

    public IndicatorAdapter(ViewPager viewPager, ArrayList<String> tagNameList,
                            IndicatorListener tabListener) {
        this.tagNameList = tagNameList;
        this.tabListener = tabListener;
        mIndicatorLineWidth = UIUtil.dip2px(BaseApplication.appContext, 60);
    }

    @Override
    public int getCount() {
        return tagNameList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        return getIPagerTitleView(context, index);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {


        return getIPagerIndicator(context);
    }

    private IPagerIndicator getIPagerIndicator(Context context){

        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The line is 2dp high with 1dp corners. The accelerating start and decelerating end
        // interpolators move the line's two ends at different speeds while it slides between tabs.
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(mIndicatorLineWidth);
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(getColor(context, R.color.base_blueGreen));
        return indicator;
    }


    private IPagerTitleView getIPagerTitleView(Context context, final int index){
        ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        simplePagerTitleView.setText(tagNameList.get(index));
        // 16 is in sp, but the padding of 50 is in raw pixels, so horizontal spacing does not
        // scale with screen density.
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setPadding(50, 0, 50, 0);

        simplePagerTitleView.setNormalColor(getColor(context, R.color.base_black666));
        simplePagerTitleView.setSelectedColor(getColor(context, R.color.base_blueGreen));

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Only reports the index; switching pages is left to the listener.
                tabListener.clickTab(index);
            }
        });
        return simplePagerTitleView;
    }

    /**
     * Resolves a colour resource through the context's Resources, without a theme.
     */
    private int getColor(Context context, int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    /**
     * Affects only indicators created after this call, because getIPagerIndicator reads the field
     * when the navigator requests an indicator. The value is in pixels.
     */
    public void setIndicatorLineWidth(int mIndicatorLineWidth) {
        this.mIndicatorLineWidth = mIndicatorLineWidth;
    }
}
