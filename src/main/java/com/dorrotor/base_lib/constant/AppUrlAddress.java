package com.dorrotor.base_lib.constant;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.service.IAppService;

/**
 * The addresses of the app's servers and web pages. They are all built from one setting, the
 * manifest meta-data {@link #SERVER_URL}, which names the server; a run or a test points it at the
 * server it uses.
 */
public class AppUrlAddress {

    /**
     * This is the name of the meta-data key, not an address; the key's value in the manifest is
     * the server base.
     */
    public static final String SERVER_URL = "com.dorrotor.base_lib.SERVER_URL";

    private static final String MATH_GAME_APP_KEY = "gameapp";

    /**
     * Shared across the whole process and 0 until setMathGameCourseId runs. It is not persisted,
     * so a restarted process starts at 0 again.
     */
    private static long mathGameCourseId;

    /**
     * Reads the manifest again on every call; nothing is cached. It needs
     * BaseApplication.appContext, so it must not run before the application's onCreate.
     */
    private static String getServerUrl() {
        String url = null;
        try {
            Context context = BaseApplication.appContext;
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            url = metaData == null ? null : metaData.getString(SERVER_URL);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged; url stays null, and the check below throws.
            e.printStackTrace();
        }
        if (url == null) {
            throw new IllegalStateException("The manifest names no " + SERVER_URL);
        }
        // Example: "host/api" becomes "host/api/", so appended paths such as "h5/" need no leading
        // slash.
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getApiAccountService() {
        return getServerUrl();
    }

    public static String getApiBindAccountService() {
        return getServerUrl();
    }

    public static String getApiCardService() {
        return getServerUrl();
    }

    public static String getApiCartService() {
        return getServerUrl();
    }

    public static String getApiContentService() {
        return getServerUrl();
    }

    public static String getApiGoodsService() {
        return getServerUrl();
    }

    public static String getApiKnowledgeService() {
        return getServerUrl();
    }

    public static String getApiLearnService() {
        return getServerUrl();
    }

    public static String getApiPayService() {
        return getServerUrl();
    }

    public static String getApiSearchService() {
        return getServerUrl();
    }

    public static String getApiTradeService() {
        return getServerUrl();
    }

    public static String getApiUpdateService() {
        return getServerUrl();
    }

    public static String getApiUpload() {
        return getServerUrl();
    }

    public static String getDistributionService() {
        return getServerUrl();
    }

    /**
     * Where the analytics SDK sends its events.
     */
    public static String getApiSAServer() {
        // This address has no trailing slash, unlike the web roots below.
        return getServerUrl() + "sa";
    }

    public static String getAppHostUrl() {
        return getServerUrl() + "h5/";
    }

    public static String getWebGameHosUrl() {
        return getServerUrl() + "game/";
    }

    public static String getStaticWebGameHosUrl() {
        return getServerUrl() + "static/game/";
    }

    public static String getStaticCookieHosUrl() {
        return getServerUrl();
    }

    public static String getMathBoxHosUrl() {
        return getServerUrl() + "mathbox/";
    }

    public static String getDistributionUrl() {
        return getServerUrl() + "distribution/";
    }

    /**
     * Example: ids 12 and 34 give "<server>/h5/groupbuy/detail?groupBuyId=12&itemId=34".
     */
    public static String getGroupByDetailUrl(long groupBuyId, long itemId) {
        return getAppHostUrl() + "groupbuy/detail?groupBuyId=" + groupBuyId + "&itemId=" + itemId;
    }

    /**
     * @param type 1 for the user agreement, 2 for the privacy policy
     */
    public static String getGameAppAggrementUrl(int type) {
        return getAppHostUrl() + "agreement?type=" + type;
    }

    /**
     * The key that names this app to the math game's token service.
     */
    public static String getMathGameAppKey() {
        return MATH_GAME_APP_KEY;
    }

    /**
     * The server environment of this build, as the app service reports it (2 is production).
     */
    public static int getEnv() {
        return ARouter.getInstance().navigation(IAppService.class).getServerEnv();
    }

    public static long getMathGameCourseId() {
        return mathGameCourseId;
    }

    public static void setMathGameCourseId(long courseId) {
        mathGameCourseId = courseId;
    }
}
