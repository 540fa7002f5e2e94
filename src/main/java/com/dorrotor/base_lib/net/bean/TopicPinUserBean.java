/*
 * Plain holder of one participant's id, name and avatar, with a getter and setter per field and no
 * checks on the values; the id stays 0 and the strings stay null until set.
 */
package com.dorrotor.base_lib.net.bean;

/**
 * A user taking part in a pinned topic.
 */
public class TopicPinUserBean {

    private long userId;
    private String userName;
    private String userAvatar;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
