/*
 * Builds rating requests for the vote and review feature, and limits how often the vote prompt
 * appears. The prompt timing relies on a stored timestamp: recordShowTime saves the time the
 * prompt was shown, and canShowVoteDialog allows it again only once fifteen days have passed since
 * then. Each create method returns a new RateReq carrying the logged-in user's nickname, a
 * business type and a rate type of like or feedback. postReviewEvent then broadcasts a request's
 * server id and rate type through EventBusX.
 */
package com.dorrotor.base_lib.utils.vote;

import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.QueryContentBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.review.bean.RateParamBean;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;

import java.util.List;

public class ReviewUtil {

    /**
     * Fifteen days in milliseconds: 15*24*60*60 = 1,296,000, and multiplying by 1000L gives
     * 1,296,000,000 as a long.
     */
    private static final long PROTECT_TIME = 15 * 24 * 60 * 60 * 1000L;

    public static final int REVIEW_TYPE_LIKE = 1;
    public static final int REVIEW_TYPE_FEEDBACK = 2;

    public static final int SERVER_TYPE_SINGLE = 1;
    public static final int SERVER_TYPE_COLUM = 2;

    /**
     * Marker picture path that means no real picture; createFeedbackReq leaves the picture unset
     * when it receives this value.
     */
    public static final String IMG_DEFAULT_PATH = "default";

    public static void recordShowTime(long currentTimeMillis) {
        SharePreferenceUtils.setVoteGuideTime(currentTimeMillis);
    }

    /**
     * Subtracts the stored show time from the current time. If the prompt was shown 10 days ago,
     * the difference is below PROTECT_TIME and this returns false. A stored time later than the
     * current clock gives a negative difference, which also returns false.
     */
    public static boolean canShowVoteDialog() {
        long nowTime = System.currentTimeMillis();
        long latestShowTime = SharePreferenceUtils.getVoteGuideTime();
        long protectTime = nowTime - latestShowTime;
        if (protectTime >= PROTECT_TIME) {
            return true;
        }

        return false;
    }

    /**
     * Like request for purchased content with business type 1. A serverType of 1 maps to single,
     * and any other value maps to column.
     */
    public static RateReq createPurchasedLikeReq(long id, int serverType, String payGoodsName) {
        RateReq rateReq = new RateReq();
        rateReq.setServerId(id);
        rateReq.setBizType(1);
        rateReq.setRateType(REVIEW_TYPE_LIKE);
        String userName = LoginUtils.getUserNickname(BaseApplication.appContext);
        rateReq.setUserName(userName);
        if (serverType == 1){
            rateReq.setServerType(SERVER_TYPE_SINGLE);
        }else {
            rateReq.setServerType(SERVER_TYPE_COLUM);
        }
        String serverTitle = payGoodsName;
        rateReq.setServerTitle(serverTitle);
        return rateReq;
    }

    /**
     * Same as the overload above, but the id, type and title come from the bean, so the bean must
     * be non-null.
     */
    public static RateReq createPurchasedLikeReq(QueryContentBean queryContentBean) {
        RateReq rateReq = new RateReq();
        rateReq.setServerId(queryContentBean.getGoodsId());
        rateReq.setBizType(1);
        rateReq.setRateType(REVIEW_TYPE_LIKE);
        String userName = LoginUtils.getUserNickname(BaseApplication.appContext);
        rateReq.setUserName(userName);
       if (queryContentBean.getType() == SERVER_TYPE_SINGLE){
            rateReq.setServerType(SERVER_TYPE_SINGLE);
        }else {
            rateReq.setServerType(SERVER_TYPE_COLUM);
        }
        String serverTitle = queryContentBean.getName();
        rateReq.setServerTitle(serverTitle);
        return rateReq;
    }

    /**
     * Like request with business type 3; the server type is always single.
     */
    public static RateReq createEarlyLearnLikeReq(long id, String titleStr) {
        RateReq rateReq = new RateReq();
        rateReq.setServerId(id);
        rateReq.setBizType(3);
        rateReq.setRateType(REVIEW_TYPE_LIKE);
        String userName = LoginUtils.getUserNickname(BaseApplication.appContext);
        rateReq.setUserName(userName);
        rateReq.setServerType(SERVER_TYPE_SINGLE);
        String serverTitle = titleStr;
        rateReq.setServerTitle(serverTitle);
        return rateReq;
    }

    /**
     * Like request with business type 4, using the bean's relaId as the server id.
     */
    public static RateReq createMathLearnLikeReq(CourseRelaWebVO bean) {
        RateReq rateReq = new RateReq();
        rateReq.setServerId(bean.getRelaId());
        rateReq.setBizType(4);
        rateReq.setRateType(REVIEW_TYPE_LIKE);
        String userName = LoginUtils.getUserNickname(BaseApplication.appContext);
        rateReq.setUserName(userName);
        rateReq.setServerType(SERVER_TYPE_SINGLE);
        String serverTitle = bean.getTitle();
        rateReq.setServerTitle(serverTitle);
        return rateReq;
    }

    /**
     * The title, id, business type and server type are copied unchanged. Only the bean's optional
     * fields are filtered.
     */
    public static RateReq createFeedbackReq(String serverTitle,
                                            long serverId, int bizType,
                                            int serverType, RateParamBean bean,
                                            boolean hasVoteDetail) {
        RateReq rateReq = new RateReq();
        rateReq.setServerTitle(serverTitle);
        rateReq.setServerId(serverId);
        rateReq.setBizType(bizType);

        rateReq.setRateType(REVIEW_TYPE_FEEDBACK);
        String userName = LoginUtils.getUserNickname(BaseApplication.appContext);
        rateReq.setUserName(userName);
        rateReq.setServerType(serverType);

        // The item list is attached only when it is non-null and has at least one entry, so an
        // empty list leaves the field unset.
        List<RateReq.RateItemBean> rateItemList = bean.getRateItemList();
        if (rateItemList != null) {
            int selectCount = rateItemList.size();
            if (selectCount >= 1) {
                rateReq.setRateItemList(rateItemList);
            }
        }

        // When hasVoteDetail is false, only the rating items are copied; content, picture, contact
        // and callback are all skipped.
        if (hasVoteDetail) {
            String content = bean.getContent();
            if (!TextUtils.isEmpty(content)) {
                rateReq.setRateContent(content);
            }

            String ratePic = bean.getRatePic();
            if (!TextUtils.isEmpty(ratePic)) {
                // Both an empty path and the default marker leave the picture unset.
                if (!ratePic.equals(IMG_DEFAULT_PATH)) {
                    rateReq.setRatePicture(ratePic);
                }
            }

            // Unlike content and picture, contact and callback are copied as they are, even when
            // null or empty.
            rateReq.setUserContact(bean.getUserContact());

            rateReq.setCallBack(bean.getCallBack());
        }

        return rateReq;
    }

    /**
     * The event carries only the server id and rate type, not the rest of the request.
     */
    public static void postReviewEvent(RateReq rateReq) {
        ReviewEvent reviewEvent = new ReviewEvent();
        reviewEvent.setId(rateReq.getServerId());
        reviewEvent.setReviewType(rateReq.getRateType());
        EventBusX.post(reviewEvent);
    }

}
