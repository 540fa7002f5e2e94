/*
 * A two-button confirm panel with a title and three notice lines, whose children are inflated from
 * XML into this FrameLayout. The view fields are bound in onFinishInflate, so every setter must be
 * called after inflation finishes. The setters write straight to the views: text by String or
 * resource id, text colour, and visibility. Each button click goes to the analytics click tracker
 * and then to the matching callback of the optional OnBtnClickListener.
 */
package com.dorrotor.base_lib.widget.dialog;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogYellowTwoView extends FrameLayout implements View.OnClickListener {
    private OnBtnClickListener mOnBtnClickListener;

    private TextView mTitleText;
    private TextView mNoticeTextOne;
    private TextView mNoticeTextTwo;
    private TextView mNoticeTextThree;
    private TextView mCancelBtn;
    private TextView mSureBtn;

    public DialogYellowTwoView(@NonNull Context context) {
        super(context);
    }

    public DialogYellowTwoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogYellowTwoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        initView();
    }

    /**
     * Only the cancel and sure buttons register this view as their listener. Any other id falls
     * through both branches and nothing is called.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.base_dialog_common_yellow_two_view_btn_cancel) {
            if (mOnBtnClickListener != null){
                mOnBtnClickListener.onCancelClick();
            }
        } else if (id == R.id.base_dialog_common_yellow_two_view_btn_sure) {
            if (mOnBtnClickListener != null){
                mOnBtnClickListener.onSureClick();
            }
        }
    }

    public void setTitle(int resId){
        mTitleText.setText(resId);
    }

    public void setNoticeTextOne(String text){
        mNoticeTextOne.setText(text);
    }

    public void setNoticeTextOne(int id){
        mNoticeTextOne.setText(id);
    }

    /**
     * color is a packed colour value passed to setTextColor, not a colour resource id.
     */
    public void setNoticeTextOneColor(int color){
        mNoticeTextOne.setTextColor(color);
    }

    /**
     * Expects a View visibility constant such as View.GONE.
     */
    public void updateNoticeTextThreeVisibility(int visibility){
        mNoticeTextThree.setVisibility(visibility);
    }

    public void setNoticeTextThree(String text){
        mNoticeTextThree.setText(text);
    }

    public void setNoticeTextThree(int id){
        mNoticeTextThree.setText(id);
    }

    public void setNoticeTextThreeColor(int color){
        mNoticeTextThree.setTextColor(color);
    }

    public void setNoticeTextTwoColor(int color){
        mNoticeTextTwo.setTextColor(color);
    }

    public void setNoticeTextTwo(String text){
        mNoticeTextTwo.setText(text);
    }

    public void setNoticeTextTwo(int id){
        mNoticeTextTwo.setText(id);
    }

    /**
     * This method and setNoticeTextTwoVisiablity both change the visibility of the second notice
     * line only.
     */
    public void setNoticeTextVisibility(int visibility){
        mNoticeTextTwo.setVisibility(visibility);
    }

    public void setNoticeTextTwoVisiablity(int visiablity){
        mNoticeTextTwo.setVisibility(visiablity);
    }

    /**
     * The left button is the cancel button, and its clicks reach onCancelClick.
     */
    public void setBtnLeft(int id){
        mCancelBtn.setText(id);
    }

    /**
     * The right button is the sure button, and its clicks reach onSureClick.
     */
    public void setBtnRight(int id){
        mSureBtn.setText(id);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener){
        mOnBtnClickListener = listener;
    }

    private void initView() {
        mTitleText = (TextView) findViewById(R.id.base_dialog_common_yellow_two_view_title);
        mNoticeTextOne = (TextView) findViewById(R.id.base_dialog_common_yellow_two_view_notice_one);
        mNoticeTextTwo = (TextView) findViewById(R.id.base_dialog_common_yellow_two_view_notice_two);
        mNoticeTextThree = (TextView) findViewById(R.id.base_dialog_common_yellow_two_view_notice_three);
        mCancelBtn = (TextView) findViewById(R.id.base_dialog_common_yellow_two_view_btn_cancel);
        mSureBtn = (TextView) findViewById(R.id.base_dialog_common_yellow_two_view_btn_sure);

        // Both buttons share this one listener, and onClick tells them apart by view id.
        mCancelBtn.setOnClickListener(this);
        mSureBtn.setOnClickListener(this);
    }

    /**
     * A single click calls at most one of these two methods.
     */
    public interface OnBtnClickListener{
        void onCancelClick();
        void onSureClick();
    }
}
