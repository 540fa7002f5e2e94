/*
 * Renders one search start-page section: a header with the bean's title and an optional clear
 * control, and under it a flow layout of up to twelve tag-styled TextViews built from the bean's
 * items. onBindView binds the header first, then rebuilds the tags from scratch. Hot items get the
 * hot stroke and text colors, others the normal ones, through selectors from SearchDrawableUtils.
 * Each tap goes to the analytics tracking helper before reaching the SearchInitialListener.
 */
package com.dorrotor.base_lib.common.search.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.sql.SearchDrawableUtils;
import com.dorrotor.base_lib.widget.flowlayout.SearchFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchInitialViewBinder extends BaseViewBinder<SearchInitialBean, SearchInitialListener> {
    TextView tvTitle;
    View vClear;
    public RelativeLayout rlSearchLayout;
    public SearchFlowLayout flowLayout;

    public SearchInitialViewBinder(Context context, SearchInitialBean bean, SearchInitialListener listener) {
        super(context, bean, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_search_item_history;
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        onBindHead(holder, position);
        onBindFlow(holder, position);
    }

    private void onBindHead(BaseHolder holder, int position) {
        tvTitle = holder.findViewById(R.id.tv_recently_add);
        vClear = holder.findViewById(R.id.ll_clear_history);
        // INVISIBLE rather than GONE keeps the clear control's space in the header when it is
        // hidden.
        vClear.setVisibility(bean.isShowClear() ? View.VISIBLE : View.INVISIBLE);
        tvTitle.setText(bean.getTitle());
        vClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // With no listener, taps are only tracked.
                if (listener != null) {
                    listener.clearInitial();
                }
            }
        });
    }

    private void onBindFlow(BaseHolder holder, int position) {
        rlSearchLayout = holder.findViewById(R.id.rl_item_search_history);
        flowLayout = holder.findViewById(R.id.sfl_item_search_history);
        // The holder may come from an earlier bind, so old tags are removed first; without this
        // they would pile up.
        flowLayout.removeAllViews();
        flowLayout.setSpace(ScreenUtils.dip2px(context, 10), ScreenUtils.dip2px(context, 15));
        flowLayout.setPadding(ScreenUtils.dip2px(context, 9), 0, ScreenUtils.dip2px(context, 9), 0);
        // An empty or null item list leaves the flow layout empty while the header stays bound.
        if (getBean() == null || CollectionUtils.isEmpty(getBean().getItems())) {
            return;
        }
        List<SearchInitialItemBean> temp = getBean().getItems();

        // at most 12 items are shown
        for (int i = 0; i < temp.size(); i++) {
            // Returning here ends the method, as nothing follows the loop: with 15 items, indices
            // 0 to 11 are added and the rest are dropped.
            if (i >= 12) {
                return;
            }

            SearchInitialItemBean record = temp.get(i);
            // Doubled single quotes in the stored text collapse to one, and this text is both
            // shown and sent to the listener.
            String text = record.getText().replace("\'\'", "'");
            TextView item = new TextView(context);
            item.setText(text);
            item.setSingleLine(true);

            // valueOf("END") resolves to TruncateAt.END, so a long keyword is cut with an ellipsis
            // at its end.
            item.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setGravity(Gravity.CENTER);

            int top = ScreenUtils.dip2px(context, 4);
            int left = ScreenUtils.dip2px(context, 10);
            int bottom = ScreenUtils.dip2px(context, 4);
            int right = ScreenUtils.dip2px(context, 10);

            item.setPadding(left, top, right, bottom);
            // setOnClickListener below makes the view clickable again, so taps still reach the
            // listener.
            item.setClickable(false);

            int width = ScreenUtils.dip2px(context, 1);
            int corner = ScreenUtils.dip2px(context, 1);
            int normalStrokeColor = context.getResources().getColor(R.color.base_E8E8E8);
            int hotStrokeColor = context.getResources().getColor(R.color.base_77_FF2266);

            int normalTextColor = context.getResources().getColor(R.color.base_black666);
            int hotTextColor = context.getResources().getColor(R.color.base_FF2266);

            int whiteColor = context.getResources().getColor(R.color.base_whiteFFF);
            GradientDrawable normal = SearchDrawableUtils.getShape(GradientDrawable.RECTANGLE, width, corner, normalStrokeColor, whiteColor);
            GradientDrawable hot = SearchDrawableUtils.getShape(GradientDrawable.RECTANGLE, width, corner, hotStrokeColor, whiteColor);

            boolean isHot = record.isHot();
            if (isHot) {
                // Normal and pressed states get the same color and shape, so the tag looks the
                // same when pressed.
                setItemColor(item, hotTextColor, hotTextColor, hot, hot);
            } else {
                setItemColor(item, normalTextColor, normalTextColor, normal, normal);
            }

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    if (listener != null) {
                        listener.onInitialItemClick(text, isHot);
                    }
                }
            });

            flowLayout.addView(item);

        }

    }

    /**
     * 设置item的背景与文字颜色
     */
    private void setItemColor(TextView item, int normalTextColor, int presstextColor, GradientDrawable normal, GradientDrawable press) {
        // How view states map to the normal and press arguments is decided by SearchDrawableUtils.
        Drawable drawable = SearchDrawableUtils.getSelector(normal, press);
        item.setBackgroundDrawable(drawable);
        ColorStateList colorStateList = SearchDrawableUtils.getColorSelector(normalTextColor, presstextColor);
        item.setTextColor(colorStateList);
    }
}
