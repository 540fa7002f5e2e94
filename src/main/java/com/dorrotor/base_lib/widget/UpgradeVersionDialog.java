/*
 * Shows an upgrade prompt: a "new version found" title built from the update string, up to two
 * change lines, and an upgrade button that opens url through an ACTION_VIEW intent. The
 * constructor stores its arguments, inflates the layout, finds the views, attaches the click
 * handler, sizes the window to wrap its content and then fills in the texts. The short constructor
 * passes null for both change lines, which leaves those TextViews with their layout text.
 */
package com.dorrotor.base_lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UpgradeVersionDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so onClick can start the activity that opens url.
     */
    private Context context;
    private String update; // 标题
    private String firstChange; // 第一条改变
    private String secondChange; // 第二条改变

    private TextView tvFindUpgrade; // 发现新版本
    private TextView tvFirst; // 第一条改变文字
    private TextView tvSecond; // 第二条改变文字
    private TextView tvUpgrade; // 更新按钮

    private View view;
    private String url;

    public UpgradeVersionDialog(Context context, String update, String url) {
        this(context, update, null, null, url);
    }

    public UpgradeVersionDialog(Context context, String update, String firstChange, String secondChange, String url) {
        super(context, R.style.UpgradeVersionDialogStyle);
        this.context = context;
        this.update = update;
        this.firstChange = firstChange;
        this.secondChange = secondChange;
        this.url = url;
        view = getLayoutInflater().inflate(R.layout.base_upgrade_dialog, null);
        setContentView(view);
        // initView must run before initListener and initData, which use the views it finds.
        initView();
        initListener();
        initWindow();
        initData();
        initEvent();
    }

    private void initView() {
        tvFindUpgrade = view.findViewById(R.id.tv_home_upgrade_dialog_find_upgrade);
        tvFirst = view.findViewById(R.id.tv_home_upgrade_dialog_first_change);
        tvSecond = view.findViewById(R.id.tv_home_upgrade_dialog_second_change);
        tvUpgrade = view.findViewById(R.id.tv_home_upgrade_dialog_upgrade);
    }

    private void initListener() {
        tvUpgrade.setOnClickListener(this);
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    private void initData() {
        setFindUpgrade(update);
        setFirstChange(firstChange);
        setSecondChange(secondChange);
    }

    private void initEvent() {
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        Intent intent = new Intent();
        // ACTION_VIEW with url as data lets the system choose which app handles the link.
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        context.startActivity(intent);
    }

    // 设置发现新版本
    private void setFindUpgrade(String findUpgrade) {
        // A null version keeps the layout's default title; otherwise an update of "1.2" shows
        // "发现新版本 1.2".
        if (findUpgrade == null) {
            return;
        }
        tvFindUpgrade.setText("发现新版本 " + findUpgrade);
    }

    // 设置第一条改变的消息
    private void setFirstChange(String firstChange) {
        // As with the second line, null leaves the layout's text, while an empty string clears it.
        if (firstChange == null) {
            return;
        }
        tvFirst.setText(firstChange);

    }

    // 设置第二条改变的消息
    private void setSecondChange(String secondChange) {
        if (secondChange == null) {
            return;
        }
        tvSecond.setText(secondChange);

    }
}
