package com.dorrotor.base_lib.net.req;

/**
 * Binds the WeChat account that authorised the code to the logged-in user; bindTerminal names the
 * app that asks, as in BindPhoneReq.
 */
public class BindWxReq {

    private String appId;
    private String code;
    private String terminal;
    private String bindTerminal;

    /**
     * The four arguments are all Strings, so swapping terminal and bindTerminal still compiles but
     * sends the wrong values.
     */
    public BindWxReq(String appId, String code, String terminal, String bindTerminal) {
        this.appId = appId;
        this.code = code;
        this.terminal = terminal;
        this.bindTerminal = bindTerminal;
    }
}
