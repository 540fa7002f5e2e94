/*
 * Static request helpers for the parent-child section, each fetching from the parent-child service
 * and composing with RxHelper.handleResult. Most methods send either an empty VoidReq or a small
 * request object built from their arguments. getMathBoxRecommend stamps the current time,
 * getPictureBook fixes the page, and parentChildPostList unwraps a list response and turns any
 * failure into an empty list. The methods share no state.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.MathboxRecommendReq;
import com.dorrotor.base_lib.net.req.QueryAlbumStoryListReq;
import com.dorrotor.base_lib.net.req.QueryRecommendStoryListReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.AlbumStoryListBean;
import com.dorrotor.base_lib.net.res.parentchild.BoxStrategyBean;
import com.dorrotor.base_lib.net.res.parentchild.MathBoxRecommendBean;
import com.dorrotor.base_lib.net.res.parentchild.ParentChildTaskIndexBean;
import com.dorrotor.base_lib.net.res.parentchild.ParentchildPostBean;
import com.dorrotor.base_lib.net.res.parentchild.ParentchildPostListReq;
import com.dorrotor.base_lib.net.res.parentchild.RecommendStoryListBean;
import com.dorrotor.base_lib.net.res.parentchild.classrommlist.ParentChildClassRoomListRes;
import com.dorrotor.base_lib.net.res.parentchild.picturebook.ParentChildPictureBookRes;
import com.dorrotor.base_lib.net.res.parentchild.picturebook.ParentChildPictureBooklReq;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲子课
 */

public class ParentChildModel {

    /**
     * 课程列表
     * @return
     */
    public static Observable<ParentChildClassRoomListRes> getClassroomList() {
        // An empty VoidReq is sent, so the server decides the contents of the list.
        return ServiceFactory.getServiceFactory().getParentChildService().getClassroomList(new VoidReq()).compose(RxHelper.<ParentChildClassRoomListRes>handleResult());
    }


    /**
     * 亲子课区域
     * @return
     */
    public static Observable<ParentChildTaskIndexBean> parentChildIndex(){
        return ServiceFactory.getServiceFactory().getParentChildService()
                .parentChildIndex(new VoidReq()).compose(RxHelper.<ParentChildTaskIndexBean>handleResult());
    }

    /**
     * 学习帖子列表
     * @return
     */
    public static Observable<List<ParentchildPostBean>> parentChildPostList(){
        // The request is sent as constructed, with no fields set here.
        ParentchildPostListReq req = new ParentchildPostListReq();
        // Any upstream error, including one from RxHelper.handleResult or from map if getData
        // returns null (RxJava 2 rejects null items), ends the stream with an empty list instead
        // of onError, so subscribers see failure and no posts the same way; that fallback list is
        // created once, when the chain is built.
        return ServiceFactory.getServiceFactory()
                .getParentChildService()
                .parentChildPostList(req)
                .compose(RxHelper.<BaseListResponse<ParentchildPostBean>>handleResult())
                .map(new Function<BaseListResponse<ParentchildPostBean>, List<ParentchildPostBean>>() {
                    @Override
                    public List<ParentchildPostBean> apply(BaseListResponse<ParentchildPostBean> res) throws Exception {
                        // A null response yields a fresh empty list; otherwise the response's data
                        // list is passed on.
                        if(res != null){
                            return res.getData();
                        }

                        return new ArrayList<>();
                    }
                })
                .onErrorReturnItem(new ArrayList<ParentchildPostBean>());
    }


    /**
     * 亲子盲盒策略
     * @return
     */
    public static Observable<BoxStrategyBean> getBoxStrategy(){
        return ServiceFactory.getServiceFactory().getParentChildService().getBoxStrategy(new VoidReq()).compose(RxHelper.<BoxStrategyBean>handleResult());
    }

    /**
     * 获取亲子盲盒推荐
     * @return
     */
    public static Observable<MathBoxRecommendBean> getMathBoxRecommend(){

        // The time is formatted when the method is called, so each request carries the moment it
        // was made.
        String currentTime = TimeFormatterUtils.formatToYYMMDDHHMMSS2(System.currentTimeMillis());

        return ServiceFactory.getServiceFactory()
                .getParentChildService()
                .getMathBoxRecommend(new MathboxRecommendReq(currentTime))
                .compose(RxHelper.<MathBoxRecommendBean>handleResult());

    }

    /**
     * 亲子共读 绘本服务
     * @return
     */
    public static Observable<ParentChildPictureBookRes> getPictureBook(){
        ParentChildPictureBooklReq req = new ParentChildPictureBooklReq();
        // Always asks for the first page with 3 picture books; callers cannot choose the page.
        req.setCurrentPage(1);
        req.setPageSize(3);
        return ServiceFactory.getServiceFactory().getParentChildService().getPictureBookData(req).compose(RxHelper.<ParentChildPictureBookRes>handleResult());
    }

    /**
     * 亲子共读，睡前故事列表
     * @return
     */
    public static Observable<RecommendStoryListBean> getSleepStoryList(int type,
                                                                 int position,
                                                                 int currentPage,
                                                                 int pageSize){
        QueryRecommendStoryListReq req = new QueryRecommendStoryListReq();
        // All four arguments are copied into the request unchanged; type and position are sent
        // without validation.
        req.setType(type);
        req.setPosition(position);
        req.setCurrentPage(currentPage);
        req.setPageSize(pageSize);

        return ServiceFactory.getServiceFactory()
                .getParentChildService()
                .queryRecommendStoryList(req)
                .compose(RxHelper.<RecommendStoryListBean>handleResult());
    }


    /**
     * 亲子共读，睡前故事列表
     */
    public static Observable<RecommendStoryListBean> getSleepStoryList2(int type,
                                                                       int position,
                                                                       int currentPage,
                                                                       int pageSize){
        // Calls querySleepStoryList2, a service method that takes no request object, and yields
        // the same bean type as getSleepStoryList.
        return ServiceFactory.getServiceFactory()
                .getParentChildService()
                .querySleepStoryList2()
                .compose(RxHelper.<RecommendStoryListBean>handleResult());
    }


    /**
     * 专辑列表列表
     *
     * @return
     */
    public static Observable<AlbumStoryListBean> getAlbumStoryList(long serverId,
                                                                   int currentPage,
                                                                   int pageSize) {
        QueryAlbumStoryListReq reqParams = new QueryAlbumStoryListReq();
        // serverId identifies the album; paging values are passed as given.
        reqParams.setServerId(serverId);
        reqParams.setCurrentPage(currentPage);
        reqParams.setPageSize(pageSize);

        return ServiceFactory.getServiceFactory()
                .getParentChildService()
                .queryAlbumStoryList(reqParams)
                .compose(RxHelper.<AlbumStoryListBean>handleResult());
    }

    /**
     * 专辑列表列表
     *
     * @return
     */
    public static Observable<AlbumStoryListBean> getAlbumStoryList2(long serverId,
                                                                   int currentPage,
                                                                   int pageSize) {
        // Uses queryAlbumStoryList2, which takes no request object, and yields the same
        // AlbumStoryListBean as getAlbumStoryList.
        return ServiceFactory.getServiceFactory()
                .getParentChildService()
                .queryAlbumStoryList2()
                .compose(RxHelper.<AlbumStoryListBean>handleResult());
    }
}
