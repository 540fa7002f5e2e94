/*
 * Read-only comment author record: both fields have getters and neither has a setter.
 */
package com.dorrotor.base_lib.bean;

/**
 * One comment under a post.
 */
public class CommentBean {

    private long userId;
    private String userName;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
