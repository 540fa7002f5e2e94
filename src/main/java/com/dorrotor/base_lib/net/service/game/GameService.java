/*
 * Retrofit interface that asks the education backend for the math game course id, posting an empty
 * request and getting the result as an RxJava Observable.
 */
package com.dorrotor.base_lib.net.service.game;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.game_app.QueryMathGameCourseRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GameService {

    /**
     * 查询数学游戏课程id
     */
    @POST("/education/8/course/queryMathGameCourseId")
    Observable<BaseResponse<QueryMathGameCourseRes>> queryMathGameCourseId(@Body VoidReq req);
}
