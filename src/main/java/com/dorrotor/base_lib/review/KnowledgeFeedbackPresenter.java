/*
 * Keeps the page parameters given by updateData, uses them to request rating options for the view,
 * and submits feedback. Before submitting, it optionally compresses and uploads one local picture,
 * then replaces the local path with the returned URL. The request is built through ReviewUtil and
 * sent. If compression or upload fails, the picture is set to "default" and the feedback is still
 * submitted, so each outcome of rate ends in rateBeanToNet and a call to uploadComplete on the
 * view.
 */
package com.dorrotor.base_lib.review;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.UploadResult;
import com.dorrotor.base_lib.net.req.vote.GetRateInfoReq;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.net.res.vote.RateRes;
import com.dorrotor.base_lib.review.bean.RateParamBean;
import com.dorrotor.base_lib.utils.CommonUploadUtil;
import com.dorrotor.base_lib.utils.StorageUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.utils.vote.ReviewUtil;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;

public class KnowledgeFeedbackPresenter implements KnowledgeFeedbackContract.IPresenter {
    private static final String LOG_TAG = "Purchase_Path_CourseDownvotePresenter";

    private KnowledgeFeedbackContract.IView mView;
    /**
     * Holds the application context rather than the activity passed in.
     */
    private Context mContext;

    private long mServerId;
    private int mServerType;
    private int mBizType;
    private String mTitle;
    private GetRateInfoRes mGetRateInfoRes;

    public KnowledgeFeedbackPresenter(Context ctx, KnowledgeFeedbackContract.IView view) {
        mContext = ctx.getApplicationContext();
        mView = view;
    }

    @Override
    public void updateData(long serverId, int serverType, int bizType, String title) {
        mServerId = serverId;
        mServerType = serverType;
        mBizType = bizType;
        this.mTitle = title;
    }

    @Override
    public void getRateOptionInfo() {
        // Reads the fields set by updateData, so updateData must be called first; the activity
        // does this in onCreate.
        GetRateInfoReq req = new GetRateInfoReq();
        req.setServerId(mServerId);
        req.setServerType(mServerType);
        req.setBizType(mBizType);

        ServiceFactory.getServiceFactory().getKnowledgeService()
                .getRateOptionInfo(req)
                .compose(RxHelper.handleResult())
                .subscribe(new Consumer<GetRateInfoRes>() {
                    @Override
                    public void accept(GetRateInfoRes getRateInfoRes) throws Exception {
                        mGetRateInfoRes = getRateInfoRes;
                        mView.updateTagData(mGetRateInfoRes.getRateItemList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the view only shows a toast, so the tag section is never
                        // created and the activity's submit click does nothing.
                        mView.showToast("获取基础配置信息失败！");
                    }
                });
    }

    @Override
    public void rate(RateParamBean bean, boolean isCustom) {
        // The progress dialog is shown before any compression or network work starts, and
        // uploadComplete, reached through rateBeanToNet, dismisses it.
        mView.startUpload();

        NLog.info(LOG_TAG, "rate()");

        String ratePic = bean.getRatePic();
        // A null, empty or "default" picture value skips the upload. Any other value is treated as
        // a local file path and goes through uploadOneImg.
        if (!TextUtils.isEmpty(ratePic) && !ratePic.equals("default")) {
            uploadOneImg(bean, ratePic, isCustom);
        } else {
            rateBeanToNet(true, bean, isCustom);
        }
    }

    private void uploadOneImg(RateParamBean bean, String path, boolean isCustom) {
        NLog.info(LOG_TAG, "uploadOneImg()");

        File saver = new File(path);
        // 【1】图片压缩
        Compressor compressor = new Compressor(mContext);
        // Compressed copies are written to the directory given by StorageUtils.
        compressor.setDestinationDirectoryPath(StorageUtils.getNgmmCompressPath());
        compressor.compressToFileAsFlowable(saver)
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        // String.valueOf gives the compressed file's path, which is the form the
                        // upload helper takes.
                        String imagePath = String.valueOf(file);

                        // 【2】上传图片
                        CommonUploadUtil.createObservable(mContext, imagePath)
                                .subscribe(new Consumer<UploadResult>() {
                                    @Override
                                    public void accept(UploadResult result) throws Exception {
                                        // The returned URL replaces the local path, so the request
                                        // sends the remote address.
                                        String remoteImagePath = result.getUrl();

                                        // Replace with remote path
                                        bean.setRatePic(remoteImagePath);

                                        // 【3】最终提交评价信息
                                        rateBeanToNet(true, bean, isCustom);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        NLog.info(LOG_TAG, "Upload img fail --> " + throwable.getMessage());
                                        // Upload failed, rate request is sent without the picture
                                        bean.setRatePic("default");
                                        rateBeanToNet(true, bean, isCustom);
                                    }
                                });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        NLog.info(LOG_TAG, "Compressor fail --> " + throwable.getMessage());
                        // Same fallback as a failed upload: the picture is dropped and the
                        // feedback is still sent.
                        bean.setRatePic("default");
                        rateBeanToNet(true, bean, isCustom);
                    }
                });
    }

    private void rateBeanToNet(boolean hasNewImg, RateParamBean bean, boolean isCustom) {
        // Builds the request from the stored page parameters plus the bean. The same request
        // object is later passed to the event report.
        RateReq req = ReviewUtil.createFeedbackReq(mTitle, mServerId, mBizType, mServerType, bean, isCustom);
        if (hasNewImg) {
            ServiceFactory.getServiceFactory().getKnowledgeService()
                    .rate(req)
                    .compose(RxHelper.handleResult())
                    .subscribe(new Consumer<RateRes>() {
                        // The response body is ignored, and failures are only logged.
                        @Override
                        public void accept(RateRes rateRes) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            NLog.info(LOG_TAG, "评价请求失败");
                        }
                    });
        }
        // The view is notified right after the request is subscribed, not from its callbacks, so
        // the dialog closing and the page finishing do not depend on the server's answer.
        mView.uploadComplete();

        // 发送评价事件埋点
        ReviewUtil.postReviewEvent(req);
    }
}
