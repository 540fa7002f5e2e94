/*
 * Inflates a simpler title bar with back and share areas, a title and a distribution tag, and
 * fades the title in as a collapsing header scrolls. A scroll owner calls expand, intermediate or
 * collapse. The state field lets a repeated expand or collapse call skip its work, and
 * intermediate always resets it. Taps on back or share are tracked by SensorsData and then passed
 * to the listener if one is set.
 */
package com.dorrotor.base_lib.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FreeCourseToolBar extends RelativeLayout {

    /**
     * Null by default; clicks are then tracked but not forwarded.
     */
    private OnFreeCourseToolBarListener parentingToolBarListener;
    private RelativeLayout rlBack;
    private ImageView backImg;

    private RelativeLayout rlShare;
    private TextView tvTitle;

    private TextView tvDistTag;

    /**
     * Null until the first expand or collapse, so the first call to either one always runs.
     */
    private CollapsingToolbarLayoutState state;

    public FreeCourseToolBar(Context context) {
        this(context, null);
    }

    public FreeCourseToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FreeCourseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // initView must run first because initListener uses rlBack and rlShare.
        initListener();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_content_parenting_toolbar, this);
        rlBack = view.findViewById(R.id.back_container);
        backImg = view.findViewById(R.id.back_img);
        tvTitle = view.findViewById(R.id.tv_titleBar_title);
        rlShare = view.findViewById(R.id.share_container);
        tvDistTag = view.findViewById(R.id.base_distribution_tag_text);
    }

    private void initListener() {
        rlBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (null != parentingToolBarListener) {
                    parentingToolBarListener.back();
                }
            }
        });

        rlShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (null != parentingToolBarListener) {
                    parentingToolBarListener.share();
                }
            }
        });
    }

    public void setFreeCourseToolBarListener(OnFreeCourseToolBarListener listener) {
        this.parentingToolBarListener = listener;
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    // state
    public void expand() {
        if (state != CollapsingToolbarLayoutState.EXPANDED) {
            // Only the colour changes; if intermediate had set the title to GONE, it stays GONE
            // here.
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_00_222222));
            state = CollapsingToolbarLayoutState.EXPANDED;
        }
    }

    public void collapse() {
        if (state != CollapsingToolbarLayoutState.COLLAPSED) {
            // Visibility is restored here because intermediate may have hidden the title.
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_222222));
            state = CollapsingToolbarLayoutState.COLLAPSED;
        }
    }

    public void intermediate(int currentOffset, int collpbasingScrollHeight) {
        // Below half the range the title is hidden; above it, alpha rises from 0 to 255. For
        // example, height 300 and offset 225 give (225 - 150) / 150 * 255 = 127.
        if (currentOffset > collpbasingScrollHeight / 2) {
            double halfScrollRange = (double) collpbasingScrollHeight / 2.0;
            double currentOffsetDouble = currentOffset;
            int colorAlpha = (int) ((currentOffsetDouble - halfScrollRange) / halfScrollRange * 255);
            int color = Color.argb(colorAlpha, 0, 0, 0);
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setTextColor(color);
        } else {
            tvTitle.setVisibility(GONE);
        }
        // Set on every call, so the following expand or collapse is not skipped.
        state = CollapsingToolbarLayoutState.INTERNEDIATE;
    }


    public void hideStyle(boolean hideBack, boolean hideShare){
        // Each true flag hides its area with GONE, which also removes its layout space; false
        // shows it again.
        rlBack.setVisibility(hideBack ? GONE : VISIBLE);
        rlShare.setVisibility(hideShare ? GONE : VISIBLE);
    }

    public void showDistTag(boolean needShow){
        if (needShow){
            tvDistTag.setVisibility(View.VISIBLE);
        }else {
            tvDistTag.setVisibility(View.GONE);
        }
    }

    public void setBackImg(int resId) {
        // Sets the background of backImg, not its image source.
        backImg.setBackgroundResource(resId);
    }

    /**
     * Callbacks for the back and share areas; there is no audio callback here.
     */
    public interface OnFreeCourseToolBarListener {
        void back();

        void share();
    }
}
