/*
 * Declares Retrofit Observable endpoints to count a search word, fetch hot search words and fetch
 * related words. Each request is made when the Observable is subscribed.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.bean.HotSearchBean;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.dorrotor.base_lib.net.req.CountWordReqParams;
import com.dorrotor.base_lib.net.req.HotSearchReqParams;
import com.dorrotor.base_lib.net.req.RelatedSearchReqParams;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * hotWordCount returns a bare VoidResponse, while the other two wrap ArrayList results in
 * BaseResponse.
 */
public interface ContentSearchService {
    //搜索词统计
    @POST("/content/search/word/count")
    Observable<VoidResponse> hotWordCount(@Body CountWordReqParams params);

    //获取搜索热词
    @POST("/content/search/word/hot")
    Observable<BaseResponse<ArrayList<HotSearchBean>>> hotSearch(@Body HotSearchReqParams params);

    //获取搜索相关联想词
    @POST("/content/search/word/related")
    Observable<BaseResponse<ArrayList<RelatedBean>>> relatedSearch (@Body RelatedSearchReqParams params);
}
