/*
 * Builds a user-fission request from the given id and the logged-in user's id, read through
 * LoginUtils with the passed context. It sends the request through the card service and applies
 * RxHelper.handleResult to the response stream. It also keeps a fission id and name that callers
 * set and read.
 */
package com.dorrotor.base_lib.jsbridge;

import android.content.Context;

import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.GetUserFissionReq;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;

public class WebViewModel {
    /**
     * Boxed Long, so it stays null until a caller sets it.
     */
    private Long fissionId;
    private String fissionName;

    public Observable<UserFissionBean> getUserFission(Context context, long id){
        GetUserFissionReq req = new GetUserFissionReq();
        req.setId(id);
        req.setUserId(LoginUtils.getUserId(context));

        return ServiceFactory.getServiceFactory().getCardService()
                .getUserFission(req).compose(RxHelper.handleResult());
    }

    public void setFissionId(Long fissionId) {
        this.fissionId = fissionId;
    }

    public Long getFissionId() {
        return fissionId;
    }

    public void setFissionName(String fissionName) {
        this.fissionName = fissionName;
    }

    public String getFissionName() {
        return fissionName;
    }
}
