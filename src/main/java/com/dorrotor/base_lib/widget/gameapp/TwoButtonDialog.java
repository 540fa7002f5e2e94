/*
 * Shows a modal dialog with a title, content text, left and right buttons and a close icon,
 * configured through the nested Builder. The Builder constructor writes its Context to a static
 * field that the dialog constructor reads, so build() depends on a Builder having been created
 * first. Texts and the buttons' top margin are applied once in initDialog. Clicks on either button
 * go to the Builder's listener, which is looked up at click time; only the close icon, the back
 * key or an outside touch dismiss the dialog. show() wraps Dialog.show() in NavigatorUtils window
 * calls made in a fixed order.
 */
package com.dorrotor.base_lib.widget.gameapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.NavigatorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TwoButtonDialog implements View.OnClickListener {
    /**
     * Shared by every instance and by the Builder, which overwrites it each time one is
     * constructed.
     */
    private static Context mContext;

    private View mDialogView;

    private TextView mTitle;
    private TextView mContent;
    private TextView mLeftBtnText;
    private TextView mRightBtnText;

    private ImageView ivDialogClose;


    private Dialog mDialog;

    /**
     * Kept so onClick reads the listener at click time; a listener set after build() still takes
     * effect, unlike the texts and margin.
     */
    private Builder mBuilder;


    /**
     * Used only by show(), which may run many times over the dialog's life.
     */
    private final NavigatorUtils navigatorUtils;


    public TwoButtonDialog(Builder builder) {
        this.mBuilder = builder;

        mDialog = new Dialog(mContext, R.style.NormalDialogStyle);

        mDialogView = View.inflate(mContext, R.layout.base_game_dialog_two_button_layout, null);

        mTitle = mDialogView.findViewById(R.id.dialog_normal_title);
        mContent = mDialogView.findViewById(R.id.dialog_normal_content);
        mLeftBtnText = mDialogView.findViewById(R.id.dialog_normal_leftbtn);
        mRightBtnText = mDialogView.findViewById(R.id.dialog_normal_rightbtn);

        ivDialogClose = mDialogView.findViewById(R.id.dialog_close);

        mDialog.setContentView(mDialogView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        initDialog(builder);

        navigatorUtils = new NavigatorUtils();
    }

    private void initDialog(Builder builder) {
        mTitle.setText(builder.getTitleText());
        mContent.setText(builder.getContentText());
        mLeftBtnText.setText(builder.getLeftBtmText());
        mRightBtnText.setText(builder.getRightBtmText());

        mLeftBtnText.setOnClickListener(this);
        mRightBtnText.setOnClickListener(this);
        ivDialogClose.setOnClickListener(this);

        // btnMarginTop is a dimension resource id, not a pixel count. getDimension converts it to
        // pixels and the int cast drops the fraction, so 110.5 px becomes 110.
        int topMargin = (int) mContext.getResources().getDimension(builder.getBtnMarginTop());
        // The casts require both buttons' parent in the layout to be a RelativeLayout, or a
        // ClassCastException is thrown. Both buttons get the same top margin so they stay level.
        RelativeLayout.LayoutParams llLeft = (RelativeLayout.LayoutParams) mLeftBtnText.getLayoutParams();
        llLeft.topMargin = topMargin;
        mLeftBtnText.setLayoutParams(llLeft);
        RelativeLayout.LayoutParams llRight = (RelativeLayout.LayoutParams) mRightBtnText.getLayoutParams();
        llRight.topMargin = topMargin;
        mRightBtnText.setLayoutParams(llRight);
    }

    /**
     * Does nothing while the dialog is already showing, so the window calls never run twice for
     * one visible dialog.
     */
    public void show() {
        if (!mDialog.isShowing()) {
            // getWindow can return null; in that case the dialog is shown without any of the
            // window calls.
            Window window = mDialog.getWindow();
            if (window != null) {
                // Called before show() and undone by clearNotFocusFlag after it, so the flag is
                // set only while the window is being shown. hideNavKey runs on the shown window
                // between these two calls.
                navigatorUtils.setNotFocusFlag(window);
            }
            mDialog.show();

            if (window != null) {
                navigatorUtils.hideNavKey(window);
                navigatorUtils.clearNotFocusFlag(window);
            }
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Reports every click to the Sensors Analytics SDK before handling it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (mBuilder == null) {
            return;
        }
        int i = view.getId();
        OnButtonClickListener listener = mBuilder.getListener();
        // Neither button dismisses the dialog; the listener decides. With no listener, both button
        // clicks are ignored after tracking.
        if (i == R.id.dialog_normal_leftbtn) {
            if (listener != null) {
                listener.onClickLeftButton();
            }
        } else if (i == R.id.dialog_normal_rightbtn) {
            if (listener != null) {
                listener.onClickRightButton();
            }
        } else if (i == R.id.dialog_close) {
            dismiss();
        }
    }

    public interface OnButtonClickListener {

        /**
         * when click left button
         */
        void onClickLeftButton();

        /**
         * when click right button
         */
        void onClickRightButton();
    }

    public static class Builder {

        /**
         * 事件接口
         */
        private OnButtonClickListener listener;

        /**
         * title
         */
        private String titleText;

        /**
         * content
         */
        private String contentText;

        private int btnMarginTop;

        private String leftBtmText;

        private String rightBtmText;


        /**
         * Defaults are an empty title, fixed content, left and right button texts, and
         * R.dimen.dimen_110dp as the button top margin resource.
         */
        public Builder(Context context) {
            mContext = context;
            titleText = "";
            contentText = "温馨提示";
            btnMarginTop = R.dimen.dimen_110dp;
            leftBtmText = "确定";
            rightBtmText = "取消";
        }

        public OnButtonClickListener getListener() {
            return listener;
        }

        public Builder setListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public int getBtnMarginTop() {
            return btnMarginTop;
        }

        /**
         * Expects a dimension resource id such as R.dimen.dimen_110dp. getDimension resolves it,
         * and a value that is not a valid id throws Resources.NotFoundException.
         */
        public Builder setBtnMarginTop(int btnMarginTop) {
            this.btnMarginTop = btnMarginTop;
            return this;
        }

        public String getContentText() {
            return contentText;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public String getTitleText() {
            return titleText;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public String getLeftBtmText() {
            return leftBtmText;
        }

        public Builder setLeftBtmText(String leftBtmText) {
            this.leftBtmText = leftBtmText;
            return this;
        }

        public String getRightBtmText() {
            return rightBtmText;
        }

        public Builder setRightBtmText(String rightBtmText) {
            this.rightBtmText = rightBtmText;
            return this;
        }

        /**
         * Each call builds a new dialog and inflates a new layout.
         */
        public TwoButtonDialog build() {
            return new TwoButtonDialog(this);
        }
    }
}
