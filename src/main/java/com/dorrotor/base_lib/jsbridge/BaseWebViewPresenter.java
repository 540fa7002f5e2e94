/*
 * Holds share and payment state for a web page. saveShareParams stores the parameters and starts
 * Glide loads of 150x150 thumbnails. shareBitmap is always loaded, and shareWxAppBitmap too when
 * both an app id and a data URL are present. Their getters return null until a load finishes.
 * goFissionPoster fetches fission data through WebViewModel, and goPoster then opens the poster
 * route with the id and name set by setFission. A PingPayMultiBean's settlement URLs are used as a
 * queue, taken from the front.
 */
package com.dorrotor.base_lib.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.jsbridge.bean.PingPayBean;
import com.dorrotor.base_lib.jsbridge.bean.PingPayMultiBean;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BaseWebViewPresenter implements BaseWebViewContract.Presenter {

    private WebViewModel mModel;
    private BaseWebViewContract.View mView;
    private Bitmap shareBitmap;
    private Bitmap shareWxAppBitmap;

    private ShareParams shareParams;

    PingPayBean pingPayBean;

    public BaseWebViewPresenter(BaseWebViewContract.View mView) {
        this.mView = mView;
        mModel = new WebViewModel();
    }


    //保存分享相关信息，并从网落中获取分享的缩略图
    @Override
    public void saveShareParams(ShareParams params) {
        shareParams = params;
        // The parameters are stored before this check, so getShareParams still returns them when
        // the screen is gone and no image is loaded.
        if (ActivityUtils.isDestroy(mView.getViewContext())) return;
        // With no app id or no data URL only the main image loads; otherwise the data-URL image
        // and the main image both load.
        if (params.getAppId() == null || TextUtils.isEmpty(params.getAppId())
                || TextUtils.isEmpty(params.getDataUrl())) {
            // The 150x150 target asks Glide for a bitmap at that size, kept as the share
            // thumbnail.
            Glide.with(mView.getViewContext())
                    .asBitmap()
                    .load(params.getImgUrl())
                    .into(new SimpleTarget<Bitmap>(150, 150) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            shareBitmap = bitmap;
                        }
                    });
        } else {
            Glide.with(mView.getViewContext())
                    .asBitmap()
                    .load(params.getDataUrl())
                    .into(new SimpleTarget<Bitmap>(150, 150) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // Used when both an app id and a data URL are given.
                            shareWxAppBitmap = bitmap;
                        }
                    });

            Glide.with(mView.getViewContext())
                    .asBitmap()
                    .load(params.getImgUrl())
                    .into(new SimpleTarget<Bitmap>(150, 150) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            shareBitmap = bitmap;
                        }
                    });
        }
    }

    public ShareParams getShareParams() {
        return shareParams;
    }

    public void setShareParams(ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    public Bitmap getShareWxAppBitmap() {
        return shareWxAppBitmap;
    }

    public void setShareWxAppBitmap(Bitmap shareWxAppBitmap) {
        this.shareWxAppBitmap = shareWxAppBitmap;
    }

    public Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }

    /**
     * The loading dialog is stopped on both paths: by goPoster after success, or in onError.
     */
    public void goFissionPoster(Context context, Long mFissionId) {
        mModel.getUserFission(context, mFissionId)
                .subscribe(new Observer<UserFissionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserFissionBean userFissionBean) {
                        // Each emitted bean starts a navigation to the poster screen.
                        goPoster(userFissionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ProgressDialogUtil.stopLoad();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void goPoster(UserFissionBean mUserFission) {
        // String.valueOf on a null Long gives the text "null", so a missing id is passed on as
        // that string.
        String mFissionId = String.valueOf(getFissionId());
        String mFissionName = getFissionName();
        // With no stored share parameters the timeline option stays visible (false).
        boolean hideTimeline = shareParams != null ? shareParams.isHideTimeline() : false;
        ARouter.getInstance()
                .build("/content/poster")
                .withString("fissionName", mFissionName)
                .withString("fissionId", mFissionId)
                .withParcelable("userFission", mUserFission)
                .withBoolean("hideTimeline", hideTimeline)
                .navigation();
        // Ends the loading dialog once navigation has been requested; on failure, goFissionPoster
        // dismisses it in onError instead.
        ProgressDialogUtil.stopLoad();
    }


    /**
     * Stored on the model, where goPoster reads them through getFissionId and getFissionName.
     */
    public void setFission(Long mFissionId, String mFissionName) {
        mModel.setFissionId(mFissionId);
        mModel.setFissionName(mFissionName);
    }

    public Long getFissionId() {
        return mModel.getFissionId();
    }

    public String getFissionName() {
        return mModel.getFissionName();
    }


    public void setPingPayBean(PingPayBean pingPayBean) {
        this.pingPayBean = pingPayBean;
    }

    public PingPayBean getPingPayBean() {
        return pingPayBean;
    }

    /**
     * True only for a PingPayMultiBean with a non-empty URL list; a plain PingPayBean or null
     * gives false.
     */
    public boolean hasNextSettlementUrl() {
        try {
            if (pingPayBean != null && pingPayBean instanceof PingPayMultiBean) {
                List<String> urls = ((PingPayMultiBean) pingPayBean).getSettlementUrls();
                return !CollectionUtils.isEmpty(urls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes the first URL out of the bean's own list: ["a","b"] gives "a", then "b", then "" once
     * it is empty. Any exception is printed and also gives "".
     */
    public String popNexSettlementUrl() {
        try {
            if (pingPayBean != null && pingPayBean instanceof PingPayMultiBean) {
                List<String> urls = ((PingPayMultiBean) pingPayBean).getSettlementUrls();
                if (!CollectionUtils.isEmpty(urls)) {
                    String url = urls.get(0);
                    urls.remove(url);
                    return url;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
