package com.dorrotor.base_lib.net.req;

/**
 * Binds a WeChat account, described by userInfo, to the logged-in user.
 */
public class BindWxReq {

    private String appId;
    private String channel;
    private String os;
    private String userInfo;

    public BindWxReq(String appId, String channel, String os, String userInfo) {
        this.appId = appId;
        this.channel = channel;
        this.os = os;
        this.userInfo = userInfo;
    }
}
