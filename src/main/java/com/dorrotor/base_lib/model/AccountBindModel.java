/*
 * Static wrappers for account and binding requests: each method packs its arguments into a request
 * object, gets a service from ServiceFactory, calls one endpoint and composes the result with
 * RxHelper.handleResult() before returning the Observable. Binding-relation calls go through
 * getAccountBindService(). Config reads, bindPhone, bindWx, user info and account switching go
 * through getAccountService(BaseApplication.appContext), so BaseApplication.appContext must be set
 * before those are called. No state is kept between calls.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.bean.AccountVo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.BindPhoneReq;
import com.dorrotor.base_lib.net.req.BindWxReq;
import com.dorrotor.base_lib.net.req.ChangePhoneNumberReq;
import com.dorrotor.base_lib.net.req.DeleteBindRelateReq;
import com.dorrotor.base_lib.net.req.QueryBindReq;
import com.dorrotor.base_lib.net.req.QueryUserInfoReq;
import com.dorrotor.base_lib.net.req.SaveOrUpdateConfigReq;
import com.dorrotor.base_lib.net.req.SwitchAccountReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.BindResultRes;
import com.dorrotor.base_lib.net.res.QueryBindRes;
import com.dorrotor.base_lib.net.res.QueryConfigRes;
import com.dorrotor.base_lib.net.res.QueryUserInfoRes;
import com.dorrotor.base_lib.net.res.SaveOrUpdateConfigRes;

import io.reactivex.Observable;

public class AccountBindModel {

    /**
     * The String argument is passed unchanged as the second constructor argument of
     * SaveOrUpdateConfigReq, after userId; nothing is parsed or checked here.
     */
    public static Observable<SaveOrUpdateConfigRes> saveOrUpdateConfig(long userId, String saveOrUpdateConfigReq) {
        SaveOrUpdateConfigReq req = new SaveOrUpdateConfigReq(userId, saveOrUpdateConfigReq);
        return ServiceFactory.getServiceFactory().getAccountBindService().saveOrUpdateConfig(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * This read goes through the account service rather than the bind service used by the write
     * above, and it takes the application context.
     */
    public static Observable<QueryConfigRes> queryConfig() {
        return ServiceFactory.getServiceFactory().getAccountService(BaseApplication.appContext).queryConfig(new VoidReq()).compose(RxHelper.handleResult());
    }

    /**
     * This three-argument overload shares the name saveOrUpdateConfig but builds a QueryBindReq,
     * calls queryBind and returns QueryBindRes. Callers select it by passing userId, bindType and
     * terminal.
     */
    public static Observable<QueryBindRes> saveOrUpdateConfig(long userId, String bindType, String terminal) {
        QueryBindReq req = new QueryBindReq(userId, bindType, terminal);
        return ServiceFactory.getServiceFactory().getAccountBindService().queryBind(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * Arguments go into ChangePhoneNumberReq in exactly this order: bindId, bizUserId, userId,
     * terminal, phoneNumber.
     */
    public static Observable<Boolean> changePhoneNumber(long bindId, long bizUserId, long userId, String terminal, String phoneNumber) {
        ChangePhoneNumberReq req = new ChangePhoneNumberReq(bindId, bizUserId, userId, terminal, phoneNumber);
        return ServiceFactory.getServiceFactory().getAccountBindService().changePhoneNumber(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * This three-argument overload builds a DeleteBindRelateReq and calls deleteBindRelate. Its
     * order is bindId, userId, bizUserId, unlike the five-argument overload's bindId, bizUserId,
     * userId, so swapped longs still compile.
     */
    public static Observable<Boolean> changePhoneNumber(long bindId, long userId, long bizUserId) {
        DeleteBindRelateReq req = new DeleteBindRelateReq(bindId, userId, bizUserId);
        return ServiceFactory.getServiceFactory().getAccountBindService().deleteBindRelate(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * The four Strings go into BindPhoneReq in parameter order, and the call goes to the account
     * service. Both bindPhone and bindWx resolve to BindResultRes.
     */
    public static Observable<BindResultRes> bindPhone(String userInfo, String terminal, String wxInfo, String phoneNumber) {
        BindPhoneReq req = new BindPhoneReq(userInfo, terminal, wxInfo, phoneNumber);
        return ServiceFactory.getServiceFactory().getAccountService(BaseApplication.appContext).bindPhone(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<BindResultRes> bindWx(String appId, String channel, String os, String userInfo) {
        BindWxReq req = new BindWxReq(appId, channel, os, userInfo);
        return ServiceFactory.getServiceFactory().getAccountService(BaseApplication.appContext).bindWx(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<QueryUserInfoRes> queryUserInfo(long userId, String terminal, String from) {
        QueryUserInfoReq req = new QueryUserInfoReq(userId, terminal, from);
        return ServiceFactory.getServiceFactory().getAccountService(BaseApplication.appContext).queryUserInfo(req)
                .compose(RxHelper.handleResult());
    }

    /**
     * 切换账号
     */
    public static Observable<AccountVo> switchAccount(long oldUserId, long newUserId, String terminal) {
        SwitchAccountReq request = new SwitchAccountReq();
        // An id of zero or below counts as absent and leaves that field unset. For example,
        // oldUserId 0 with newUserId 42 sends only authLoginUserId 42.
        if (oldUserId > 0) {
            request.setPhoneUserId(oldUserId);
        }
        if (newUserId > 0) {
            request.setAuthLoginUserId(newUserId);
        }
        // terminal is set unconditionally, even when it is null or empty.
        request.setTerminal(terminal);
        return ServiceFactory.getServiceFactory().getAccountService(BaseApplication.appContext).switchAccount(request)
                .compose(RxHelper.handleResult());
    }
}
