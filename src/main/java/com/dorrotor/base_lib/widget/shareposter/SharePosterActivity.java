/*
 * Full-screen page that shows a share poster built by SharePosterContainer from the
 * SharePosterParams in the intent. The background starts as a random colour and becomes a blurred
 * copy of the poster image once Glide loads it. The buttons share the poster bitmap to WeChat with
 * scene 0 or 1 through IWXService, save it to the gallery after a storage permission request, or
 * close the page. Injection has to run before initView, because initView reads sharePosterParams
 * and creates the container that every share and save action takes its bitmap from.
 */
package com.dorrotor.base_lib.widget.shareposter;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.DialogUitls;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Random;

@Route(path = ARouterEx.Base.SHARE_POSTER)
public class SharePosterActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }

    /**
     * Static, so one timestamp is shared by every instance and survives recreation. It starts at
     * 0, so the first click always passes. A share click is accepted only when more than 100 ms
     * have passed since the last accepted one. For example, clicks at 1000 and 1150 are accepted,
     * but one at 1050 is ignored.
     */
    private static double DOUBLE_CLICK_TIME;

    @Autowired
    IWXService wxService;
    private LinearLayout llShareSession;
    private LinearLayout llTimeLineSession;

    private ImageView ivClosePage;
    private View rootView;
    private RelativeLayout mRlBg;
    private LinearLayout llPostCover;

    @Autowired
    SharePosterParams sharePosterParams;
    private SharePosterContainer shareContentContainer;

    /**
     * When true, coming back to this activity through onRestart closes it.
     */
    private boolean isCreatePostShareSuccess = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_share_poster);
        // Runs after setContentView and before initView, so the fields are filled when initView
        // reads them.
        ARouter.getInstance().inject(this);
        initView();
        initListener();
    }

    private void initListener() {
        llShareSession.setOnClickListener(this);
        llTimeLineSession.setOnClickListener(this);
        ivClosePage.setOnClickListener(this);
        llPostCover.setOnClickListener(this);
    }

    private void initView() {
        rootView = findViewById(R.id.share_ll_root);
        llShareSession = findViewById(R.id.ll_post_share_session);
        llTimeLineSession = findViewById(R.id.ll_post_share_timeline);
        mRlBg = findViewById(R.id.rl_bg);
        llPostCover = findViewById(R.id.ll_share_post_cover);
        ivClosePage = findViewById(R.id.iv_close_page);
        // Without params, the container isn't created and no picture loads, although the click
        // listeners are still attached afterwards.
        if (sharePosterParams == null) {
            return;
        }
        if (sharePosterParams.isHideTimeline()) {
            llTimeLineSession.setVisibility(View.GONE);
        }
        shareContentContainer = new SharePosterContainer(this, rootView, sharePosterParams);
        shareContentContainer.inflateView();

        // The image URL is used only for the blurred background; the poster content comes from the
        // container.
        showSharePic(sharePosterParams.getImgUrl());
    }

    /**
     * isDestroyed exists only from API 17, so older versions fall back to isFinishing.
     */
    public boolean isDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyed();
        } else {
            return isFinishing();
        }
    }

    /**
     * Sets a random colour first so something shows while the image loads. The index comes from
     * nextInt(colors.length): with 5 colours it is 0 to 4. The loading dialog is closed only in
     * onResourceReady.
     */
    public void showSharePic(String imageUrlBg) {
        if (TextUtils.isEmpty(imageUrlBg)) {
            return;
        }
        if (!isDestroy()) {
            ProgressDialogUtil.startLoad(this, "封面生成中...");
            ProgressDialogUtil.isTouchDismiss(true);
            int[] colors = getResources().getIntArray(R.array.base_staggeredIconRule);
            Random random = new Random();
            int rodomNum = random.nextInt(colors.length);
            mRlBg.setBackground(new ColorDrawable(colors[rodomNum]));
            if (!ActivityUtils.isDestroy(this)) {
                // The target size asks Glide for a 540 by 960 pixel bitmap before it is copied and
                // blurred with radius 20.
                Glide.with(this).asBitmap().load(imageUrlBg).into(new SimpleTarget<Bitmap>(540, 960) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = Bitmap.createBitmap(resource);
                        Bitmap bitmap1 = BitmapUtils.blurBitmap(bitmap, SharePosterActivity.this, 20f);
                        mRlBg.setBackground(new BitmapDrawable(bitmap1));
                        ProgressDialogUtil.stopLoad();
                    }
                });
            }
        }
    }


    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int id = v.getId();
        // Scene 0 for the session button and 1 for the timeline button; both share the same
        // debounce timestamp.
        if (id == R.id.ll_post_share_session) {
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(0);
            }

        } else if (id == R.id.ll_post_share_timeline) {
            if (System.currentTimeMillis() - DOUBLE_CLICK_TIME > 100) {
                DOUBLE_CLICK_TIME = System.currentTimeMillis();
                shareBitmapToWX(1);
            }

        } else if (id == R.id.iv_close_page) {
            closePage();

        } else if (id == R.id.ll_share_post_cover) {
            storagePermissions();
        }
    }

    /**
     * Fires when the user returns, for example from WeChat after sharing, and closes the page if
     * the flag was set.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isCreatePostShareSuccess) {
            closePage();
        }
    }

    /**
     * Takes a fresh bitmap from the container on every click and shows a toast with the outcome.
     * The page stays open afterwards.
     */
    private void shareBitmapToWX(int scene) {
        Bitmap postCoverBitmap = shareContentContainer.getPostCoverBitmap();
        wxService.shareBitmap(scene, new ShareBitmapParams(postCoverBitmap), new IWXService.ShareListener() {
            @Override
            public void shareSuccess() {
                ToastUtils.toast("分享成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void shareFail(String errorMessage) {
                ToastUtils.toast(errorMessage);
            }
        });
    }

    private void closePage() {
        finish();
    }

    /**
     * Back behaves like the close icon and finishes the activity.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }


    /**
     * RxPermissions.request emits one Boolean, which is true only when every listed permission is
     * granted. Otherwise the user is sent to a dialog pointing to settings.
     */
    private void storagePermissions() {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            Bitmap postCoverBitmap = shareContentContainer.getPostCoverBitmap();
                            BitmapUtils.saveImageToGallery(SharePosterActivity.this, postCoverBitmap);
                            ToastUtils.toast(SharePosterActivity.this, "成功保存到相册");
                        } else {
                            DialogUitls.showDialogToSetting(SharePosterActivity.this, getString(R.string.permissions_save_photo));
                        }
                    }
                });
    }
}
