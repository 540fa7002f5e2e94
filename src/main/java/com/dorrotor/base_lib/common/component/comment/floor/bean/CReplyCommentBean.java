/*
 * Display model that mirrors KnowledgeReplyCommentBean but holds its mentions as
 * CMentionUserInfoBean, so it is filled through setters. Only comment, status and userName have
 * getters. The other fields are written but not read back in this class.
 */
package com.dorrotor.base_lib.common.component.comment.floor.bean;

import java.util.List;

/**
 * Display model of the comment a floor replies to. status 2 means it was deleted.
 */
public class CReplyCommentBean {

    private long commentId;
    private String comment;
    private boolean isHot;
    private boolean buy;
    private int status;
    private long userId;
    private String userName;
    private List<CMentionUserInfoBean> mentionList;

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The setter drops the is prefix that the field keeps, so setHot writes isHot.
     */
    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * Stores the caller's list itself without copying, unlike MultiStaggerTopicBean.setUsers, so
     * later edits to that list show up here.
     */
    public void setMentionList(List<CMentionUserInfoBean> mentionList) {
        this.mentionList = mentionList;
    }
}
