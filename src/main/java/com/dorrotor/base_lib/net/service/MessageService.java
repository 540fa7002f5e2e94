/*
 * Declares the Retrofit endpoints for message counts, resetting the count, and the comment and
 * notification lists. Most methods return a Retrofit Call, which needs execute or enqueue and runs
 * only once; getNewMessageNumOb returns a cold Observable instead.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.bean.CountNewMsgNumBean;
import com.dorrotor.base_lib.net.myBean.MessageListBean;
import com.dorrotor.base_lib.net.req.CountNewMsgNumParams;
import com.dorrotor.base_lib.net.req.MessageReqParams;
import com.dorrotor.base_lib.net.req.ResetNewMsgNumParams;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageService {
    @POST("/message/resetNewMsgNum")
    Call<VoidResponse> resetNewMsgNum(@Body ResetNewMsgNumParams resetNewMsgNumParams);

    /**
     * Shares its path with getNewMessageNumOb but sends CountNewMsgNumParams rather than an empty
     * VoidReq.
     */
    @POST("/message/countNewMsgNum")
    Call<BaseResponse<CountNewMsgNumBean>> countNewMsgNum(@Body CountNewMsgNumParams countNewMsgNumParams);

    /**
     * Same endpoint as countNewMsgNum, exposed as an Observable so it can be composed with the
     * other RxJava calls.
     */
    @POST("/message/countNewMsgNum")
    Observable<BaseResponse<CountNewMsgNumBean>> getNewMessageNumOb(@Body VoidReq respVo);

    /**
     * Returns the same MessageListBean as notifyMessage and takes the same MessageReqParams.
     */
    @POST("/message/comment")
    Call<BaseResponse<MessageListBean>> commentMessage(@Body MessageReqParams messageReqParams);

    @POST("/message/notify")
    Call<BaseResponse<MessageListBean>> notifyMessage(@Body MessageReqParams messageReqParams);
}
