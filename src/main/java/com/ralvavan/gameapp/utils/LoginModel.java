/*
 * Wraps the account and push services behind listener callbacks and stores the session a login
 * returns. Password login, SMS-code requests and WeChat code login each enqueue a Retrofit call
 * and turn the response into one doInSuccess or doInFail, using NET_SUCCESS_CODE as the success
 * test and a fixed message for transport failures. saveAccountVo and saveLoginType persist the
 * result of a successful login, and mGetCodeAccount holds a caller-set account between calls. All
 * work uses the context given at construction.
 */
package com.ralvavan.gameapp.utils;

import android.content.Context;

import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.BindPushAccountReq;
import com.dorrotor.base_lib.net.req.LoginReqParams;
import com.dorrotor.base_lib.net.req.SmsCodeParams;
import com.dorrotor.base_lib.net.req.ThirdPartyLoginReq;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.utils.DeviceUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.WXEntryUtils;
import com.dorrotor.base_lib.utils.WebViewCookieUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModel {

    private Context context;
    /**
     * Only set and read through its getter and setter; nothing else in this class uses it.
     */
    private String mGetCodeAccount;

    public LoginModel(Context context) {
        this.context = context;
    }

    /**
     * Success needs both the success code and non-null data; a null body reports the server-error
     * text, and a success code with null data falls through to doInFail with the server
     * description.
     */
    public void login(String account, String password, final OnLoginListener loginListener) {
        ServiceFactory.getServiceFactory().getAccountService(context)
                .login(new LoginReqParams(account, password,
                        DeviceUtils.getTerminal(context)))
                .enqueue(new Callback<BaseResponse<AccountVo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<AccountVo>> call, Response<BaseResponse<AccountVo>> response) {
                        BaseResponse<AccountVo> baseResponse = response.body();
                        if (baseResponse == null) {
                            loginListener.doInFail("服务器异常");
                            return;
                        }
                        AccountVo accountVo = baseResponse.getData();
                        if (baseResponse.getCode() == NgmmConstant.NET_SUCCESS_CODE && null != accountVo) {
                            loginListener.doInSuccess(accountVo);
                            return;
                        }
                        loginListener.doInFail(baseResponse.getDesc());
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AccountVo>> call, Throwable t) {
                        loginListener.doInFail("网络开小差,请稍后重试");
                    }
                });
    }

    /**
     * Unlike login, the Response object itself is also null-checked, and success carries no data.
     */
    public void getSmsCode(SmsCodeParams.SmsCodeGoal goal, String mobile, final OnSmsCodeListener onSmsCodeListener) {
        ServiceFactory.getServiceFactory().getAccountService(context)
                .smsCode(new SmsCodeParams(goal, mobile))
                .enqueue(new Callback<VoidResponse>() {
                    @Override
                    public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                        if (response == null) {
                            onSmsCodeListener.doInFail("网络开小差,请稍后重试");
                            return;
                        }
                        VoidResponse voidResponse = response.body();
                        if (voidResponse == null) {
                            onSmsCodeListener.doInFail("网络开小差,请稍后重试");
                            return;
                        } else if (voidResponse.getCode() != NgmmConstant.NET_SUCCESS_CODE) {
                            onSmsCodeListener.doInFail(voidResponse.getDesc());
                            return;
                        }
                        onSmsCodeListener.doInSuccess();
                    }

                    @Override
                    public void onFailure(Call<VoidResponse> call, Throwable t) {
                        onSmsCodeListener.doInFail("网络开小差,请稍后重试");
                    }
                });
    }

    /**
     * 绑定推送账号
     */
    public void bindPushAccount(long userId, String clientId) {

        // Both callbacks are empty, so neither success nor failure is reported back to the caller.
        BindPushAccountReq bindPushAccountReq = new BindPushAccountReq(userId, clientId);
        ServiceFactory.getServiceFactory().getPushService(context)
                .bindAccount(bindPushAccountReq)
                .enqueue(new Callback<VoidResponse>() {
                    @Override
                    public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {

                    }

                    @Override
                    public void onFailure(Call<VoidResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Stores id, token and the server's own WeChat and phone bind flags, then calls initCookie,
     * whereas GameAppBindHelper calls initGameAppCookie.
     */
    public void saveAccountVo(AccountVo accountVo) {
        LoginUtils.saveUserId(context, accountVo.getUserId());
        LoginUtils.saveAccessToken(context, accountVo.getAccessToken());
        LoginUtils.saveBindSatus(context, accountVo.isBindWx(), accountVo.isBindPhone());

        WebViewCookieUtils.initCookie(context);
    }

    public void saveLoginType(int type) {
        LoginUtils.saveLoginType(context, type);
    }

    public String getGetCodeAccount() {
        return mGetCodeAccount;
    }

    public void setGetCodeAccount(String getCodeAccount) {
        mGetCodeAccount = getCodeAccount;
    }

    /**
     * Exchanges a WeChat authorization code for an account through the third-party login endpoint,
     * with type WECHAT, the app's WeChat id and this device's terminal.
     */
    public void getUserInfoByCode(String code, final GetUserInfoByCodeListener listener) {

        ThirdPartyLoginReq req = new ThirdPartyLoginReq();
        req.setAppid(WXEntryUtils.getWxAppId(context));
        req.setCode(code);
        req.setTerminal(DeviceUtils.getTerminal(context));
        req.setType("WECHAT");
        ServiceFactory.getServiceFactory().getAccountService(context).thirdPartyLogin(req)
                .enqueue(new Callback<BaseResponse<AccountVo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<AccountVo>> call, Response<BaseResponse<AccountVo>> response) {
                        // Null responses, non-2xx statuses and null bodies report the network
                        // error text to the listener.
                        if (response == null) {
                            listener.doInFail("网络开小差,请稍后重试");
                            return;
                        }
                        if (!response.isSuccessful()) {
                            listener.doInFail("网络开小差,请稍后重试");
                            return;
                        }

                        BaseResponse<AccountVo> accountVoRes = response.body();
                        if (accountVoRes == null) {
                            listener.doInFail("网络开小差,请稍后重试");
                            return;
                        }
                        // Server code 310017 is checked before the general success test and
                        // reports an empty message instead of the server description.
                        if (accountVoRes.getCode() == 310017) {
                            listener.doInFail("");
                            return;
                        }

                        if (accountVoRes.getCode() != NgmmConstant.NET_SUCCESS_CODE) {
                            listener.doInFail(accountVoRes.getDesc());
                            return;
                        }

                        // Data is passed on without a null check, so a success body with no data
                        // reaches doInSuccess as null.
                        AccountVo accountVo = accountVoRes.getData();
                        listener.doInSuccess(accountVo);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AccountVo>> call, Throwable t) {
                        listener.doInFail("网络开小差,请稍后重试");
                    }
                });
    }

    /**
     * Each request method above calls exactly one method of its listener per response or failure.
     */
    public interface GetUserInfoByCodeListener {
        void doInSuccess(AccountVo accountVo);

        void doInFail(String message);
    }

    public interface OnSmsCodeListener {
        void doInSuccess();

        void doInFail(String message);
    }

    public interface OnLoginListener {
        void doInSuccess(AccountVo accountVo);

        void doInFail(String message);
    }
}
