/*
 * Two-choice dialog with a title and two notice lines; the second line can take a text color and
 * is hidden when empty. The setters only store values, and onStart writes them to the views found
 * in onCreate. No click forwarder is installed here, so option taps are received through the base
 * setSelectClickListener.
 */
package com.dorrotor.base_lib.widget.dialog.select;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RowTwoSelectDialog extends BaseSelectDialog {
    private TextView mTitle;
    private TextView mNoticeOne;
    private TextView mNoticeTwo;

    private String mTitleString;
    private String mNoticeOneString;
    private String mNoticeTwoString;

    /**
     * Color int for the second notice line, applied in onStart.
     */
    private int desc2Color;

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        super.onClick(v);
    }

    public RowTwoSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = findViewById(R.id.base_two_row_select_dialog_title);
        mNoticeOne = findViewById(R.id.base_two_row_select_dialog_notice_one);
        mNoticeTwo = findViewById(R.id.base_two_row_select_dialog_notice_two);
    }

    @Override
    protected int generateContentId() {
        return R.layout.base_two_row_select_dialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTitle.setText(mTitleString);
        mNoticeOne.setText(mNoticeOneString);
        mNoticeTwo.setText(mNoticeTwoString);
        // desc2Color defaults to 0, which is fully transparent, so the layout's color is kept
        // unless setNoticeTwoColor is called.
        if (desc2Color != 0) {
            mNoticeTwo.setTextColor(desc2Color);
        }
        // TextUtils.isEmpty is true for both null and "", so a missing second line collapses
        // instead of leaving a blank row. Visibility is only set to GONE here, so the line stays
        // hidden on later shows of the same instance.
        if(TextUtils.isEmpty(mNoticeTwoString)){
            mNoticeTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(int id) {
        mTitleString = mContext.getString(id);
    }

    public void setTitle(String mTitleString) {
        this.mTitleString = mTitleString;
    }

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

    /**
     * Takes a resolved color int that is passed straight to setTextColor, not a color resource id.
     */
    public void setNoticeTwoColor(int desc2Color) {
        this.desc2Color = desc2Color;
    }
}
