/*
 * Builds request objects for knowledge-content endpoints (media play authorization, 60-second
 * lore, ask lists and details, likes, and the play list). Each request goes to the knowledge
 * service from ServiceFactory and is composed with RxHelper.handleResult(), so callers get an
 * Observable of the unwrapped result. Instance methods are reached through the single instance
 * from newInstance(). getPlayList is static and reads the logged-in user id itself. No other state
 * is shared between calls.
 */
package com.dorrotor.base_lib.model;

import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.PlayAuthBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.net.req.GetPlayListReq;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.QueryAskDetailReq;
import com.dorrotor.base_lib.net.req.QueryNgmmLoreReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.nico60.GetNgmmLoreListReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseAskDetailReq;
import com.dorrotor.base_lib.net.req.nico60.PraiseReq;
import com.dorrotor.base_lib.net.res.PlayListBean;
import com.dorrotor.base_lib.net.res.QueryAskDetailBean;
import com.dorrotor.base_lib.net.res.QueryNgmmLoreRes;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;

import java.util.List;

public class KnowledgeContentModel {
    /**
     * Holds the single instance, created on the first newInstance() call and reused afterwards.
     */
    private static KnowledgeContentModel mModel;

    private KnowledgeContentModel() {
    }

    public static KnowledgeContentModel newInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops a second
        // thread that passed the outer check from creating another instance after the first thread
        // has created one.
        if (mModel == null) {
            synchronized (LearnModel.class) {
                if (mModel == null) {
                    mModel = new KnowledgeContentModel();
                }
            }
        }
        return mModel;
    }

    /**
     * 获取音频视频信息
     * @param contentId 音频/视频内容档案ID
     */
    public Observable<PlayAuthBean> getPlayAuth(String contentId) {
        GetSourcePlayAuthReq req = new GetSourcePlayAuthReq(contentId);
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .getSourcePlayAuth(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取60S播放音频素材
     * @param contentId 音频/视频内容档案ID
     * @param relaId    60S-id
     */
    public Observable<PlayAuthBean> getNico60PlayAuth(String contentId,Long relaId){
        // Unlike getPlayAuth, this builds the request with the no-arg constructor and sets its
        // fields one by one. It is sent to getFreeCoursePlaySource rather than getSourcePlayAuth.
        GetSourcePlayAuthReq req = new GetSourcePlayAuthReq();
        req.setRelaId(relaId);
        req.setContentId(contentId);
        // Biz type 5 and the "sixty" symbol are fixed here, so callers only supply the content and
        // relation ids.
        req.setBizType(5);
        req.setCourseSymbol("sixty");
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .getFreeCoursePlaySource(req)
                .compose(RxHelper.handleResult());

    }

    /**
     * 获取萌一问内容
     * @param contentId 音频/视频内容档案ID
     * @param relaId    问问题-id
     */
    public Observable<PlayAuthBean> getAskDetailPlayAuth(String contentId,Long relaId){
        // Same request as getNico60PlayAuth except for the course symbol "early_question"; both go
        // to the same endpoint.
        GetSourcePlayAuthReq req = new GetSourcePlayAuthReq();
        req.setRelaId(relaId);
        req.setContentId(contentId);
        req.setBizType(5);
        req.setCourseSymbol("early_question");
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .getFreeCoursePlaySource(req)
                .compose(RxHelper.handleResult());

    }

    /**
     * 获取60S知识库
     * @param relaId
     * @param sourceId
     */
    public Observable<QueryNgmmLoreRes> getNico60Detail(long relaId,long sourceId){
        // Both ids are primitive longs, so they are always set on the request; zero is sent as
        // given.
        QueryNgmmLoreReq req = new QueryNgmmLoreReq();
        req.setRelaId(relaId);
        req.setSourceId(sourceId);
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .queryNgmmLore(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取萌一问首页列表
     */
    public Observable<List<AskListBean>> getAskHomeList(){
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .queryAskHomeList(new VoidReq())
                .compose(RxHelper.handleResult());

    }

    /**
     * 萌一问详情
     * @param loreId
     * @param courseSymbol 为空时不设置
     */
    public Observable<QueryAskDetailBean> getAskDetail(long loreId,String courseSymbol){
        QueryAskDetailReq req = new QueryAskDetailReq();
        // TextUtils.isEmpty is true for both null and "", so in either case the request keeps its
        // default course symbol.
        if(!TextUtils.isEmpty(courseSymbol)){
            req.setCourseSymbol(courseSymbol);
        }
        req.setLoreId(loreId);
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .queryAskDetail(req)
                .compose(RxHelper.handleResult());

    }

    /**
     * 获取知识列表
     * @param currentPage
     * @param pageSize
     * @param courseSymbol
     */
    public Observable<BaseListResponse<GetNgmmLoreListRes>> getNicoLoreList(long currentPage,long pageSize,String courseSymbol){
        GetNgmmLoreListReq req = new GetNgmmLoreListReq();
        req.setCurrentPage(currentPage);
        req.setPageSize(pageSize);
        // Unlike getAskDetail, the course symbol is set without an emptiness check, so null or ""
        // is passed through unchanged.
        req.setCourseSymbol(courseSymbol);
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .getNgmmLoreList(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 60s知识库点赞
     * @param serverId
     * @param like
     */
    public Observable<Boolean> praise60s(long serverId, boolean like){
        PraiseReq req = new PraiseReq();
        req.setLike(like);
        req.setServerId(serverId);
        // The "sixty" symbol and server type 1 are fixed, so this only likes content in the
        // 60-second lore section; the like flag chooses the state sent.
        req.setCourseSymbol("sixty");
        req.setServerType(1L);
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .praise(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * hasPraise is an int passed through as given, not a boolean like praise60s, and the result is
     * returned untyped as Object.
     */
    public Observable<Object> praiseAskDetail(long loreId, int hasPraise){
        PraiseAskDetailReq req = new PraiseAskDetailReq();
        req.setLoreId(loreId);
        req.setHasPraise(hasPraise);
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .praiseAskDetail(req)
                .compose(RxHelper.handleResult());
    }
    
    /**
     * 播放列表
     */
    public static Observable<PlayListBean> getPlayList(long goodsId) {
        // Static, so it does not need newInstance(); the user id is read from the application
        // context each time the method is called, not cached.
        long userId = LoginUtils.getUserId(BaseApplication.appContext);

        GetPlayListReq req = new GetPlayListReq();
        req.setUserId(userId);
        req.setGoodsId(goodsId);
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getPlayList(req).compose(RxHelper.handleResult());
    }
}
