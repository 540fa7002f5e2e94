/*
 * Read-only model of the replied-to comment. It holds a subset of KnowledgeCommentBean's fields,
 * each with a getter and none with a setter.
 */
package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * The comment a knowledge comment replies to. status 2 means it was deleted.
 */
public class KnowledgeReplyCommentBean {

    private long commentId;
    private String comment;
    private boolean isHot;
    private boolean buy;
    private int status;
    private long userId;
    private String userName;
    /**
     * These are the mentions inside the replied-to comment, kept apart from the replying comment's
     * own list.
     */
    private List<MentionUserInfoBean> mentionList;

    public long getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public boolean isHot() {
        return isHot;
    }

    public boolean isBuy() {
        return buy;
    }

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<MentionUserInfoBean> getMentionList() {
        return mentionList;
    }
}
