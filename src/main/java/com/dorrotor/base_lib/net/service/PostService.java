/*
 * Declares Retrofit endpoints for community posts and topic pins: listing, liking, collecting,
 * creating, updating, deleting, reporting and counting comments. Methods that return Call run only
 * when the caller executes or enqueues them, once per Call instance. Observable variants issue the
 * request on each subscription through the RxJava call adapter. Several paths are declared twice,
 * once per return style, so changing a path means updating both declarations. Paths with a leading
 * slash resolve from the host root and the rest from the base URL's path.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.CommentNumBean;
import com.dorrotor.base_lib.bean.LikeItemBean;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.bean.TopicPinBean;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.net.req.CommentNumReq;
import com.dorrotor.base_lib.net.req.LikeListCommunityReqParams;
import com.dorrotor.base_lib.net.req.PagingReq;
import com.dorrotor.base_lib.net.req.PostCollectReq;
import com.dorrotor.base_lib.net.req.PostCreateReq;
import com.dorrotor.base_lib.net.req.PostDeleteReq;
import com.dorrotor.base_lib.net.req.PostDetailReq;
import com.dorrotor.base_lib.net.req.PostLikeReq;
import com.dorrotor.base_lib.net.req.PostListCollectReq;
import com.dorrotor.base_lib.net.req.PostListReq;
import com.dorrotor.base_lib.net.req.PostListReviewReq;
import com.dorrotor.base_lib.net.req.PostListUserReq;
import com.dorrotor.base_lib.net.req.PostReportReq;
import com.dorrotor.base_lib.net.req.PostUpdateReq;
import com.dorrotor.base_lib.net.req.TopicPostListReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.widget.report.ReportType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostService {

    @POST("/content/position/list")
    Observable<BaseResponse<ArrayList<TopicPinBean>>> getTopicPinDataList_Ob(@Body VoidReq req);

    /**
     * Returns a plain ArrayList of TopicPostListItemBean rather than the paged BaseListResponse
     * that postList uses.
     */
    @POST("/content/community/post/getTopicPostList")
    Observable<BaseResponse<ArrayList<TopicPostListItemBean>>> getTopicPostList(
            @Body TopicPostListReq req);

    //社区查询点赞列表
    @POST("/content/community/post/list/like")
    Call<BaseResponse<List<PostItemBean>>> likeListCommunity(
            @Body LikeListCommunityReqParams params);

    //查询我的点赞列表
    @POST("/content/community/post/list/like")
    Observable<BaseResponse<List<PostItemBean>>> getLikePostLis_Ob(
            @Body LikeListCommunityReqParams params);

    @POST("content/community/post/collect")
    Call<BaseResponse<Boolean>> postCollect(@Body PostCollectReq params);

    @POST("content/community/post/comment/num")
    Call<BaseResponse<CommentNumBean>> postCommentNum(@Body CommentNumReq params);

    /**
     * Create and update are root-relative Observable calls. Create yields a Long inside
     * BaseResponse, while update yields a Boolean.
     */
    @POST("/content/community/post/create")
    Observable<BaseResponse<Long>> postCreate_OB(@Body PostCreateReq params);

    @POST("/content/community/post/delete")
    Call<BaseResponse<Boolean>> postDelete(@Body PostDeleteReq params);

    @POST("content/community/post/detail")
    Call<BaseResponse<PostDetailBean>> postDetail(@Body PostDetailReq params);

    /**
     * Same endpoint as postLike_Ob, but returned as a Call. It is marked deprecated, while the
     * Observable form is not.
     */
    @Deprecated
    @POST("content/community/post/like")
    Call<BaseResponse<Boolean>> postLike(@Body PostLikeReq params);

    //社区点赞接口
    @POST("content/community/post/like")
    Observable<BaseResponse<Boolean>> postLike_Ob(@Body PostLikeReq params);

    /**
     * postList and postList_Ob hit the same path with the same PostListReq and response type. They
     * differ only in how the call is run.
     */
    @POST("content/community/post/list")
    Call<BaseResponse<BaseListResponse<PostItemBean>>> postList(@Body PostListReq params);

    //橱窗列表community-精选
    @POST("content/community/post/list")
    Observable<BaseResponse<BaseListResponse<PostItemBean>>> postList_Ob(@Body PostListReq params);

    @POST("content/community/post/list/collect")
    Call<BaseResponse<ArrayList<PostItemBean>>> postListCollect(@Body PostListCollectReq params);

    /**
     * The follow list takes a bare PagingReq and returns the paged wrapper, whereas the collect
     * and review lists return a plain ArrayList.
     */
    @POST("content/community/post/list/follow")
    Call<BaseResponse<BaseListResponse<PostItemBean>>> postListFollow(@Body PagingReq params);

    @POST("content/community/post/list/review")
    Call<BaseResponse<ArrayList<PostItemBean>>> postListReview(@Body PostListReviewReq params);

    /**
     * Although the path is under posts, this call parses its payload as LikeItemBean entries, not
     * PostItemBean.
     */
    @POST("content/community/post/list/user")
    Call<BaseResponse<ArrayList<LikeItemBean>>> postListUser(@Body PostListUserReq params);

    @POST("content/community/post/report")
    //举报添加
    Call<BaseResponse<Boolean>> postReport(@Body PostReportReq params);

    @POST("content/community/post/report/type")
    //举报类别查询
    Call<BaseResponse<ArrayList<ReportType>>> postReportType();

    @POST("/content/community/post/update")
    Observable<BaseResponse<Boolean>> postUpdate_OB(@Body PostUpdateReq params);

    /**
     * Reuses PostListReq and postList's paged PostItemBean response, but against a different path.
     */
    @POST("content/community/post/getTopicLightPostList")
    Observable<BaseResponse<BaseListResponse<PostItemBean>>> mathBoxPostList(@Body PostListReq req);

}
