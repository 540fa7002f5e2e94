/*
 * Shows a full-width action sheet for a post at the bottom of the screen and passes taps to an
 * OnReportMenuDialogListener. The constructor inflates the layout, then sizes the window, looks up
 * the views and wires the click handlers, in that order, because each step needs the one before
 * it. The isSelfPost flag decides which actions appear: edit and delete for the user's own post,
 * report for any other. Each action tap calls the listener if one is set and then closes the
 * dialog, while cancel only closes it.
 */
package com.dorrotor.base_lib.widget.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ReportMenuDialog extends Dialog implements View.OnClickListener{

    private Button btnCancel;
    private View view;

    private LinearLayout llEditContainer;
    private TextView tvReport;

    // 自己的编辑菜单
    private TextView tvEdit;
    private TextView tvDelete;

    /**
     * May be null; each callback is guarded, so with no listener the action taps only close the
     * dialog.
     */
    private OnReportMenuDialogListener OnReportMenuDialogListener;
    /**
     * Fixed at construction; it picks either the edit/delete group or the report entry, never
     * both.
     */
    private boolean isSelfPost;
    private long postId;

    public ReportMenuDialog(Context context, boolean ifSelfPost,long postId ,OnReportMenuDialogListener OnReportMenuDialogListener) {
        super(context, R.style.ShareDialog);
        this.OnReportMenuDialogListener = OnReportMenuDialogListener;

        this.isSelfPost = ifSelfPost;
        this.postId = postId;

        // Inflated and set as the content before initView runs, since every lookup there depends
        // on this view.
        view = getLayoutInflater().inflate(R.layout.base_widget_dialog_report, null);
        setContentView(view);
        initWindow();
        initView();
        initData();
    }

    /**
     * Anchors the dialog to the bottom edge and stretches it to the full screen width.
     */
    private void initWindow() {
        Window window = getWindow();
        //窗口的位置
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    private void initView() {
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        tvReport = (TextView) view.findViewById(R.id.tv_report);

        // Looked up through the dialog rather than the inflated view, which works only because
        // setContentView has already run.
        llEditContainer = findViewById(R.id.ll_eidt_root);
        tvEdit = (TextView) view.findViewById(R.id.tv_edit);
        tvDelete = (TextView) view.findViewById(R.id.tv_delete);
    }

    private void initData() {
        btnCancel.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // Applied once after the click handlers are set; the visible group does not change later
        // unless this is called again.
        showDeleteMenuItem(isSelfPost);
    }

    @Override
    public void onClick(View view) {
        // Analytics tracking runs first for every tap, cancel included.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        int viewId = view.getId();
        if(viewId == R.id.btn_cancel) {
            this.dismiss();
        } else if(viewId == R.id.tv_delete) {
            if(OnReportMenuDialogListener!=null) {
                OnReportMenuDialogListener.delete();
            }
            this.dismiss();
        } else if(viewId == R.id.tv_edit) {
            if(OnReportMenuDialogListener!=null) {
                OnReportMenuDialogListener.edit();
            }
            this.dismiss();
        } else if(viewId == R.id.tv_report) {
            if(OnReportMenuDialogListener!=null) {
                OnReportMenuDialogListener.report();
            }
            this.dismiss();
        }
    }


    /**
     * Shows exactly one of the two: true shows the edit/delete group and hides report with GONE,
     * so it takes no space; false does the reverse.
     */
    private void showDeleteMenuItem(boolean canEdit) {
        if(canEdit) {
            llEditContainer.setVisibility(View.VISIBLE);
            tvReport.setVisibility(View.GONE);
        } else {
            llEditContainer.setVisibility(View.GONE);
            tvReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every close path in onClick goes through this override.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
