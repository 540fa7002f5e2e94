/*
 * Presents a single-column wheel picker in a dialog with title, notice, cancel and select
 * controls, and reports the chosen index and its text to an OnSureClickListener. The constructor
 * sets the layout, finds the views, hooks the wheel's selection callback, wires the two click
 * zones and styles the wheel. mSelectPosition is the shared state: the wheel callback,
 * setWheelPickerDataList and setWheelPickerDefaultItem write it, and the select handler reads it.
 * Items come from setWheelPickerDataList; until it is called, the select handler reports an empty
 * description.
 */
package com.dorrotor.base_lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.wheelpicker.WheelPicker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class WheelPickerDialogStyleOne extends Dialog {


    private static final String LOG_TAG = "WheelPickerDialogStyleOne";
    /**
     * Index of the first item, used until a setter or the wheel supplies another.
     */
    private static final int DEFAULT_POSITION = 0;

    private View mSelect, mCancel;
    private TextView mTitle, mNotice;
    private WheelPicker mWheelPicker;
    private OnSureClickListener mOnSureClickListener;

    private List<String> mWheelItems;
    /**
     * Tracks the wheel's settled position; onWheelSelected, setWheelPickerDataList and
     * setWheelPickerDefaultItem update it.
     */
    private int mSelectPosition = DEFAULT_POSITION;

    public WheelPickerDialogStyleOne(Context context, int themeResId) {
        super(context, themeResId);
        // setContentView must come before initView, because the dialog's findViewById searches the
        // content set here.
        setContentView(R.layout.base_layout_wheel_picker_style_one);
        initView();
    }

    public WheelPickerDialogStyleOne(Context context) {
        // Falls back to the library's own dialog theme.
        this(context, R.style.BasicWheelPickerDialogStyleOne);
    }

    private void initView() {
        mCancel = findViewById(R.id.base_layout_wheel_picker_style_one_operate_cancel_zone);
        mTitle = findViewById(R.id.base_layout_wheel_picker_style_one_operate_title);
        mNotice = findViewById(R.id.base_layout_wheel_picker_style_one_operate_notice);
        mSelect = findViewById(R.id.base_layout_wheel_picker_style_one_operate_select_zone);
        mWheelPicker = findViewById(R.id.base_layout_wheel_picker_style_one_wheel_picker);

        mWheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(int position) {
                // This is the only place user input changes the tracked index; the two scroll
                // callbacks below are left empty.
                mSelectPosition = position;
                NLog.info(LOG_TAG, "滚动选择的Item Position为" + position);
            }

            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        initClick();
        initWheelPicker();
    }

    private void initWheelPicker() {
        mWheelPicker.setCyclic(false);
        mWheelPicker.setVisibleItemCount(3);
        mWheelPicker.setSelectedItemTextColor(getContext().getResources().getColor(R.color.base_222222));
        mWheelPicker.setItemTextColor(getContext().getResources().getColor(R.color.base_222222));
        mWheelPicker.setItemTextSize(ScreenUtils.dip2px(getContext(), 16));
        mWheelPicker.setItemSpace(120);
        mWheelPicker.setCurtain(true);
        mWheelPicker.setCurved(false);
        mWheelPicker.setDebug(false);
        mWheelPicker.setIndicator(true);
        mWheelPicker.setIndicatorColor(getContext().getResources().getColor(R.color.base_E8E8E8));
        mWheelPicker.setIndicatorSize(3);

        // At construction this is still DEFAULT_POSITION (0); the public setters move the wheel
        // again later.
        mWheelPicker.setSelectedItemPosition(mSelectPosition);
    }

    private void initClick() {
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Cancelling dismisses without calling the listener, so no selection is reported.
                dismiss();
            }
        });

        mSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // With no listener, confirming only dismisses.
                if (mOnSureClickListener != null) {
                    String description = "";
                    // With 3 items and mSelectPosition 5 the description stays "" while position 5
                    // is still reported; a null or empty list gives the same result.
                    if (mWheelItems != null && mWheelItems.size() >= 1 &&
                            mSelectPosition >= 0 && mSelectPosition <= mWheelItems.size() - 1) {
                        description = mWheelItems.get(mSelectPosition);
                    }
                    NLog.info(LOG_TAG,"选中的位置为：" + mSelectPosition + " 描述为：" + description);
                    mOnSureClickListener.onItemSelected(mSelectPosition, description);
                }
                dismiss();
            }
        });
    }

    /**
     * Writes to the layout's title view rather than the window title, as does the resource-id
     * override below.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setNotice(String notice) {
        mNotice.setText(notice);
    }

    @Override
    public void setTitle(int redId) {
        mTitle.setText(redId);
    }

    public void setNotice(int redId) {
        mNotice.setText(redId);
    }

    /**
     * Hides only the notice view; the title stays visible.
     */
    public void hideTitleNotice() {
        mNotice.setVisibility(View.GONE);
    }

    /**
     * Data is set before the position so the wheel moves within the new items; index is not
     * checked against the list size, which the select handler's bounds check covers.
     */
    public void setWheelPickerDataList(int index, List<String> wheelPickerDataList) {
        mWheelItems = wheelPickerDataList;
        mWheelPicker.setData(mWheelItems);
        mSelectPosition = index;
        mWheelPicker.setSelectedItemPosition(mSelectPosition);
    }

    public void setWheelPickerDefaultItem(int index) {
        // Moves the wheel and resets the tracked position, so confirming without scrolling
        // reports index.
        mSelectPosition = index;
        mWheelPicker.setSelectedItemPosition(index);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    /**
     * position can fall outside the list, in which case itemDescription is empty.
     */
    public interface OnSureClickListener {
        void onItemSelected(int position, String itemDescription);
    }

}
