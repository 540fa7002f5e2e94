/*
 * Serializable, read-only pair of a user id and a name, with getters and no setters.
 */
package com.dorrotor.base_lib.bean;

import java.io.Serializable;

/**
 * User mentioned ("@") in a post.
 */
public class PostUserItem implements Serializable {

    private long userId;
    private String userName;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
