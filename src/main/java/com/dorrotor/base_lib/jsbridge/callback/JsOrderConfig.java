/*
 * Holds the javascript: URLs that native code loads into a WebView to call page functions. Fixed
 * constants cover history back, reload, pausing all media and clearing a login flag. The builder
 * methods turn a bean into JSON text with JSONUtils.toJSONObject and splice it into an NGJsBridge
 * call.
 */
package com.dorrotor.base_lib.jsbridge.callback;

import com.dorrotor.base_lib.jsbridge.bean.DailySignPlaySuccessBean;
import com.dorrotor.base_lib.jsbridge.bean.DailySignShareSuccessBean;
import com.dorrotor.base_lib.jsbridge.bean.GameAppProgress;
import com.dorrotor.base_lib.jsbridge.bean.GameAppScreenTime;
import com.dorrotor.base_lib.utils.JSONUtils;

public class JsOrderConfig {
    public static final String BACK_URL = "javascript:window.history.back()";

    public static final String RELOAD_URL = "javascript:window.location.reload()";

    public static final String PAUSE_ALLMETAS = "javascript:NGJsBridge.NT_pauseAllMetas()";

    /*** 清除量表的登录标志位*/
    public static final String CLEAR_LOGIN_FLAG = "javascript:NGJsBridge.NT_clearLogingFlag()";

    /**
     * 分享成功
     * @param bean
     * @return
     */
    public static final String SHARE_SUCCESS(String methodName,DailySignShareSuccessBean bean){
        // Result shape: javascript:NGJsBridge.NT_sendMsgToH5('name','{...}'). The method name and
        // the JSON text are each wrapped in single quotes and inserted as they are.
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:NGJsBridge.NT_sendMsgToH5('");
        builder.append(methodName);
        builder.append("'");
        builder.append(",");
        // If toJSONObject returns null, String.valueOf yields the text null, which is then sent as
        // the data argument.
        String data = String.valueOf(JSONUtils.toJSONObject(bean));
        builder.append("'");
        builder.append(data);

        builder.append("')");

        return builder.toString();
    }

    /**
     * 播放成功消息
     * @param bean
     * @return
     */
    public static final String PLAY_SUCCESS(String methodName,DailySignPlaySuccessBean bean){
        // Builds the same NT_sendMsgToH5 call shape as SHARE_SUCCESS, but for a play bean.
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:NGJsBridge.NT_sendMsgToH5('");
        builder.append(methodName);
        builder.append("'");
        builder.append(",");
        String data = String.valueOf(JSONUtils.toJSONObject(bean));
        builder.append("'");
        builder.append(data);

        builder.append("')");

        return builder.toString();
    }

    /**
     * 更新本地时间
     * @param bean
     * @return
     */
    public static final String GET_GAME_LOCAL_SCREENTIME(GameAppScreenTime bean){
        // Unlike the other builders, the JSON is not quoted, so the page gets an object literal:
        // javascript:NGJsBridge.NT_updateLocalScreenTime({...}).
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:NGJsBridge.NT_updateLocalScreenTime(");
        String data = String.valueOf(JSONUtils.toJSONObject(bean));

        builder.append(data);
        builder.append(")");

        return builder.toString();
    }
    /**
     * 通知h5当前的游戏进度
     * @param bean
     * @return
     */

    public static final String GET_GAME_PROGRESS(String methodName,GameAppProgress bean){
        // Produces the same string shape as SHARE_SUCCESS; only the opening quote is appended in a
        // separate step.
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:NGJsBridge.NT_sendMsgToH5(");
        builder.append("'");
        builder.append(methodName);
        builder.append("'");
        builder.append(",");
        String data = String.valueOf(JSONUtils.toJSONObject(bean));
        builder.append("'");
        builder.append(data);

        builder.append("')");

        return builder.toString();
    }


}
