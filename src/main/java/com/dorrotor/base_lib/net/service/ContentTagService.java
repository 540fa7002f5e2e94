/*
 * Declares two Retrofit Observable endpoints. One fetches a paged tag list as a BaseListResponse
 * of AddTagInfoBean inside BaseResponse. The other posts a tag change and emits an Integer result.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.AddTagInfoBean;
import com.dorrotor.base_lib.net.req.ContentTagListParams;
import com.dorrotor.base_lib.net.req.ContentTagModifyParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ContentTagService {

    //标签列表
    @POST("/content/tag/taglist")
    Observable<BaseResponse<BaseListResponse<AddTagInfoBean>>> getContentTagList_OB(@Body ContentTagListParams params);

    // 标签修改
    @POST("/content/tag/modifyTag")
    Observable<BaseResponse<Integer>> modifyContentTag_ob(@Body ContentTagModifyParams params);
}
