/*
 * Declares the Retrofit endpoints for the early-learning backend: home and course data, baby
 * profiles, sign-in and task calendars, sign activities, rewards, cards, coupons, trades and
 * promotions. Each method sends its request object as the POST body and returns a cold RxJava
 * Observable, so nothing goes over the network until a caller subscribes, and each new
 * subscription sends the request again. Most results arrive wrapped in BaseResponse, while a few
 * map the whole body straight onto a response type. The interface holds no state, so calls are
 * independent and any ordering between them is up to the callers.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.req.AuthorityAuditionReq;
import com.dorrotor.base_lib.net.req.GetCoursePlayAuthReq;
import com.dorrotor.base_lib.net.req.GetDiscountReq;
import com.dorrotor.base_lib.net.req.GetPlaceHolderReq;
import com.dorrotor.base_lib.net.req.GetSharePictureReq;
import com.dorrotor.base_lib.net.req.KnowledgeCouponReq;
import com.dorrotor.base_lib.net.req.ResetPointReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.evalucation.EvaluationPlayReq;
import com.dorrotor.base_lib.net.req.learn.Activity300BackReq;
import com.dorrotor.base_lib.net.req.learn.ActivityListReq;
import com.dorrotor.base_lib.net.req.learn.BabyInfoReq;
import com.dorrotor.base_lib.net.req.learn.BuyYearCardBabyInfoReq;
import com.dorrotor.base_lib.net.req.learn.CalendarReq;
import com.dorrotor.base_lib.net.req.learn.CourseDetailReq;
import com.dorrotor.base_lib.net.req.learn.CoursesReq;
import com.dorrotor.base_lib.net.req.learn.CurrentActivityReq;
import com.dorrotor.base_lib.net.req.learn.DropSignActivityReq;
import com.dorrotor.base_lib.net.req.learn.GetEvaluationCourseListReq;
import com.dorrotor.base_lib.net.req.learn.GetRewardsReq;
import com.dorrotor.base_lib.net.req.learn.JoinSignActivityReq;
import com.dorrotor.base_lib.net.req.learn.LaernCheckBabyInfo;
import com.dorrotor.base_lib.net.req.learn.LearnShareSuccessReq;
import com.dorrotor.base_lib.net.req.learn.LearnSignUserListReq;
import com.dorrotor.base_lib.net.req.learn.LearnTradeReq;
import com.dorrotor.base_lib.net.req.learn.MissionCalendarReq;
import com.dorrotor.base_lib.net.req.learn.PageQueryCompensateCardReq;
import com.dorrotor.base_lib.net.req.learn.PromotionInfoReq;
import com.dorrotor.base_lib.net.req.learn.PromotionStatisticsReq;
import com.dorrotor.base_lib.net.req.learn.ReceiveSignRewardReq;
import com.dorrotor.base_lib.net.req.learn.SignCalendarReq;
import com.dorrotor.base_lib.net.req.learn.SignCompensateReq;
import com.dorrotor.base_lib.net.req.learn.SignCreateReq;
import com.dorrotor.base_lib.net.req.learn.SignLogsReq;
import com.dorrotor.base_lib.net.req.learn.SubjectPreviewReq;
import com.dorrotor.base_lib.net.req.learn.TakeRewardReq;
import com.dorrotor.base_lib.net.req.learn.TogglePromotionReq;
import com.dorrotor.base_lib.net.req.learn.UserActivityReq;
import com.dorrotor.base_lib.net.req.learn.UserOpenActivityReq;
import com.dorrotor.base_lib.net.res.GetBoxTradeNotifyRes;
import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.KnowledgeCouponsResponse;
import com.dorrotor.base_lib.net.res.MicroPageEarlyLearningRes;
import com.dorrotor.base_lib.net.res.SuccessVoidResponse;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.evalucation.EvaluationPlayBean;
import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.dorrotor.base_lib.net.res.learn.CheckBabyResponse;
import com.dorrotor.base_lib.net.res.learn.CourseDetailResponse;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.net.res.learn.CurrentPromotionResponse;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;
import com.dorrotor.base_lib.net.res.learn.GetRewardListResponse;
import com.dorrotor.base_lib.net.res.learn.GoodBean;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;
import com.dorrotor.base_lib.net.res.learn.LearnActivity300BackInfo;
import com.dorrotor.base_lib.net.res.learn.LearnCardInfo;
import com.dorrotor.base_lib.net.res.learn.LearnCoursePlayAuthority;
import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse;
import com.dorrotor.base_lib.net.res.learn.LearnShareInfo;
import com.dorrotor.base_lib.net.res.learn.LearnShareSuccessResponse;
import com.dorrotor.base_lib.net.res.learn.LearnSignResponse;
import com.dorrotor.base_lib.net.res.learn.LearnTradeBean;
import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.net.res.learn.PromotionInfoResponse;
import com.dorrotor.base_lib.net.res.learn.PromotionStatisticsResponse;
import com.dorrotor.base_lib.net.res.learn.RewardBean;
import com.dorrotor.base_lib.net.res.learn.SignCalendarBean;
import com.dorrotor.base_lib.net.res.learn.SignCalendarResponse;
import com.dorrotor.base_lib.net.res.learn.SignCheckResponse;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.net.res.learn.SubjectPreviewResponse;
import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.base_lib.net.res.learn.UserActivityStateResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime; paths starting with "/" are resolved from the
 * host root of the base URL, while the two paths written without a leading slash are resolved
 * against the base URL's own path, so the two kinds only reach the same place when that path is
 * empty.
 */
public interface LearnService {

    /**
     * 首页数据
     */
    @POST("/earlylearning/learning/index")
    Observable<BaseResponse<LearnIndexResponse>> learnIndex(@Body VoidReq req);

    /**
     * 微页面  早教首页末尾推荐列表
     */
    @POST("/earlylearning/micropage/index")
    Observable<BaseResponse<MicroPageEarlyLearningRes>> queryEarlyLearningIndex(@Body VoidReq params);

    /**
     * 账户信息
     */
    @POST("/earlylearning/account/family")
    Observable<BaseResponse<List<LearnAccountInfo>>> accountFamily(@Body VoidReq req);

    /**
     * 邀请
     */
    @POST("/earlylearning/account/invite")
    Observable<BaseResponse<String>> accountInvite(@Body VoidReq req);

    /**
     * 确认邀请关系
     */
    @POST("/earlylearning/share/success")
    Observable<BaseResponse<LearnShareSuccessResponse>> ackShareSuccess(@Body LearnShareSuccessReq req);

    /**
     * 分享信息
     */
    @POST("/earlylearning/share/get")
    Observable<BaseResponse<LearnShareInfo>> getShareInfo(@Body VoidReq req);

    /**
     *
     * 修改宝宝信息
     */
    @POST("/earlylearning/babyinfo/update")
    Observable<BaseResponse<Boolean>> babyInfoUpdate(@Body BabyInfoReq req);


    /**
     * 宝宝信息校验课程范围
     */
    @POST("/earlylearning/babyinfo/age/check")
    Observable<BaseResponse<CheckBabyResponse>> babyInfoCheck(@Body LaernCheckBabyInfo req);

    /**
     * 宝宝信息列表
     */
    @POST("/earlylearning/babyinfo/list")
    Observable<BaseResponse<List<BabyInfo>>> babyInfoList(@Body VoidReq req);

    /**
     * 课程详情
     */
    @POST("/earlylearning/learning/detail")
    Observable<BaseResponse<CourseDetailResponse>> courseDetail(@Body CourseDetailReq req);

    /**
     * 今日签到日历
     */
    @POST("/earlylearning/task/calendar")
    Observable<BaseResponse<List<SignCalendarResponse.SignDayBean>>> calendar(@Body CalendarReq req);

    /**
     * 查询卡
     */
    @POST("/earlylearning/card/query")
    Observable<BaseResponse<List<LearnCardInfo>>> queryCards(@Body VoidReq req);

    /**
     * 签到
     */
    @POST("/earlylearning/sign/sign")
    Observable<BaseResponse<LearnSignResponse>> learnSign(@Body SignCreateReq req);

    /**
     * 任务日历
     */
    @POST("/earlylearning/task/calendar")
    Observable<BaseResponse<List<MissionCalendarBean>>> missionCalendar(@Body MissionCalendarReq req);

    /**
     * 课程列表
     */
    @POST("/earlylearning/learning/courses")
    Observable<BaseResponse<CoursesResponse>> getCourseList(@Body CoursesReq req);

    /**
     * The result type is UserActivityListRes itself rather than a BaseResponse wrapper, so the
     * whole response body must match that class's shape.
     */
    @POST("/earlylearning/signActivity/activityList")
    Observable<UserActivityListRes> activityList(@Body ActivityListReq req);

    /**
     * 礼品兑换 参与签到/激活
     */
    @POST("/earlylearning/signActivity/joinSignActivity")
    Observable<VoidResponse> joinSignActivity(@Body JoinSignActivityReq req);

    /**
     * Returns SuccessVoidResponse, a bare acknowledgement that carries no payload, the same type
     * used by compensateSign below.
     */
    @POST("/earlylearning/signActivity/dropSignActivity")
    Observable<SuccessVoidResponse> dropSignActivity(@Body DropSignActivityReq req);

    /**
     * Takes the same SignCompensateReq as signCompensate further down, but posts it to the
     * sign-activity path instead of the activity task path, so callers choose the backend by which
     * method they call.
     */
    @POST("/earlylearning/signActivity/compensate")
    Observable<SuccessVoidResponse> compensateSign(@Body SignCompensateReq req);

    /**
     * 礼品兑换 领取兑换奖品
     */
    @POST("/earlylearning/signActivity/receiveSignReward")
    Observable<VoidResponse> receiveSignReward(@Body ReceiveSignRewardReq req);

    /**
     * 礼品兑换 查询签到日历
     */
    @POST("/earlylearning/signActivity/calendar")
    Observable<BaseResponse<List<MissionCalendarBean>>> missionCalendarNew(@Body MissionCalendarReq req);

    /**
     * Sends only the empty VoidReq and gets back a GoodBean, the same result type as buyLearnCard,
     * so both calls can feed the same purchase handling.
     */
    @POST("/earlylearning/activity/compensation/buy")
    Observable<BaseResponse<GoodBean>> addToPay(@Body VoidReq req);

    /**
     * 兑换活动
     */
    @POST("/earlylearning/rewards/take")
    Observable<VoidResponse> takeRewards(@Body TakeRewardReq req);

    /**
     * 查询奖品列表
     */
    @POST("earlylearning/rewards/getRewardsByUserId")
    Observable<BaseResponse<GetRewardListResponse<RewardBean>>> getRewards(@Body GetRewardsReq req);

    /**
     * 课程学习权限
     */
    @POST("/earlylearning/authority/play")
    Observable<BaseResponse<LearnCoursePlayAuthority>> getSourcePlayAuth(@Body GetCoursePlayAuthReq req);

    /**
     * 早教是否为新用户
     */
    @POST("/earlylearning/card/isNewUser")
    Observable<BaseResponse<Boolean>> isLearnNewUser(@Body VoidReq vo);

    /**
     * 根据用户id分页查询交易记录
     */
    @POST("/earlylearning/trade/pageQuery")
    Observable<BaseResponse<BaseListResponse<LearnTradeBean>>> getLearnTrades(@Body LearnTradeReq vo);

    /**
     * 获取活动详情
     */
    @POST("/earlylearning/activity/get")
    Observable<BaseResponse<LearnActivity300BackInfo>> get300BackInfo(@Body Activity300BackReq vo);

    /**
     * 查询大图兑换小图参与结果
     */
    @POST("/earlylearning/redmine/get")
    Observable<BaseResponse<GetBoxTradeNotifyRes>> getBoxTradeNotify(@Body VoidReq vo);

    /**
     * 查询课程大纲
     */
    @POST("/earlylearning/learning/preview")
    Observable<BaseResponse<SubjectPreviewResponse>> subjectPreview(@Body SubjectPreviewReq vo);

    /**
     * 宝宝年龄获取课程列表
     * */
    @POST("/earlylearning/learning/courses/evaluation/v2")
    Observable<BaseResponse<ArrayList<GetEvaluationSubject>>> getEvaluationCourseList(@Body GetEvaluationCourseListReq req);

    /**
     * 使用体验课
     */
    @POST("/earlylearning/authority/audition")
    Observable<BaseResponse<Integer>> authorityAudition(@Body AuthorityAuditionReq vo);

    /**
     * Sits under the same authority path as getSourcePlayAuth and authorityAudition, but takes an
     * EvaluationPlayReq and returns its own EvaluationPlayBean.
     */
    @POST("/earlylearning/authority/evaluationplay")
    Observable<BaseResponse<EvaluationPlayBean>> evaluationplay(@Body EvaluationPlayReq vo);

    /**
     * 计算课程券价格
     */
    @POST("/earlylearning/card/coupon/calculationCoupon")
    Observable<BaseResponse<Long>> getCardDiscount(@Body GetDiscountReq vo);

    /**
     * Written without a leading slash, unlike getCardDiscount just above it, so it resolves
     * relative to the base URL's path.
     */
    @POST("earlylearning/card/coupon/pageQueryCoupon")
    Observable<BaseResponse<KnowledgeCouponsResponse>> queryCardCoupons(@Body KnowledgeCouponReq vo);

    /**
     * 购买年卡
     */
    @POST("/earlylearning/card/buyCard")
    Observable<BaseResponse<GoodBean>> buyLearnCard(@Body BuyYearCardBabyInfoReq buyYearCardReq);

    /**
     * Returns the same ActivityDetailRes as userOpenActivity, so a screen can render either result
     * with one model.
     */
    @POST("/earlylearning/signActivity/getUserActivity")
    Observable<BaseResponse<ActivityDetailRes>> getUserActivity(@Body UserActivityReq params);

    /**
     * Posts to the same path as get300BackInfo; the method chosen decides whether the reply is
     * read as PromotionInfoResponse or LearnActivity300BackInfo, and the JSON fields are mapped
     * onto whichever type is declared.
     */
    @POST("/earlylearning/activity/get")
    Observable<BaseResponse<PromotionInfoResponse>> getPromotionInfo(@Body PromotionInfoReq req);

    /**
     * Only the declared response type ties this call to the statistics endpoint; its request type
     * is separate from PromotionInfoReq.
     */
    @POST("/earlylearning/activity/statistics/get")
    Observable<BaseResponse<PromotionStatisticsResponse>> getPromotionStatics(@Body PromotionStatisticsReq req);

    /**
     * Returns a Boolean in BaseResponse; the request body decides what is toggled.
     */
    @POST("/earlylearning/activity/toggle")
    Observable<BaseResponse<Boolean>> toggle(@Body TogglePromotionReq req);

    /**
     * Takes a CurrentActivityReq and returns CurrentPromotionResponse, unlike the other activity
     * lookups, which use activity/get.
     */
    @POST("/earlylearning/activity/user/current/get")
    Observable<BaseResponse<CurrentPromotionResponse>> getCurrentActivity(@Body CurrentActivityReq req);

    /**
     * Needs no parameters beyond the empty VoidReq, so the server must work out which reward to
     * release from the caller's session.
     */
    @POST("/earlylearning/activity/reward/receive")
    Observable<BaseResponse<Boolean>> takeCashBackGift(@Body VoidReq req);

    /**
     * Shares its result type with getUserActivity but posts a UserOpenActivityReq to a separate
     * sign-activity path.
     */
    @POST("/earlylearning/signActivity/userOpenActivity")
    Observable<BaseResponse<ActivityDetailRes>> userOpenActivity(@Body UserOpenActivityReq requestBody);

    /**
     * Uses the activity/user/get path rather than the signActivity paths, with a
     * LearnSignUserListReq body and a UserActivityStateResponse result.
     */
    @POST("/earlylearning/activity/user/get")
    Observable<BaseResponse<UserActivityStateResponse>> getUserActivityOld(@Body LearnSignUserListReq requestBody);


    //海报配图
    @POST("/earlylearning/config/getValue")
    Observable<BaseResponse<String>> getSharePicture(@Body GetSharePictureReq requestBody);

    //补卡
    @POST("/earlylearning/activity/sign/check")
    Observable<BaseResponse<SignCheckResponse>> signCheck(@Body VoidReq requestBody);

    //补卡
    @POST("/earlylearning/activity/task/compensate")
    Observable<BaseResponse<Boolean>> signCompensate(@Body SignCompensateReq requestBody);


    /**
     * Returns a GetPlaceHolderRes built from whatever resource keys the GetPlaceHolderReq carries.
     */
    @POST("/earlylearning/resource/get")
    Observable<BaseResponse<GetPlaceHolderRes>> getPlaceHolder(@Body GetPlaceHolderReq requestBody);

    /**
     * Pairs with getBoxTradeNotify, which reads from redmine/get; here the payload type is
     * VoidResponse nested inside BaseResponse, so callers unwrap two layers.
     */
    @POST("/earlylearning/redmine/reset")
    Observable<BaseResponse<VoidResponse>> resetRedminePoint(@Body ResetPointReq requestBody);

    /**
     * A third calendar endpoint, distinct from task/calendar and signActivity/calendar, returning
     * SignCalendarBean entries.
     */
    @POST("/earlylearning/sign/calendar")
    Observable<BaseResponse<List<SignCalendarBean>>> signCalendar(@Body SignCalendarReq req);

    /**
     * Paged like getLearnTrades: results come back inside BaseListResponse, and SignLogsReq
     * carries the paging input.
     */
    @POST("/earlylearning/learning/signlogs")
    Observable<BaseResponse<BaseListResponse<SignLogBean>>> signlogs(@Body SignLogsReq req);

    /**
     * Sends the empty VoidReq and reads the task statistics summary into MissionCompleteInfoBean.
     */
    @POST("/earlylearning/task/statistics/get")
    Observable<BaseResponse<MissionCompleteInfoBean>> getMissionCompleteInfo(@Body VoidReq req);


    /**
     * Fetches compensation cards one page at a time; the page result and request both use their
     * own dedicated types rather than BaseListResponse.
     */
    @POST("/earlylearning/signActivity/pageQueryCompensateCard")
    Observable<BaseResponse<PageQueryCompensateCardRes>> pageQueryCompensateCard(@Body PageQueryCompensateCardReq req);
}
