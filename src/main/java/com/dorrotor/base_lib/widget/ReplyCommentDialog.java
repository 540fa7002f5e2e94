/*
 * Shows a bottom-anchored, full-width sheet with reply, delete and cancel buttons, and passes
 * reply and delete taps to a caller-supplied DialogListener. The constructor inflates the layout,
 * sizes the window, finds the buttons and registers this dialog as their click handler, in that
 * order, because initListener uses the buttons that initView finds. Two listener fields are kept:
 * the final one holds the constructor's value, and the working one is cleared in onStop and
 * restored from it in onStart.
 */
package com.dorrotor.base_lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ReplyCommentDialog extends Dialog implements View.OnClickListener {

    private Button btnReply;
    private Button btnDelete;
    private Button btnCancel;

    private DialogListener listener;
    /**
     * Holds the constructor's listener so onStart can restore listener after onStop has set it to
     * null.
     */
    private final DialogListener givenListener;

    private View dialogView;

    public ReplyCommentDialog(final Context context, final DialogListener listener) {
        super(context, R.style.ShareDialog);
        this.listener = listener;
        this.givenListener = listener;
        // Inflated with a null parent, so the root's own layout params are not applied; initWindow
        // sets width and gravity on the window instead.
        dialogView = getLayoutInflater().inflate(R.layout.base_widget_dialog_reply_comment, null);
        setContentView(dialogView);
        // 初始化窗口大小
        initWindow();
        // 加载控件
        initView();
        initListener();
    }

    /**
     * 配置窗口大小及其位置
     */
    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Anchors the dialog to the bottom edge and, with MATCH_PARENT below, stretches it across
        // the window's full width.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
    }

    private void initView() {
        btnReply = dialogView.findViewById(R.id.btn_reply);
        btnDelete = dialogView.findViewById(R.id.btn_delete);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);
    }

    private void initListener() {
        btnReply.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int i = view.getId();
        if (i == R.id.btn_reply) {
            // The listener runs before dismiss because onStop clears it.
            listener.doInReply();
            dismiss();

        } else if (i == R.id.btn_delete) {
            listener.doInDelete();
            dismiss();

        } else if (i == R.id.btn_cancel) {
            dismiss();

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A dialog shown again after stopping gets its listener back.
        listener = givenListener;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the listener while the dialog is stopped; onStart sets it again.
        listener = null;
    }

    /**
     * Each callback runs on the click that triggers it, before the dialog is dismissed.
     */
    public interface DialogListener {
        void doInReply();
        void doInDelete();
    }
}
