/*
 * Turns URLs intercepted from web content into native actions. startWork splits a URL into scheme,
 * host and query. For the "ngmall" scheme it packs the query parameters into a JSONObject and
 * passes them, with the host as the action name, to invokeCommonService. That method matches the
 * name against a fixed set of strings and calls the matching method on the listener. For the
 * "alipays" scheme, goAlipay uses hasApplication to see whether any installed app can open that
 * scheme, then either opens the URL there or asks the user whether to download a payment app.
 */
package com.dorrotor.base_lib.jsbridge.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.event.math.MathReceiveGiftEvent;
import com.dorrotor.base_lib.jsbridge.bean.PingPayBean;
import com.dorrotor.base_lib.jsbridge.bean.PingPayMultiBean;
import com.dorrotor.base_lib.jsbridge.bean.ShareParams;
import com.dorrotor.base_lib.jsbridge.listener.OnWebViewJsActionListener;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能描述 :拦截到的url截取
 */
public class BaseH5Service {

    /**
     * Log tag for every NLog call in this class.
     */
    public static final String TAG = BaseH5Service.class.getSimpleName();

    /**
     * Used only by goAlipay, both to start activities and as the context for the download dialog,
     * so it must be a live, non-finishing Activity when an alipays URL arrives.
     */
    private Activity activity;
    /**
     * Every action can use the Base methods. Actions for a narrower feature first check with
     * instanceof whether this object also implements the matching sub-interface (Game, Content,
     * Community, Parenting, Learn, Education, Evaluation, Search, Message), and do nothing when it
     * does not.
     */
    OnWebViewJsActionListener.Base onJsActionListener;

    /**
     * Holds both references for the life of the service; nothing here replaces them later.
     */
    public BaseH5Service(Activity activity, OnWebViewJsActionListener.Base onActionListener){
        this.activity = activity;
        this.onJsActionListener = onActionListener;
    }

    public boolean startWork(String url){
        NLog.log(TAG, "拦截的url = " + url);
        // Uri.parse does no validation, so a malformed URL simply yields null parts, and neither
        // scheme test below matches a null scheme.
        Uri uri = Uri.parse(url);

        String scheme = uri.getScheme();
        String host = uri.getHost();
        String query = uri.getQuery();

        // For the ngmall scheme the host is the action name, not a network host; the query carries
        // the action's arguments.
        if ("ngmall".equals(scheme)){
            JSONObject jsonObject = null;
            // With no query at all, jsonObject stays null. Each action that needs arguments checks
            // for null before reading, and the rest ignore it.
            if (!TextUtils.isEmpty(query)){
                Map<String, String> params = new HashMap<>();
                Set<String> paramsSet = uri.getQueryParameterNames();
                // getQueryParameter returns only the first value for a repeated name, so
                // "?a=1&a=2" stores a=1. Both names and values come back already URL-decoded.
                for (String key : paramsSet){
                    String paramValue = uri.getQueryParameter(key);
                    params.put(key, paramValue);
                }
                // Every value goes in as a plain String. A parameter that carries JSON, such as
                // "params", stays a string and is parsed again by the action that reads it.
                jsonObject = new JSONObject(params);
            }
            // invokeCommonService already catches its own failures; this guard only keeps an
            // unexpected error from escaping startWork.
            try {
                invokeCommonService(host, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An ngmall URL is always reported as handled, even when no action matches the host or
            // the arguments fail to parse.
            return true;
        }

        // A payment-app deep link is handed off to the native side rather than loaded in place.
        if ("alipays".equals(scheme)) {
            try {
                goAlipay(url);
                // Reached only if goAlipay returned normally. If it threw, the catch below prints
                // the trace and execution falls through to return false.
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Any other scheme, including ordinary http(s), is left to the caller.
        return false;
    }

    /**
     * One long chain of string comparisons on serviceName. Most branches end with return, so the
     * first match wins. Arguments usually sit one level deeper: jsonParams.optString("params")
     * yields a JSON text that is parsed again. When "params" is absent, optString gives an empty
     * string and new JSONObject("") throws JSONException; the outer catch then prints the trace
     * and the action is dropped.
     */
    private void invokeCommonService(String serviceName, JSONObject jsonParams) {
        try {
            // Logs only when arguments exist; a call without a query leaves no log line here.
            if (null != jsonParams) {
                NLog.log(TAG, "invokeCommonService( " + serviceName + " , " + jsonParams.toString() + " )");
            }
            // Game-only action: ignored when the listener is not a Game. The return still stops
            // the chain either way.
            if ("gamePay".equals(serviceName)) {
                if (onJsActionListener instanceof OnWebViewJsActionListener.Game) {
                    ((OnWebViewJsActionListener.Game) onJsActionListener).openGamePayPage();
                }
                return;
            }


            if ("goSetting".equals(serviceName)) {
                if (onJsActionListener instanceof OnWebViewJsActionListener.Game) {
                    ((OnWebViewJsActionListener.Game) onJsActionListener).openGameSettinPage();
                }
                return;
            }

            if ("showLoginConfirm".equals(serviceName)) {
                // The login page depends on the host app's package name: names containing
                // "gameapp" use the game login (only if the listener is a Game), and every other
                // package uses the Base login page.
                String name = BaseApplication.appContext.getPackageName();
                if (name.contains("gameapp")) {
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Game) {
                        ((OnWebViewJsActionListener.Game) onJsActionListener).openGameLoginPage();
                    }
                }else{
                    // The Base login opens unconditionally, because every listener implements
                    // Base.
                    onJsActionListener.openLoginPage();
                }
                return;
            }


            if ("getLocalGameProgress".equals(serviceName)) {
                if (onJsActionListener instanceof OnWebViewJsActionListener.Game) {
                    // Returning here instead of only skipping the call has the same effect, since
                    // nothing follows in this branch.
                    if (jsonParams == null) return;
                    // "callback" is read straight from the top-level query parameters, not from
                    // the nested "params" JSON.
                    String url = JSONUtils.optString(jsonParams, "callback");
                    ((OnWebViewJsActionListener.Game) onJsActionListener).getGameLocalProgress(url);
                }
                return;
            }

            if ("setLocalGameProgress".equals(serviceName)) {
                if (onJsActionListener instanceof OnWebViewJsActionListener.Game) {
                    if (jsonParams == null) return;
                    try {
                        // The progress value is two levels deep: query "params" is a JSON text
                        // whose "progress" field is read as a string.
                        String value = jsonParams.optString("params");
                        // Integer.parseInt throws on an empty or non-numeric value (for example
                        // progress "" when the field is missing). The inner catch absorbs that, so
                        // the game progress is simply not set.
                        String progress = new JSONObject(value).optString("progress");
                        ((OnWebViewJsActionListener.Game) onJsActionListener).setGameLocalProgress(Integer.parseInt(progress));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            if ("getLocalScreenTime".equals(serviceName)) {
                if (onJsActionListener instanceof OnWebViewJsActionListener.Game) {
                    ((OnWebViewJsActionListener.Game) onJsActionListener).getGameLocakScreenTime();
                }
                return;
            }

            // Reads params.url and hands it to the listener, which decides what page the URL leads
            // to. A missing "url" field arrives as an empty string.
            if ("openLink".equals(serviceName)) {
                if (jsonParams == null) return;
                String value = jsonParams.optString("params");
                String url = new JSONObject(value).optString("url");
                onJsActionListener.openNativePage(url);
                return;
            }


            // Does the same work as openLink; it additionally logs the thread name, since the
            // listener may need to switch to the UI thread.
            if ("goNative".equals(serviceName)) {
                if (jsonParams == null) return;
                String value = jsonParams.optString("params");
                String url = new JSONObject(value).optString("url");
                // Logs the target URL with the current thread's name.
                NLog.d("url = " + url + " " + Thread.currentThread().getName());
                onJsActionListener.openNativePage(url);
                return;
            }

            // The three toolbar flags default to false when absent, so {"cart":true} shows only
            // the cart.
            if ("showToolBar".equals(serviceName)) {
                if (jsonParams == null) return;
                String value = jsonParams.optString("params");
                JSONObject jsonObject = new JSONObject(value);
                boolean cart = jsonObject.optBoolean("cart");
                boolean share = jsonObject.optBoolean("share");
                boolean zjkefu = jsonObject.optBoolean("zjkefu");

                // A boxed Long tells "absent" apart from an explicit 0.
                // {"fissionId":0,"fissionName":"a"} still triggers giveFission(0, "a").
                Long fissionId = null;
                if (jsonObject.has("fissionId")){
                    fissionId = jsonObject.optLong("fissionId");
                }
                String fissionName = JSONUtils.optString(jsonObject, "fissionName");
                // giveFission runs before showToolBar, and only when both values are present.
                if (fissionId != null && fissionName != null){
                    onJsActionListener.giveFission(fissionId, fissionName);
                }

                // Called whenever parsing got this far, whatever the fission fields held.
                onJsActionListener.showToolBar(cart, share, zjkefu);
                return;
            }

            // The "params" value is the whole share payload as a JSON string, mapped onto
            // ShareParams.
            if ("shareWechat".equals(serviceName)) {
                if (jsonParams == null) return;
                String api_key = jsonParams.optString("params");
                NLog.d("shareParams : " + api_key);
                // The ShareParams object is passed to the listener as returned by the parser.
                ShareParams shareParams = JSONUtils.parseObject(api_key, ShareParams.class);
                onJsActionListener.notifyShareParams(shareParams);
                // A plain substring test on the raw JSON text: the distribution icon call is made
                // only when the text mentions "distIcon" anywhere, so an absent key leaves the
                // icon's current state unchanged.
                if(api_key.contains("distIcon")){
                    onJsActionListener.showDistributionShareIcon(shareParams.isDistIcon());
                }
                return;
            }

            // Sets the page title only when both the "params" key and its "title" field exist. An
            // empty title string still counts as present and is passed on.
            if ("setH5Info".equals(serviceName)) {
                if (jsonParams == null) return;
                if (jsonParams.has("params")) {
                    String params = jsonParams.optString("params");
                    JSONObject object = new JSONObject(params);
                    if (object.has("title")){
                        String title = object.optString("title");
                        onJsActionListener.setWebViewTitle(title);
                    }
                }
                return;
            }

            // Unlike most branches, an empty "params" is checked first, so a missing payload skips
            // the cashier page instead of throwing.
            if ("pingPay".equals(serviceName)) {
                if (jsonParams != null){
                    String params = jsonParams.optString("params");
                    if (!TextUtils.isEmpty(params)){
                        onJsActionListener.openCashierPage(JSONUtils.parseObject(params, PingPayBean.class));
                    }
                }
                return;
            }

            // Same flow as pingPay, but the payload maps to PingPayMultiBean and opens the
            // multi-order cashier.
            if ("pingPayMulti".equals(serviceName)) {
                if (jsonParams != null){
                    String params = jsonParams.optString("params");
                    if (!TextUtils.isEmpty(params)){
                        onJsActionListener.openCashierPageMulti(JSONUtils.parseObject(params, PingPayMultiBean.class));
                    }
                }
                return;
            }

            // Needs no arguments; any query is ignored.
            if ("goHomePage".equals(serviceName)) {
                onJsActionListener.openMallHomePage();
                return;
            }

            // Opens the app's home page and, like goHomePage, needs no arguments.
            if ("goAppHomePage".equals(serviceName)) {
                onJsActionListener.openAppHomePage();
                return;
            }

            // Missing numeric fields become 0, so {"id":5} opens id 5 with itemId 0, type 0 and
            // sourceCode 0.
            if ("goKnowledgeDetail".equals(serviceName)) {
                if (jsonParams == null) return;
                String params = jsonParams.optString("params");
                JSONObject object = new JSONObject(params);
                long id = object.optLong("id");
                long itemId = object.optLong("itemId");
                int type = object.optInt("type");
                int sourceCode = object.optInt("sourceCode");
                String channelCode = JSONUtils.optString(object, "channelCode");
                Logger.d("跳转到付费详情");
                // Only a Content listener can open the knowledge page; others just see the log
                // line.
                if (onJsActionListener instanceof OnWebViewJsActionListener.Content){
                    ((OnWebViewJsActionListener.Content) onJsActionListener).openKnowledgePage(id, itemId, type, sourceCode, channelCode);
                }
                return;
            }

            // page stays "" when no query was given, which selects the no-argument close.
            if ("goBack".equals(serviceName)) {
                String page = "";
                if (jsonParams != null){
                    String params = jsonParams.optString("params");
                    JSONObject object = new JSONObject(params);
                    page = object.optString("page");
                }
                // A non-empty "page" value picks the overload that takes a page name; an empty or
                // missing one closes with no argument.
                if (!TextUtils.isEmpty(page)){
                    onJsActionListener.closeWebPage(page);
                }else {
                    onJsActionListener.closeWebPage();
                }
                return;
            }

            // Expects params with the tapped image's "url" and the full "urls" array. optJSONArray
            // returns null when "urls" is absent; urls.length() then throws and the outer catch
            // drops the request.
            if ("showBigImage".equals(serviceName)) {
                if (jsonParams != null){
                    String params = jsonParams.optString("params");
                    JSONObject object = new JSONObject(params);
                    String urlCurrent = object.optString("url");
                    JSONArray urls = object.optJSONArray("urls");

                    // index is the array position of the entry equal to url. For urls
                    // ["a","b","c"] and url "b", index becomes 1 and imgUrls holds all three.
                    int index = 0;
                    int length = urls.length();
                    ArrayList<String> imgUrls = new ArrayList<>();
                    for (int i = 0; i < length; i++){
                        String url = urls.getString(i);
                        if (!TextUtils.isEmpty(url)){
                            // If the same URL appears twice, the later position wins because the
                            // loop keeps overwriting index.
                            if (urlCurrent.equals(url)) {
                                index = i;
                            }
                            imgUrls.add(urls.getString(i));
                        }
                    }

                    // The viewer gets the starting position and the list of non-empty URLs.
                    onJsActionListener.openShowBigImage(index, imgUrls);
                }
                return;
            }

            /**
             * 关闭下拉刷新
             */
            if ("closeRefresh".equals(serviceName)) {
                // Turns pull-to-refresh off for the current page.
                onJsActionListener.enableRefresh(false);
                return;
            }

            /**
             * 打开下拉刷新
             */
            if ("openRefresh".equals(serviceName)) {
                // Turns pull-to-refresh back on for the current page.
                onJsActionListener.enableRefresh(true);
                return;
            }

            if ("startPlay".equals(serviceName)) {
                // The page's own media starting playback pauses the native player.
                onJsActionListener.pauseNativePlayer();
            }

            /**
             * 打开个人主页
             * @see OnWebViewJsActionListener.Base#openPersonInfo(long)
             */
            if ("goUserIndex".equals(serviceName)) {
                // A missing or non-numeric "userid" becomes 0 and is still passed on.
                if (jsonParams == null) return;
                String value = jsonParams.optString("params");
                long userid = new JSONObject(value).optLong("userid");
                onJsActionListener.openPersonInfo(userid);
                return;
            }

            /**
             * 打开话题详情
             * @see OnWebViewJsActionListener.Community#openTopicDetailPage(long) 
             */
            if ("goTopicDetail".equals(serviceName)) {
                if (jsonParams == null) return;
                String value = jsonParams.optString("params");
                long topicid = new JSONObject(value).optLong("topicid");
                // Handled only by a Community listener; the topic id defaults to 0 when missing.
                if (onJsActionListener instanceof OnWebViewJsActionListener.Community){
                    ((OnWebViewJsActionListener.Community) onJsActionListener).openTopicDetailPage(topicid);
                }
                return;
            }

            /**
             * 打开帖子详情
             * @see OnWebViewJsActionListener.Community#openPostDetailPage(long) 
             */
            if ("goPostDetail".equals(serviceName)) {
                if (jsonParams == null) return;
                String value = jsonParams.optString("params");
                long postid = new JSONObject(value).optLong("postid");
                // Handled only by a Community listener; the post id defaults to 0 when missing.
                if (onJsActionListener instanceof OnWebViewJsActionListener.Community){
                    ((OnWebViewJsActionListener.Community) onJsActionListener).openPostDetailPage(postid);
                }
                return;
            }

            /**
             * 打开裂变海报
             * @see OnWebViewJsActionListener.Base#openFissionPoster(UserFissionBean) 
             */
            if ("goNativeFissionPoster".equals(serviceName)) {
                if (jsonParams == null) return;
                String value = jsonParams.optString("params");
                // The poster fields are copied one by one into a new UserFissionBean. Missing
                // numbers become 0 and a missing isFinish becomes false.
                JSONObject paramJson = new JSONObject(value);
                String head = JSONUtils.optString(paramJson, "head");
                String qrcode = JSONUtils.optString(paramJson, "qrcode");
                String baseImage = JSONUtils.optString(paramJson, "baseImage");
                int scanNum = paramJson.optInt("scanNum");
                boolean isFinish = paramJson.optBoolean("isFinish");

                UserFissionBean fissionBean = new UserFissionBean();
                fissionBean.setHead(head);
                fissionBean.setQrcode(qrcode);
                fissionBean.setBaseImage(baseImage);
                fissionBean.setScanNum(scanNum);
                fissionBean.setIsFinish(isFinish);
                // The filled bean goes to the Base listener, so every host page can show the
                // poster.
                onJsActionListener.openFissionPoster(fissionBean);
                return;
            }

            /**
             * 评估介绍点击
             * @see OnWebViewJsActionListener.Evaluation#introClick()
             */
            if ("atEvaluationIntroduce".equals(serviceName)) {
                // Logs the click, then forwards it only to an Evaluation listener.
                NLog.info(TAG, "atEvaluationIntroduce = " + "action");
                if (onJsActionListener instanceof OnWebViewJsActionListener.Evaluation){
                    ((OnWebViewJsActionListener.Evaluation) onJsActionListener).introClick();
                }
            }

            /**
             * 注册h5回调
             * @see OnWebViewJsActionListener.Base#startVueInstanceListener(String)
             */
            if ("setListener".equals(serviceName)) {
                if (jsonParams == null) return;
                // Registers the page's callback name, taken from the top-level "callback" query
                // parameter, with the listener.
                String url = JSONUtils.optString(jsonParams, "callback");
                onJsActionListener.startVueInstanceListener(url);
                return;
            }

            /**
             * 重置游戏token
             * @see OnWebViewJsActionListener.Education#resetMathGameToken()
             */
            if ("resetGameToken".equals(serviceName)) {
                if (jsonParams == null) return;
                String value = jsonParams.optString("params");
                // The token reset applies only when bizSymbol is exactly "math_game" and the
                // listener is an Education listener; any other value does nothing.
                String bizSymbol = JSONUtils.optString(new JSONObject(value), "bizSymbol");
                if ("math_game".equals(bizSymbol)){
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Education){
                        ((OnWebViewJsActionListener.Education) onJsActionListener).resetMathGameToken();
                    }
                }
            }

            //跳转原生页面
            if ("goNativePage".equals(serviceName)) {
                // Three levels of nesting: query "params" is JSON with an "androidParams" string,
                // which is itself JSON holding "target" (the page name) and an optional "params"
                // object. An empty string at either of the first two levels ends the call quietly.
                if (jsonParams == null) return;
                String params = jsonParams.optString("params");
                if (TextUtils.isEmpty(params)) return;
                String androidParams = new JSONObject(params).optString("androidParams");
                if (TextUtils.isEmpty(androidParams)) return;
                JSONObject goNativeJsonParams = new JSONObject(androidParams);
                String target = goNativeJsonParams.optString("target");
                // optJSONObject yields null when the inner "params" is missing or not an object.
                // That is why the targets below that need arguments check jsonObject before
                // reading it.
                JSONObject jsonObject = goNativeJsonParams.optJSONObject("params");
                NLog.info(TAG, "goNativeJsonParams = " + goNativeJsonParams.toString());
                // Each target needs its own listener sub-interface; a target with no match, or a
                // listener lacking the interface, does nothing.
                if ("EditBabyInfoPage".equals(target)) {//编辑宝宝信息
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Parenting){
                        if (jsonObject != null){
                            String babyInfo = jsonObject.optString("babyInfo");
                            // An empty or missing babyInfo stops here before any parsing.
                            if (TextUtils.isEmpty(babyInfo)) return;
                            ((OnWebViewJsActionListener.Parenting) onJsActionListener).openEditBabyInfoPage(JSONUtils.parseObject(babyInfo, BabyInfo.class));
                        }
                    }
                } else if ("fetchEarlyBuPay".equals(target)) {//跳转到补差价页面
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Parenting){
                        ((OnWebViewJsActionListener.Parenting) onJsActionListener).openAddtoPayPage();
                    }
                } else if ("fetchEarlyActList".equals(target)) {//跳转到签到打卡页面
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Parenting){
                        ((OnWebViewJsActionListener.Parenting) onJsActionListener).skipToSignPromotionPage();
                    }
                } else if ("PostDetailPage".equals(target)) {//跳到帖子详情页
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Community){
                        if (jsonObject != null){
                            long postId = jsonObject.optLong("postId");
                            // An id of 0 (missing or zero) stops the navigation instead of opening
                            // an empty detail page.
                            if (postId == 0) return;
                            ((OnWebViewJsActionListener.Community) onJsActionListener).openPostDetailPage(postId);
                        }
                    }
                } else if ("TopicDetailPage".equals(target)) {//跳到话题详情页
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Community){
                        if (jsonObject != null){
                            long topicId = jsonObject.optLong("topicId");
                            // Same zero guard as PostDetailPage, here for the topic id.
                            if (topicId == 0) return;
                            ((OnWebViewJsActionListener.Community) onJsActionListener).openTopicDetailPage(topicId);
                        }
                    }
                } else if ("ListPage".equals(target)) {//跳到专题列表页
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Parenting){
                        ((OnWebViewJsActionListener.Parenting) onJsActionListener).openFeatureListPage();
                    }
                }else if ("KnowledagePage".equals(target)) {
                    //知识课程列表，不做处理
                } else if ("FeatureDetailPage".equals(target)) {//跳到早教主题
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Parenting){
                        if (jsonObject != null){
                            long topicId = jsonObject.optLong("themeId");
                            // "themeId" is read into topicId and guarded against 0 the same way.
                            if (topicId == 0) return;
                            ((OnWebViewJsActionListener.Parenting) onJsActionListener).openFeatureDetailPage(topicId);
                        }
                    }
                } else if ("TopicListPage".equals(target)) {//跳到话题列表页
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Community){
                        ((OnWebViewJsActionListener.Community) onJsActionListener).openTopicListPage();
                    }
                } else if ("RequiredParentingPage".equals(target)) {//跳到早教必修课
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Parenting){
                        ((OnWebViewJsActionListener.Parenting) onJsActionListener).openRequiredParentingPage();
                    }
                } else if ("CollegeHomePage".equals(target)) {//跳到大学堂
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Content){
                        ((OnWebViewJsActionListener.Content) onJsActionListener).openCollegeHomePage();
                    }
                } else if ("CommunityHomePage".equals(target)) {//跳到首页社区
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Community){
                        ((OnWebViewJsActionListener.Community) onJsActionListener).openCommunityHomePage();
                    }
                } else if ("BoughtCoursePage".equals(target)) {//跳到已购课程
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Content){
                        ((OnWebViewJsActionListener.Content) onJsActionListener).openBoughtCoursePage();
                    }
                } else if ("SearchPage".equals(target)) {//跳转到搜索页
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Search){
                        ((OnWebViewJsActionListener.Search) onJsActionListener).openSearchPage();
                    }
                } else if ("MessagePage".equals(target)) {//跳转到信息中心页面
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Message){
                        ((OnWebViewJsActionListener.Message) onJsActionListener).openMessagePage();
                    }

                } else if ("ParentingHomePage".equals(target)) {//跳转到首页早教
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Parenting){
                        ((OnWebViewJsActionListener.Parenting) onJsActionListener).openParentingHomePage();
                    }
                }else if ("ParentingKnowledgeListPage".equals(target)) {//跳转到早教知识百科列表页
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Parenting){
                        // -1 is sent when no tag is given, whether jsonObject is null or simply
                        // lacks "tagId".
                        long tagId = -1;
                        if (jsonObject != null){
                            tagId = jsonObject.optLong("tagId", -1);
                        }
                        ((OnWebViewJsActionListener.Parenting) onJsActionListener).openParentingKnowledgeListPage(tagId);
                    }
                } else if ("LearnPreviewCoursePage".equals(target)) {//跳转到试听列表
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Learn){
                        if (jsonObject != null){
                            long subjectId = jsonObject.optLong("subjectId");
                            ((OnWebViewJsActionListener.Learn) onJsActionListener).openLearnPreviewPage(subjectId);
                        }
                    }
                } else if ("LearnHomePage".equals(target)) {//跳转到课程tab
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Learn){
                        // With no "tabIndex" the course tab opens at index 2. For example,
                        // {"tabIndex":0} opens tab 0.
                        int tab = 2;
                        if (jsonObject != null){
                            tab = jsonObject.optInt("tabIndex", 2);
                        }
                        ((OnWebViewJsActionListener.Learn) onJsActionListener).openLearnHomePage(tab);
                    }
                } else if ("LearnBeforeBuyPage".equals(target)) {//跳转到课程购买前页面
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Learn){
                        String zjChannelCode = JSONUtils.optString(jsonObject, "zjChannelCode");
                        ((OnWebViewJsActionListener.Learn) onJsActionListener).openLearnBeforeBuyPage(zjChannelCode);
                    }
                } else if ("LearnDetailPage".equals(target)) {//跳转到课程详情页
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Learn){
                        if (jsonObject != null){
                            long subjectId = jsonObject.optLong("subjectId");
                            long courseId = jsonObject.optLong("courseId");
                            // Missing ids and isBuy become 0 and are passed on without a check.
                            int isBuy = jsonObject.optInt("isBuy");
                            ((OnWebViewJsActionListener.Learn) onJsActionListener).openLearnDetailPage(subjectId, courseId, isBuy);
                        }
                    }
                } else if ("goGroupBuyInfo".equals(target)) {//跳转到团购详情页面
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Content){
                        if (jsonObject != null){
                            long groupId;
                            // -1 marks a missing groupBuyId; an explicit 0 still opens the
                            // group-buy page.
                            groupId = jsonObject.optLong("groupBuyId", -1);
                            if (groupId != -1){
                                ((OnWebViewJsActionListener.Content) onJsActionListener).openGroupBuyInfo(groupId);
                            }
                        }
                    }
                } else if ("onLineServicePage".equals(target)) {//跳转到客服页面
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Base){
                        onJsActionListener.openOnlineServicePage();
                    }
                } else if ("fetchEvaluationReport".equals(target)) {//跳转到评估页
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Evaluation){
                        if (jsonObject != null){
                            long evaluationId;
                            evaluationId = jsonObject.optLong("id", -1);
                            // -1 marks a missing evaluation id, so only a present id opens the
                            // evaluation home.
                            if (evaluationId != -1){
                                ((OnWebViewJsActionListener.Evaluation) onJsActionListener).openEvaluationHome(evaluationId);
                            }
                        }
                    }
                } else if ("mathLearn".equals(target)) {//打开数学启蒙loading
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Education){
                        if (jsonObject != null){
                            // Three ids read with optLong's default of 0. clockId is taken from
                            // the "topicId" field.
                            long courseId = jsonObject.optLong("courseId"),
                                    courseNodeId = jsonObject.optLong("courseNodeId"),
                                    clockId = jsonObject.optLong("topicId");
                            String fromPage = jsonObject.optString("fromPage");
                            if (courseId != -1 && courseNodeId != -1){
                                // When the request comes from "mathbox-receive", the web page is
                                // closed first, the loading page is opened with true, and then a
                                // MathReceiveGiftEvent is posted on the default EventBus. Every
                                // other source opens it with false and posts nothing.
                                if (fromPage.equals("mathbox-receive")) {
                                    onJsActionListener.closeWebPage();
                                    ((OnWebViewJsActionListener.Education) onJsActionListener).openMathLoading(courseId, courseNodeId, clockId, true);
                                    EventBus.getDefault().post(new MathReceiveGiftEvent());
                                } else {
                                    ((OnWebViewJsActionListener.Education) onJsActionListener).openMathLoading(courseId, courseNodeId, clockId, false);
                                }
                            }
                        }
                    }
                } else if ("mathDetail".equals(target)) {//打开数学启蒙详情页面
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Education){
                        if (jsonObject != null){
                            long courseId = jsonObject.optLong("courseId");
                            String channelCode = JSONUtils.optString(jsonObject, "channelCode");
                            // Opens the math course detail with the course id and the channel
                            // code.
                            if (courseId != -1){
                                ((OnWebViewJsActionListener.Education) onJsActionListener).openMathDetail(courseId, channelCode);
                            }
                        }
                    }
                } else if ("mathGameDetail".equals(target)) {//打开数学游戏详情页
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Education){
                        if (jsonObject != null){
                            long courseId = jsonObject.optLong("courseId");
                            String channelCode = JSONUtils.optString(jsonObject, "channelCode");
                            // Opens the math game detail the same way, with the course id and the
                            // channel code.
                            if (courseId != -1){
                                ((OnWebViewJsActionListener.Education) onJsActionListener).openMathGameDetail(courseId, channelCode);
                            }
                        }
                    }
                } else if ("fetchEarlySjShare".equals(target)) {//打开游戏分享海报
                    if (jsonObject != null){
                        // Both poster fields default to empty strings when missing.
                        String codeUrl = jsonObject.optString("codeUrl");
                        String baseImage = jsonObject.optString("baseImage");
                        ((OnWebViewJsActionListener.Learn) onJsActionListener).openGamCourseSharePoster(codeUrl, baseImage);
                    }
                } else if ("HomeMallPage".equals(target)) {//跳转到商城tab
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Base){
                        // Opens the mall home, the same action as the top-level goHomePage.
                        onJsActionListener.openMallHomePage();
                    }
                } else if ("phoneBindWx".equals(target)) {//跳转到绑定页面
                    if (onJsActionListener instanceof OnWebViewJsActionListener.Base){
                        // Opens the page for binding the phone account to a WeChat account.
                        onJsActionListener.phoneBindWx();
                    }
                }
            }
        } catch (Exception e) {
            // Any parse error or runtime failure in the chain ends here: the trace is printed and
            // the action is dropped without telling the web page.
            e.printStackTrace();
        }
    }

    /**
     * Opens the payment link in an installed app that handles it; otherwise offers a download
     * through a dialog. Exceptions from startActivity or the package query go back to startWork,
     * which then returns false.
     */
    private void goAlipay(String url) throws Exception {
        boolean hasInstalledAlipayClient = hasApplication();
        if (hasInstalledAlipayClient) {
            Intent alipay = new Intent(Intent.ACTION_VIEW);
            alipay.setData(Uri.parse("" + url));
            // Hands the full original URL to whichever app resolves the alipays scheme.
            activity.startActivity(alipay);
        } else {
            // Shown only when no installed app resolves the scheme; the positive button opens the
            // payment provider's mobile site with ACTION_VIEW.
            new AlertDialog.Builder(activity).setMessage("是否下载并安装支付宝?").setPositiveButton("好的",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Both dialog buttons report their click to the Sensors tracking helper
                        // before acting.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://m.alipay.com"));
                        activity.startActivity(intent);
                    }
                }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    // The negative button only closes the dialog; the payment link is not retried.
                    dialog.dismiss();
                }
            }).show();
        }
    }

    private boolean hasApplication() throws Exception {
        PackageManager manager = BaseApplication.appContext.getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        // GET_RESOLVED_FILTER only asks for the matching intent filter in each result; the
        // decision below depends on the list size alone.
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
