/*
 * Declares Retrofit endpoints for login, logout, token refresh, SMS codes, account binding,
 * account switching, user info, new-user status and app configuration. Methods returning Call run
 * only when the caller executes or enqueues them, and each Call object runs once. Methods
 * returning Observable make the request when subscribed. refreshToken and refreshToken_Ob post to
 * the same path, one as a Call and one as an Observable.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.config.AppConfigBean;
import com.dorrotor.base_lib.net.req.BindPhoneReq;
import com.dorrotor.base_lib.net.req.BindWxReq;
import com.dorrotor.base_lib.net.req.LoginReqParams;
import com.dorrotor.base_lib.net.req.LogoutReq;
import com.dorrotor.base_lib.net.req.QueryUserInfoReq;
import com.dorrotor.base_lib.net.req.RefreshTokenParams;
import com.dorrotor.base_lib.net.req.SmsCodeParams;
import com.dorrotor.base_lib.net.req.SwitchAccountReq;
import com.dorrotor.base_lib.net.req.ThirdPartyLoginReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.req.config.AppConfigReq;
import com.dorrotor.base_lib.net.res.AppNewUserBean;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.net.res.VoidResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountService {

    /**
     * The leading slash makes this path resolve from the host root of the base URL, unlike the
     * relative paths below, which append to any path the base URL has.
     */
    @POST("/config/app/check")
    Observable<BaseResponse<AppConfigBean>> obtainAppConfig(@Body AppConfigReq params);

    //登录
    @POST("account/login")
    Call<BaseResponse<AccountVo>> login(@Body LoginReqParams params);

    //登出
    @POST("account/logout")
    Call<VoidResponse> logout(@Body LogoutReq params);

    //第三方登录
    @POST("account/thirdPartyLogin")
    Call<BaseResponse<AccountVo>> thirdPartyLogin(@Body ThirdPartyLoginReq params);

    //刷新Token
    @POST("account/refreshToken")
    Call<BaseResponse<AccountVo>> refreshToken(@Body RefreshTokenParams params);

    //获取短信验证码
    @POST("account/smsCode")
    Call<VoidResponse> smsCode(@Body SmsCodeParams params);

    //查询客户配置
    @POST("account/accountBind/queryConfig")
    Observable<BaseResponse<QueryConfigRes>> queryConfig(@Body VoidReq params);

    //微信绑定手机号
    @POST("account/accountBind/bindPhone")
    Observable<BaseResponse<BindResultRes>> bindPhone(@Body BindPhoneReq params);

    //手机号已经绑定微信，用户点击绑定
    @POST("account/accountBind/bindWx")
    Observable<BaseResponse<BindResultRes>> bindWx(@Body BindWxReq params);

    //切换账号
    @POST("account/accountBind/switchAccount")
    Observable<BaseResponse<AccountVo>> switchAccount(@Body SwitchAccountReq params);

    // 刷新Token
    @POST("account/refreshToken")
    Observable<BaseResponse<AccountVo>> refreshToken_Ob(@Body RefreshTokenParams params);

    //查询用户信息
    @POST("account/userInfo")
    Observable<BaseResponse<QueryUserInfoRes>> queryUserInfo(@Body QueryUserInfoReq params);

    //是否为新用户
    @POST("account/status/check")
    Observable<BaseResponse<AppNewUserBean>> accountstatusCheck(@Body VoidReq params);


}
