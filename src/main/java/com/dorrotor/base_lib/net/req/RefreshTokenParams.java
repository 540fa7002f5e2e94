/*
 * Carries a user id, an access token and two terminal strings as one request object. Callers
 * either fill all four through the four-argument constructor or use the no-argument constructor
 * and then the setters. The access token and user id are also public fields, so they can be
 * changed without the setters.
 */
package com.dorrotor.base_lib.net.req;

public class RefreshTokenParams {
    /**
     * Private and reachable only through getxTerminal and setxTerminal, unlike the public
     * accessToken and userId.
     */
    private String xTerminal;
    private String terminal;
    public String accessToken;
    public long userId;

    /**
     * Leaves userId at 0 and all three strings null until set.
     */
    public RefreshTokenParams() {
    }

    /**
     * Takes its arguments in a different order from the field declarations: userId, accessToken,
     * terminal, then xTerminal.
     */
    public RefreshTokenParams(long userId, String accessToken, String terminal, String xTerminal) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.terminal = terminal;
        this.xTerminal = xTerminal;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getxTerminal() {
        return xTerminal;
    }

    public void setxTerminal(String xTerminal) {
        this.xTerminal = xTerminal;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, with strings quoted and userId unquoted; for
        // example, a user id of 7 appears as userId=7, and a null string appears as 'null'.
        return "RefreshTokenParams{" +
                "xTerminal='" + xTerminal + '\'' +
                ", terminal='" + terminal + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", userId=" + userId +
                '}';
    }
}
