/*
 * Base for tag views. It holds the child views that subclasses look up and assign, and runs a
 * repeating pulse on them. show starts the animation on outerIcon2. When it ends and isShow is
 * still true, a Handler restarts it after 10ms, so it loops until clearAnim sets isShow false,
 * drops pending restarts and clears both icons. Subclasses must assign outerIcon1 and outerIcon2
 * before setVisible.
 */
package com.dorrotor.base_lib.tag;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;

/**
 * Description: 自定义标签View基类
 */
public abstract class TagView extends RelativeLayout {

    public ImageView brandIcon;
    public TextView textview;
    public ImageView outerIcon1;
    public ImageView outerIcon2;
    public boolean isShow = false;
    public ImageView ivMall;
    public ImageView ivDelete;
    public ImageView viewPointer;
    /**
     * Tied to the looper of the thread that builds the view; it carries the delayed restarts that
     * clearAnim cancels.
     */
    private Handler handler;

    public RelativeLayout rlTag;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
        outerAnimation1 = AnimationUtils.loadAnimation(context, R.anim.base_post_outer_anim);
    }

    public Animation outerAnimation1;


    /**
     * 初始化监听
     */
    public abstract void initListener(TagEventListener listener);

    public final void clearAnim() {
        this.isShow = false;
        handler.removeCallbacksAndMessages(null);
        outerIcon1.clearAnimation();
        outerIcon2.clearAnimation();
    }

    public final void startBlackAnimation1(final ImageView imageView) {
        // The single shared animation gets a new listener on each call, replacing the old one.
        outerAnimation1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if (!isShow) {
                    return;
                }
                handler.postDelayed((new Runnable() {
                    public void run() {
                        imageView.clearAnimation();
                        outerAnimation1.reset();
                        startBlackAnimation1(outerIcon2);
                    }
                }), 10);
            }
        });
        imageView.clearAnimation();
        imageView.startAnimation(outerAnimation1);
    }


    protected final void setVisible() {
        clearAnim();
        show();
    }

    public void show() {
        // Keeps a second call from starting a parallel loop.
        if (isShow) {
            return;
        }
        this.isShow = true;
        startBlackAnimation1(outerIcon2);
    }


}
