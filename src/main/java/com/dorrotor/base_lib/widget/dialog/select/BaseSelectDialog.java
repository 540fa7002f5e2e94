/*
 * Two-choice dialog base. onCreate inflates a frame with a content slot and left and right option
 * views, makes the dialog itself their click handler, and inflates the subclass layout from
 * generateContentId into the slot. The setters store the option labels, and show pushes them to
 * the views after the base show has created the dialog. Taps are tracked with the analytics helper
 * and routed by view id to the optional OnBaseClickListener.
 */
package com.dorrotor.base_lib.widget.dialog.select;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

abstract class BaseSelectDialog extends Dialog implements View.OnClickListener {
    private TextView mLeftText;
    private TextView mRightText;

    private FrameLayout mContentContainer;

    private String mLeftString;
    private String mRightString;

    private OnBaseClickListener mSelectClickListener;

    protected Context mContext;

    public BaseSelectDialog(Context context) {
        // Applies the library's BaseSelectDialog style instead of the default dialog theme.
        super(context, R.style.BaseSelectDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_select_dialog);
        mContentContainer = (FrameLayout) findViewById(R.id.base_select_dialog_content);
        mLeftText = (TextView) findViewById(R.id.base_select_dialog_select_item_left);
        mRightText = (TextView) findViewById(R.id.base_select_dialog_select_item_right);
        mLeftText.setOnClickListener(this);
        mRightText.setOnClickListener(this);

        addContentView();
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.base_select_dialog_select_item_left) {
            if (mSelectClickListener != null) {
                mSelectClickListener.onLeftClick();
            }
        } else if (id == R.id.base_select_dialog_select_item_right) {
            if (mSelectClickListener != null) {
                mSelectClickListener.onRightClick();
            }
        }
    }

    @Override
    public void show() {
        // Dialog.show creates the dialog on its first call, so the option views exist when
        // updateView runs. Labels set after show appear only on the next show.
        super.show();
        updateView();
    }

    private void updateView() {
        mLeftText.setText(mLeftString);
        mRightText.setText(mRightString);
    }

    private void addContentView() {
        int id = generateContentId();
        // -1 means no extra content; otherwise the layout is inflated without attaching and then
        // added full width and wrap height.
        if (id != -1) {
            View v = LayoutInflater.from(mContext).inflate(id, mContentContainer, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mContentContainer.addView(v, params);
        }
    }

    public void setSelectClickListener(OnBaseClickListener mSelectClickListener) {
        this.mSelectClickListener = mSelectClickListener;
    }

    public void setLeftTextResId(int id) {
        // Resolves the resource immediately through mContext, so an unknown id throws here and not
        // at show.
        mLeftString = mContext.getString(id);
    }

    public void setRightTextResId(int id) {
        mRightString = mContext.getString(id);
    }

    public void setLeftText(String mLeftString) {
        this.mLeftString = mLeftString;
    }

    public void setRightText(String mRightString) {
        this.mRightString = mRightString;
    }

    /**
     * Public so callers can receive left and right taps. SimpleBaseClickListener gives empty
     * defaults.
     */
    public interface OnBaseClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * 配置扩展区域的View
     */
    protected abstract int generateContentId();

}
