/*
 * Launches a WeChat authorization request for the snsapi_userinfo scope. The listener is
 * registered on WXEntryActivity before the request is sent, so that activity holds it when the
 * authorization result comes back.
 */
package com.ralvavan.gameapp.utils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.WXEntryUtils;
import com.ralvavan.gameapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class GameAppWXHelper {

    private static final GameAppWXHelper ourInstance = new GameAppWXHelper();

    public static GameAppWXHelper getInstance() {
        return ourInstance;
    }

    /**
     * Returns whether the SDK accepted the request; the code itself reaches the listener later. A
     * new API instance is created on each call with the app id from WXEntryUtils.
     */
    public boolean login(IWXService.LoginListener loginListener) {
        WXEntryActivity.setLoginListener(loginListener);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "ngmm_wx_login";
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.appContext,
                WXEntryUtils.getWxAppId(BaseApplication.appContext), true);
        return api.sendReq(req);
    }
}
