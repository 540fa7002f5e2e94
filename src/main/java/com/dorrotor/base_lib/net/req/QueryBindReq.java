/*
 * Takes a user id, a bind type and a terminal once in the constructor; the strings are stored
 * unchecked, null included.
 */
package com.dorrotor.base_lib.net.req;

public class QueryBindReq {

    private long userId;
    private String bindType;
    private String terminal;

    public QueryBindReq(long userId, String bindType, String terminal) {
        this.userId = userId;
        this.bindType = bindType;
        this.terminal = terminal;
    }
}
