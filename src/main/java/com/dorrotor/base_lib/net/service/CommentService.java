/*
 * Declares Retrofit Call endpoints to add, delete and like comments and to fetch pinned and paged
 * comment lists. Every call runs only when executed or enqueued, and each Call object runs once.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.CommentAddReq;
import com.dorrotor.base_lib.net.req.CommentDeleteReq;
import com.dorrotor.base_lib.net.req.CommentLikeReq;
import com.dorrotor.base_lib.net.req.CommentListReq;
import com.dorrotor.base_lib.net.req.CommentListTop;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * commentList nests BaseListResponse inside BaseResponse, while commentListTop returns a plain
 * ArrayList of CommentBean; add yields a Long, and delete and like yield a Boolean.
 */
public interface CommentService {
    // 评论添加
    @POST("content/comment/add")
    Call<BaseResponse<Long>> commentAdd(@Body CommentAddReq params);

    // 评论置顶列表
    @POST("content/comment/list/top")
    Call<BaseResponse<ArrayList<CommentBean>>> commentListTop(@Body CommentListTop params);

    // 评论列表
    @POST("content/comment/list")
    Call<BaseResponse<BaseListResponse<CommentBean>>> commentList(@Body CommentListReq params);

    // 评论删除
    @POST("content/comment/delete")
    Call<BaseResponse<Boolean>> commentDelete(@Body CommentDeleteReq params);

    // 评论点赞
    @POST("content/comment/like")
    Call<BaseResponse<Boolean>> commentLike(@Body CommentLikeReq params);
}
