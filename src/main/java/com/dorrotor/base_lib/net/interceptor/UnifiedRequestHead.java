/*
 * Adds a common set of headers to every outgoing OkHttp request. They carry login state from
 * LoginUtils, device and app details from DeviceUtils and NetworkUtils, and an app name chosen
 * from the package name. All values are read on each call, so a token saved after a refresh shows
 * up on the next request. The token and user id headers are added first, then removed when there
 * is no token or no positive user id.
 */
package com.dorrotor.base_lib.net.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NetworkUtils;
import com.dorrotor.base_lib.utils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一请求头拦截器
 */
public class UnifiedRequestHead implements Interceptor{

    private Context context;

    public UnifiedRequestHead(){
        // Reads the static BaseApplication.appContext at construction, so the application context
        // must already be set when the interceptor is built.
        context = BaseApplication.appContext;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();


        String version = DeviceUtils.getAppVersionName(context);//App 版本名
        // The value from getIPAddress is what goes into the x-real-ip header.
        String IMEI = DeviceUtils.getIPAddress(context);//ip地址

        int SystemVersion = Build.VERSION.SDK_INT;//设备版本号
        String NetType = NetworkUtils.getNetworkType();//获取网络类型

        String appPackageName = context.getPackageName();
        // Package names other than the two listed leave appName empty, and the header is still
        // sent with that empty value.
        String appName = "";
        if ("com.ralvavan.niangaomama".equals(appPackageName)) {
            appName = "NgmmApp";
        } else if ("com.ralvavan.gameapp".equals(appPackageName)) {
            appName = "GameApp";
        }

        Request new_request = request.newBuilder()
                .addHeader("x-access-token", LoginUtils.getAccessToken(context,""))
                .addHeader("x-platform","Android")
                .addHeader("x-system-version",SystemVersion + "")
                .addHeader("x-client-version",StringUtils.notNullToString(version))
                .addHeader("x-client-token", DeviceUtils.getTerminal(context))
                .addHeader("x-method-version","1.0")
                .addHeader("x-network-type",StringUtils.notNullToString(NetType))
                .addHeader("x-user-id", String.valueOf(LoginUtils.getUserId(context)))
                .addHeader("x-real-ip",StringUtils.notNullToString(IMEI))
                .addHeader("x-app-name", appName)
                .build();

        //当AccessToken 为空时，删除Header 里的Token 信息
        String accessToken = LoginUtils.getAccessToken(context,"");
        // The token is read again here, and with the empty default a missing token removes the
        // header. removeHeader drops every x-access-token header, including any the original
        // request carried.
        if(TextUtils.isEmpty(accessToken)){
            new_request = new_request.newBuilder().removeHeader("x-access-token").build();
        }

        //当用户Id 为空时，删除Header 里的userId 信息
        long userId = LoginUtils.getUserId(context);
        // Any id of 0 or below counts as absent.
        if(userId <= 0){
            new_request = new_request.newBuilder().removeHeader("x-user-id").build();
        }



        return chain.proceed(new_request);
    }
}
