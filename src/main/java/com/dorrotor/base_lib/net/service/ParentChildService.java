/*
 * Declares Retrofit endpoints for the parent-child features: classroom and picture-book
 * recommendations, box strategy and math-box recommendations, story lists, the task index and the
 * task post list. Each POST method sends its request object as the JSON body through @Body and
 * returns an RxJava Observable that runs the request when subscribed, with the payload wrapped in
 * BaseResponse. Several endpoints have a GET twin that takes no body and uses an absolute URL,
 * which Retrofit uses in place of the configured base URL. Paths with a leading slash resolve from
 * the host root, while those without one are appended to the base URL's path.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.MathboxRecommendReq;
import com.dorrotor.base_lib.net.req.QueryAlbumStoryListReq;
import com.dorrotor.base_lib.net.req.QueryRecommendStoryListReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.AlbumStoryListBean;
import com.dorrotor.base_lib.net.res.parentchild.BoxStrategyBean;
import com.dorrotor.base_lib.net.res.parentchild.MathBoxRecommendBean;
import com.dorrotor.base_lib.net.res.parentchild.ParentChildTaskIndexBean;
import com.dorrotor.base_lib.net.res.parentchild.ParentchildPostBean;
import com.dorrotor.base_lib.net.res.parentchild.ParentchildPostListReq;
import com.dorrotor.base_lib.net.res.parentchild.RecommendStoryListBean;
import com.dorrotor.base_lib.net.res.parentchild.classrommlist.ParentChildClassRoomListRes;
import com.dorrotor.base_lib.net.res.parentchild.picturebook.ParentChildPictureBookRes;
import com.dorrotor.base_lib.net.res.parentchild.picturebook.ParentChildPictureBooklReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ParentChildService {
    /**
     * 获取亲子房间classroom列表
     */
    @POST("education/1/parentChild/recommend/getClassroomList")
    Observable<BaseResponse<ParentChildClassRoomListRes>> getClassroomList(@Body VoidReq req);

    /**
     * 获取亲子绘本
     */
    @POST("education/5/parentChild/pictureBook/recommend")
    Observable<BaseResponse<ParentChildPictureBookRes>> getPictureBookData(@Body ParentChildPictureBooklReq req);

    /**
     * 查询盒子推荐攻略
     */
    @POST("/education/5/parentChild/boxRecommend/strategy")
    Observable<BaseResponse<BoxStrategyBean>> getBoxStrategy(@Body VoidReq req);

    /**
     * 查询数学盒子推荐
     */
    @POST("/education/5/parentChild/mathBox/recommend")
    Observable<BaseResponse<MathBoxRecommendBean>> getMathBoxRecommend(
            @Body MathboxRecommendReq req);

    /**
     * 故事大厅调用如下两个接口获取数据
     */
    @POST("education/5/parentChild/sleepStory/queryStoryList")
    Observable<BaseResponse<AlbumStoryListBean>> queryAlbumStoryList(
            @Body QueryAlbumStoryListReq req);

    /**
     * This is the second of the two story-hall calls. It returns RecommendStoryListBean, while
     * queryAlbumStoryList returns AlbumStoryListBean, so each call needs its own request type and
     * its own handling of the result.
     */
    @POST("education/5/parentChild/sleepStory/recommendList")
    Observable<BaseResponse<RecommendStoryListBean>> queryRecommendStoryList(
            @Body QueryRecommendStoryListReq req);

    /**
     * 亲子任务首页数据
     */
    @POST("/education/7/parentChild/index")
    Observable<BaseResponse<ParentChildTaskIndexBean>> parentChildIndex(@Body VoidReq req);


    /**
     * It takes no body and returns the same wrapped type as getMathBoxRecommend, but its absolute
     * URL overrides the base URL, so the request never goes to the regular host.
     */
    @GET("http://www.wanandroid.com/tools/mockapi/12529/recommend")
    Observable<BaseResponse<MathBoxRecommendBean>> getMathBoxRecommendDebug();

    @GET("http://www.wanandroid.com/tools/mockapi/12529/strategy")
    Observable<BaseResponse<BoxStrategyBean>> getBoxStrategyDebug();

    /**
     * This one and querySleepStoryList2 mirror queryAlbumStoryList and queryRecommendStoryList by
     * return type. Both are GETs on a fixed absolute host and send no request object.
     */
    @GET("http://www.wanandroid.com/tools/mockapi/14217/queryAlbumStoryList")
    Observable<BaseResponse<AlbumStoryListBean>> queryAlbumStoryList2();

    @GET("http://www.wanandroid.com/tools/mockapi/14217/querySleepStoryList")
    Observable<BaseResponse<RecommendStoryListBean>> querySleepStoryList2();

    @GET("http://www.wanandroid.com/tools/mockapi/7178/parentchildindexdebug")
    Observable<BaseResponse<ParentChildTaskIndexBean>> parentChildIndexdebug();


    //亲子任务广场列表
    @POST("/education/5/parentChild/post/list")
    Observable<BaseResponse<BaseListResponse<ParentchildPostBean>>> parentChildPostList(@Body ParentchildPostListReq req);

    /**
     * It returns the same paged BaseListResponse of ParentchildPostBean as parentChildPostList,
     * but sends no ParentchildPostListReq.
     */
    @GET("http://www.wanandroid.com/tools/mockapi/7178/parentchildpostlist")
    Observable<BaseResponse<BaseListResponse<ParentchildPostBean>>> parentChildPostListDebug();

}
