/*
 * Declares a routable provider service for WeChat features. It covers sharing a link or a bitmap
 * to a given scene, starting a login, starting a payment from a charge object, and getting an
 * IWXAPI for an app id. Each asynchronous action reports its outcome through its own small
 * callback interface.
 */
package com.dorrotor.base_lib.service.wx;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.service.wx.pay.WXPayChargeVO;
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.annotation.Nonnull;

public interface IWXService extends IProvider {


    void shareLink(int shareScene, ShareLinkParams shareParams, ShareListener listener);
    void shareBitmap(int shareScene, ShareBitmapParams shareParams, ShareListener listener);
    boolean login(LoginListener listener);
    boolean pay(PayListener listener, WXPayChargeVO chargeVO);

    public IWXAPI getWXAPI(@Nonnull String wechatAppId);

    interface ShareListener{
        void shareFail(String errMsg);
        void shareSuccess();
    }

    interface LoginListener{
        void doInSuccess(String code);
        void doInFail(String errMsg);
    }

    interface PayListener{
        void paySuccess();
        void payFail(String errMsg);
    }
}
