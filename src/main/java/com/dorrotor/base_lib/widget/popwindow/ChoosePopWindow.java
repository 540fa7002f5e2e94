/*
 * Shows a small dropdown of three sort options, highlights the option that matches the label
 * passed in, and reports the user's pick as a number to a ChooseSortTypeListener. The constructor
 * inflates the layout and then runs setup in a fixed order: window style, view lookup, highlight,
 * then click wiring. getSortType turns the label into sortType, and setPopStyle uses that value to
 * colour the three TextViews. A tap on an option sends 1, 2 or 3 to the listener and then
 * dismisses the window.
 */
package com.dorrotor.base_lib.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.popwindow.listener.ChooseSortTypeListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ChoosePopWindow extends PopupWindow implements View.OnClickListener {

    //上下文
    private Context mContext;
    //popWindow内容
    private View view;
    //tvDefault 综合
    //tvNew 最新
    //tvHot 最热
    private TextView tvDefault,tvNew,tvHot;
    //sortType 1 综合排序
    //sortType 2 最新
    //sortType 3 最热
    private int sortType;
    //区分各个类型
    private String tvSortType;

    private ChooseSortTypeListener chooseSortTypeListener;

    public ChoosePopWindow(Context mContext,ChooseSortTypeListener chooseSortTypeListener,String sortType) {
        this.mContext = mContext;
        this.chooseSortTypeListener = chooseSortTypeListener;
        this.tvSortType = sortType;
        // Inflated with a null parent, so the root's layout size is not applied;
        // initPopWindowStyle sets the window size instead.
        view = LayoutInflater.from(mContext).inflate(R.layout.base_widget_popupwindow, null);
        initPopWindowStyle();
        // initView must run before initData and initListener, because both of them use the three
        // TextViews it looks up.
        initView();
        initData();
        initListener();
    }

    //popWindow样式
    private void initPopWindowStyle() {
        this.setContentView(view);
        // Fixed size of 144 by 110 dp, converted to pixels for this context's display.
        this.setHeight(ScreenUtils.dip2px(mContext,144));
        this.setWidth(ScreenUtils.dip2px(mContext,110)) ;
        // Focusable, so the window takes touch and key input while it is shown.
        this.setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x0);
        // A fully transparent background, so only the inflated content is visible around its
        // edges.
        this.setBackgroundDrawable(dw);
    }
    //初始化View
    private void initView() {
        tvDefault = (TextView) view.findViewById(R.id.tv_pop_sort_default);
        tvNew = (TextView) view.findViewById(R.id.tv_pop_sort_new);
        tvHot = (TextView) view.findViewById(R.id.tv_pop_sort_hot);
    }

    //获得选择的排序类型并设置选中样式
    private void initData() {
        getSortType();
        setPopStyle(sortType);
    }

    //初始化监听
    private void initListener() {
        tvDefault.setOnClickListener(this);
        tvNew.setOnClickListener(this);
        tvHot.setOnClickListener(this);
        outerClick();
    }

    //点击外部区域Pop消失
    private void outerClick() {
        this.setOutsideTouchable(true);
    }

    //PopWindow 单击事件
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int i = view.getId();
        if (i == R.id.tv_pop_sort_default) {
            // The codes match getSortType: 1 for the first option, 2 for the second and 3 for the
            // third. The listener is called before the window is dismissed.
            chooseSortTypeListener.chooseSortType(1);
            popDismis();
        } else if (i == R.id.tv_pop_sort_new) {
            chooseSortTypeListener.chooseSortType(2);
            popDismis();
        } else if (i == R.id.tv_pop_sort_hot) {
            chooseSortTypeListener.chooseSortType(3);
            popDismis();
        } else {
            popDismis();
        }
    }

    //关闭popWindow
    private void popDismis() {
        this.dismiss();
    }

    private void getSortType() {
        if ("综合排序".equals(tvSortType)){
            sortType = 1;
        }else if ("最新".equals(tvSortType)){
            sortType = 2;
        }else if ("最热".equals(tvSortType)){
            sortType = 3;
        }
    }

    /**
     * Colours the chosen option base_blueGreen and the other two base_black666. Any value other
     * than 1, 2 or 3 changes nothing.
     */
    private void setPopStyle(int sortType) {
        if (sortType == 1) {
            tvDefault.setTextColor(mContext.getResources().getColor(R.color.base_blueGreen));
            tvNew.setTextColor(mContext.getResources().getColor(R.color.base_black666));
            tvHot.setTextColor(mContext.getResources().getColor(R.color.base_black666));
        } else if (sortType == 2) {
            tvDefault.setTextColor(mContext.getResources().getColor(R.color.base_black666));
            tvNew.setTextColor(mContext.getResources().getColor(R.color.base_blueGreen));
            tvHot.setTextColor(mContext.getResources().getColor(R.color.base_black666));
        } else if (sortType == 3) {
            tvDefault.setTextColor(mContext.getResources().getColor(R.color.base_black666));
            tvNew.setTextColor(mContext.getResources().getColor(R.color.base_black666));
            tvHot.setTextColor(mContext.getResources().getColor(R.color.base_blueGreen));
        }
    }

}
