/*
 * Set once through the constructor with a user id, a terminal and a from value; the strings are
 * kept as passed, null included.
 */
package com.dorrotor.base_lib.net.req;

public class QueryUserInfoReq {

    private long userId;
    private String terminal;
    private String from;

    public QueryUserInfoReq(long userId, String terminal, String from) {
        this.userId = userId;
        this.terminal = terminal;
        this.from = from;
    }
}
