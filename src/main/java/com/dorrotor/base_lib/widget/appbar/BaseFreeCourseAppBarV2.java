/*
 * Builds a second app bar variant from a fixed frame with a plain Toolbar, a FreeCourseToolBarV2
 * and an empty content container, which subclasses fill through the protected field. Back, share
 * and subscribe taps on the custom toolbar are routed to three abstract hooks that each subclass
 * implements. During scrolling, the owner calls the onCollapsingToolbarLayout methods, which fade
 * the Toolbar background to white and forward the scroll state to the custom toolbar.
 */
package com.dorrotor.base_lib.widget.appbar;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.widget.toolbar.FreeCourseToolBarV2;
import com.dorrotor.base_lib.widget.toolbar.SimpleToolBarLisstener;

public abstract class BaseFreeCourseAppBarV2 extends AppBarLayout {

    protected FrameLayout mContentContainer;

    private Toolbar mToolbar;

    protected FreeCourseToolBarV2 toolBar;

    protected Context mContext;

    public BaseFreeCourseAppBarV2(Context context) {
        this(context, null);
    }

    public BaseFreeCourseAppBarV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the application context is stored; inflation uses the constructor's context, so
        // that context's theme applies.
        mContext = context.getApplicationContext();
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_content_base_free_course_appbar_new, this);
        mContentContainer = (FrameLayout) view.findViewById(R.id.content_base_free_course_appbar_content);
        mToolbar = (Toolbar) view.findViewById(R.id.content_base_free_course_appbar_toolbar);
        toolBar = (FreeCourseToolBarV2) view.findViewById(R.id.content_base_free_course_appbar_parenting_toolbar);

        // Overriding just these three callbacks on SimpleToolBarLisstener turns each toolbar
        // action into a call on the matching abstract method of the subclass.
        toolBar.setToolBarListener(new SimpleToolBarLisstener(){

            @Override
            public void back() {
                toolBackClick();
            }

            @Override
            public void share() {
                toolShareClick();
            }

            @Override
            public void subscribe() {
                toolSubscribeClick();
            }
        });
    }

    public void onCollapsingToolbarLayoutExpanded() {
        mToolbar.setBackgroundColor(0x00ffffff);
        toolBar.expand();
    }

    public void onCollapsingToolbarLayoutCollapsed() {
        mToolbar.setBackgroundColor(0xffffffff);
        toolBar.collapse();
    }

    public void onCollapsingToolbarLayoutInternediate(int verticalOffset, int nScrollRange) {
        // Alpha is 0 at half of nScrollRange and 255 when verticalOffset equals nScrollRange. For
        // example, range 200 and offset 150 give 50 / 100 * 255 = 127.5, truncated to 127; lower
        // offsets leave the colour unchanged.
        if (verticalOffset > nScrollRange / 2) {
            int color = Color.argb((int)((verticalOffset - ((double) nScrollRange / 2)) / ((double) nScrollRange / 2) * 0xff), 0xff, 0xff, 0xff);
            mToolbar.setBackgroundColor(color);
        }
        toolBar.intermediate(verticalOffset, nScrollRange);
    }

    public void hideStyle(boolean hideBack, boolean hideShare) {
        toolBar.hideStyle(hideBack, hideShare);
    }

    protected void showDistTag(boolean isShow) {
        toolBar.showDistTag(isShow);
    }

    protected abstract void toolBackClick();
    protected abstract void toolShareClick();
    protected abstract void toolSubscribeClick();
}
