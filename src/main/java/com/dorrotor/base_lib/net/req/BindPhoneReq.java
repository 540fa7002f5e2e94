/*
 * Carries a phone number, SMS code, terminal and bindTerminal as four Strings; the empty
 * constructor leaves all of them null, and the other fills them in field order.
 */
package com.dorrotor.base_lib.net.req;

public class BindPhoneReq {

    /**
     * phoneNumber 手机号码
     * smsCode     短信验证码
     * terminal    平台类型
     * bindTerminal    绑定平台类型(预留字段)
     */


    private String phoneNumber;
    private String smsCode;
    private String terminal;
    private String bindTerminal;

    public BindPhoneReq() {
    }

    /**
     * All four parameters are Strings, so passing phoneNumber and smsCode in swapped order
     * compiles without error.
     */
    public BindPhoneReq(String phoneNumber, String smsCode, String terminal, String bindTerminal) {
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
        this.terminal = terminal;
        this.bindTerminal = bindTerminal;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getBindTerminal() {
        return bindTerminal;
    }

    public void setBindTerminal(String bindTerminal) {
        this.bindTerminal = bindTerminal;
    }
}
