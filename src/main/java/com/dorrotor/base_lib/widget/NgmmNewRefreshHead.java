/*
 * Serves as a SmartRefreshLayout header that stacks two centred 120 by 40 dp image views and plays
 * a frame animation in one of them according to the refresh state. onStateChanged drives it:
 * pulling down shows the first view and loops the pull animation, refreshing hides it and loops
 * the loading animation in the second, and returning to None clears both. Each loop is a Runnable
 * held in a field that reposts itself 50 ms later from the callback it hands to
 * MyAnimationDrawable, so nulling the field ends the loop. The remaining header callbacks do
 * nothing.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class NgmmNewRefreshHead extends FrameLayout implements RefreshHeader {
    /**
     * Created in a field initializer, which runs after the superclass constructor, so getContext
     * already returns the context here.
     */
    private ImageView imageView = new ImageView(getContext());
    private ImageView imageView2;
    private Runnable runnable;
    private Runnable runnable2;


    public NgmmNewRefreshHead(Context context) {
        this(context, null);
    }

    public NgmmNewRefreshHead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NgmmNewRefreshHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutParams layoutParams1 = new LayoutParams(ScreenUtils.dip2px(getContext(),120), ScreenUtils.dip2px(getContext(),40));
        addView(imageView, layoutParams1);

        // getLayoutParams returns the object passed to addView, so setting gravity here takes
        // effect at the first layout.
        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;

        imageView2 = new ImageView(getContext());
        LayoutParams layoutParams2 = new LayoutParams(ScreenUtils.dip2px(getContext(),120), ScreenUtils.dip2px(getContext(),40));
        // Same bounds as the first view; the two overlap and the state methods keep only one of
        // them visible.
        addView(imageView2, layoutParams2);
        LayoutParams layoutParams3 = (LayoutParams) imageView2.getLayoutParams();
        layoutParams3.gravity = Gravity.CENTER;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPullingDown(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The layout waits this duration, 1000 ms, before closing the header after a refresh ends.
        return 1000;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed change nothing, so for example releasing to refresh keeps the pull
        // loop running.
        switch (newState) {
            case PullDownToRefresh://下拉开始刷新。
                startShowImg1();
                break;
            case Refreshing:// 正在刷新
                startShowImg2();
                break;
            case None:
                releseImgRes();
                break;
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    private void startShowImg1() {
        // The other view's drawable is dropped so only one animation shows at a time.
        imageView2.setImageDrawable(null);
        imageView2.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        runnable = new Runnable() {
            @Override
            public void run() {
                MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.base_anim_refresh_header, imageView,
                        new Runnable() {
                            @Override
                            public void run() {
                            }
                        },
                        new Runnable() {
                            @Override
                            public void run() {
                                // The field is read at call time: once releseImgRes nulls it, this
                                // repost is skipped and the loop stops.
                                if (runnable != null) {
                                    postDelayed(runnable, 50);
                                }
                            }
                        });
            }
        };
        // The first pass starts 50 ms after the state change.
        this.postDelayed(runnable, 50);
    }

    private void startShowImg2() {
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);
        imageView2.setVisibility(View.VISIBLE);
        runnable2 = new Runnable() {
            @Override
            public void run() {
                MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.base_anim_loading, imageView2,
                        new Runnable() {
                            @Override
                            public void run() {
                            }
                        },
                        new Runnable() {
                            @Override
                            public void run() {
                                if (runnable2 != null) {
                                    postDelayed(runnable2, 50);
                                }
                            }
                        });
            }
        };
        this.postDelayed(runnable2, 50);
    }

    /**
     * Only the fields are cleared. A Runnable already posted is not removed from the queue and may
     * run one more pass, after which its repost check finds null.
     */
    public void releseImgRes() {
        if (runnable != null) {
            runnable = null;
        }

        if (runnable2 != null) {
            runnable2 = null;
        }

        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);
        imageView2.setImageDrawable(null);
        imageView2.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return this;
    }

}
