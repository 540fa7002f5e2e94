/*
 * Receives WeChat's replies to login and share requests and passes them to listeners kept in
 * static fields. WXServiceImpl stores loginListener or shareListener just before it sends a
 * request. WeChat then starts this activity, and onCreate wraps it in an IWXAPI that calls onReq
 * or onResp, each of which finishes the activity. onDestroy clears both listeners, so every new
 * request must register its listener again.
 */
package com.ralvavan.gameapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.utils.WXEntryUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * These are compared with getType() in onResp, so they must equal the SDK's type codes for
     * auth and send-message responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    public static String tag = "WXEntryActivity";
    private IWXAPI api;

    @Deprecated
    public static boolean isCrossBoard = false;

    private static IWXService.LoginListener loginListener;
    private static IWXService.ShareListener shareListener;
    /**
     * Callers set this before launch and onCreate logs it; once the intent has been handled it is
     * reset to 0, along with isCrossBoard.
     */
    public static int shopCode=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NLog.log(tag, "，shopcode=" + shopCode);
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXEntryUtils.getWxAppId(this), true);

        NLog.log(tag, "，shopcode=" + shopCode);
        try {
            // When handleIntent cannot handle the intent, it returns false, which is reported as a
            // login failure before the activity closes.
            boolean handleResult = api.handleIntent(getIntent(), this);
            if (!handleResult) {
                if (loginListener != null) {
                    loginListener.doInFail("参数传递有误");
                }
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isCrossBoard = false;
        shopCode = 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Handles a reply delivered to an instance that already exists; setIntent keeps
        // getIntent() in step with the latest reply.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not served; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到了微信返回的code
                        String code = ((SendAuth.Resp) baseResp).code;
                        if (loginListener != null) {
                            loginListener.doInSuccess(code);
                        }
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        if (shareListener != null) {
                            shareListener.shareSuccess();
                        }
                        break;
                }
                break;
            // Error results don't say whether a login or a share failed, so whichever listeners
            // are set are both told.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (loginListener != null) {
                    loginListener.doInFail("取消登录");
                }
                if (shareListener != null) {
                    shareListener.shareFail("取消分享");
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (loginListener != null) {
                    loginListener.doInFail("授权拒绝");
                }
                if (shareListener != null) {
                    shareListener.shareFail("授权拒绝");
                }
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                if (loginListener != null) {
                    loginListener.doInFail("授权异常");
                }
                if (shareListener != null) {
                    shareListener.shareFail("授权异常");
                }
                break;
            // Any other error code gets the same message as the unsupported case.
            default:
                if (loginListener != null) {
                    loginListener.doInFail("授权异常");
                }
                if (shareListener != null) {
                    shareListener.shareFail("授权异常");
                }
                break;
        }
        // This runs for every response, including ERR_OK with an unrecognised type, so the
        // activity closes after each onResp.
        finish();
    }

    public static void setLoginListener(IWXService.LoginListener listener) {
        loginListener = listener;
    }

    public static void setShareListener(IWXService.ShareListener listener) {
        shareListener = listener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginListener = null;
        shareListener = null;
    }
}
