package com.dorrotor.base_lib.net.req;

/**
 * Binds (or unbinds) the device to a user for push. The app start sends the device terminal as the
 * second value.
 */
public class BindPushAccountReq {

    private long userId;
    private String terminal;

    /**
     * Fixed at construction; with no setters, a new object is needed for another user.
     */
    public BindPushAccountReq(long userId, String terminal) {
        this.userId = userId;
        this.terminal = terminal;
    }
}
