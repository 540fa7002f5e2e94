/*
 * Declares one Retrofit Call that posts GetTagListReq to content/tag/list, the path
 * ParentingService.konwTagIndex also uses with other request and element types.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.TagBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.GetTagListReq;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TagService {

    @POST("content/tag/list")
    Call<BaseResponse<ArrayList<TagBean>>> tagList(@Body GetTagListReq params);
}
