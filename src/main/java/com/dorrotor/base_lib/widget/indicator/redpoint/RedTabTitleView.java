/*
 * Tab title built from an inflated layout that holds a red-point image and a root container; the
 * container's children are replaced by a single RedScaleNavigatorTabTitleView. Selection events
 * are forwarded to that inner view so its colour and size follow the tab.
 */
package com.dorrotor.base_lib.widget.indicator.redpoint;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RedTabTitleView extends CommonPagerTitleView {
    private RedScaleNavigatorTabTitleView tvTitle;
    private RelativeLayout rlRoot;

    private ImageView ivPoint;

    private String title;

    public RedTabTitleView(Context context) {
        super(context);
        // Inflated with attachToRoot false and then passed to setContentView, which adds it. If
        // rl_root is absent from the layout, the inner title is never attached.
        View rootView = LayoutInflater.from(context).inflate(R.layout.base_tab_red_navitator,
                this, false);
        setContentView(rootView);
        rlRoot = rootView.findViewById(R.id.rl_root);
        ivPoint = rootView.findViewById(R.id.iv_point);
        tvTitle = new RedScaleNavigatorTabTitleView(context);
        if (null != rlRoot) {
            rlRoot.removeAllViews();
            rlRoot.addView(tvTitle);
        }

    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        tvTitle.onSelected(index, totalCount);
        setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setSelected(false);
        tvTitle.onDeselected(index, totalCount);
    }

    public void setTitle(String tabTitle) {
        tvTitle.setText(tabTitle);
        this.title = tabTitle;
    }

    public void showRedPoint(boolean isShow) {
        // Visible only when isShow is true and the stored title equals a fixed label, so setTitle
        // must be called first. A null title never matches, which keeps the point hidden.
        ivPoint.setVisibility(isShow && TextUtils.equals("关注",title)?View.VISIBLE:View.GONE);
    }
}
