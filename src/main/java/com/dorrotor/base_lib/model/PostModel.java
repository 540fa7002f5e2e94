/*
 * Lazily created single instance for post actions: liking or unliking a post, and fetching one
 * page of posts under a topic. Both use the post service from ServiceFactory and compose with
 * RxHelper.handleResult; the like call obtains that service with the application context and the
 * list call without one.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.PostLikeReq;
import com.dorrotor.base_lib.net.req.PostListReq;

import io.reactivex.Observable;

public class PostModel {

    private static PostModel postModel;
    private PostModel(){

    }

    /**
     * Double-checked creation under PostModel.class; the inner null test keeps concurrent first
     * calls from making two instances.
     */
    public static PostModel newInstance() {
        if (postModel == null) {
            synchronized (PostModel.class) {
                if (postModel == null) {
                    postModel = new PostModel();
                }
            }
        }

        return postModel;
    }

    /**
     * 点赞
     * @param serverId
     * @param noteLike-取消点赞 true就是选中，false就是取消
     * @return
     */
    public Observable<Boolean> postLike(long serverId, long commentUserId, int courseType, boolean noteLike){
        // noteLike true sets the like and false removes it; all four values go through the
        // PostLikeReq constructor.
        PostLikeReq postLikeReq = new PostLikeReq(serverId, commentUserId, courseType, noteLike);
        return ServiceFactory.getServiceFactory().getPostService(BaseApplication.appContext).postLike_Ob(postLikeReq).compose(RxHelper.<Boolean>handleResult());
    }

    public Observable<BaseListResponse<PostItemBean>> getPostList(long topicId, int pageNumber, int pageSize){
        PostListReq req = new PostListReq();
        // Search type 5 and order type 2 are fixed; MathModel.getTopicPostList uses order type 1
        // with the same search type. The result keeps the BaseListResponse wrapper rather than
        // unwrapping it to a list.
        req.setSearchType(5);
        req.setOrderType(2);
        req.setTopicId(topicId);
        req.setPageNumber(pageNumber);
        req.setPageSize(pageSize);

        return ServiceFactory.getServiceFactory().getPostService().mathBoxPostList(req).compose(RxHelper.<BaseListResponse<PostItemBean>>handleResult());

    }

}
