/*
 * Takes account, password and terminal once in the constructor; there are no setters, so the class
 * never changes the three strings afterwards.
 */
package com.dorrotor.base_lib.net.req;

public class LoginReqParams {

    private String account;
    private String password;
    private String terminal;

    public LoginReqParams(String account, String password, String terminal) {
        this.account = account;
        this.password = password;
        this.terminal = terminal;
    }
}
