/*
 * Floating image banner that starts hidden and shows a cover image loaded with Glide. Cover taps,
 * throttled to one per second, pass the stored data string to the listener. The close button
 * notifies the listener and hides the view. Three animations act on the view itself: a shake built
 * in the constructor, a slide-out built by init and a slide-in rebuilt on each showEnterAnim. The
 * two slide animations share isHidden, so a slide-out is not restarted while the view is already
 * off to the side.
 */
package com.dorrotor.base_lib.widget.placeholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PlaceHolderView extends FrameLayout {
    private AnimatorSet animatorSet;
    private ObjectAnimator scaleYAnim;
    private ObjectAnimator scaleXAnim;
    private ObjectAnimator exitAnim;
    private ObjectAnimator enterAnim;
    private ImageView ivCover;
    private ImageView ivClose;

    /**
     * Passed to the listener on cover taps; null until setPlaceHolderData is called.
     */
    private String data;

    private PlaceHolderViewListener listener;
    /**
     * Set when a slide-out starts and cleared only when a slide-in ends; showExitAnim does nothing
     * while it is set.
     */
    private boolean isHidden;

    public PlaceHolderView(Context context) {
        this(context, null);
    }

    public PlaceHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PlaceHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId runs from this constructor, so an override executes before the subclass's
        // own fields are set; the layout must contain both image ids looked up below.
        inflate(context, getLayoutId(), this);
        ivCover = findViewById(R.id.iv_cover_person_widget_person_home);
        ivClose = findViewById(R.id.iv_close_person_widget_person_home);
        // Starts hidden, and this class never makes it visible again, so callers set visibility
        // themselves.
        this.setVisibility(View.GONE);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                if (listener != null) {
                    listener.closeView();
                }
                PlaceHolderView.this.setVisibility(View.GONE);
            }
        });
        // throttleFirst lets the first tap through and drops the rest for one second: taps at 0 s,
        // 0.4 s and 1.2 s deliver the first and the last.
        RxView.clicks(ivCover)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (listener != null){
                            listener.openUrlPage(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Consuming errors here keeps RxJava from reporting them as unhandled.
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
        initAnim();
    }

    protected int getLayoutId() {
        return R.layout.base_widget_placeholder_view_style2_;
    }

    public void setPlaceHolderData(String image, String data) {
        this.data = data;
        Glide.with(getContext()).load(image).into(ivCover);
    }

    public ImageView getImageView(){
        return ivCover;
    }

    public void setListener(PlaceHolderViewListener listener) {
        this.listener = listener;
    }

    public void showCloseView(boolean isVisibility) {
        ivClose.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    public void initAnim() {
        // Keyframes give three decaying pulses, 10%, 6% then 3% larger; over 600 ms with linear
        // timing each of the six steps takes 100 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f, 1.06f, 1f, 1.03f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f, 1.06f, 1f, 1.03f, 1f);
        scaleXAnim = ObjectAnimator.ofPropertyValuesHolder(this, scaleX);
        scaleYAnim = ObjectAnimator.ofPropertyValuesHolder(this, scaleY);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnim, scaleYAnim);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(600);
    }

    /**
     * Must be called before showExitAnim has any effect; the 300 ms slide always starts from
     * translation 0, wherever the view currently is.
     */
    public void init(float translationX) {
        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0, translationX);
        exitAnim = ObjectAnimator.ofPropertyValuesHolder(this, translationXHolder);
        exitAnim.setDuration(300);
        exitAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isHidden = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    private void initEnterAnim() {
        // Starts from the current translation, so a slide-out cancelled at, say, 120 of 200 pixels
        // returns from 120 to 0.
        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, getTranslationX(), 0);
        enterAnim = ObjectAnimator.ofPropertyValuesHolder(this, translationXHolder);
        enterAnim.setDuration(300);
        enterAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isHidden = false;
            }
        });
    }

    /**
     * Ignored before init has run, while hidden, or while the slide-out is already running.
     */
    public void showExitAnim() {
        if (exitAnim == null) {
            return;
        }
        if (isHidden) {
            return;
        }
        if (exitAnim.isRunning()) {
            return;
        }
        exitAnim.start();
    }

    public void showEnterAnim() {
        // Cancelling a running slide-out first keeps two animations from driving translationX at
        // once; isHidden stays set until the slide-in ends.
        if (exitAnim != null && exitAnim.isRunning()) {
            exitAnim.cancel();
        }
        initEnterAnim();
        enterAnim.start();
    }

    public void showShakeAnim() {
        // animatorSet is never null here, since the constructor calls initAnim.
        animatorSet.start();
    }


    public interface PlaceHolderViewListener {
        void closeView();

        void openUrlPage(String data);
    }

}
