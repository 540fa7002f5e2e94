/*
 * Shows a like button as a selected or unselected static image and, on a like, plays a one-shot
 * frame animation before settling. praise(true) swaps in the animation and starts an 1100 ms
 * RxJava timer; when it fires on the main thread, the static image returns in the selected state
 * and the listener's praiseUp runs. praise(false) switches to the unselected state at once, and
 * init sets the starting state without animating or notifying.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dorrotor.base_lib.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PraiseView extends AppCompatImageView {

    /**
     * Set by doOnSubscribe for the newest like timer and left in place after that timer fires.
     */
    private Disposable praiseUpDisposable;
    private PraiseListener praiseListener;
    private AnimationDrawable animationDrawable;//点赞动画

    public PraiseView(Context context) {
        this(context, null);
    }

    public PraiseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置状态资源图片
     */
    private void setStaticResource(boolean selected) {
        // Resetting the resource also replaces any animation drawable; the selected flag picks the
        // selector's image.
        setImageResource(R.drawable.base_selector_nico60_list_like);
        setSelected(selected);
    }

    /**
     * 设置开始点赞动效资源图片
     */
    private void setAnimResource() {
        setImageResource(R.drawable.base_anim_nico60_like_small);
        // The cast depends on the resource being a frame animation; one-shot makes it stop on its
        // last frame instead of looping.
        animationDrawable = (AnimationDrawable) getDrawable();
        animationDrawable.setOneShot(true);
        animationDrawable.start();
    }

    /**
     * 点赞或取消点赞
     */
    public void praise(boolean isLike) {
        if (isLike) {
            praiseUp();
        } else {
            praiseDown();
        }
    }

    /**
     * 初始化点赞状态
     */
    public void init(boolean isUp) {
        setStaticResource(isUp);
    }

    private void praiseUp() {
        //重置按钮动画
        if (animationDrawable != null) {
            // A like during a running animation disposes the earlier timer first, so only the new
            // timer finishes the sequence.
            if (animationDrawable.isRunning()) {
                praiseUpDisposable.dispose();
                animationDrawable.stop();
                animationDrawable = null;
            }
        }
        //开始播放动画
        setAnimResource();
        // The static image and the listener call come 1100 ms after the animation starts, whatever
        // the animation's own length; observeOn moves them to the main thread for the view calls.
        Observable.timer(1100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        praiseUpDisposable = disposable;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        setStaticResource(true);
                        // An unlike within those 1100 ms disposes this timer, so the listener then
                        // gets praiseDown with no praiseUp before it.
                        if (praiseListener != null) {
                            praiseListener.praiseUp();
                        }
                    }
                });
    }

    /**
     * Unlike takes effect at once. A pending like timer is disposed here, so it cannot fire
     * afterwards.
     */
    private void praiseDown() {
        if (praiseUpDisposable != null) {
            praiseUpDisposable.dispose();
        }
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        animationDrawable = null;
        setStaticResource(false);
        if (praiseListener != null) {
            praiseListener.praiseDown();
        }
    }

    /**
     * @return 点赞监听
     */
    public PraiseListener getPraiseListener() {
        return praiseListener;
    }

    /**
     * 设置点赞监听
     */
    public void setPraiseListener(PraiseListener praiseListener) {
        this.praiseListener = praiseListener;
    }


    public interface PraiseListener {
        void praiseUp();

        void praiseDown();
    }
}
