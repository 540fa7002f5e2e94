/*
 * Shows a share prompt with a header image, a title, two description lines and two buttons that
 * send a prepared link to WeChat through the routed IWXService. The Builder copies every setting
 * into the dialog's fields before returning it, and onCreate reads them once. fromType picks the
 * layout and window placement, and the text and image are then filled from the stored strings. A
 * click shares with scene 0 or 1 and tells the caller's ShareListener which button was pressed.
 * The service's success or failure callback is forwarded to that same listener and then dismisses
 * the dialog.
 */
package com.dorrotor.base_lib.widget.sharefree;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FreeShareLearnDialog extends Dialog implements View.OnClickListener, IWXService.ShareListener {

    /**
     * Package-private so the generated injector in this package can assign it directly.
     */
    @Autowired
    IWXService wxService;

    private LinearLayout llTimeline;
    private ImageView ivTimeline;
    private LinearLayout llSession;
    private ImageView ivSession;

    private ImageView ivHead;
    private TextView tvTitle;
    private TextView tvDesc1;
    private TextView tvDesc2;
    private ImageView ivClose;

    private ShareLinkParams shareLinkParams;
    /**
     * This is the dialog's own listener interface, not IWXService.ShareListener. It receives both
     * click notices and the forwarded results.
     */
    private ShareListener shareListener;

    private String bitmapUrl;
    private String title;
    private String desc1;
    private String desc2;

    /**
     * The default 0 equals FreeShareConstants.center, so a Builder that never sets a type gives
     * the centred variant.
     */
    private int fromType;

    /**
     * Protected, so callers outside the package and subclasses go through Builder. Injection runs
     * here so wxService is ready before onCreate or any click.
     */
    protected FreeShareLearnDialog(Context context) {
        super(context, R.style.BaseShareDialog);
        ARouter.getInstance().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an exact match with bottom picks the early-learn layout. For example, 1 gives that
        // layout, while 0, 2 or -1 all give the knowledge layout.
        if (fromType == FreeShareConstants.bottom) {
            setContentView(R.layout.base_dialog_free_share_learn_earlylearn);
        } else {
            setContentView(R.layout.base_dialog_free_share_learn_knowledge);
        }
        initWindow(fromType);
        initView();
        initListener();
        initData();
    }


    /**
     * The bottom style also forces full width. The centred style keeps the width the layout and
     * dialog theme give it.
     */
    private void initWindow(int fromType) {
        Window dialogWindow = getWindow();
        if (fromType == FreeShareConstants.bottom) {
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
            }
        } else {
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(lp);
            }
        }
    }


    /**
     * A lookup returns null when the chosen layout has no view with that id. initListener and
     * initData check each view for null before using it.
     */
    private void initView() {
        ivHead = findViewById(R.id.rciv_free_share_head);
        tvTitle = findViewById(R.id.tv_free_share_title);
        tvDesc1 = findViewById(R.id.tv_free_share_desc1);
        tvDesc2 = findViewById(R.id.tv_free_share_desc2);

        ivSession = findViewById(R.id.iv_free_share_session);
        llSession = findViewById(R.id.ll_free_share_session);
        ivTimeline = findViewById(R.id.iv_free_share_timeline);
        llTimeline = findViewById(R.id.ll_free_share_timeline);

        ivClose = findViewById(R.id.iv_free_share_close);
    }

    private void initListener() {
        if (llSession != null) {
            llSession.setOnClickListener(this);
        }
        if (llTimeline != null) {
            llTimeline.setOnClickListener(this);
        }
        if (ivClose != null) {
            ivClose.setOnClickListener(this);
        }
    }

    /**
     * Null or empty strings leave the layout's default text or image in place. The header URL goes
     * through AliOssPhotoUtils.limitWidthSize with 70dp converted to pixels before Glide loads it.
     */
    private void initData() {
        if (!TextUtils.isEmpty(bitmapUrl) && ivHead != null) {
            Glide.with(getContext())
                    .load(AliOssPhotoUtils.limitWidthSize(bitmapUrl, ScreenUtils.dp2px(70)))
                    .apply(GlideHelper.getNormalOptions(getContext()))
                    .into(ivHead);
        }
        if (!TextUtils.isEmpty(title) && tvTitle != null) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(desc1) && tvDesc1 != null) {
            tvDesc1.setText(desc1);
        }
        if (!TextUtils.isEmpty(desc2) && tvDesc2 != null) {
            tvDesc2.setText(desc2);
        }
    }

    /**
     * The caller's click callback fires after the share attempt, even when shareLinkToWX started
     * nothing because the service or params were null.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.iv_free_share_close) {
            dismiss();

        } else if (id == R.id.ll_free_share_session) {
            shareLinkToWX(0);
            if (shareListener != null) {
                shareListener.shareWXSceneSession();
            }

        } else if (id == R.id.ll_free_share_timeline) {
            shareLinkToWX(1);
            if (shareListener != null) {
                shareListener.shareWXSceneTimeline();
            }
        }
    }

    /**
     * Scene 0 comes from the session button and 1 from the timeline button. If nothing is shared,
     * no success or failure callback comes and the dialog stays open.
     */
    private void shareLinkToWX(int scene) {
        if (null == wxService) {
            return;
        }
        if (null != shareLinkParams) {
            wxService.shareLink(scene, shareLinkParams, this);
        }
    }

    /**
     * The listener is told before the dialog is dismissed; failures in shareFail follow the same
     * order.
     */
    @Override
    public void shareSuccess() {
        if (shareListener != null) {
            shareListener.shareSuccess();
        }
        dismiss();
    }

    @Override
    public void shareFail(String errorMessage) {
        if (shareListener != null) {
            shareListener.shareFail(errorMessage);
        }
        dismiss();
    }

    /**
     * build() copies the current values into a new dialog, so later Builder changes don't reach
     * dialogs already built. The ShareLinkParams object itself is shared by reference.
     */
    public static class Builder {
        private Context context;
        private ShareLinkParams shareLinkParams;
        private ShareListener shareListener;

        private String bitmapUrl;
        private String title;
        private String desc1;
        private String desc2;

        private int fromType;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShareLinkParams(ShareLinkParams shareLinkParams) {
            this.shareLinkParams = shareLinkParams;
            return this;
        }

        public ShareLinkParams getShareLinkParams() {
            return shareLinkParams;
        }

        public Builder setShareListener(ShareListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        public ShareListener getShareListener() {
            return shareListener;
        }

        /**
         * All four display values are set together; pass null or empty for any that should keep
         * the layout default.
         */
        public Builder setShareShowView(String bitmapUrl, String title, String desc1, String desc2) {
            this.bitmapUrl = bitmapUrl;
            this.title = title;
            this.desc1 = desc1;
            this.desc2 = desc2;
            return this;
        }

        public String getBitmapUrl() {
            return bitmapUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc1() {
            return desc1;
        }

        public String getDesc2() {
            return desc2;
        }

        /**
         * Compared against FreeShareConstants.bottom in onCreate; any other value gives the
         * centred dialog.
         */
        public Builder setShareFromType(int fromType) {
            this.fromType = fromType;
            return this;
        }

        public int getShareFromType() {
            return fromType;
        }

        public FreeShareLearnDialog build() {
            FreeShareLearnDialog dialog = new FreeShareLearnDialog(context);
            dialog.shareLinkParams = shareLinkParams;
            dialog.shareListener = shareListener;
            dialog.bitmapUrl = bitmapUrl;
            dialog.title = title;
            dialog.desc1 = desc1;
            dialog.desc2 = desc2;
            dialog.fromType = fromType;

            return dialog;
        }
    }

    /**
     * Both click callbacks fire whenever a share button is pressed, whether or not a share
     * actually starts.
     */
    public interface ShareListener {
        // 分享成功
        void shareSuccess();

        // 分享失败
        void shareFail(String message);

        // 点击了微信好友，只记录当前是否点击了按钮
        void shareWXSceneSession();

        // 点击了朋友圈，只记录当前是否点击了按钮
        void shareWXSceneTimeline();
    }
}
