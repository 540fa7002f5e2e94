/*
 * Converts a raw MentionUserInfoBean into the floor's own display type. The class has no setters,
 * so format is the only way in this class to fill its fields.
 */
package com.dorrotor.base_lib.common.component.comment.floor.bean;

import com.dorrotor.base_lib.bean.MentionUserInfoBean;

/**
 * Display model of a user mentioned in a comment floor.
 */
public class CMentionUserInfoBean {

    private long userId;
    private String userName;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Copies the id and the name one to one. A null bean throws NullPointerException at the first
     * getter call.
     */
    public static CMentionUserInfoBean format(MentionUserInfoBean bean) {
        CMentionUserInfoBean info = new CMentionUserInfoBean();
        info.userId = bean.getUserId();
        info.userName = bean.getUserName();
        return info;
    }
}
