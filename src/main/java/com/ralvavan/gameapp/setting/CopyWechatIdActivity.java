/*
 * Help screen with a header image and an animated GIF that lets the user copy a fixed account name
 * or leave the page. onCreate inflates the layout, binds and sets up views through initView, then
 * logs a page view with Tracker. One click handler serves both the copy button and the back button
 * by switching on the view id.
 */
package com.ralvavan.gameapp.setting;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.gameapp.R;
import com.ralvavan.gameapp.base.BaseGameAppActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CopyWechatIdActivity extends BaseGameAppActivity implements View.OnClickListener {
    private View ivHeaderBack;
    private ImageView ivHeaderTitle;
    private TextView tvCopy;
    private ImageView ivGif;
    /**
     * Page name and title are sent to Tracker each time the activity is created.
     */
    private String trackPageName = "游戏app客服中心";
    private String trackPageTitle = "示例课堂公众号";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_copy_wechat_id);
        initView();
        // Logged after initView, so the page view is recorded only once the views are bound.
        Tracker.App.APPPageView(trackPageTitle, trackPageName);
    }

    private void initView() {
        ivHeaderBack = findViewById(R.id.iv_header_back);
        ivHeaderTitle = findViewById(R.id.iv_header_title);
        tvCopy = findViewById(R.id.tv_copy);
        ivGif = findViewById(R.id.iv_gif);
        ivHeaderTitle.setImageResource(R.drawable.gameapp_header_title_copy);
        // Glide loads the drawable as a GIF so it animates. The request is tied to this activity's
        // lifecycle.
        Glide.with(this).asGif().load(R.drawable.gameapp_wechat_gif).into(ivGif);
        ivHeaderBack.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reports every click to the analytics SDK before the view id is checked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.tv_copy) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Replaces the current clipboard content with the fixed text, then confirms with a
            // toast.
            cmb.setText("示例课堂");
            ToastUtils.toast("复制成功");
        } else if (id == R.id.iv_header_back) {
            // Back closes only this screen.
            finish();
        }
    }
}
