/*
 * Static wrappers for the online-learning and math-game server calls: each method fills a request
 * object from its arguments, hands it to a service obtained from ServiceFactory, and composes the
 * result with RxHelper.handleResult so callers receive an Observable of the payload type. No state
 * is kept between calls, so the methods can be called in any order, and course, category, user and
 * game ids are passed through unchanged. Most calls go to the math service, but the topic post
 * list uses the post service, and the user-info and topic-detail calls use services obtained with
 * the caller's Context.
 */
package com.dorrotor.base_lib.model;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseMathGameListResponse;
import com.dorrotor.base_lib.net.bean.BuyMathGameReq;
import com.dorrotor.base_lib.net.bean.CategoryCourseBean;
import com.dorrotor.base_lib.net.bean.CheckMathGameTokenReq;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.bean.MathGameTokenReq;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.BuyBoxCourseReq;
import com.dorrotor.base_lib.net.req.CategoryCourseReq;
import com.dorrotor.base_lib.net.req.CategoryListReq;
import com.dorrotor.base_lib.net.req.CourseUnLockReq;
import com.dorrotor.base_lib.net.req.EducationAddCommentReq;
import com.dorrotor.base_lib.net.req.EducationCommentListReq;
import com.dorrotor.base_lib.net.req.EducationReplyCommentReq;
import com.dorrotor.base_lib.net.req.KnowledgeRemoveCommentReq;
import com.dorrotor.base_lib.net.req.PreCourseDetailReq;
import com.dorrotor.base_lib.net.req.PreMathGameCourseDetailReq;
import com.dorrotor.base_lib.net.req.TopicDetailReq;
import com.dorrotor.base_lib.net.req.TopicPostListReq;
import com.dorrotor.base_lib.net.req.UserInfoReq;
import com.dorrotor.base_lib.net.req.box.CountCouponPriceReq;
import com.dorrotor.base_lib.net.req.box.CouponReq;
import com.dorrotor.base_lib.net.req.box.GetCourseRelaDetailReq;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseReq;
import com.dorrotor.base_lib.net.res.MathGameTokenRes;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.net.res.box.GetSourcePlayAuthVO;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Function:在线学习
 */

public class MathModel {

    /**
     * Packs both ids into the request's constructor; getMathGameCourseDetail returns the same bean
     * type but also sends user and game ids.
     */
    public static Observable<PreCourseDetailBean> getCourseDetail(long courseId, long categoryId){
        PreCourseDetailReq preCourseDetailReq = new PreCourseDetailReq(courseId,categoryId);
        return ServiceFactory.getServiceFactory().getMathService().getCourseDetail(preCourseDetailReq).compose(RxHelper.<PreCourseDetailBean>handleResult());
    }

    /**
     * 获取课程目录列表
     */
    public static Observable<CategoryCourseBean> getCategoryCourse(long courseId, long categoryId){

        // The ids are set through setters rather than a constructor, and the call goes to the
        // service's getCategory method.
        CategoryCourseReq categoryCourseReq = new CategoryCourseReq();
        categoryCourseReq.setCategoryId(categoryId);
        categoryCourseReq.setCourseId(courseId);
        return ServiceFactory.getServiceFactory().getMathService().getCategory(categoryCourseReq).compose(RxHelper.<CategoryCourseBean>handleResult());
    }

    /**
     * Requests playback authorization for one content item; contentId is a string and the user id
     * is numeric, and both are sent as given.
     */
    public static Observable<GetSourcePlayAuthVO> getSourcePlayAuth(String contentId, long userId){
        GetSourcePlayAuthReq getSourcePlayAuthReq = new GetSourcePlayAuthReq();
        getSourcePlayAuthReq.setContentId(contentId);
        getSourcePlayAuthReq.setUserId(userId);

        return ServiceFactory.getServiceFactory().getMathService().getSourcePlayAuth(getSourcePlayAuthReq).compose(RxHelper.<GetSourcePlayAuthVO>handleResult());
    }

    /**
     * One related item of a course is identified by the course, rela and category ids together.
     */
    public static Observable<CourseRelaWebVO> getCourseRelaDetail(long courseId, long relaId, long categoryId){
        GetCourseRelaDetailReq getCourseRelaDetailReq = new GetCourseRelaDetailReq();
        getCourseRelaDetailReq.setCourseId(courseId);
        getCourseRelaDetailReq.setRelaId(relaId);
        getCourseRelaDetailReq.setCategoryId(categoryId);
        return ServiceFactory.getServiceFactory().getMathService().getCourseRelaDetail(getCourseRelaDetailReq).compose(RxHelper.<CourseRelaWebVO>handleResult());
    }

    /**
     * 获取课程目录列表
     */
    public static Observable<BoxCategoryListBean> getCategoryList(long courseId){
        // Only the course id is sent, so the result covers the whole course, whereas
        // getCategoryCourse also narrows by category.
        CategoryListReq categoryListReq = new CategoryListReq();
        categoryListReq.setCourseId(courseId);
        return ServiceFactory.getServiceFactory().getMathService().getCategoryList(categoryListReq).compose(RxHelper.<BoxCategoryListBean>handleResult());
    }

    /**
     * The caller builds the request and it is forwarded unchanged; the Boolean is whatever the
     * server reports for the unlock.
     */
    public static Observable<Boolean> unlock(CourseUnLockReq req) {
        return ServiceFactory.getServiceFactory().getMathService().unlock(req).compose(RxHelper.<Boolean>handleResult());
    }

    /**
     * 获取帖子列表
     * @param topicId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public static Observable<ArrayList<TopicPostListItemBean>> getTopicPostList(long topicId, int pageNumber, int pageSize){
        TopicPostListReq req = new TopicPostListReq();
        // Search type 5 and order type 1 are fixed; PostModel.getPostList sends the same search
        // type but order type 2, to a different post service method.
        req.setSearchType(5);
        req.setOrderType(1);
        req.setTopicId(topicId);
        // pageNumber and pageSize go to the server as given, with no range check here.
        req.setPageNumber(pageNumber);
        req.setPageSize(pageSize);

        return ServiceFactory.getServiceFactory().getPostService().getTopicPostList(req).compose(RxHelper.<ArrayList<TopicPostListItemBean>>handleResult());
    }

    /**
     *
     * 提交购买信息
     *
     */
    public static Observable<BuyBoxCourseBean> buyCourse(long courseId, String couponId, String channelCode) {
        BuyBoxCourseReq buyBoxCourseReq = new BuyBoxCourseReq();
        // TextUtils.isEmpty is true for both null and "", so a missing coupon or channel leaves
        // that field at the request's default instead of sending an empty string; for example
        // couponId "" with channelCode "x" sends only the channel and the course id.
        if(!TextUtils.isEmpty(couponId)){
            buyBoxCourseReq.setCouponId(couponId);
        }
        if(!TextUtils.isEmpty(channelCode)){
            buyBoxCourseReq.setChannelCode(channelCode);
        }
        buyBoxCourseReq.setCourseId(courseId);

        return ServiceFactory.getServiceFactory().getMathService().buyCourse(buyBoxCourseReq).compose(RxHelper.<BuyBoxCourseBean>handleResult());
    }

    /**
     * 获取优惠券列表
     * @param courseId
     * @return
     */
    public static Observable<ArrayList<KnowledgeCouponsBean>> getCoupons(long courseId) {
        // The course id goes through the CouponReq constructor, and the coupons for that course
        // come back as a list.
        return ServiceFactory.getServiceFactory().getMathService().queryCoupons(new CouponReq(courseId))
                .compose(RxHelper.<ArrayList<KnowledgeCouponsBean>>handleResult());
    }

    /**
     * The server computes the price for the course with the given coupon and returns the amount as
     * a Long; nothing is computed locally.
     */
    public static Observable<Long> countCouponPrice(String couponId, long courseId) {
        return ServiceFactory.getServiceFactory().getMathService().countCouponPrice(new CountCouponPriceReq(couponId,courseId))
                .compose(RxHelper.<Long>handleResult());
    }

    public static Observable<UserInfo> getUserInfo(Context context) {
        UserInfoReq userInfoReq = new UserInfoReq();
        // Follow status is not requested, since needIsFollow is set to false.
        userInfoReq.setNeedIsFollow(false);
        // Unlike the math-service calls, the user service is obtained with the caller's Context.
        return ServiceFactory.getServiceFactory().getUserService(context).userInfo_Ob(userInfoReq).compose(RxHelper.<UserInfo>handleResult());
    }

    /**
     * 话题的详情
     * @param serverId
     * @return
     */
    public static Observable<TopicDetailBean> queryTopicDetail(Context context, long serverId){
        TopicDetailReq req = new TopicDetailReq();
        // The serverId argument is sent as the topic id.
        req.setTopicId(serverId);
        return ServiceFactory.getServiceFactory().getTopicService(context).getTopicDetail_Ob(req).compose(RxHelper.<TopicDetailBean>handleResult());
    }

    /**
     * 查询评论列表
     * @param pageSize
     * @param currentPage
     * @param subItemId
     * @return
     */
    public static Observable<BaseMathGameListResponse<KnowledgeCommentBean>> mathGameQueryKnowledgeCommentList(long courseId, int pageSize, int currentPage, long subItemId){
        EducationCommentListReq req = new EducationCommentListReq();
        req.setCourseId(courseId);
        req.setCurrentPage(currentPage);
        req.setPageSize(pageSize);
        // subItemId narrows the comments to one sub item of the course; paging values are passed
        // through unchanged.
        req.setSubItemId(subItemId);

        return ServiceFactory.getServiceFactory().getMathService().mathGameQueryKnowledgeCommentList(req)
                .compose(RxHelper.<BaseMathGameListResponse<KnowledgeCommentBean>>handleResult());
    }



    /**
     * 新增评论
     * @param userId
     * @param courseId
     * @return
     */
    public static Observable<Long> mathGameAddComment(long userId, long courseId, String comment, long subItemId){
        EducationAddCommentReq req = new EducationAddCommentReq();
        // The comment text is sent as given, with no empty check; the Long result is whatever the
        // server returns for the new comment.
        req.setComment(comment);
        req.setCourseId(courseId);
        req.setUserId(userId);
        req.setSubItemId(subItemId);

        return ServiceFactory.getServiceFactory().getMathService().mathGameAddComment(req).compose(RxHelper.<Long>handleResult());
    }


    /**
     * 回复评论
     */
    public static Observable<Long> mathGameReplyComment(long userId, long replyUserId, String comment, long replyCommentId, long courseId, long subItemId){
        EducationReplyCommentReq req = new EducationReplyCommentReq();
        req.setComment(comment);
        req.setCourseId(courseId);
        // replyCommentId and replyUserId identify the comment and author being answered; the other
        // fields match mathGameAddComment.
        req.setReplyCommentId(replyCommentId);
        req.setReplyUserId(replyUserId);
        req.setUserId(userId);
        req.setSubItemId(subItemId);

        return ServiceFactory.getServiceFactory().getMathService().mathGameReplyComment(req).compose(RxHelper.<Long>handleResult());
    }


    /**
     * 删除评论
     * @param userId
     * @param commentId
     * @return
     */
    public static Observable<Boolean> mathGameRemoveComment(long userId, long commentId){
        KnowledgeRemoveCommentReq req = new KnowledgeRemoveCommentReq();

        // Only the user id and comment id are sent; the course is not part of this request.
        req.setUserId(userId);
        req.setCommentId(commentId);
        return ServiceFactory.getServiceFactory().getMathService().mathGameRemoveComment(req).compose(RxHelper.<Boolean>handleResult());
    }


    /**
     * 内容的喜欢
     * @param contentId
     * @param like
     * @return
     */
    public static Observable<Boolean> mathGamePraise(long contentId, Long userId, boolean like){
        PraiseReq req = new PraiseReq();
        // contentId becomes the server id and userId the comment user id; the fixed course symbol
        // "mathGame" tags the like as math-game content, and like true or false is passed straight
        // through.
        req.setServerId(contentId);
        req.setCommentUserId(userId);
        req.setLike(like);
        req.setCourseSymbol("mathGame");
        return ServiceFactory.getServiceFactory().getMathService().mathGamePraise(req).compose(RxHelper.<Boolean>handleResult());
    }

    public static Observable<PreCourseDetailBean> getMathGameCourseDetail(long courseId, long userId, String gameId){
        PreMathGameCourseDetailReq preCourseDetailReq = new PreMathGameCourseDetailReq(courseId, userId, gameId);
        return ServiceFactory.getServiceFactory().getMathService().getMathGameCourseDetail(preCourseDetailReq).compose(RxHelper.<PreCourseDetailBean>handleResult());
    }



    public static Observable<MathGameTokenRes> getMathGameToken(long courseId, long userId, String gameId){
        // Requests a game token for the course, user and game; checkMathGameToken and getGameJS
        // both take a token string alongside these same three ids.
        MathGameTokenReq preCourseDetailReq = new MathGameTokenReq(courseId, userId, gameId);
        return ServiceFactory.getServiceFactory().getMathService().getGameToken(preCourseDetailReq).compose(RxHelper.<MathGameTokenRes>handleResult());
    }


    public static Observable<Boolean> checkMathGameToken(long courseId, long userId, String gameId, String token){
        // Sends the token with the same three ids and returns the server's Boolean verdict.
        CheckMathGameTokenReq preCourseDetailReq = new CheckMathGameTokenReq(courseId, userId, gameId,token);
        return ServiceFactory.getServiceFactory().getMathService().checkGameToken(preCourseDetailReq).compose(RxHelper.<Boolean>handleResult());
    }


    public static Observable<BuyBoxCourseBean> buyMathGame(long courseId, String couponId, String channelCode, Long distUserId) {

        BuyMathGameReq buyBoxCourseReq = new BuyMathGameReq();
        // The course id is always set; coupon and channel follow the same empty-string rule as
        // buyCourse, and distUserId is boxed so that null leaves the field unset.
        buyBoxCourseReq.setCourseId(courseId);
        if(!TextUtils.isEmpty(couponId)){
            buyBoxCourseReq.setCouponId(couponId);
        }
        if(!TextUtils.isEmpty(channelCode)){
            buyBoxCourseReq.setChannelCode(channelCode);
        }
        if(distUserId != null){
            buyBoxCourseReq.setDistUserId(distUserId);
        }

        return ServiceFactory.getServiceFactory().getMathService().buyMathGame(buyBoxCourseReq).compose(RxHelper.<BuyBoxCourseBean>handleResult());
    }

    public static Observable<String> getGameJS(long courseId, long userId, String gameId,  String token){
        // Builds the same CheckMathGameTokenReq as checkMathGameToken but calls getGameJS, which
        // yields a String payload.
        CheckMathGameTokenReq preCourseDetailReq = new CheckMathGameTokenReq(courseId, userId, gameId, token);
        return ServiceFactory.getServiceFactory().getMathService().getGameJS(preCourseDetailReq).compose(RxHelper.<String>handleResult());
    }

}
