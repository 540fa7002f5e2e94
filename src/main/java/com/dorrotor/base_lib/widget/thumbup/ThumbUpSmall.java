/*
 * Toggles a like icon's selected state, playing a short frame animation only when it goes from
 * unselected to selected. On that path it notifies onThumbUpStart, starts the one-shot drawable,
 * and an RxJava timer fires 1100 ms later on the main thread to restore the selector image, flip
 * the selected state and notify onThumbUpFinish. From the selected state it flips back at once
 * with no animation and no start callback. The animationDrawable field is shared between the tap
 * handler and the timer callback and is used to ignore taps while an animation is still running.
 */
package com.dorrotor.base_lib.widget.thumbup;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.dorrotor.base_lib.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ThumbUpSmall {

    ImageView ivThumUp;
    AnimationDrawable animationDrawable;
    /**
     * Subscription of the most recent 1100 ms timer, captured in doOnSubscribe.
     */
    private Disposable disposable;
    private CallBack callBack;

    /**
     * onThumbUpStart is called only on the animated path, always with true; onThumbUpFinish is
     * called on both paths after the selected state has flipped.
     */
    public interface CallBack{
        void onThumbUpStart(boolean isNeedShow);
        void onThumbUpFinish();
    }

    public ThumbUpSmall(ImageView ivThumUp, CallBack callBack) {
        this.ivThumUp = ivThumUp;
        this.callBack = callBack;
    }

    public void showPostLikeSmallAnim() {
        if (!ivThumUp.isSelected()) {
            // A second tap while the frames are still running returns early, so no second timer is
            // started and the state is not flipped twice.
            if (animationDrawable != null && animationDrawable.isRunning()) {
                return;
            }

            if (callBack != null) {
                callBack.onThumbUpStart(true);
            }

            ivThumUp.setImageResource(R.drawable.base_anim_like_small);
            animationDrawable = (AnimationDrawable) ivThumUp.getDrawable();
            animationDrawable.setOneShot(true);
            animationDrawable.start();

            // The timer counts on the io scheduler but delivers on the Android main thread, so the
            // view can be changed in the callback; the 1100 ms delay is fixed and does not depend
            // on the drawable's own frame timings.
            Observable.timer(1100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            ThumbUpSmall.this.disposable = disposable;
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Stops the drawable only if it is still running and then clears the
                            // field; after a normal finish the field keeps the stopped drawable
                            // until the next tap replaces it.
                            if (animationDrawable != null && animationDrawable.isRunning()) {
                                animationDrawable.stop();
                                animationDrawable = null;
                            }

                            // Replacing the frame animation with the selector first and then
                            // flipping selected makes the selector show its drawable for the new
                            // state.
                            ivThumUp.setImageResource(R.drawable.base_selector_like_common_staggered);
                            ivThumUp.setSelected(!ivThumUp.isSelected());

                            if (callBack != null) {
                                callBack.onThumbUpFinish();
                            }
                        }
                    });
        } else {
            // The unselected direction skips the animation and the timer: it clears the field,
            // restores the selector and flips the state in the same call.
            animationDrawable = null;
            ivThumUp.setImageResource(R.drawable.base_selector_like_common_staggered);
            ivThumUp.setSelected(!ivThumUp.isSelected());

            if (callBack != null) {
                callBack.onThumbUpFinish();
            }
        }
    }

}
