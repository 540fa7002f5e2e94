/*
 * A Toolbar that finds the child views of its own XML layout by id once inflation finishes. It
 * exposes setters that switch each left, center and right slot between text and image, color the
 * top padding and background, and replace the right click zone with custom views. Clicks on the
 * left and right zones are reported to SensorsData and then forwarded to a single
 * ItemClickListener. All view fields stay null until onFinishInflate runs, so every setter assumes
 * the bar has been inflated from a layout that holds these ids.
 */
package com.dorrotor.base_lib.widget.title;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconTextView;

/**
 * <pre>
 *      desc   : 统一标题栏
 * </pre>
 */

public class TitleBar extends Toolbar {

    private View rootView;
    //status bar
    private View mTopPadding;

    private ImageView mLeftImg;
    private TextView mDistTag;
    private EmojiconTextView mCenterEmojText;
    private EmojiconTextView mCenterLogoEmojText;
    private ImageView mCenterImg;
    private ImageView mRightImg;
    private TextView mRightText;
    private TextView mLeftText;
    private View mDividerView;
    private FrameLayout mRightExpandContainer;

    private ItemClickListener mItemClickListener;
    private View mLeftClickZone;
    private View mRightClickZone;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A zero inset keeps the custom children flush with the start edge even when a navigation
        // button is present.
        setContentInsetStartWithNavigation(0);
        // The children declared in XML exist only after inflation finishes, which is why the
        // lookups run here and not in the constructors.
        initViews();
    }

    private void initViews() {
        rootView = findViewById(R.id.ll_root);
        mTopPadding = findViewById(R.id.widget_view_title_top_padding);
        mLeftClickZone = findViewById(R.id.widget_view_title_left_click_zone);
        mLeftClickZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked even when no listener is set; with a null listener the tap
                // only produces the tracking event.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (mItemClickListener != null) {
                    mItemClickListener.onLeftClick();
                }
            }
        });
        mRightClickZone = findViewById(R.id.widget_view_title_right_click_zone);
        mRightClickZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (null != mItemClickListener)
                    mItemClickListener.onRightClick();
            }
        });

        mLeftText = (TextView) findViewById(R.id.widget_view_title_left_text);
        mLeftImg = (ImageView) findViewById(R.id.widget_view_title_left_img);
        mCenterEmojText = (EmojiconTextView) findViewById(R.id.widget_view_title_center_text);
        mCenterLogoEmojText = (EmojiconTextView) findViewById(R.id.widget_view_title_center_logo_text);
        mCenterImg = (ImageView) findViewById(R.id.widget_view_title_center_img);
        mRightText = (TextView) findViewById(R.id.widget_view_title_right_text);
        mRightImg = (ImageView) findViewById(R.id.widget_view_title_right_img);
        mDividerView = findViewById(R.id.widget_view_title_divider);
        mRightExpandContainer = findViewById(R.id.widget_view_title_right_expand_container);
        mDistTag = findViewById(R.id.base_distribution_tag_text);
    }

    public void setTopPaddingVisibility(int visibility) {
        mTopPadding.setVisibility(visibility);
    }

    public void setTopPaddingBackgroundColor(int color) {
        mTopPadding.setBackgroundColor(color);
    }

    /**
     * This sets the view's background, while setLeftImg sets its image content, so the two can be
     * layered; it also hides the left text.
     */
    public void setLeftOneImg(int res) {
        mLeftText.setVisibility(GONE);
        mLeftImg.setVisibility(VISIBLE);
        mLeftImg.setBackground(getResources().getDrawable(res));
    }

    public void setLeftOneImg(Drawable drawable) {
        mLeftText.setVisibility(GONE);
        mLeftImg.setVisibility(VISIBLE);
        mLeftImg.setBackground(drawable);
    }

    public void setCenterStr(int resid) {
        setCenterStr(getResources().getString(resid));
    }

    /**
     * Only the plain center title is made visible; the logo text and center image are hidden, so
     * center modes are exclusive.
     */
    public void setCenterStr(String text) {
        mCenterImg.setVisibility(GONE);
        mCenterLogoEmojText.setVisibility(GONE);
        mCenterEmojText.setVisibility(VISIBLE);
        mCenterEmojText.setText(text);
    }

    /**
     * Both arguments are color resource ids resolved here, unlike setTopPaddingBackgroundColor and
     * setRightTextColor, which take already resolved color ints.
     */
    public void setTitleColorAndBgColor(int titleColorId, int bgColorId) {
        mCenterEmojText.setTextColor(getResources().getColor(titleColorId));
        mTopPadding.setBackgroundColor(getResources().getColor(bgColorId));
        rootView.setBackgroundColor(getResources().getColor(bgColorId));
    }

    public void setRightStr(String str) {
        mRightImg.setVisibility(GONE);
        mRightText.setVisibility(VISIBLE);
        mRightText.setText(str);
    }

    /**
     * 设置标题栏右侧按钮标题文字,
     * <p>
     * 相比{@link #setRightStr(String)} 外观相同。
     *
     * @param text 标题文字
     */
    public void setRightText(String text) {
        mRightImg.setVisibility(GONE);
        mRightText.setVisibility(VISIBLE);
        mRightText.setText(text);
    }


    public void showTitleDivider(boolean isShow) {
        if (isShow) {
            mDividerView.setVisibility(VISIBLE);
        } else {
            mDividerView.setVisibility(GONE);
        }
    }

    /**
     * The width is in pixels; with END ellipsizing, a title wider than n is cut and ends in an
     * ellipsis.
     */
    public void setMiddleTextMaxWidth(int n) {
        mCenterEmojText.setMaxWidth(n);
        mCenterEmojText.setEllipsize(TextUtils.TruncateAt.END);
    }

    public interface ItemClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * Disabling the zone stops its click listener from firing, and disabling the text and image
     * lets them draw their disabled state.
     */
    public void setRightClickZoneEnable(boolean isEnable){
        mRightClickZone.setEnabled(isEnable);
        mRightText.setEnabled(isEnable);
        mRightImg.setEnabled(isEnable);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    public void setLeftImg(Drawable drawable) {
        mLeftImg.setImageDrawable(drawable);
    }

    /**
     * Neither setLeftImg overload changes visibility, unlike setLeftOneImg, so the image appears
     * only if mLeftImg is already visible.
     */
    public void setLeftImg(int res) {mLeftImg.setImageResource(res);}

    /**
     * Like setLeftOneImg, this sets the background rather than the image content and hides the
     * text on the same side.
     */
    public void setRightImg(int res) {
        mRightText.setVisibility(GONE);
        mRightImg.setVisibility(VISIBLE);
        mRightImg.setBackground(getResources().getDrawable(res));
    }
    /**
     * A no-op implementation, so a caller can override only the side it needs.
     */
    public static class SimpleItemClickListener implements ItemClickListener {

        @Override
        public void onLeftClick() {

        }

        @Override
        public void onRightClick() {

        }
    }

    /**
     * Only one listener is held; a new call replaces the old one, and null stops forwarding while
     * tracking continues.
     */
    public void setItemClickListener(ItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    public void addRightExpandView(View view) {
        addRightExpandView(view, null);
    }

    /**
     * The whole right click zone is hidden and the container is cleared first, so after two calls
     * only the second view remains; null params fall back to FrameLayout's default layout params.
     */
    public void addRightExpandView(View view, FrameLayout.LayoutParams params) {
        mRightClickZone.setVisibility(GONE);
        mRightExpandContainer.setVisibility(VISIBLE);

        mRightExpandContainer.removeAllViews();
        if (params == null) {
            mRightExpandContainer.addView(view);
        } else {
            mRightExpandContainer.addView(view, params);
        }
    }

    /**
     * 是否展示区隔标签
     */
    public void showDistTag(boolean isShow){
        // Toggles between VISIBLE and GONE, so a hidden tag takes up no layout space.
        if (isShow) {
            mDistTag.setVisibility(View.VISIBLE);
        } else {
            mDistTag.setVisibility(View.GONE);
        }
    }
}
