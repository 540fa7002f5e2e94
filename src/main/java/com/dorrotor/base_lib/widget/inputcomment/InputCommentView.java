/*
 * Comment input bar that inflates an emoji-capable edit field, a send button and a top border, and
 * hands the typed text to an OnInputCommentListener when send is tapped. The soft keyboard is
 * shown and hidden through focus changes on the edit field. The text is cleared only when a caller
 * calls clearComment.
 */
package com.dorrotor.base_lib.widget.inputcomment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.KeyBordStateUtil;
import com.dorrotor.base_lib.utils.ScrimUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class InputCommentView extends RelativeLayout implements View.OnClickListener {



    private EmojiconEditText etInputComment;
    private TextView tvInputSend;
    private View viewInputTopBorder;
    private OnInputCommentListener onInputCommentListener;

    public InputCommentView(Context context) {
        this(context,null);
    }

    public InputCommentView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * Both shorter constructors funnel here with a default style of -1. The child views are looked
     * up after addView, so findViewById on this layout can reach them. The top border gets a cubic
     * gradient scrim that fades toward the bottom.
     */
    public InputCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View rootView = LayoutInflater.from(context).inflate(R.layout.base_input_area
                , null);
        addView(rootView);
        etInputComment = findViewById(R.id.et_base_input_edit);
        tvInputSend = findViewById(R.id.tv_base_input_send);
        viewInputTopBorder = findViewById(R.id.view_base_input_top_border);
        tvInputSend.setOnClickListener(this);
        viewInputTopBorder.setBackgroundDrawable(ScrimUtil.makeCubicGradientScrimDrawable(0x11000000, 8,
                Gravity.BOTTOM));
        setBackgroundColor(ContextCompat.getColor(context, R.color.base_00_000000));
    }


    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        // With no listener set, the tap is only tracked and the edit text is never read.
        if (null == onInputCommentListener) {
            return;
        }
        if (v.getId() == R.id.tv_base_input_send) {
            sendComment();
        }

    }


    private void sendComment() {
        // The text is passed exactly as typed, including an empty string, and is left in the field
        // afterwards.
        String content = etInputComment.getText().toString();
        onInputCommentListener.sendComment(content);
    }

    /**
     * Reports this view's own visibility, not whether the keyboard is open.
     */
    public boolean isShowSoft() {
        return getVisibility() == VISIBLE;
    }

    public void showSoftKeyboard(Context context, boolean isShow) {
        if (isShow) {
            // Focus is requested first so the keyboard opens for the edit field. On hide, focus is
            // cleared before the window hides the input.
            etInputComment.requestFocus();
            KeyBordStateUtil.showSoftInputFormWindow(context, etInputComment);
        } else {
            etInputComment.clearFocus();
            KeyBordStateUtil.hideSoftInputFromWindow(context, etInputComment);
        }
    }

    public void clearComment() {
        etInputComment.setText("");
    }

    public interface OnInputCommentListener {
        void sendComment(String content);
    }

    public OnInputCommentListener getOnInputCommentListener() {
        return onInputCommentListener;
    }

    public void setOnInputCommentListener(OnInputCommentListener onInputCommentListener) {
        this.onInputCommentListener = onInputCommentListener;
    }
}
