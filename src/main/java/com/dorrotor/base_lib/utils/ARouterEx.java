/*
 * Builds ARouter postcards for the app's pages. Each static method starts from a route path
 * through the private build helper, attaches the extras that page reads, and returns the Postcard
 * without navigating, so the caller still picks navigation, a request code or flags. Routes are
 * grouped in nested classes by area, and some methods reuse others: GameApp.skipToGameApp goes
 * through Math.skipToMathGameWeb, and several overloads add one extra to a shorter variant. Extra
 * keys are plain strings, so a key renamed here must also be renamed where the page reads it.
 */
package com.dorrotor.base_lib.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.constant.AppUrlAddress;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The app's routes: each method builds the postcard of one page, with the extras that the page
 * reads. A page that this build does not hold is a route with no target, which ARouter reports as
 * lost.
 */
public class ARouterEx {

    /**
     * Every route goes through here, so each call makes a fresh Postcard from the ARouter
     * singleton; ARouter must be initialised before any method here runs.
     */
    private static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * These paths are constants because other methods reuse them; for example,
     * Math.skipToMathGameWeb builds on WEB_GAME.
     */
    public static class GameApp {
        /**
         * LOGIN is under /login while the other paths here are under /gameapp.
         */
        public static final String LOGIN = "/login/index";
        public static final String LOGIN_BY_PHONE = "/gameapp/loginByPhone";
        public static final String BIND_PHONE = "/gameapp/bindPhone";
        public static final String ACCOUNT = "/gameapp/account";
        public static final String SETTING = "/gameapp/setting";
        public static final String PAY = "/gameapp/pay";
        public static final String WEB_GAME = "/gameapp/webgame";

        public static Postcard skipToLoginPage() {
            return build(LOGIN);
        }

        public static Postcard skipToLoginByPhonePage() {
            return build(LOGIN_BY_PHONE);
        }

        /**
         * @param fromType where the binding was asked for, e.g. "登录流程" or "我的账号"
         */
        public static Postcard skipToBindPhonePage(String fromType) {
            return build(BIND_PHONE).withString("fromType", fromType);
        }

        public static Postcard skipToAccountPage() {
            return build(ACCOUNT);
        }

        public static Postcard skipToSettingPage() {
            return build(SETTING);
        }

        public static Postcard skipToPayCashierPage() {
            return build(PAY);
        }

        /**
         * The math game of the course that the splash looked up; a buyer's game loads with its
         * game JS, a visitor's without.
         */
        public static Postcard skipToGameApp(boolean isBuy) {
            // Passes a null url so that skipToMathGameWeb builds the game url from the course id;
            // the title and refresh flags are both off.
            return Math.skipToMathGameWeb(AppUrlAddress.getMathGameCourseId(), null, false, false, isBuy);
        }

        /**
         * @param type 1 for the user agreement, 2 for the privacy policy
         */
        public static Postcard skipToAgreement(String url, int type) {
            // Opens the url in the landscape web page with the title on and refresh off.
            return Base.skipToNormalLandscapeWebPage(url, true, false);
        }
    }

    public static class Math {
        /**
         * @param url the game page, or null for the game page of the course
         */
        public static Postcard skipToMathGameWeb(long courseId, String url, boolean hasTitle,
                                                 boolean enableRefresh, boolean isBuy) {
            // A url given by the caller is used as is. Otherwise the url is the web-game host with
            // the course as a query: courseId 42 gives the host followed by "?courseId=42". The
            // courseId extra is attached in both cases.
            String gameUrl = url != null ? url : AppUrlAddress.getWebGameHosUrl() + "?courseId=" + courseId;
            // Uses the same WEB_GAME route as GameApp, so both entry points open one page.
            return build(GameApp.WEB_GAME)
                    .withLong("courseId", courseId)
                    .withString("url", gameUrl)
                    .withBoolean("hasTitle", hasTitle)
                    .withBoolean("enableRefresh", enableRefresh)
                    .withBoolean("isBuy", isBuy);
        }

        public static Postcard skipToLoading(boolean isReport, long courseId) {
            return build("/math/loading").withBoolean("isReport", isReport).withLong("courseId", courseId);
        }

        public static Postcard skipToMathCourseDetailActivity(long courseId) {
            return build("/math/courseDetail").withLong("courseId", courseId);
        }

        /**
         * The course-detail and game-detail routes take the same courseId long extra on different
         * paths.
         */
        public static Postcard skipToMathGameDetailActivity(long courseId) {
            return build("/math/gameDetail").withLong("courseId", courseId);
        }
    }

    public static class Base {
        /**
         * GameApp.skipToAgreement also opens this path.
         */
        public static final String NORMAL_LANDSCAPE_WEB = "/base/landscapeWeb";
        public static final String PREVIEW_IMAGE = "/base/previewImage";
        public static final String SHARE_POSTER = "/base/sharePoster";

        /**
         * Unlike skipToNormalWebPage, this also passes the title and refresh flags.
         */
        public static Postcard skipToNormalLandscapeWebPage(String url, boolean hasTitle, boolean enableRefresh) {
            return build(NORMAL_LANDSCAPE_WEB).withString("url", url)
                    .withBoolean("hasTitle", hasTitle).withBoolean("enableRefresh", enableRefresh);
        }

        /**
         * Carries only the url extra, with no title or refresh flags.
         */
        public static Postcard skipToNormalWebPage(String url) {
            return build("/base/web").withString("url", url);
        }

        public static Postcard skipToNormalMicroPage(String pageId, String title, String channelCode) {
            return build("/base/microPage").withString("pageId", pageId)
                    .withString("title", title).withString("channelCode", channelCode);
        }

        /**
         * index travels under the key "position" and images under "previewList", so the page must
         * read those key names, not the parameter names.
         */
        public static Postcard skipToPreviewImageActivity(int index, ArrayList<String> images) {
            return build(PREVIEW_IMAGE).withInt("position", index).withStringArrayList("previewList", images);
        }

        /**
         * The params object travels as a Serializable extra, so everything it holds must be
         * serialisable too, or the intent cannot carry it.
         */
        public static Postcard skipToSharePosterActivity(Serializable sharePosterParams) {
            return build(SHARE_POSTER).withSerializable("sharePosterParams", sharePosterParams);
        }
    }

    public static class App {
        public static Postcard skipToMainHomeActivity() {
            return build("/app/main");
        }

        /**
         * Adds a tab extra to the plain main route; the no-argument form sends no tab extra.
         */
        public static Postcard skipToMainHomeActivity(String tab) {
            return skipToMainHomeActivity().withString("tab", tab);
        }
    }

    public static class Login {
        /**
         * Uses /login/bindPhone, a different path from GameApp.BIND_PHONE, with the same fromType
         * extra.
         */
        public static Postcard skipToBindPhonePage(String fromType) {
            return build("/login/bindPhone").withString("fromType", fromType);
        }
    }

    public static class Person {
        public static Postcard skipToPersonPage(long userId) {
            return build("/person/index").withLong("userId", userId);
        }

        public static Postcard skipToBindWxAndPhone() {
            return build("/person/bindWxAndPhone");
        }
    }

    public static class Home {
        public static Postcard skipToArticlePage(long postId) {
            return build("/home/article").withLong("postId", postId);
        }
    }

    public static class Topic {
        public static Postcard skipToTopicPage(long topicId) {
            return build("/topic/detail").withLong("topicId", topicId);
        }

        public static Postcard skipToTopicListActivity() {
            return build("/topic/list");
        }
    }

    public static class Search {
        public static Postcard skipToSearchPage(int tab) {
            // tab travels here as an int, while App.skipToMainHomeActivity(String) uses the same
            // key with a String, so each page must read it with the matching type.
            return build("/search/index").withInt("tab", tab);
        }
    }

    public static class Messages {
        public static Postcard skipToMessagesActivity() {
            return build("/messages/index");
        }
    }

    public static class Mall {
        public static Postcard skipToCart() {
            return build("/mall/cart");
        }

        public static Postcard skipToMallPageById(long goodsId) {
            return build("/mall/goods").withLong("goodsId", goodsId);
        }

        /**
         * Builds on the one-argument overload, so goodsId is set there and only fromRecommend is
         * added here.
         */
        public static Postcard skipToMallPageById(long goodsId, boolean fromRecommend) {
            return skipToMallPageById(goodsId).withBoolean("fromRecommend", fromRecommend);
        }
    }

    public static class Content {
        public static Postcard skipToBookDetail(long courseId, long categoryId) {
            return build("/content/bookDetail").withLong("courseId", courseId).withLong("categoryId", categoryId);
        }

        public static Postcard skipToBookshelf() {
            return build("/content/bookshelf");
        }

        /**
         * skipToNico60DetailPage uses the same relaId and sourceId key pair on a different route.
         */
        public static Postcard skipToChildCareDetail(long relaId, long sourceId) {
            return build("/content/childcareDetail").withLong("relaId", relaId).withLong("sourceId", sourceId);
        }

        public static Postcard skipToChildcarePage() {
            return build("/content/childcare");
        }

        public static Postcard skipToContentListActivity(int type) {
            return build("/content/list").withInt("type", type);
        }

        public static Postcard skipToCoursePage(int courseType, int sourceType, long goodsId, long lessonId, String channelCode) {
            return build("/content/course").withInt("courseType", courseType).withInt("sourceType", sourceType)
                    .withLong("goodsId", goodsId).withLong("lessonId", lessonId).withString("channelCode", channelCode);
        }

        /**
         * Passes lessonId 0L, so the course page receives 0 when no lesson is named.
         */
        public static Postcard skipToCoursePage(int courseType, int sourceType, long goodsId, String channelCode) {
            return skipToCoursePage(courseType, sourceType, goodsId, 0L, channelCode);
        }

        public static Postcard skipToGroupBuyInfo() {
            return build("/content/groupBuyInfo");
        }

        /**
         * Pairs relaId with categoryId rather than with sourceId.
         */
        public static Postcard skipToWeekbookNodeDetail(long relaId, long categoryId) {
            return build("/content/weekbookNode").withLong("relaId", relaId).withLong("categoryId", categoryId);
        }

        public static Postcard skipToNico60DetailPage(long relaId, long sourceId) {
            return build("/content/nico60Detail").withLong("relaId", relaId).withLong("sourceId", sourceId);
        }

        public static Postcard skipToNico60ListPage() {
            return build("/content/nico60List");
        }
    }

    public static class Evaluation {
        /**
         * Sends jumpUrl together with babyId and channelCode, whereas skipToEvaluateStepPage sends
         * jumpUrl alone.
         */
        public static Postcard skipToEvaluateIntroduction(String jumpUrl, long babyId, String channelCode) {
            return build("/evaluation/introduction").withString("jumpUrl", jumpUrl)
                    .withLong("babyId", babyId).withString("channelCode", channelCode);
        }

        public static Postcard skipToEvaluateStepPage(String jumpUrl) {
            return build("/evaluation/step").withString("jumpUrl", jumpUrl);
        }

        public static Postcard skipToEvaluationReportResult(long reportId, boolean fromEvaluation) {
            return build("/evaluation/report").withLong("reportId", reportId).withBoolean("fromEvaluation", fromEvaluation);
        }
    }

    public static class Learn {
        public static Postcard skipToLearnCourseDetail(long lessonId, long courseId) {
            return build("/learn/courseDetail").withLong("lessonId", lessonId).withLong("courseId", courseId);
        }

        public static Postcard skipToLearnCoursePreview(long lessonId) {
            return build("/learn/coursePreview").withLong("lessonId", lessonId);
        }

        /**
         * Uses the same int tab key as the search route, here on the learn home route.
         */
        public static Postcard skipToLearnHomeActivityFinal(int tab) {
            return build("/learn/home").withInt("tab", tab);
        }

        public static Postcard skipToSignPromotionActivity(int type, boolean fromH5) {
            return build("/learn/signPromotion").withInt("type", type).withBoolean("fromH5", fromH5);
        }

        public static Postcard skipToTradeActivity() {
            return build("/learn/trade");
        }

        public static Postcard skipToYearCardH5Activity() {
            return build("/learn/yearCard");
        }

        /**
         * Adds a url extra to the plain year-card route; the no-argument form sends no url extra.
         */
        public static Postcard skipToYearCardH5Activity(String url) {
            return skipToYearCardH5Activity().withString("url", url);
        }

        public static Postcard skipTo300BackPage(String url) {
            return build("/learn/cashBack").withString("url", url);
        }
    }

    public static class ParentChild {
        public static Postcard skipToAlbumStoryListPage(long albumId) {
            return build("/parentchild/albumStories").withLong("albumId", albumId);
        }

        public static Postcard skipToBedTimeSleepStoryPage() {
            return build("/parentchild/sleepStories");
        }
    }

    public static class Parenting {
        /**
         * babyInfo travels as a Serializable extra, so every object it holds must be serialisable
         * as well.
         */
        public static Postcard skipToEditBabyInfoPage(Serializable babyInfo) {
            return build("/parenting/editBabyInfo").withSerializable("babyInfo", babyInfo);
        }

        /**
         * featureId is an int here but a long in skipToKnowledgeActivity, so each page must read
         * it with the getter of its own type.
         */
        public static Postcard skipToFeatureDetailPage(int featureId) {
            return build("/parenting/featureDetail").withInt("featureId", featureId);
        }

        public static Postcard skipToFeatureListPage() {
            return build("/parenting/featureList");
        }

        public static Postcard skipToKnowledgeActivity(long featureId) {
            return build("/parenting/knowledge").withLong("featureId", featureId);
        }

        public static Postcard skipToParentingNeedPage() {
            return build("/parenting/need");
        }
    }
}
