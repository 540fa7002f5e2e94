/*
 * Inflates a detail-page title bar with back, share and an audio animation button, and recolours
 * it as a collapsing header scrolls. A scroll owner calls expand, intermediate or collapse, which
 * swap white and black icons through expandBack, expandShare and expandPlay and fade the topic
 * title in or out. The state field lets a repeated expand or collapse call skip its work.
 * expandPlay also refreshes frameAnimation, which updateAnim then starts or stops for audio
 * playback. Clicks are tracked by SensorsData and then passed to the OnToolBarListener if one is
 * set.
 */
package com.dorrotor.base_lib.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class BaseToolBar extends RelativeLayout {
    /**
     * Receives audio, back and share clicks; while it is null, clicks are still tracked but
     * otherwise ignored.
     */
    private OnToolBarListener onToolBarListener;
    private FrameLayout flAnim;
    private ImageView ivAnim;
    private ImageView ivAnimBg;
    private ImageView ivBack;
    private RelativeLayout shareContainer;
    private ImageView ivShare;
    private TextView distTag;
    /**
     * Decides whether distTag is shown; initShareView applies it, and so does every expandShare
     * call.
     */
    private boolean showDistGif = false;
    /**
     * Null until expandPlay first runs, so updateAnim does nothing before the first expand,
     * collapse, or intermediate call past half the range.
     */
    private AnimationDrawable frameAnimation;
    /**
     * Null until the first expand or collapse, so the first call to either one always applies its
     * changes.
     */
    private CollapsingToolbarLayoutState state;
    private TextView tvTopicTitle;


    public BaseToolBar(Context context) {
        this(context, null);
    }


    public BaseToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    public BaseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views must be looked up before initListener attaches click handlers to them.
        initView(context);
        initListener();
    }

    private void initListener() {
        flAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (onToolBarListener != null) {
                    onToolBarListener.audio();
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (onToolBarListener != null) {
                    onToolBarListener.back();
                }
            }
        });
        shareContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (onToolBarListener != null) {
                    onToolBarListener.share();
                }
            }
        });
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout to the toolbar and returns the toolbar
        // itself, so lookups on view and on this find the same children.
        View view = LayoutInflater.from(context).inflate(R.layout.content_detail_titlebar, this);
        flAnim = view.findViewById(R.id.fl_titleBar_anim);
        ivAnimBg = view.findViewById(R.id.iv_titleBar_anim_bg);
        ivAnim = view.findViewById(R.id.iv_titleBar_anim);
        ivBack = view.findViewById(R.id.iv_titleBar_back);
        shareContainer = view.findViewById(R.id.iv_titleBar_share_container);
        ivShare = view.findViewById(R.id.iv_titleBar_share);
        distTag = findViewById(R.id.base_distribution_tag_text);

        tvTopicTitle = view.findViewById(R.id.tv_topic_title);

        // Applies the default showDistGif of false, so distTag starts hidden.
        initShareView();
    }

    public void showAnimView(boolean show) {

        if (null != flAnim) {
            // INVISIBLE keeps the button's layout space, unlike hideAudioButton, which uses GONE.
            flAnim.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    public void setOnToolBarListener(OnToolBarListener l) {
        this.onToolBarListener = l;
    }

    /**
     * Starts the frame animation for true and stops it for false, checking isRunning first so a
     * running animation is not restarted; the call is posted to ivAnim so it runs on the UI thread
     * after the current work.
     */
    public void updateAnim(boolean isAudio) {
        if (null == frameAnimation) {
            return;
        }

        if (isAudio) {
            if (!frameAnimation.isRunning()) {
                ivAnim.post(new Runnable() {
                    @Override
                    public void run() {
                        frameAnimation.start();
                    }
                });
            }
        } else {
            if (frameAnimation.isRunning()) {
                ivAnim.post(new Runnable() {
                    @Override
                    public void run() {
                        frameAnimation.stop();
                    }
                });
            }
        }
    }

    // state
    public void collapse() {
        // Skipped when already collapsed, so repeated scroll callbacks at the collapsed end do not
        // reload the icons.
        if (state != CollapsingToolbarLayoutState.COLLAPSED) {
            expandBack(false);
            expandShare(false);
            expandPlay(false);
            tvTopicTitle.setVisibility(VISIBLE);
            tvTopicTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_222222));
            state = CollapsingToolbarLayoutState.COLLAPSED;
        }
    }

    /**
     * Called for offsets between the two ends: in the upper half of the range it fades the title
     * in and switches the icons to black, and in the lower half it hides the title.
     */
    public void intermediate(int currentOffset, int collpbasingScrollHeight) {
        // The test uses integer division, so with a height of 201 an offset of 101 already passes
        // and yields an alpha of 1.
        if (currentOffset > collpbasingScrollHeight / 2) {
            double halfScrollRange = (double) collpbasingScrollHeight / 2.0;
            double currentOffsetDouble = currentOffset;
            // Alpha rises from 0 at half the range to 255 at the full range: with height 200 and
            // offset 150, (150 - 100) / 100 * 255 = 127.5, which the cast makes 127.
            int colorAlpha = (int) ((currentOffsetDouble - halfScrollRange) / halfScrollRange * 255);
            int color = Color.argb(colorAlpha, 0, 0, 0);
            tvTopicTitle.setVisibility(VISIBLE);
            tvTopicTitle.setTextColor(color);
            expandBack(false);
            expandShare(false);
            expandPlay(false);
        } else {
            tvTopicTitle.setVisibility(GONE);
        }
        // Set on every call, so the next expand or collapse is never skipped after an intermediate
        // step.
        state = CollapsingToolbarLayoutState.INTERNEDIATE;
    }

    public void expand() {
        // Only the title's colour changes here; its visibility stays as it was.
        if (state != CollapsingToolbarLayoutState.EXPANDED) {
            expandBack(true);
            expandShare(true);
            expandPlay(true);
            tvTopicTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_00_222222));
            state = CollapsingToolbarLayoutState.EXPANDED;
        }
    }

    public void expandBack(boolean isExpand) {
        if (isExpand) {
            ivBack.setImageResource(R.drawable.base_white_back);
        } else {
            ivBack.setImageResource(R.drawable.base_black_back);
        }
    }

    public void expandShare(boolean isExpand) {
        if (isExpand) {
            ivShare.setImageResource(R.drawable.base_white_share);
        } else {
            ivShare.setImageResource(R.drawable.base_black_share_small);
        }

        // Reapplies the distribution tag visibility each time the share icon is swapped.
        if (showDistGif) {
            distTag.setVisibility(View.VISIBLE);
        }else {
            distTag.setVisibility(View.GONE);
        }
    }

    public void expandPlay(boolean isExpand) {
        if (isExpand) {
            ivAnimBg.setVisibility(VISIBLE);
            ivAnim.setImageResource(R.drawable.base_audio_anim_white);
            // Re-read after each image change so that updateAnim acts on the drawable now shown;
            // both resources must be AnimationDrawable or the cast throws ClassCastException.
            frameAnimation = (AnimationDrawable) ivAnim.getDrawable();
        } else {
            ivAnimBg.setVisibility(GONE);
            ivAnim.setImageResource(R.drawable.base_audio_anim_black);
            frameAnimation = (AnimationDrawable) ivAnim.getDrawable();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters from the default EventBus only when registered, so detaching a view that
        // never registered skips this step.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void hideAudioButton(boolean isHide) {
        // This call only hides the button; false leaves the current visibility, and
        // showAnimView(true) shows it again.
        if (isHide) {
            flAnim.setVisibility(GONE);
        }
    }

    public void setTitleName(String title) {
        tvTopicTitle.setText(title);
    }


    public void setShowDistGif(boolean showDistGif) {
        this.showDistGif = showDistGif;
        // Applies the new value at once rather than waiting for the next expandShare call.
        initShareView();
    }

    private void initShareView() {
        if (showDistGif) {
            distTag.setVisibility(View.VISIBLE);
        }else {
            distTag.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the host screen to handle taps on the audio, back and share areas.
     */
    public interface OnToolBarListener {
        void audio();

        void back();

        void share();
    }
}
