/*
 * Shows a modal dialog with a title, content text, one action button and a close icon, configured
 * through the nested Builder. The Builder constructor stores its Context in a static field, and
 * the dialog constructor reads that field to create the Dialog and inflate the layout, so a
 * Builder must exist before build() runs. All instances share that field, so the context of the
 * most recently created Builder is the one used. Clicks on the action button go to the Builder's
 * listener, while the close icon, the back key and outside touches dismiss the dialog without
 * calling it.
 */
package com.dorrotor.base_lib.widget.gameapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OneButtonDialog implements View.OnClickListener {
    private static Context mContext;

    private View mDialogView;

    private TextView mTitle;
    private TextView mContent;
    private TextView mOneBtnText;

    private ImageView ivDialogClose;


    private Dialog mDialog;

    /**
     * Kept after construction so onClick can read the listener at click time; a listener set on
     * the Builder after build() is still seen.
     */
    private Builder mBuilder;

    public OneButtonDialog(Builder builder) {
        this.mBuilder = builder;

        mDialog = new Dialog(mContext, R.style.NormalDialogStyle);

        mDialogView = View.inflate(mContext, R.layout.base_game_dialog_one_button_layout, null);

        mTitle = mDialogView.findViewById(R.id.dialog_normal_title);
        mContent = mDialogView.findViewById(R.id.dialog_normal_content);
        mOneBtnText = mDialogView.findViewById(R.id.dialog_normal_rightbtn);

        ivDialogClose = mDialogView.findViewById(R.id.dialog_close);

        mDialog.setContentView(mDialogView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        initDialog(builder);
    }

    /**
     * Copies the Builder's texts into the views once, so changing them on the Builder later does
     * not update a dialog already built. The dialog itself receives clicks from both the action
     * button and the close icon.
     */
    private void initDialog(Builder builder) {
        mTitle.setText(builder.getTitleText());
        mContent.setText(builder.getContentText());
        mOneBtnText.setText(builder.getRightBtmText());

        mOneBtnText.setOnClickListener(this);
        ivDialogClose.setOnClickListener(this);

    }

    /**
     * The isShowing check makes repeated calls harmless while the dialog is already visible.
     */
    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Reports every click to the Sensors Analytics SDK before any other handling, including
        // clicks on the close icon.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (mBuilder == null) {
            return;
        }
        int i = view.getId();
        OnButtonClickListener listener = mBuilder.getListener();
        // The action button does not dismiss the dialog; the listener has to call dismiss() if the
        // dialog should close.
        if (i == R.id.dialog_normal_rightbtn) {
            if (listener != null) {
                listener.onClickButton();
            }
        } else if (i == R.id.dialog_close) {
            dismiss();
        }
    }

    public interface OnButtonClickListener {

        /**
         * when click the button
         */
        void onClickButton();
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

        private String rightBtmText;


        /**
         * Defaults are an empty title plus fixed content and button texts, used whenever the
         * matching setter is never called.
         */
        public Builder(Context context) {
            mContext = context;
            titleText = "";
            contentText = "温馨提示";
            rightBtmText = "确定";
        }

        public OnButtonClickListener getListener() {
            return listener;
        }

        /**
         * Returns this for chaining; with a null listener, a button click only gets tracked.
         */
        public Builder setListener(OnButtonClickListener listener) {
            this.listener = listener;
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

        public String getRightBtmText() {
            return rightBtmText;
        }

        public Builder setRightBtmText(String rightBtmText) {
            this.rightBtmText = rightBtmText;
            return this;
        }

        /**
         * Each call creates a new dialog with freshly inflated views, reading this Builder's texts
         * at that moment.
         */
        public OneButtonDialog build() {
            return new OneButtonDialog(this);
        }
    }
}
