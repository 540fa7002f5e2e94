package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * Stand-in for MagicIndicator's IPagerIndicator (not served here): a small working replacement
 * with only the members this project calls. The mark drawn under the tabs that follows paging.
 */
public interface IPagerIndicator {

    /** Same meaning as ViewPager.OnPageChangeListener#onPageScrolled. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The bounds of every tab title, in the indicator's coordinates, in tab order. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
