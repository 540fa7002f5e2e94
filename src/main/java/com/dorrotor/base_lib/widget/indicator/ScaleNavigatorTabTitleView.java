/*
 * A pager tab title that turns bold when selected and, if scalable, grows from 16 to 18 sp; the
 * navigator's onSelected and onDeselected callbacks drive setScale.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ScaleNavigatorTabTitleView extends SimplePagerTitleView {

    private float textSize = 16f;
    private float textSizeBig = 18f;
    private int titleColor = R.color.base_blueGreen;
    private boolean scalable;

    public ScaleNavigatorTabTitleView(Context context) {
        super(context);
        init();
    }

    /**
     * titleColor is assigned before init() so that the selected colour uses it rather than the
     * default.
     */
    public ScaleNavigatorTabTitleView(Context context, int titleColor) {
        super(context);
        this.titleColor = titleColor;
        init();
    }

    private void init() {
        // 18 goes through dip2px to give equal left and right padding. The normal colour is fixed,
        // while the selected colour comes from titleColor.
        int padding = ScreenUtils.dip2px(getContext(), 18);
        setPadding(padding, 0, padding, 0);
        setNormalColor(ContextCompat.getColor(getContext(), R.color.base_black999));
        setSelectedColor(ContextCompat.getColor(getContext(), titleColor));
        setTextSize(textSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        //放大
        setScale(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        //缩小
        setScale(false);
    }

    public void setScale(boolean isSelected) {
        getPaint().setFakeBoldText(isSelected);
        // Bold always follows selection, but size changes only when the tab is both selected and
        // scalable; a selected tab that is not scalable stays at 16.
        setTextSize(isSelected&&scalable ? textSizeBig : textSize);
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * Stores the resource id only; the selected colour already applied in init() stays as it is.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * Read at each selection change, so it can be set after construction, as ScaleNavigatorAdapter
     * does.
     */
    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }
}
