/*
 * Declares Retrofit endpoints for comments, praise and a shared setting in the education area,
 * each returning an RxJava Observable of BaseResponse. Most paths carry a {bizType} segment filled
 * from an int argument, so one interface serves several business types; getCommonSetting is the
 * only one with a fixed path. Adding and replying to a comment return a Long, while deletion and
 * praise return a Boolean.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.net.base.BaseMathGameListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.EducationAddCommentReq;
import com.dorrotor.base_lib.net.req.EducationCommentListReq;
import com.dorrotor.base_lib.net.req.EducationCommonSettingReq;
import com.dorrotor.base_lib.net.req.EducationReplyCommentReq;
import com.dorrotor.base_lib.net.req.KnowledgeRemoveCommentReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EducationService {
    /**
     * encoded = true inserts the value without URL-encoding, which changes nothing for an int;
     * bizType 2, for example, gives education/2/comment/replyComment.
     */
    @POST("education/{bizType}/comment/replyComment")
    Observable<BaseResponse<Long>> replyComment(@Path(value = "bizType", encoded = true) int bizType,
                                                @Body EducationReplyCommentReq req);

    @POST("education/{bizType}/comment/pageQueryComment")
    Observable<BaseResponse<BaseMathGameListResponse<KnowledgeCommentBean>>> queryCommentList(@Path(value = "bizType", encoded = true) int bizType,
                                                                                              @Body EducationCommentListReq req);

    @POST("education/{bizType}/comment/addComment")
    Observable<BaseResponse<Long>> addComment(@Path(value = "bizType", encoded = true) int bizType,
                                              @Body EducationAddCommentReq req);

    @POST("education/{bizType}/comment/deleteComment")
    Observable<BaseResponse<Boolean>> removeComment(@Path(value = "bizType", encoded = true) int bizType,
                                                    @Body KnowledgeRemoveCommentReq req);

    /**
     * Unlike the others, the leading slash resolves this path from the host root rather than below
     * the base URL's path.
     */
    @POST("/education/common/setting/get")
    Observable<BaseResponse<String>> getCommonSetting(@Body EducationCommonSettingReq req);

    @POST("education/{bizType}/useraction/praise")
    Observable<BaseResponse<Boolean>> like(@Path(value = "bizType", encoded = true) int bizType,
                                           @Body PraiseReq req);
}
