/*
 * Builds the three post-list requests and holds the state type and follow id that the presenter
 * reads to choose one. Published and essence posts go to the same personal-center endpoint with
 * the same paging and user fields, essence adding setLight(true); liked posts use the post service
 * and come back as a plain list with no total. Each method returns the stream composed with
 * RxHelper.handleResult and does not subscribe to it itself.
 */
package com.dorrotor.base_lib.common.post;

import android.content.Context;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.LikeListCommunityReqParams;
import com.dorrotor.base_lib.net.req.MyPostReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MultiStatePostModel {

    private int postStateType;
    private long followId;

    private ArrayList<PostItemBean> dataListBean;

    public MultiStatePostModel(@MultiStatePostFragment.PostStateDef int currentState, long followId) {
        this.postStateType = currentState;
        this.followId = followId;
    }

    /*
     * 请求已发布post帖子
     * pageNumber
     * pageSize
     * userId
     */
    public Observable<BaseListResponse<PostItemBean>> getPublishPostList(Context context, int pageNumber, int pageSize, long userId, long followId) {

        // The context parameter is not read here; the presenter passes the logged-in id as userId
        // and the follow id as followId.
        MyPostReq req = new MyPostReq();
        //用户信息
        req.setPageNumber(pageNumber);
        req.setPageSize(pageSize);
        req.setUserId(userId);
        req.setFollow(followId);

        return ServiceFactory.getServiceFactory().getPersonalCenterService().getPublishPostList_Ob(req).compose(RxHelper.handleResult());

    }


    /*
     * 请求已点赞
     * pageNumber
     * pageSize
     * userId
     */
    public Observable<List<PostItemBean>> getLikePostList(Context context, int pageNumber, int pageSize, long userId) {

        // Only one user id is sent for liked posts, and the presenter passes the follow id here,
        // not the logged-in id.
        LikeListCommunityReqParams req = new LikeListCommunityReqParams(pageNumber, pageSize, userId);

        // Unlike the other two requests, this one uses the context, handing it to getPostService.
        return ServiceFactory.getServiceFactory().getPostService(context).getLikePostLis_Ob(req).compose(RxHelper.handleResult());

    }

    /*
     * 请求精华post帖子
     * pageNumber
     * pageSize
     * userId
     */
    public Observable<BaseListResponse<PostItemBean>> getEssencePostList(Context context, int pageNumber, int pageSize, long userId, long followId) {

        MyPostReq req = new MyPostReq();
        //用户信息
        req.setPageNumber(pageNumber);
        req.setPageSize(pageSize);
        req.setUserId(userId);
        req.setFollow(followId);
        // This flag is the only difference from the published-post request.
        req.setLight(true);

        return ServiceFactory.getServiceFactory().getPersonalCenterService().getPublishPostList_Ob(req).compose(RxHelper.handleResult());

    }

    public int getPostStateType() {
        return postStateType;
    }

    public void setPostStateType(int postStateType) {
        this.postStateType = postStateType;
    }

    public long getFollowId() {
        return followId;
    }

    public void setFollowId(long followId) {
        this.followId = followId;
    }

    public ArrayList<PostItemBean> getDataListBean() {
        return dataListBean;
    }

    public void setDataListBean(ArrayList<PostItemBean> dataListBean) {
        this.dataListBean = dataListBean;
    }
}
