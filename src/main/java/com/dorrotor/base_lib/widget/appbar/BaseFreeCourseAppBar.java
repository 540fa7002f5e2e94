/*
 * Builds an app bar from a fixed frame that holds a plain Toolbar, a FreeCourseToolBar and a
 * content container. Each subclass places its own layout in that container through createTopView
 * and initAddedTopView. Back and share taps on the custom toolbar are relayed to the
 * OnTitleClickListener that a subclass registers. While scrolling, the owner calls the
 * onCollapsingToolbarLayout methods, which fade the Toolbar between transparent and opaque white
 * and pass the state on to the custom toolbar.
 */
package com.dorrotor.base_lib.widget.appbar;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.widget.toolbar.FreeCourseToolBar;

public abstract class BaseFreeCourseAppBar extends AppBarLayout {

    protected FrameLayout mContentContainer;

    private Toolbar mToolbar;

    protected FreeCourseToolBar mFreeCourseToolBar;

    protected Context mContext;

    /**
     * This is called from the base constructor, before subclass field initializers run, so an
     * implementation must not read subclass instance state.
     */
    protected abstract @LayoutRes
    int createTopView();

    protected void initAddedTopView(View view) {

    }

    public BaseFreeCourseAppBar(Context context) {
        this(context, null);
    }

    public BaseFreeCourseAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the application context is kept in the field; inflation below uses the
        // constructor's context, so that context's theme applies to the inflated views.
        mContext = context.getApplicationContext();
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_content_base_free_course_appbar, this);
        mContentContainer = (FrameLayout) view.findViewById(R.id.content_base_free_course_appbar_content);
        mToolbar = (Toolbar) view.findViewById(R.id.content_base_free_course_appbar_toolbar);
        mFreeCourseToolBar = (FreeCourseToolBar) view.findViewById(R.id.content_base_free_course_appbar_parenting_toolbar);

        // These relays call mTitleClickListener directly, so a subclass must register it with
        // setTitleClickListener before the user can tap back or share.
        mFreeCourseToolBar.setFreeCourseToolBarListener(new FreeCourseToolBar.OnFreeCourseToolBarListener() {
            @Override
            public void back() {
                mTitleClickListener.backClick();
            }

            @Override
            public void share() {
                mTitleClickListener.shareClick();
            }
        });

        // With attachToRoot false, inflate returns the top view itself with layout params taken
        // from the container; it is then added to the container and passed to the hook.
        View topView = LayoutInflater.from(context).inflate(createTopView(), mContentContainer, false);
        mContentContainer.addView(topView);
        initAddedTopView(topView);
    }

    public void onCollapsingToolbarLayoutExpanded() {
        mToolbar.setBackgroundColor(0x00ffffff);
        mFreeCourseToolBar.expand();
    }

    public void onCollapsingToolbarLayoutCollapsed() {
        mToolbar.setBackgroundColor(0xffffffff);
        mFreeCourseToolBar.collapse();
    }

    /**
     * Below half the range the colour is left as it was; above half, alpha climbs from 0 to 255.
     * For example, range 400 and offset 300 give (300 - 200) / 200 * 255 = 127.5, truncated to
     * 127.
     */
    public void onCollapsingToolbarLayoutInternediate(int verticalOffset, int nScrollRange) {
        if (verticalOffset > nScrollRange / 2) {
            int color = Color.argb((int) ((verticalOffset - ((double) nScrollRange / 2)) / ((double) nScrollRange / 2) * 0xff), 0xff, 0xff, 0xff);
            mToolbar.setBackgroundColor(color);
        }
        mFreeCourseToolBar.intermediate(verticalOffset, nScrollRange);
    }

    private OnTitleClickListener mTitleClickListener;

    protected void setTitleClickListener(OnTitleClickListener titleClickListener) {
        mTitleClickListener = titleClickListener;
    }

    public interface OnTitleClickListener {

        void backClick();

        void shareClick();

    }

    public void hideStyle(boolean hideBack, boolean hideShare) {
        mFreeCourseToolBar.hideStyle(hideBack, hideShare);
    }

    protected void showDistTag(boolean isShow){
        mFreeCourseToolBar.showDistTag(isShow);
    }

    public void setBackImg(@DrawableRes int resId) {
        mFreeCourseToolBar.setBackImg(resId);
    }

    public void setTitle(String title){
        mFreeCourseToolBar.setTitle(title);
    }
}
