/*
 * Mutable display model of a topic card, filled through setters. Only position, topicId,
 * topicName, participateNum and users have getters. positionType, userId, userName and userAvatar
 * are written but not read back in this class. The nested participant class likewise exposes only
 * its avatar for reading.
 */
package com.dorrotor.base_lib.common.staggered.topic;

import java.util.ArrayList;
import java.util.List;

/**
 * Display model of a pinned topic card in the staggered list, converted from TopicPinBean.
 * position is the 1-based slot the card is inserted at among the posts.
 */
public class MultiStaggerTopicBean {

    /**
     * Because the slot is 1-based, position 3 puts the card third, with two posts before it.
     * Position 0 never matches a 1-based slot.
     */
    private int position;
    private int positionType;
    private long topicId;
    private String topicName;
    private long participateNum;
    private long userId;
    private String userName;
    private String userAvatar;
    /**
     * Declared as ArrayList so that setUsers can keep its own copy. getUsers returns that copy
     * itself, so edits made through the getter change the card.
     */
    private ArrayList<CommonStaggeredTopicUserBean> users;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public ArrayList<CommonStaggeredTopicUserBean> getUsers() {
        return users;
    }

    /**
     * Stores a copy of the given list (null stays null).
     */
    public void setUsers(List<CommonStaggeredTopicUserBean> users) {
        this.users = users == null ? null : new ArrayList<>(users);
    }

    /**
     * One participant avatar shown on the topic card.
     */
    public static class CommonStaggeredTopicUserBean {

        /**
         * The id and the name are set but have no getters, so only the avatar is read from each
         * participant.
         */
        private long userId;
        private String userName;
        private String userAvatar;

        public void setUserId(long userId) {
            this.userId = userId;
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
}
