/*
 * Holds four strings, appid, code, terminal and type, each filled by its own setter with no
 * checks; any one not set stays null, and no getters exist.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Logs in with a third-party authorisation code, e.g. type "WECHAT".
 */
public class ThirdPartyLoginReq {

    private String appid;
    private String code;
    private String terminal;
    private String type;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setType(String type) {
        this.type = type;
    }
}
