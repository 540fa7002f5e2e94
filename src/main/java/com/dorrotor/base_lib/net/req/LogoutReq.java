/*
 * Carries an access token, a user id and a terminal, each filled by its own setter with no checks;
 * the strings stay null and the id 0 until set.
 */
package com.dorrotor.base_lib.net.req;

public class LogoutReq {

    private String accessToken;
    private long userId;
    private String terminal;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
