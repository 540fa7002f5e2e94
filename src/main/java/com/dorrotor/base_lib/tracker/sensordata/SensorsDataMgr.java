/*
 * Wraps the Sensors Analytics SDK behind an eagerly created singleton. init must run first: it
 * stores the context, creates the SDK instance with the server URL and debug mode, then enables
 * auto-tracking, records installation, registers common properties and turns on the heat map.
 * Later methods forward to the SDK's shared instance and catch exceptions by printing them. Only
 * track sends its event from an AsyncTask; the others run on the caller's thread.
 */
package com.dorrotor.base_lib.tracker.sensordata;

import android.content.Context;
import android.os.AsyncTask;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策数据统计
 */
public class SensorsDataMgr {
    public static final String LOG_TAG = SensorsDataMgr.class.getSimpleName();
    /**
     * Created when the class loads, so getInstance always returns this same object.
     */
    private static final SensorsDataMgr ourInstance = new SensorsDataMgr();
    /**
     * Stays null until init runs. enableAutoTrack, login and logout pass it to the SDK.
     */
    private Context context;

    public static SensorsDataMgr getInstance() {
        return ourInstance;
    }

    private SensorsDataMgr() {
    }

    /**
     * 初始化神策
     */
    public void init(Context context) {
        this.context = context;
        SensorsDataAPI.DebugMode debugMode;
        // Debug builds use DEBUG_AND_TRACK. All other builds use DEBUG_OFF.
        if (BaseApplication.isDebug) {
            debugMode = SensorsDataAPI.DebugMode.DEBUG_AND_TRACK;
        } else {
            debugMode = SensorsDataAPI.DebugMode.DEBUG_OFF;
        }

        // 初始化SDK
        SensorsDataAPI.sharedInstance(
                context,                               // 传入 Context
                AppUrlAddress.getApiSAServer(),   // 数据接收的 URL
                debugMode
        );

        // These steps must follow the three-argument sharedInstance call, because the no-argument
        // sharedInstance() used below relies on the SDK already having been created there.
        enableAutoTrack();
        // 记录安装事件
        SensorsDataAPI.sharedInstance(context).trackInstallation("AppInstall");
        registerSuperProperties();
        // 开启点击图
        SensorsDataAPI.sharedInstance().enableHeatMap();
    }

    /**
     * 启用自动埋点事件
     */
    private void enableAutoTrack() {
        // 1.需要开启的全埋点项
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        // APP 启动或激活事件
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        // APP 退出或进入后台事件
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        // APP 浏览页面事件
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        // APP 控件点击事件
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);

        // 2.设置 enableAutoTrack
        SensorsDataAPI.sharedInstance(context).enableAutoTrack(eventTypeList);

        // 3.Fragment 自动埋点
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * 每个事件默认携带的参数
     */
    private void registerSuperProperties() {
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put("platformType", "Android");
            // The channel is read from the stored context and sent under the key "Chanel" exactly
            // as written.
            superProperties.put("Chanel", AppUtils.getChannel(context));
            // This check uses BaseApplication.appContext instead of the stored context. A package
            // name such as "x.gameapp" selects the first app name; any other name selects the
            // second.
            if (BaseApplication.appContext.getPackageName().contains("gameapp")) {
                superProperties.put("APP_name", "年糕爱数学");
            } else {
                superProperties.put("APP_name", "年糕妈妈APP");
            }
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登陆，记录ID
     *
     * @param userId 用户ID
     */
    public void login(long userId) {
        try {
            // The id is sent as its decimal string. For example, 42 becomes "42".
            SensorsDataAPI.sharedInstance(context).login(String.valueOf(userId));
            NLog.log(LOG_TAG, "login:" + userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登出
     */
    public void logout() {
        try {
            SensorsDataAPI.sharedInstance(context).logout();
            NLog.log(LOG_TAG, "logout");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义事件追踪
     */
    public void track(String eventName, JSONObject properties) {
        // The anonymous task captures eventName and the properties reference; the JSONObject is
        // not copied. Exceptions thrown inside the background work are caught and printed.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    SensorsDataAPI.sharedInstance().track(eventName, properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // AsyncTask.execute is meant to be called from the main thread, so track should be called
        // from the main thread.
        task.execute();
    }

    /**
     * 启动X5内核 WebView 的 H5 内嵌属性及混合属性采集
     *
     * @param webView   （必传）WebView 实例
     * @param isOpenH5  未使用
     */
    public void showUpWebView(WebView webView, boolean isOpenH5) {
        try {
            SensorsDataAPI.sharedInstance().showUpX5WebView( webView );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 时长自定义事件开始
     * @param eventName 事件名
     */
    public void trackTimerBegin(String eventName) {
        try {
            // Starts the SDK's timer for this event name. The matching trackTimerEnd call must use
            // the same name.
            SensorsDataAPI.sharedInstance().trackTimerBegin(eventName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 时长自定义事件结束
     * @param eventName 事件名
     */
    public void trackTimerEnd(String eventName, JSONObject properties) {
        try {
            // Unlike track, this sends the event synchronously on the calling thread, passing the
            // same event name that was given to trackTimerBegin.
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
