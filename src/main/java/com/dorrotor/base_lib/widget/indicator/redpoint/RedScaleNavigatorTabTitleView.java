/*
 * Text tab title that switches between a 16 sp regular look and an 18 sp fake-bold look as the
 * navigator selects and deselects it. The base class applies the grey normal colour and the
 * blue-green selected colour.
 */
package com.dorrotor.base_lib.widget.indicator.redpoint;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RedScaleNavigatorTabTitleView extends SimplePagerTitleView{


    protected float mScaleSize;
    private float mChangePercent = 0.5f;

    private float textSize = 16f;
    private float textSizeBig = 18F;

    public RedScaleNavigatorTabTitleView(Context context) {
        super(context);
        init();
    }

    /**
     * The 18 dp padding on each side widens the tab's layout area. Text starts at the unselected
     * size, so the first layout matches the deselected state.
     */
    private void init() {
        int dis18 = ScreenUtils.dip2px(getContext(),18);
        setPadding(dis18,0,dis18,0);
        setNormalColor(ContextCompat.getColor(getContext(),R.color.base_black999));
        setSelectedColor(ContextCompat.getColor(getContext(),R.color.base_blueGreen));
        setTextSize(textSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(false);

    }


    /**
     * Runs after the base class has applied the colour, so a selection change updates colour, size
     * and weight together. Fake bold thickens the paint without needing a bold typeface.
     */
    public void setScale(boolean selected) {
        this.getPaint().setFakeBoldText(selected);
        setTextSize(selected? textSizeBig : textSize);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }
}
