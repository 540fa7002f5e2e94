/*
 * Declares the native actions a web page can ask its host screen to perform, grouped by feature
 * area. Base holds the shared actions: title and toolbar control, closing the page, opening native
 * pages, share and payment hand-offs, image preview and refresh control. Each nested interface
 * extends Base, so an implementation of any of them must also supply every Base method, and one
 * host can implement several. Every method returns void, so any result reaches the page by some
 * other path.
 */
package com.dorrotor.base_lib.jsbridge.listener;

import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.jsbridge.bean.PingPayBean;
import com.dorrotor.base_lib.jsbridge.bean.PingPayMultiBean;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams;
import com.dorrotor.base_lib.net.myBean.BabyInfo;

import java.util.ArrayList;

/**
 * 1. WebView中关闭自身的动作
 * 2. 快捷操作的事件跳转，如打开课程详情
 * 3. 相对复杂的动作跳转，如统计埋点
 */
public interface OnWebViewJsActionListener {

    /**
     * Inherited by every nested interface below; closeWebPage is overloaded, with and without a
     * source string.
     */
    interface Base {

        /**
         * 设置WebView的具体Title
         * @param title
         */
        void setWebViewTitle(String title);

        /**
         * 展示toolbar的配置项
         * @param isShowTitle       是否展示标题
         * @param isShowBack        是否展示返回按钮
         * @param isShowShare       是否展示分享按钮
         */
        void showToolBar(boolean isShowTitle, boolean isShowBack, boolean isShowShare);

        /**
         * 关闭当前WebView
         */
        void closeWebPage();

        /**
         * WebView中，关闭自身
         * @param source
         */
        void closeWebPage(String source);

        /**
         * 打开登录页
         */
        void openLoginPage();

        /**
         * 打开绑定的手机页
         */
        void phoneBindWx();

        /**
         * 打开App首页
         */
        void openAppHomePage();

        /**
         * 打开商城首页
         */
        void openMallHomePage();

        /**
         * 打开在线客服页面
         */
        void openOnlineServicePage();

        /**
         * 更新分享参数的值
         * @param shareParams
         */
        void notifyShareParams(ShareParams shareParams);

        /**
         * 启动获取vue实例接口
         * 此方法只在CMS H5页面调用，调用前请查明，本方法只在类VueWebViewActivity中实现
         * @param instanceName vue实例名称
         */
        void startVueInstanceListener(String instanceName);

        /**
         * 开启收银台（单一商品）
         * @param payBean
         */
        void openCashierPage(PingPayBean payBean);

        /**
         * 开启收银台（多个商品）
         * @param payBean
         */
        void openCashierPageMulti(PingPayMultiBean payBean);

        /**
         * 展示分销入口按钮
         * @param isShow
         */
        void showDistributionShareIcon(boolean isShow);

        /**
         * 开启分销海报
         * @param isShow
         */
        void openFissionPoster(UserFissionBean isShow);

        /**
         * 打开预览图片
         * @param selectIndex
         * @param imgUrlList
         */
        void openShowBigImage(int selectIndex, ArrayList<String> imgUrlList);

        /**
         * 打开用户信息
         * @param userId
         */
        void openPersonInfo(long userId);

        /**
         * 打开原生页面（直接跳转）
         * @param nativePageName
         */
        void openNativePage(String nativePageName);

        /**
         * 暂停原生播放器
         */
        void pauseNativePlayer();

        /**
         * 打开原生页面后返回，刷新页面（js 调用 cb 方法）
         * @param isRefresh
         */
        void enableRefresh(boolean isRefresh);

        /**
         * 赠送分销
         * @param fissionId
         * @param orderId
         */
        void giveFission(Long fissionId, String orderId);

    }

    /**
     * Adds course navigation to Base; course and lesson ids here are primitive longs, so a value
     * must always be supplied.
     */
    interface Learn extends Base {
        /**
         * tabIndex is a boxed Integer, so callers may pass null and an implementation must check
         * before unboxing.
         */
        void openLearnHomePage(Integer tabIndex);

        void openLearnPreviewPage(long courseId);

        void openLearnBeforeBuyPage(String from);

        /**
         * 打开学习详情页
         *
         * @param courseId
         * @param lessonId
         * @param contentType @LearnConstants.CONTENT_TYPE_AUDIO|VIDEO
         */
        void openLearnDetailPage(long courseId, long lessonId, int contentType);

        /**
         * Both arguments are strings here, unlike the long course ids used by the other methods of
         * this interface.
         */
        void openGamCourseSharePoster(String shareUrl, String courseId);

    }

    /**
     * Topic and post ids are primitive longs, so these calls cannot carry a missing id.
     */
    interface Community extends Base {

        void openCommunityHomePage();

        void openTopicDetailPage(long topicId);

        void openTopicListPage();

        void openPostDetailPage(long id);

    }

    interface Content extends Base {

        void openCollegeHomePage();

        void openBoughtCoursePage();

        /**
         * Three ints and two longs share this signature with similar meanings, so swapping two of
         * them still compiles; argument order must match the declaration exactly.
         */
        void openKnowledgePage(long contentId, long categoryId, int articleTpe, int courseType, String source);

        void openGroupBuyInfo(long shareUserId);

    }

    /**
     * Every method in this group but one takes at most a single argument; openEditBabyInfoPage
     * takes a whole object.
     */
    interface Parenting extends Base {

        void openParentingHomePage();

        /**
         * 打开伴学首页
         */
        void openParentingKnowledgeListPage(long category);


        void openFeatureListPage();

        void openFeatureDetailPage(long id);

        void openRequiredParentingPage();

        void openAddtoPayPage();

        /**
         * Receives a whole BabyInfo rather than an id, so the implementation sees whatever fields
         * the caller filled in, and nothing here rules out null.
         */
        void openEditBabyInfoPage(BabyInfo babyInfo);

        /**
         * 跳转到签到报名页面
         */
        void skipToSignPromotionPage();

    }

    interface Evaluation extends Base {
        void openEvaluationHome(long ageMonth);

        /**
         * Takes no arguments, so any context it needs must come from the implementer's own state.
         */
        void introClick();
    }

    interface Education extends Base {

        /**
         * courseId, nodeId and matNodeId are all longs in a row; passing them in the wrong order
         * compiles silently.
         */
        void openMathLoading(long courseId, long nodeId, long matNodeId, boolean isExp);

        void openMathDetail(long courseId, String from);

        void openMathGameDetail(long courseId, String from);

        /**
         * Takes and returns nothing; whatever token it resets is held by the implementer.
         */
        void resetMathGameToken();
    }

    /**
     * Message and Search each add a single action, but implementing either still requires every
     * Base method.
     */
    interface Message extends Base {

        void openMessagePage();
    }

    interface Search extends Base {

        void openSearchPage();
    }

    interface Game extends Base {

        /**
         * Returns void, so any progress found for game_url must be sent back to the page by the
         * implementation itself.
         */
        void getGameLocalProgress(String game_url);

        /**
         * Progress is a plain int; no range is enforced at this level.
         */
        void setGameLocalProgress(int game_progress);

        void openGameSettinPage();

        void openGameLoginPage();

        /**
         * Also a void getter: the value it looks up has to be delivered by the implementer.
         */
        void getGameLocakScreenTime();

        void openGamePayPage();
    }
}
