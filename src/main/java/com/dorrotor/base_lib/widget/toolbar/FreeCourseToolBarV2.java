/*
 * Inflates a title bar with back, share and a subscribe button, and fades the title and subscribe
 * button in together as a collapsing header scrolls. The bar is its own click listener: onClick
 * tracks each tap with SensorsData, then dispatches on the view id to back, share or subscribe of
 * an IFreeCourseToolBarListener, if one is set. expand, intermediate and collapse share a state
 * field, so a repeated expand or collapse call skips its work. setSubscribeStyle and
 * updateSubscribe control the button's look and its selected state.
 */
package com.dorrotor.base_lib.widget.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FreeCourseToolBarV2 extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout rlBack;
    private RelativeLayout rlShare;
    private TextView tvSubscribe;
    private TextView tvTitle;
    private TextView tvDistTag;
    private IFreeCourseToolBarListener mToolBarListener;

    private CollapsingToolbarLayoutState state;

    public FreeCourseToolBarV2(Context context) {
        this(context, null);
    }

    public FreeCourseToolBarV2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FreeCourseToolBarV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike FreeCourseToolBar, this class attaches its click handlers inside initView, right
        // after the lookups.
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_content_parenting_toolbar_new, this);
        rlBack = view.findViewById(R.id.back_container);
        tvTitle = view.findViewById(R.id.tv_titleBar_title);
        tvSubscribe = view.findViewById(R.id.tv_titleBar_subscribe);
        rlShare = view.findViewById(R.id.share_container);
        tvDistTag = view.findViewById(R.id.base_distribution_tag_text);
        rlBack.setOnClickListener(this);
        rlShare.setOnClickListener(this);
        tvSubscribe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        // Dispatches by id, so only the three views registered in initView reach a callback; a tap
        // on any other view is tracked and then ignored.
        int resId = v.getId();
        if (resId == R.id.back_container) {
            if (mToolBarListener != null) {
                mToolBarListener.back();
            }
        } else if (resId == R.id.share_container) {
            if (mToolBarListener != null) {
                mToolBarListener.share();
            }
        } else if (resId == R.id.tv_titleBar_subscribe) {
            if (mToolBarListener != null) {
                mToolBarListener.subscribe();
            }
        }
    }

    public void setToolBarListener(IFreeCourseToolBarListener listener) {
        this.mToolBarListener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    // state
    public void expand() {
        if (state != CollapsingToolbarLayoutState.EXPANDED) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_00_222222));
            // The subscribe button is hidden at the expanded end and reappears once the scroll
            // passes half the range.
            tvSubscribe.setVisibility(GONE);
            state = CollapsingToolbarLayoutState.EXPANDED;
        }
    }

    public void collapse() {
        if (state != CollapsingToolbarLayoutState.COLLAPSED) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_222222));
            tvSubscribe.setVisibility(VISIBLE);
            // Resets the alpha that intermediate may have left below 1.
            tvSubscribe.setAlpha(1f);
            state = CollapsingToolbarLayoutState.COLLAPSED;
        }
    }

    public void intermediate(int currentOffset, int collpbasingScrollHeight) {
        if (currentOffset > collpbasingScrollHeight / 2) {
            double halfScrollRange = (double) collpbasingScrollHeight / 2.0;
            double currentOffsetDouble = currentOffset;
            // A fraction from 0 at half the range to 1 at the full range: with height 400 and
            // offset 300, (300 - 200) / 200 = 0.5, which gives a text alpha of 127 and a button
            // alpha of 0.5.
            double financeAlpha = (currentOffsetDouble - halfScrollRange) / halfScrollRange;
            int colorAlpha = (int) ((financeAlpha) * 255);
            int color = Color.argb(colorAlpha, 0, 0, 0);
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setTextColor(color);
            tvSubscribe.setVisibility(VISIBLE);
            tvSubscribe.setAlpha((float) financeAlpha);
        } else {
            tvTitle.setVisibility(GONE);
            tvSubscribe.setVisibility(GONE);
        }
        // Set on every call, so the next expand or collapse is never skipped.
        state = CollapsingToolbarLayoutState.INTERNEDIATE;
    }


    public void hideStyle(boolean hideBack, boolean hideShare) {
        rlBack.setVisibility(hideBack ? GONE : VISIBLE);
        rlShare.setVisibility(hideShare ? GONE : VISIBLE);
    }

    public void showDistTag(boolean needShow) {
        if (needShow) {
            tvDistTag.setVisibility(View.VISIBLE);
        } else {
            tvDistTag.setVisibility(View.GONE);
        }
    }

    public void setSubscribeStyle(int colorRes, int drawableRes) {
        // Takes a colour resource, so a selector resource lets the text colour follow the selected
        // state that updateSubscribe sets.
        ColorStateList colorStateList = BaseApplication.appContext.getResources().getColorStateList(colorRes);
        tvSubscribe.setTextColor(colorStateList);
        tvSubscribe.setBackgroundResource(drawableRes);
    }

    public void updateSubscribe(boolean isSubscribe) {
        // Shows the subscribed label when true and the free-subscribe label when false, and marks
        // the button selected so that a state-based colour or background can switch with it.
        tvSubscribe.setText(isSubscribe ? "已订阅" : "免费订阅");
        tvSubscribe.setSelected(isSubscribe);
    }

}
