/*
 * Two-choice dialog with a title and three notice lines in its content slot. onCreate finds the
 * four text views and installs a base click listener that forwards left and right taps to an
 * optional SelectDialogListener. The setters store texts, and onStart writes them to the views.
 * Because the forwarder is installed at creation, any listener passed to setSelectClickListener
 * before the first show is replaced, so setSelectDialogListener is the way to receive taps.
 */
package com.dorrotor.base_lib.widget.dialog.select;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RowThreeSelectDialog extends BaseSelectDialog {
    private TextView mTitle;
    private TextView mNoticeOne;
    private TextView mNoticeTwo;
    private TextView mNoticeThree;

    private String mTitleString;
    private String mNoticeOneString;
    private String mNoticeTwoString;
    private String mNoticeThreeString;

    /**
     * Read at tap time by the forwarder, so it may be set before or after show. With null, taps
     * are only tracked.
     */
    private SelectDialogListener mSelectDialogListener;

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        super.onClick(v);
    }

    public RowThreeSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected int generateContentId() {
        return R.layout.base_three_row_select_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = findViewById(R.id.base_three_row_select_dialog_title);
        mNoticeOne = findViewById(R.id.base_three_row_select_dialog_notice_one);
        mNoticeTwo = findViewById(R.id.base_three_row_select_dialog_notice_two);
        mNoticeThree = findViewById(R.id.base_three_row_select_dialog_notice_three);
        // Runs after super.onCreate has wired the option views. It replaces whatever base listener
        // was set before creation, and a later setSelectClickListener call would in turn replace
        // this forwarder.
        setSelectClickListener(new OnBaseClickListener() {
            @Override
            public void onLeftClick() {
                if (mSelectDialogListener != null) {
                    mSelectDialogListener.onLeftClick();
                }
            }

            @Override
            public void onRightClick() {
                if (mSelectDialogListener != null) {
                    mSelectDialogListener.onRightClick();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTitle.setText(mTitleString);
        mNoticeOne.setText(mNoticeOneString);
        mNoticeTwo.setText(mNoticeTwoString);
        mNoticeThree.setText(mNoticeThreeString);
    }

    @Override
    public void setTitle(int id) {
        mTitleString = mContext.getString(id);
    }

    public void setTitle(String mTitleString) {
        this.mTitleString = mTitleString;
    }

    /**
     * Each notice line has a String setter and a resource-id setter. Both only store text, and
     * onStart shows it.
     */
    public void setNoticeOne(String mNoticeOneString) {
        this.mNoticeOneString = mNoticeOneString;
    }

    public void setNoticeOne(int id) {
        mNoticeOneString = mContext.getString(id);
    }

    public void setNoticeTwo(String mNoticeTwoString) {
        this.mNoticeTwoString = mNoticeTwoString;
    }

    public void setNoticeTwo(int id) {
        mNoticeTwoString = mContext.getString(id);
    }

    public void setNoticeThree(String mNoticeThreeString) {
        this.mNoticeThreeString = mNoticeThreeString;
    }

    public void setNoticeThree(int id) {
        mNoticeThreeString = mContext.getString(id);
    }

    /**
     * Taps go to this listener only while the forwarder installed in onCreate is still the base
     * listener.
     */
    public void setSelectDialogListener(SelectDialogListener mSelectDialogListener) {
        this.mSelectDialogListener = mSelectDialogListener;
    }
}
