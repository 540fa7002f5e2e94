/*
 * Abstract base for share-poster screens. It inflates a fixed layout, puts a subclass-built view
 * in its top container and wires three buttons. The buttons send the subclass-rendered poster
 * bitmap to a WeChat chat or to the timeline, or save it to the gallery once storage permission is
 * granted. Subclasses supply the top view, the poster bitmap and the WeChat service, and may
 * override three hooks that run after each button's action starts. The mOnDestroy flag keeps the
 * asynchronous permission result from acting on a destroyed screen.
 */
package com.dorrotor.base_lib.poster;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.DialogUitls;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 本类描述：分享海报描述
 */
public abstract class BasePosterActivity extends BaseActivity implements View.OnClickListener {
    private static final String LOG_TAG = BasePosterActivity.class.getName();

    /**
     * Assigned in onCreate before initView, so subclasses can already use it inside createTopView.
     */
    protected LayoutInflater mLayoutInflater;

    private LinearLayout mShareWession;
    private LinearLayout mShareTimeLine;
    private LinearLayout mSaveToLocal;
    //顶部外层布局
    private LinearLayout mBasePosterView;
    //顶部内容布局
    private FrameLayout mTopContainer;

    /**
     * Created lazily on the first share and reused afterwards. If createWxService returns null, it
     * is asked again on the next share and nothing is sent.
     */
    private IWXService mWxService;

    /**
     * Set in onDestroy because the permission result can arrive after the activity is gone, and
     * the callback then skips saving and dialogs.
     */
    private boolean mOnDestroy = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initView looks up its views and the top container.
        setContentView(R.layout.base_activity_poster);
        mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOnDestroy = true;
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.base_activity_poster_share_session) {
            // 0: 分享给微信好友
            shareBitmapToWX(0);
            // Hooks run right after the share or permission request is issued, before its result
            // is known, since the WeChat and permission results arrive later through callbacks.
            doAfterShareToSession();
        } else if (v.getId() == R.id.base_activity_poster_share_timeline) {
            // 1: 分享到朋友圈
            shareBitmapToWX(1);
            doAfterShareToTimeLine();
        } else if (v.getId() == R.id.base_activity_poster_save_post_cover) {
            storagePermissions();
            doAfterSaveToLocal();
        }
    }

    /**
     * 生成二维码
     */
    protected Bitmap createQr(String url) {
        //生成二维码
        return BitmapUtils.createQRCodeBitmap(url, 150, 150, "UTF-8", "H", "0"
                , Color.BLACK, getResources().getColor(R.color.base_whiteF7));
    }

    //初始化各种UI
    private void initView() {
        mBasePosterView = (LinearLayout) findView(R.id.base_activity_poster_view);
        mTopContainer = (FrameLayout) findViewById(R.id.base_activity_poster_top_container);
        mShareWession = (LinearLayout) findViewById(R.id.base_activity_poster_share_session);
        mShareTimeLine = (LinearLayout) findViewById(R.id.base_activity_poster_share_timeline);
        mSaveToLocal = (LinearLayout) findViewById(R.id.base_activity_poster_save_post_cover);

        mShareWession.setOnClickListener(this);
        mShareTimeLine.setOnClickListener(this);
        mSaveToLocal.setOnClickListener(this);

        // The returned view must not already have a parent, because addView throws
        // IllegalStateException for a view attached elsewhere.
        mTopContainer.addView(createTopView(mTopContainer));
    }

    /**
     * 模糊海报背景
     */
    protected void setPosterViewBg(Bitmap bitmap, float radius) {
        // The blurred copy, made with the given radius, becomes the background of the outer poster
        // layout rather than of the top container.
        Bitmap newBitmap = BitmapUtils.blurBitmap(bitmap, getApplicationContext(), radius);
        mBasePosterView.setBackground(new BitmapDrawable(newBitmap));
    }

    /**
     * 分享图片到微信
     */
    private void shareBitmapToWX(int type) {
        // The poster is rendered before the service check, so createPosterBitmap runs on every
        // share click even when no service is available.
        Bitmap shareBitmap = createPosterBitmap();
        if (mWxService == null) {
            mWxService = createWxService();
        }
        if (mWxService != null) {
            mWxService.shareBitmap(type, new ShareBitmapParams(shareBitmap), new IWXService.ShareListener() {
                @Override
                public void shareSuccess() {
                    // A successful share closes the poster screen unless it is already finishing.
                    if (!isFinishing()) {
                        finish();
                    }
                }

                @Override
                public void shareFail(String errMsg) {
                    // A failed share leaves the screen open and shows the error text as a toast.
                    ToastUtils.toast(getApplicationContext(), errMsg);
                }
            });
        }
    }

    /**
     * 获取sdcard存储权限,只有开启了才能够把图片保存到本地
     */
    private void storagePermissions() {
        // RxPermissions asks for both storage permissions at once and emits true only when all of
        // them are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean aBoolean) {
                        if (!mOnDestroy) {
                            if (aBoolean) {
                                // The poster is rendered again here rather than reused from an
                                // earlier share.
                                Bitmap posterViewBitmap = createPosterBitmap();
                                BitmapUtils.saveImageToGallery(getApplicationContext(), posterViewBitmap);
                                ToastUtils.toast("保存在本地成功");
                            } else {
                                // On denial the user gets a dialog that points to the settings
                                // screen.
                                DialogUitls.showDialogToSetting(BasePosterActivity.this, getString(R.string.permissions_save_photo));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * 加载网络图片
     *
     * @param view imageviewe
     * @param url  图片资源路径
     */
    protected void loadUrlToImgWithDefault(ImageView view, String url) {
        // Glide ties the load to this activity's lifecycle and shows base_icon_head both while
        // loading and when loading fails.
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.base_icon_head)
                        .error(R.drawable.base_icon_head)
                ).into(view);
    }

    /**
     * Called once from initView with the top container as the intended parent, and the result is
     * added to that container.
     */
    protected abstract View createTopView(ViewGroup container);

    /**
     * Called on every share click and every granted save, so it is invoked repeatedly during one
     * screen's life.
     */
    protected abstract Bitmap createPosterBitmap();

    /**
     * Asked only while no service is cached, and a null result makes that share attempt do
     * nothing.
     */
    protected abstract IWXService createWxService();

    /**
     * Empty by default, so subclasses override only the hooks they need.
     */
    protected void doAfterShareToSession() {
    }

    protected void doAfterShareToTimeLine() {
    }

    protected void doAfterSaveToLocal() {
    }
}
