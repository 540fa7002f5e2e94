/*
 * Declares the HTTP endpoints for purchasable knowledge goods, play sources, comments, group buys,
 * question-and-answer pages, lore lists and course ratings as a Retrofit interface, from whose
 * annotations Retrofit builds the implementation at runtime. Each POST method sends its single
 * request object as the body, converted by whatever converter the Retrofit instance is built with,
 * to a path resolved against that instance's base URL. Every reply is typed as a BaseResponse
 * wrapper around the payload. Most methods return an RxJava Observable, one returns a Retrofit
 * Call, and the interface itself holds no state, so any ordering between calls is left to callers.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.bean.BuyKnowledgeBean;
import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.bean.GroupBuyInfoBean;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.KnowledgeConciseBean;
import com.dorrotor.base_lib.bean.PlayAuthBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.bean.ProgressingGroupBuy;
import com.dorrotor.base_lib.bean.QueryContentListBean;
import com.dorrotor.base_lib.bean.UpdatePlayPrecentInfoBean;
import com.dorrotor.base_lib.net.base.BaseKnowledgeListResponse;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.common.CommonPageQueryReq;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.net.req.BarrageListReq;
import com.dorrotor.base_lib.net.req.BuyKnowledgeReq;
import com.dorrotor.base_lib.net.req.ColumnGoodsRelationReq;
import com.dorrotor.base_lib.net.req.CommodityListReq;
import com.dorrotor.base_lib.net.req.EarlyCourseSymbolReq;
import com.dorrotor.base_lib.net.req.GetDiscountReq;
import com.dorrotor.base_lib.net.req.GetGoodsInfoReq;
import com.dorrotor.base_lib.net.req.GetPlayListReq;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.GroupBuyInfoReq;
import com.dorrotor.base_lib.net.req.KnowledgeAddCommentReq;
import com.dorrotor.base_lib.net.req.KnowledgeCommentListReq;
import com.dorrotor.base_lib.net.req.KnowledgeCouponReq;
import com.dorrotor.base_lib.net.req.KnowledgeRemoveCommentReq;
import com.dorrotor.base_lib.net.req.KnowledgeReplyCommentReq;
import com.dorrotor.base_lib.net.req.KnowledgeUpdateAgreeReq;
import com.dorrotor.base_lib.net.req.PreCourseDetailReq;
import com.dorrotor.base_lib.net.req.QueryAskDetailReq;
import com.dorrotor.base_lib.net.req.QueryGroupBuyReq;
import com.dorrotor.base_lib.net.req.QueryNgmmLoreReq;
import com.dorrotor.base_lib.net.req.QueryPaidContentListReq;
import com.dorrotor.base_lib.net.req.UpdatePlayPrecentReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.nico60.GetNgmmLoreListReq;
import com.dorrotor.base_lib.net.req.nico60.MicroHomeloreReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseAskDetailReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseReq;
import com.dorrotor.base_lib.net.req.vote.GetRateInfoReq;
import com.dorrotor.base_lib.net.req.vote.KnowledgeRecommendCourseReq;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.BoxSubscriptionsRes;
import com.dorrotor.base_lib.net.res.KnowledgeCouponsResponse;
import com.dorrotor.base_lib.net.res.PlayListBean;
import com.dorrotor.base_lib.net.res.QueryAskDetailBean;
import com.dorrotor.base_lib.net.res.QueryNgmmLoreRes;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes;
import com.dorrotor.base_lib.net.res.vote.KnowledgeRecommendCourseRes;
import com.dorrotor.base_lib.net.res.vote.RateRes;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Several paths are bound by more than one method: two play-source methods share one path, the two
 * subscription methods share another, and two question-index methods share a third. Renaming or
 * retyping one of such a pair does not change the endpoint the other hits. The two GET methods
 * carry absolute URLs, which Retrofit uses in place of the base URL, so they reach a different
 * host than every POST method here.
 */
public interface KnowledgeService {
    /**
     * 查询商品信息
     */
    @POST("knowledge/commodity/getCommodityById")
    Observable<BaseResponse<KnowledgeBean>> getGoodsInfo_Ob(@Body GetGoodsInfoReq getGoodsInfoReq);

    /**
     * 查询商品购买的券
     */
    @POST("knowledge/coupon/pageQueryCoupon")
    Observable<BaseResponse<KnowledgeCouponsResponse>> queryMyCoupons(@Body KnowledgeCouponReq req);

    /**
     * 计算优惠后的价格
     */
    @POST("knowledge/coupon/calculationCoupon")
    Observable<BaseResponse<Long>> getDiscount(@Body GetDiscountReq req);

    /**
     * 支付
     */
    @POST("knowledge/commodity/buyKnowledge")
    Observable<BaseResponse<BuyKnowledgeBean>> buyKnowledge(@Body BuyKnowledgeReq req);

    /**
     * 弹窗开关
     */
    @POST("knowledge/popup/switch")
    Observable<BaseResponse<Boolean>> popupSwitch(@Body VoidReq popupSwitchReq);

    // 弹窗开关（模拟接口）
    @GET("http://www.wanandroid.com/tools/mockapi/7178/knowledgeswitch")
    Observable<BaseResponse<Boolean>> popupSwitch2();

    /**
     * 查询免费专栏课的播放源
     */
    @POST("education/common/video/getSourcePlayAuth")
    Observable<BaseResponse<PlayAuthBean>> getFreeCoursePlaySource(@Body GetSourcePlayAuthReq req);

    /**
     * 查询ASK问答详情的播放源
     */
    @POST("education/common/video/getSourcePlayAuth")
    Observable<BaseResponse<PlayAuthBean>> getAskDetailPlaySource(@Body GetSourcePlayAuthReq req);


    /**
     * 查询播放凭证
     */
    @POST("knowledge/source/getSourcePlayAuth")
    Observable<BaseResponse<PlayAuthBean>> getSourcePlayAuth(@Body GetSourcePlayAuthReq req);

    /**
     * 查询播放列表
     */
    @POST("knowledge/source/getPlaylist")
    Observable<BaseResponse<PlayListBean>> getPlayList(@Body GetPlayListReq req);

    /**
     * 关联商品列表
     */
    @POST("knowledge/commodityRelation/pageQueryCommodityRelationByGoodsId")
    Observable<BaseResponse<BaseKnowledgeListResponse<KnowledgeConciseBean>>> queryCommodityList(@Body CommodityListReq req);

    /**
     * 关联商品
     */
    @POST("knowledge/commodityRelation/getCommodityRelation")
    Observable<BaseResponse<ColumnGoodsRelationBean>> getCommodityRelation(@Body ColumnGoodsRelationReq req);

    /**
     * 弹幕列表
     */
    @POST("knowledge/group/barrageList")
    Observable<BaseResponse<List<BarrageListItemBean>>> barrageList(@Body BarrageListReq req);

    /**
     * Binds the same path and request type as pageQuerySubscriptions, but returns a Call rather
     * than an Observable. The caller must invoke execute, which blocks the calling thread, or
     * enqueue, which delivers to a callback. A Call object can be run only once, so a retry or a
     * reload of the same page needs clone or a fresh call to this method.
     */
    @POST("knowledge/subscriptions/pageQuerySubscriptions")
    Call<BaseResponse<QueryContentListBean>> queryPaidContentList(@Body QueryPaidContentListReq req);

    // 分页查询已购内容
    @POST("knowledge/subscriptions/pageQuerySubscriptions")
    Observable<BaseResponse<QueryContentListBean>> pageQuerySubscriptions(@Body QueryPaidContentListReq req);


    /**
     * 拼团列表
     */
    @POST("knowledge/group/pageQueryGroupBuy")
    Observable<BaseResponse<ProgressingGroupBuy>> queryGroupBuy(@Body QueryGroupBuyReq req);

    /**
     * Fetches the detail of one group buy described by GroupBuyInfoReq. It is separate from
     * queryGroupBuy above, which returns a ProgressingGroupBuy for the list request. Both share
     * the knowledge/group prefix with barrageList.
     */
    @POST("knowledge/group/detail")
    Observable<BaseResponse<GroupBuyInfoBean>> queryGroupBuyInfo(@Body GroupBuyInfoReq req);

    /**
     * Pages through comments, using the same BaseKnowledgeListResponse wrapper as
     * queryCommodityList, so list-handling code can treat both the same way. The comment write
     * endpoints below (add, reply, updateAgree, delete) each take their own request type and
     * return only a Long or a Boolean, not the updated list. A screen showing this list therefore
     * has to reload it or patch it locally after one of them succeeds.
     */
    @POST("knowledge/comment/pageQueryKnowledgeComment")
    Observable<BaseResponse<BaseKnowledgeListResponse<KnowledgeCommentBean>>> queryKnowledgeCommentList(@Body KnowledgeCommentListReq req);

    /**
     * Returns a Long payload, the same payload type as replyComment, whereas updateAgree and
     * removeComment return Boolean. Code handling results from these methods must not assume one
     * payload type for all comment writes.
     */
    @POST("knowledge/comment/addComment")
    Observable<BaseResponse<Long>> addComment(@Body KnowledgeAddCommentReq req);

    /**
     * 课程相关推荐
     */
    @POST("education/1/course/queryKnowledgeRecommendCourse")
    Observable<BaseResponse<KnowledgeRecommendCourseRes>> queryKnowledgeRecommendCourse(@Body KnowledgeRecommendCourseReq req);

    /**
     * 早教课程列表（模拟接口）
     */
    @GET("http://www.wanandroid.com/tools/mockapi/12520/queryGamCourseList")
    Observable<BaseResponse<ArrayList<AskListBean>>> queryGamCourseList2();


    /**
     * Posts to the same path as queryAskHomeList, but sends an EarlyCourseSymbolReq instead of a
     * VoidReq and declares an ArrayList payload instead of a List. The payload type matches the
     * GET-based queryGamCourseList2 declared above, so a caller can swap between that method and
     * this one without changing its result handling.
     */
    @POST("education/5/question/early/index")
    Observable<BaseResponse<ArrayList<AskListBean>>> queryGamCourseList(@Body EarlyCourseSymbolReq req);

    /**
     * 点赞
     */
    @POST("education/5/useraction/praise")
    Observable<BaseResponse<Boolean>> praise(@Body PraiseReq req);

    /**
     * 问答首页列表
     */
    @POST("education/5/question/early/index")
    Observable<BaseResponse<List<AskListBean>>> queryAskHomeList(@Body VoidReq req);


    /**
     * Returns the question detail as a QueryAskDetailBean. Playable media for such a detail is
     * fetched through getAskDetailPlaySource, a separate call that shares its path with
     * getFreeCoursePlaySource. Liking a question goes through praiseAskDetail, whose payload is
     * typed only as Object, so its body carries no typed fields to read.
     */
    @POST("education/5/question/detail")
    Observable<BaseResponse<QueryAskDetailBean>> queryAskDetail(@Body QueryAskDetailReq req);


    // 问答点赞
    @POST("/education/5/question/praise")
    Observable<BaseResponse<Object>> praiseAskDetail(@Body PraiseAskDetailReq req);

    // 分页查询订阅课程
    @POST("education/course/pageQuerySubscriptions")
    Observable<BaseResponse<BoxSubscriptionsRes>> pageQueryBoxSubscriptions(@Body CommonPageQueryReq req);


    // 查询知识详情
    @POST("education/5/lore/queryNgmmLore")
    Observable<BaseResponse<QueryNgmmLoreRes>> queryNgmmLore(@Body QueryNgmmLoreReq req);

    // 知识列表
    @POST("education/5/lore/queryNgmmLoreList")
    Observable<BaseResponse<BaseListResponse<GetNgmmLoreListRes>>> getNgmmLoreList(@Body GetNgmmLoreListReq req);

    // 查询课程评分选项
    @POST("education/common/rate/getRateOptionInfo")
    Observable<BaseResponse<GetRateInfoRes>> getRateOptionInfo(@Body GetRateInfoReq req);

    // 课程评分
    @POST("education/common/rate/rate")
    Observable<BaseResponse<RateRes>> rate(@Body RateReq req);

    /**
     * 更新赞同状态
     */
    @POST("knowledge/comment/updateAgree")
    Observable<BaseResponse<Boolean>> updateAgree(@Body KnowledgeUpdateAgreeReq req);

    /**
     * 回复评论
     */
    @POST("knowledge/comment/replyComment")
    Observable<BaseResponse<Long>> replyComment(@Body KnowledgeReplyCommentReq req);

    /**
     * 删除评论
     */
    @POST("knowledge/comment/deleteComment")
    Observable<BaseResponse<Boolean>> removeComment(@Body KnowledgeRemoveCommentReq req);


    /**
     * 更新播放百分比
     */
    @POST("knowledge/playBehavior/update")
    Observable<BaseResponse<UpdatePlayPrecentInfoBean>> updatePlayPrecent(@Body UpdatePlayPrecentReq req);

    /**
     * 查询数学课程详情
     */
    @POST("knowledge/mathbox/course/getPreCourseDetailById")
    Observable<BaseResponse<PreCourseDetailBean>> getMathCourseDetail(@Body PreCourseDetailReq req);

    /**
     * 微课堂主页
     */
    @POST("education/homelore")
    Observable<BaseResponse<HomeLoreRes>> getHomeLore(@Body MicroHomeloreReq req);


}
