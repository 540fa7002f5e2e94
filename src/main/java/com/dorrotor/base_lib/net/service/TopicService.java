/*
 * Declares Retrofit endpoints for banners, topics and themes, all on root-relative paths. The
 * topic list, topic detail and theme list paths are each declared twice with different return
 * styles or types, so the same server response is parsed into whichever bean the chosen method
 * names. Call methods run only when executed or enqueued, and Observable methods issue the request
 * on subscription.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.FeatureDetailBean;
import com.dorrotor.base_lib.bean.FindBannerBean;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.TopicListBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.FindBannerParams;
import com.dorrotor.base_lib.net.req.QueryTopicListReq;
import com.dorrotor.base_lib.net.req.ThemeDetailReq;
import com.dorrotor.base_lib.net.req.ThemeListReq;
import com.dorrotor.base_lib.net.req.TopicDetailReq;
import com.dorrotor.base_lib.net.req.TopicListReq;
import com.dorrotor.base_lib.net.res.ThemeDetailResponse;
import com.dorrotor.base_lib.net.res.ThemeListResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TopicService {
    //查询banner列表
    @POST("/banner/list")
    Call<BaseResponse<List<FindBannerBean>>> findBanner(@Body FindBannerParams params);

    /**
     * Observable form of topicDetail. Both post TopicDetailReq and read TopicDetailBean.
     */
    @POST("/content/topic/detail")
    Observable<BaseResponse<TopicDetailBean>> getTopicDetail_Ob(@Body TopicDetailReq params);

    /**
     * Shares /content/theme/list with themeList, but sends TopicListReq and reads a paged list of
     * FeatureDetailBean. themeList sends ThemeListReq and reads ThemeListResponse.
     */
    @POST("/content/theme/list")
    Observable<BaseResponse<BaseListResponse<FeatureDetailBean>>> getTopicList(
            @Body TopicListReq params);

    //查询主题列表
    @POST("/content/topic/list")
    Call<BaseResponse<TopicListBean>> queryTopicList(@Body QueryTopicListReq params);

    //查询主题列表
    @POST("/content/topic/list")
    Observable<BaseResponse<BaseListResponse<TopicBean>>> queryTopicList_Ob(
            @Body QueryTopicListReq params);

    @POST("/content/theme/detail")
    Observable<BaseResponse<ThemeDetailResponse>> themeDetail(@Body ThemeDetailReq params);

    @POST("/content/theme/list")
    Observable<BaseResponse<ThemeListResponse>> themeList(@Body ThemeListReq params);

    //主题-主题详情
    @POST("/content/topic/detail")
    Call<BaseResponse<TopicDetailBean>> topicDetail(@Body TopicDetailReq params);
}
