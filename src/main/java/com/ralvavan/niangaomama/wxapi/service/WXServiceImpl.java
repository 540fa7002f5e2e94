/*
 * ARouter-registered IWXService that sends login, share and payment requests to WeChat through the
 * open SDK. init must run first, because it builds and registers the shared IWXAPI used by login
 * and both share methods. Before each send, the listener is stored in a static field of the
 * activity that will receive WeChat's answer: WXEntryActivity for login and share,
 * TransferWXPayEntryActivity for pay. The reply arrives in that activity rather than here.
 */
package com.ralvavan.niangaomama.wxapi.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WXEntryUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.niangaomama.wxapi.TransferWXPayEntryActivity;
import com.ralvavan.gameapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.ILog;

import javax.annotation.Nonnull;

@Route(path = "/library/wx")
public class WXServiceImpl implements IWXService {
    private Context mContext;

    private IWXAPI wxapi;

    public static final String tag = "WXServiceImpl";

    @Override
    public void init(Context context) {
        mContext = context;
        wxapi = WXAPIFactory.createWXAPI(context, WXEntryUtils.getWxAppId(context), true);
        wxapi.registerApp(WXEntryUtils.getWxAppId(context));
    }

    @Override
    public IWXAPI getWXAPI(@Nonnull String appId) {
        // Builds a new IWXAPI on each call for the given app id, without registering it; pay and
        // TransferWXPayEntryActivity use it with the payment's app id.
        return WXAPIFactory.createWXAPI(mContext ,appId,true);
    }


    @Override
    public boolean login(final LoginListener listener) {
        WXEntryActivity.setLoginListener(listener);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        //用于保持请求和回调的状态
        req.state = "ngmm_wx_login";
        return wxapi.sendReq(req);
    }

    public static String MESSAGE_NO_WEIXIN = "无法唤起微信，请检查后重试";

    @Override
    public void shareLink(int shareType, ShareLinkParams params, ShareListener listener) {
        WXMediaMessage msg;

        // Scene 0 with a mini-program original id sends a mini-program card; any other scene, or
        // an empty id, sends a plain web page link.
        if (shareType == 0 && !TextUtils.isEmpty(params.getWxAppOriginalID())) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = params.getShareLink();
            // An environment value of 1 picks the preview build (type 2); any other returned value
            // picks the release build (type 0).
            if (LoginUtils.getEnv(-1) == 1) {
                miniProgramObj.miniprogramType = 2;//正式版:0，测试版:1，体验版:2
            } else {
                miniProgramObj.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
            }
            //小程序原始ID
            miniProgramObj.userName = params.getWxAppOriginalID();
            //页面路径
            miniProgramObj.path = params.getWxAppPages();
            msg = new WXMediaMessage(miniProgramObj);
            // Prefers the mini-program thumbnail and falls back to the general share thumbnail.
            if (params.getWxAppThumbBitmap() != null) {
                msg.setThumbImage(params.getWxAppThumbBitmap());
            } else {
                msg.setThumbImage(params.getShareThumbBitmap());
            }
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = params.getShareLink();
            msg = new WXMediaMessage(webpage);
            msg.setThumbImage(params.getShareThumbBitmap());
        }

        // Without a title, the link itself is shown as the title.
        if (!TextUtils.isEmpty(params.getShareTitle())) {
            msg.title = params.getShareTitle();
        } else {
            msg.title = params.getShareLink();
        }

        if (!TextUtils.isEmpty(params.getShareDesc())) {
            msg.description = params.getShareDesc();
        }

        try {
            // Thumbnails over 32 KB are dropped. For example, 40,000 bytes exceeds 32,768, so the
            // message goes out with no thumbnail.
            if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
                msg.thumbData = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp serves as a per-request transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = shareType;
        // Set just before sending, so the share reply that reaches WXEntryActivity goes to this
        // listener; if sendReq fails, the listener is told directly.
        WXEntryActivity.setShareListener(listener);
        boolean result = wxapi.sendReq(req);
        if (!result) {
            listener.shareFail(MESSAGE_NO_WEIXIN);
        }
    }

    @Override
    public void shareBitmap(int shareType, ShareBitmapParams params, ShareListener listener) {
        WXImageObject imgObj = new WXImageObject(params.getShareBitmap());

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        try {
            // The thumbnail is a 225x400 scaled copy of the shared image. Errors while scaling or
            // encoding are caught, so the share still goes ahead.
            msg.setThumbImage(Bitmap.createScaledBitmap(params.getShareBitmap(), 225, 400, true));
            if (msg.thumbData != null && msg.thumbData.length > 32 * 1024) {
                msg.thumbData = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = shareType;
        WXEntryActivity.setShareListener(listener);
        boolean result = wxapi.sendReq(req);
        if (!result && listener != null) {
            listener.shareFail(MESSAGE_NO_WEIXIN);
        }
    }

    @Override
    public boolean pay(final PayListener payListener, WXPayChargeVO vo) {
        // A null charge returns false before anything is sent.
        if (vo == null) return false;
        PayReq request = new PayReq();
        request.appId = vo.getAppId();
        request.partnerId = vo.getMchId();
        request.prepayId = vo.getPrePayId();
        request.nonceStr = vo.getNonceStr();
        request.timeStamp = vo.getTimeStamp();
        request.packageValue = vo.getPackageStr();
        request.sign = vo.getSignType();
        // Built for the charge's app id rather than from the shared wxapi, so a payment can use a
        // different id than login and share.
        IWXAPI api = getWXAPI(vo.getAppId());
        api.setLogImpl(WXLogImpl.newInstance());
        boolean result = api.sendReq(request);
        // A failed send is shown only as a toast; the method still stores the app id and the
        // listener, and returns true whenever vo is non-null.
        if (!result) {
            ToastUtils.toast("请检查是否安装了微信");
        }
        NLog.info(tag, "发起请求支付:" + result);
        // TransferWXPayEntryActivity reads this app id to parse WeChat's pay callback.
        TransferWXPayEntryActivity.CURRENT_APP_ID = vo.getAppId();
        // The wrapper forwards results to payListener and does nothing if that listener is null.
        TransferWXPayEntryActivity.setPayListener(new PayListener(){
            @Override
            public void paySuccess() {
                if(payListener != null) {
                    payListener.paySuccess();
                }
            }
            @Override
            public void payFail(String reason) {
                if(payListener != null) {
                    payListener.payFail(reason);
                }
            }
        });
        return true;
    }

    /**
     * Routes every SDK log level through NLog.info under the service tag, so verbose through error
     * messages all appear at one level.
     */
    public static class WXLogImpl implements ILog {
        private WXLogImpl() {
        }

        public static WXLogImpl wxLog;

        // 单例
        public static WXLogImpl newInstance() {
            if (wxLog == null) {
                synchronized (WXLogImpl.class) {
                    if (wxLog == null) {
                        wxLog = new WXLogImpl();
                    }
                }
            }
            return wxLog;
        }

        @Override
        public void v(String tag, String msg) {
            NLog.info(WXServiceImpl.tag, "微信日志:" + tag + "," + msg);
        }

        @Override
        public void d(String tag, String msg) {
            NLog.info(WXServiceImpl.tag, "微信日志:" + tag + "," + msg);
        }

        @Override
        public void i(String tag, String msg) {
            NLog.info(WXServiceImpl.tag, "微信日志:" + tag + "," + msg);
        }

        @Override
        public void w(String tag, String msg) {
            NLog.info(WXServiceImpl.tag, "微信日志:" + tag + "," + msg);
        }

        @Override
        public void e(String tag, String msg) {
            NLog.info(WXServiceImpl.tag, "微信日志:" + tag + "," + msg);
        }
    }

}
