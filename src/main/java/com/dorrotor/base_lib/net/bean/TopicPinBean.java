/*
 * Holds one pinned topic as plain fields, each with a getter and a setter: where and how it is
 * placed, the topic's id, name and participant count, one user's id, name and avatar, and a list
 * of participating users. No method checks or changes a value, so row keeps whatever is set,
 * including zero or a negative number. Numeric fields are 0 and reference fields are null until
 * set.
 */
package com.dorrotor.base_lib.net.bean;

import java.util.List;

/**
 * A topic pinned into the staggered post feed. row is the 1-based position in the feed at which
 * the topic is inserted.
 */
public class TopicPinBean {

    private int row;
    private int positionType;
    private long topicId;
    private String topicName;
    /**
     * A long, so participant counts beyond the int range still fit.
     */
    private long participateNum;
    private long userId;
    private String userName;
    private String userAvatar;
    /**
     * Null until set; setUsers keeps the given list itself and getUsers returns that same list, so
     * changes made through either reference show in this bean.
     */
    private List<TopicPinUserBean> users;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public long getParticipateNum() {
        return participateNum;
    }

    public void setParticipateNum(long participateNum) {
        this.participateNum = participateNum;
    }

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

    public List<TopicPinUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<TopicPinUserBean> users) {
        this.users = users;
    }
}
