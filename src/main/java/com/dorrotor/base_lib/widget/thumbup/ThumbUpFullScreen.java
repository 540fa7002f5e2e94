/*
 * Plays a frame-by-frame drawable animation once inside a focusable full-screen popup, then
 * dismisses the popup after a fixed delay. The caller sets the drawable resource and the delay
 * through the chained setters and then calls show. The animation's own length does not close the
 * popup; only the duration does, so the two should be set to match.
 */
package com.dorrotor.base_lib.widget.thumbup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.nlog.NLog;

/**
 *  图片动效 全屏
 */
public class ThumbUpFullScreen {
    private Context mContext;
    private View anchorView;
    private View itemView;

    private ImageView ivThumb;
    private AnimationDrawable frameAnimation;
    private PopupWindow popupWindow;
    /**
     * Must name a drawable that is an AnimationDrawable, because show casts the image view's
     * drawable to that type and a different drawable throws ClassCastException.
     */
    int animDrawRes;//动画播放图片资源

    /**
     * Milliseconds passed to postDelayed; left unset it is 0, so the dismiss runnable is queued to
     * run almost at once.
     */
    long duration;//动画播放时间

    public ThumbUpFullScreen(Context context, View anchorView) {
        this.mContext = context;
        this.anchorView = anchorView;
        itemView = LayoutInflater.from(context).inflate(R.layout.base_layout_thumbup_full_screen,null,false);

        ivThumb = itemView.findViewById(R.id.iv_thumb);
    }

    public ThumbUpFullScreen setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ThumbUpFullScreen setAnimDrawRes(int animDrawRes) {
        this.animDrawRes = animDrawRes;
        return this;
    }


    public void show() {
        // Unlike the Lottie popup, this one is created focusable (last argument true).
        popupWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setTouchable(true);
        // 设置 popupWindow 出现位置
        popupWindow.showAtLocation(anchorView, Gravity.LEFT|Gravity.TOP, 0, 0);

        ivThumb.setImageResource(animDrawRes);
        frameAnimation = (AnimationDrawable) ivThumb.getDrawable();
        // One-shot mode plays the frames a single time and stops on the last frame instead of
        // looping, which holds the final frame until the delayed dismiss.
        frameAnimation.setOneShot(true);
        frameAnimation.start();

        // Posting through the anchor view runs the runnable on the UI thread after duration ms,
        // where the popup may be dismissed.
        anchorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupWindow != null) {
                    try {
                        NLog.info("ThumbUpFullScreen","popupWindow.dismiss()");
                        popupWindow.dismiss();
                    } catch (Exception e) {
                        // A failing dismiss is only logged with its message, so the runnable never
                        // throws.
                        NLog.info("ThumbUpFullScreen","dismiss发生问题："+e.getMessage());
                    }
                }

            }
        },duration);
    }




}
