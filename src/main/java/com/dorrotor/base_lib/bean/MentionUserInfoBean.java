package com.dorrotor.base_lib.bean;

/**
 * User mentioned ("@") in a knowledge comment.
 */
public class MentionUserInfoBean {

    /**
     * Has no setters; userId reads 0 when unset.
     */
    private long userId;
    private String userName;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
