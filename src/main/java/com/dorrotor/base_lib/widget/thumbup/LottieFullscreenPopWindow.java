/*
 * Shows a full-screen popup over the anchor's window that plays a Lottie animation and dismisses
 * itself when that animation ends. The constructor inflates the popup layout once and keeps its
 * animation view, setAnimation loads the animation into that view, and show creates the popup,
 * starts playback and registers the end listener, so setAnimation has to run before show.
 */
package com.dorrotor.base_lib.widget.thumbup;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrotor.base_lib.R;

public class LottieFullscreenPopWindow {

    private Context mContext;
    private View anchorView;
    private View itemView;

    private LottieAnimationView iv;
    private PopupWindow popupWindow;

    public LottieFullscreenPopWindow(Context context, View anchorView) {
        this.mContext = context;
        this.anchorView = anchorView;
        itemView = LayoutInflater.from(context).inflate(R.layout.base_lottie_fullscreen_popup,null,false);

        iv = itemView.findViewById(R.id.iv);
    }


    /**
     * Hands the name straight to LottieAnimationView.setAnimation and returns this, so a caller
     * can write new LottieFullscreenPopWindow(ctx, anchor).setAnimation(name).show().
     */
    public LottieFullscreenPopWindow setAnimation(String s) {
        iv.setAnimation(s);
        return this;
    }

    public void show() {
        // MATCH_PARENT in both directions makes the popup cover the whole window, and the false
        // focusable flag keeps it from taking input focus.
        popupWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,false);
        popupWindow.setTouchable(true);
        // 设置 popupWindow 出现位置
        popupWindow.showAtLocation(anchorView, Gravity.LEFT|Gravity.TOP, 0, 0);
        iv.playAnimation();
        // The listener is added after playAnimation on the same thread, so it is in place before
        // any end event arrives; each call to show adds one more listener to the same view.
        iv.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                try {
                    // Closing happens only on a normal end; any exception from dismiss is printed
                    // and swallowed, so the callback never throws.
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

}
