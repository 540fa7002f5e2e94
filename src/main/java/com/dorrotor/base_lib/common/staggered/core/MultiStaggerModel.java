/*
 * Sends a post like or unlike request through the post service from ServiceFactory and reports the
 * result to a PostLikeListener. The Retrofit call is enqueued, so doInFail or doInSuccess is
 * invoked later, from Retrofit's callback, not during postLike.
 */
package com.dorrotor.base_lib.common.staggered.core;

import android.content.Context;

import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.PostLikeReq;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiStaggerModel {

    private Context mContext;

    public MultiStaggerModel(Context context) {
        mContext = context;
    }

    /**
     * The four values are packed into a PostLikeReq; the listener must be non-null, since each
     * branch calls it without a check.
     */
    public void postLike(long postId, long userId, int postLikeNum, boolean isLiked
            , PostLikeListener listener) {

        PostLikeReq postLikeReq = new PostLikeReq(postId, userId, postLikeNum, isLiked);
        Call<BaseResponse<Boolean>> call = ServiceFactory.getServiceFactory().getPostService(mContext).postLike(postLikeReq);
        call.enqueue(new Callback<BaseResponse<Boolean>>() {
            @Override
            public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                // When reading the error body fails, the listener gets the generic failure message,
                // since body() is null for an unsuccessful response.
                if (!response.isSuccessful()) {
                    try {
                        // The raw error body text is passed on as the message without parsing.
                        String errorInfo = response.errorBody().string();
                        listener.doInFail(errorInfo);
                        return;
                    } catch (IOException e) {
                        listener.doInFail("网络开小差,请稍后重试");
                        return;
                    }
                }
                BaseResponse<Boolean> baseResponse = response.body();
                int code = baseResponse.getCode();
                // HTTP success is not enough: the body's code must equal NET_SUCCESS_CODE,
                // otherwise the server's desc text becomes the failure message.
                if (NgmmConstant.NET_SUCCESS_CODE != code) {
                    listener.doInFail(baseResponse.getDesc());
                    return;
                }
                // The server's true or false is unboxed and reaches doInSuccess as isOk.
                boolean isOk = baseResponse.getData();
                listener.doInSuccess(isOk);
            }

            @Override
            public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                // Network-level failures get the same generic message as an unreadable error body.
                listener.doInFail("网络开小差,请稍后重试");
            }
        });
    }

    public interface PostLikeListener {
        void doInFail(String errorInfo);

        void doInSuccess(boolean isOk);
    }
}
