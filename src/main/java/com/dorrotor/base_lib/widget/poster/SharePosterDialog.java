/*
 * Shows a bottom, full-width dialog holding a poster made of a background image and a QR code,
 * with actions to share the poster through the injected wxService or to save it to the gallery.
 * Builder sets the image link and the QR content. onCreate reads them after building the views,
 * sizes the views from the screen height, and loads both images through Glide. To share or save,
 * getPostCoverBitmap draws the poster container into a bitmap scaled to the screen width. A static
 * timestamp ignores share taps that come within 100 ms of the previous accepted one.
 */
package com.dorrotor.base_lib.widget.poster;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.DialogUitls;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StatusBarUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class SharePosterDialog extends Dialog implements View.OnClickListener {
    /** 背景图片 */
    private ImageView ivImageBg;
    /** 二维码 */
    private ImageView ivQRCode;
    /** 图标 */
    private ImageView ivIcon;
    /** 分享海报 */
    private LinearLayout llPoster;
    /** 二维码 */
    private FrameLayout flQRCode;
    /** 微信分享、保存图片 */
    private LinearLayout llSession, llTimeline, llCover;
    /** 图片容器 */
    private FrameLayout flContainer;
    private ImageView ivCancel;
    private LinearLayout cvContainer;
    private RelativeLayout llQrCodeContainer;
    private Context context;
    /** 图片链接：用于加载背景图片 */
    private String baseImage;
    /** url：生成二维码数据 */
    private String codeUrl;
    /**
     * Filled by ARouter's inject call in the constructor. When it stays null, share taps do
     * nothing.
     */
    @Autowired
    IWXService wxService;
    /**
     * Static, so the 100 ms tap guard is shared by every dialog instance and by both share
     * buttons. It holds the time of the last accepted share tap in milliseconds.
     */
    private static double DOUBLE_CLICK_TIME = 0;

    public SharePosterDialog(Context context) {
        super(context, R.style.BaseShareDialog);
        // Injection runs here, so wxService is filled before any click can reach shareBitmapToWX.
        ARouter.getInstance().inject(this);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initView looks up the views. initListener, initViewSize and
        // initData all depend on those views, so the call order matters.
        setContentView(R.layout.base_share_poster_dialog);
        initWindow();
        initView();
        initListener();
        initViewSize();
        initData();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Fullscreen flag, so the status bar is hidden while the dialog shows.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(attributes);
        }
    }

    private void initView() {
        ivCancel = findViewById(R.id.iv_gam_course_share_cancel);
        llPoster = findViewById(R.id.ll_gam_course_share_poster);
        ivImageBg = findViewById(R.id.iv_gam_course_share_imagebg);
        llSession = findViewById(R.id.ll_gam_course_share_session);
        llTimeline = findViewById(R.id.ll_gam_course_share_timeline);
        llCover = findViewById(R.id.ll_gam_course_share_cover);
        flContainer = findViewById(R.id.fl_gam_course_share_image_container);
        ivQRCode = findViewById(R.id.iv_gam_course_share_qr_code);
        ivIcon = findViewById(R.id.iv_gam_course_share_icon);
        flQRCode = findViewById(R.id.fl_gam_course_share_qr_code);
        cvContainer = findViewById(R.id.cv_gam_course_share_container);
        llQrCodeContainer = findViewById(R.id.ll_gam_course_share_qr_code_container);
    }

    private void initListener() {
        llSession.setOnClickListener(this);
        llTimeline.setOnClickListener(this);
        llCover.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    /**
     * Derives every poster size from the screen height and needs initView to have run first. For
     * example, take a screen height of 2000 px and a 60 px status bar, with dip2px giving 300 for
     * 100 dp and 240 for 80 dp. That gives height 1640, containerHeight 1400, width 1400*275/490 =
     * 785, QR side 785*90/375 = 188, QR margin 10, QR row 1400*98/667 = 205, icon 56, and
     * close-button margins of 83 right and 104 top.
     */
    public void initViewSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cvContainer.getLayoutParams();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        // 图片容器拉伸高度
        params.height = ScreenUtils.getScreenHeight(context) - statusBarHeight - ScreenUtils.dip2px(context, 100);
        // The height left after 80 dp is taken off; the QR row height and the 275:490 width ratio
        // are both based on it.
        int containerHeight = params.height - ScreenUtils.dip2px(context, 80);
        // 图片容器拉伸宽度
        params.width = (int) (containerHeight * 275 * 1.0f / 490);
        int containerWidth = params.width;


        RelativeLayout.LayoutParams qrCParams = (RelativeLayout.LayoutParams) flQRCode.getLayoutParams();
        // 二维码边距
        qrCParams.rightMargin = (int) (containerWidth * 5 * 1.0f / 375);
        // 二维码大小
        qrCParams.width = (int) (containerWidth * 90 * 1.0f / 375);
        qrCParams.height = qrCParams.width;


        FrameLayout.LayoutParams qrParams = (FrameLayout.LayoutParams) llQrCodeContainer.getLayoutParams();
        // 二维码容器高度
        qrParams.height = (int) (containerHeight * 98 * 1.0f / 667);


        FrameLayout.LayoutParams ivIconParams = (FrameLayout.LayoutParams) ivIcon.getLayoutParams();
        // 图标大小
        ivIconParams.width = ivIconParams.height = (int) ((double) (qrCParams.height) * 0.3);


        RelativeLayout.LayoutParams ivCancelParams = (RelativeLayout.LayoutParams) ivCancel.getLayoutParams();
        // 关闭按钮的右边距
        ivCancelParams.rightMargin = (int) (containerWidth * 40 * 1.0f / 375);
        // 关闭按钮的上边距
        ivCancelParams.topMargin = (int) (containerWidth * 50 * 1.0f / 375);
    }

    private void initData() {
        // Reads the fields that Builder.build sets. onCreate runs when the dialog is first shown,
        // so they must be set before then.
        setImageBg(baseImage);
        setCode(codeUrl);
    }

    public void setImageBg(String imageBg) {
        glideHelper(imageBg, ivImageBg);
    }

    /**
     * Builds a 150 px QR bitmap from the url and shows it through Glide, the same way as the
     * background.
     */
    public void setCode(String url) {
        Bitmap bitmap = createQr(url);
        glideHelper(bitmap, ivQRCode);
    }

    private void glideHelper(Object url, ImageView imageView) {
        // Skips loading when ActivityUtils.isDestroy reports the context as destroyed, since
        // Glide.with rejects a destroyed activity.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(GlideHelper.getNormalOptions(context))
                    .into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        // 微信好友
        if (id == R.id.ll_gam_course_share_session) {
            // Ignores a tap within 100 ms of the last accepted share tap on either button. For
            // example, taps at 1000 and 1050 ms share only once.
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                // Scene 0 is passed for this button and 1 for the timeline button, and wxService
                // acts on that code.
                shareBitmapToWX(0);
            }
        }
        // 微信朋友圈
        else if (id == R.id.ll_gam_course_share_timeline) {
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(1);
            }
        }
        // 保存图片
        else if (id == R.id.ll_gam_course_share_cover) {
            // Saving waits for the permission result, and the 100 ms guard does not apply here.
            storagePermissions();
        }
        // 关闭
        else if (id == R.id.iv_gam_course_share_cancel) {
            closePage();
        }
    }

    private void shareBitmapToWX(int scene) {
        // Returns without feedback when injection left wxService null.
        if (wxService == null) return;
        Bitmap bitmap = getPostCoverBitmap();
        ShareBitmapParams params = new ShareBitmapParams(bitmap);
        wxService.shareBitmap(scene, params, new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                NLog.d("封面分享成功");
                // Only success closes the dialog. On failure the error is shown as a toast and the
                // dialog stays open for another try.
                closePage();
            }

            @Override
            public void shareFail(String error) {
                NLog.d("封面分享失败:" + error);
                ToastUtils.toast(context, error);
            }
        });
    }

    private void storagePermissions() {
        // RxPermissions is built from the activity behind the context, which ActivityUtils
        // resolves.
        RxPermissions rxPermissions = new RxPermissions(ActivityUtils.getActivity(context));
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) {
                        // request with several permissions emits one Boolean, true only when all
                        // of them are granted.
                        if (success) {
                            Bitmap bitmap = getPostCoverBitmap();
                            BitmapUtils.saveImageToGallery(context, bitmap);
                            ToastUtils.toast(context, "成功保存到相册");
                        } else {
                            // On refusal, nothing is saved and a dialog pointing the user to the
                            // settings is shown instead.
                            DialogUitls.showDialogToSetting(ActivityUtils.getActivity(context),
                                    context.getString(R.string.permissions_save_photo));
                        }
                    }
                });
    }

    /**
     * Needs flContainer to be measured, because Bitmap.createBitmap rejects a zero width or
     * height. The container is drawn over white, since RGB_565 has no alpha, and then scaled so
     * its width equals the screen width. For example, a 785 by 1400 container on a 1080 px wide
     * screen gives a scale of about 1.376 and a 1080 by 1926 bitmap.
     */
    private Bitmap getPostCoverBitmap() {
        int height = flContainer.getMeasuredHeight();
        int width = flContainer.getMeasuredWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        flContainer.draw(canvas);

        // 按屏幕宽度等比缩放图片
        float scaleW = (float) ScreenUtils.getScreenWidth(context) / width;
        NLog.d("scaleW = " + scaleW);
        Bitmap scale = Bitmap.createScaledBitmap(bitmap,
                (int) (bitmap.getWidth() * scaleW),
                (int) (bitmap.getHeight() * scaleW), true);
        return scale;
    }

    private void closePage() {
        dismiss();
    }

    private Bitmap createQr(String qrContent) {
        // Fixed 150 px square with error correction "H", the highest QR level, margin "0", and
        // black modules on base_FFFFFF.
        int widthPix = 150;
        int heightPix = 150;
        String charset = "UTF-8";
        String errorCorrection = "H";
        String margin = "0";
        int color = Color.BLACK;
        int bgColor = context.getResources().getColor(R.color.base_FFFFFF);
        Bitmap bitmap = BitmapUtils.createQRCodeBitmap(qrContent, widthPix, heightPix,
                charset, errorCorrection, margin,
                color, bgColor);
        return bitmap;
    }

    /**
     * Maps scene codes to names: 0 to the session name, 1 to the timeline name, and any other
     * value to null.
     */
    private String getShareMethod(int scene) {
        if (scene == 0) {
            return "WXSceneSession";
        } else if (scene == 1) {
            return "WXSceneTimeline";
        } else {
            return null;
        }
    }

    /**
     * Holds the image link and the QR content until build copies them into a new dialog.
     */
    public static class Builder {
        private Context context;
        /** 图片链接：用于加载背景图片 */
        private String baseImage;
        /** url：生成二维码数据 */
        private String codeUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public Builder setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
            return this;
        }

        public String getBaseImg() {
            return baseImage;
        }

        public Builder setBaseImg(String baseImage) {
            this.baseImage = baseImage;
            return this;
        }

        /**
         * Each call creates a new dialog with the current values, so one Builder can build several
         * dialogs.
         */
        public SharePosterDialog build() {
            SharePosterDialog dialog = new SharePosterDialog(context);
            dialog.baseImage = baseImage;
            dialog.codeUrl = codeUrl;
            return dialog;
        }
    }
}
