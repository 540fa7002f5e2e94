/*
 * Pairs the feedback screen's view callbacks with the presenter's operations: the view receives
 * option tags and upload progress, and the presenter takes page parameters, loads options and
 * submits.
 */
package com.dorrotor.base_lib.review;

import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.review.bean.RateParamBean;

import java.util.List;

public class KnowledgeFeedbackContract
{
    public interface IView {
        // 基础功能
        void showToast(String msg);

        // 更换 tag 数据
        void updateTagData(List<GetRateInfoRes.RateItemListBean> list);

        // 上传
        void startUpload();
        void uploadComplete();
    }

    public interface IPresenter {
        void updateData(long serverId, int serverType, int bizType, String title);

        void getRateOptionInfo();

        /**
         * isCustom is forwarded to the request builder.
         */
        void rate(RateParamBean paramBean, boolean isCustom);
    }
}
