/*
 * Two-choice dialog whose content slot, supplied through generateContentId, holds a title and one
 * notice line. The setters store title and notice, and onStart writes them to the views found in
 * onCreate. Option taps reach callers through the base setSelectClickListener.
 */
package com.dorrotor.base_lib.widget.dialog.select;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RowOneSelectDialog extends BaseSelectDialog {
    private TextView mTitle;
    private TextView mNotice;

    private String mTitleString;
    private String mNoticeString;

    private SelectDialogListener mSelectDialogListener;

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        super.onClick(v);
    }

    public RowOneSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = findViewById(R.id.base_one_row_select_dialog_title);
        mNotice = findViewById(R.id.base_one_row_select_dialog_notice);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTitle.setText(mTitleString);
        mNotice.setText(mNoticeString);
    }

    @Override
    protected int generateContentId() {
        return R.layout.base_one_row_select_dialog;
    }

    @Override
    public void setTitle(int id) {
        mTitleString = mContext.getString(id);
    }

    public void setTitle(String mTitleString) {
        this.mTitleString = mTitleString;
    }

    public void setNotice(int id) {
        mNoticeString = mContext.getString(id);
    }

    public void setNotice(String mNoticeString) {
        this.mNoticeString = mNoticeString;
    }
}
