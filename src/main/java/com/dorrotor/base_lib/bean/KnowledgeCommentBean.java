/*
 * Read-only model of one knowledge comment: every field has a getter and none has a setter. Its
 * values therefore come from whatever fills fields directly, such as deserialization. It nests the
 * replied-to comment as a KnowledgeReplyCommentBean and the mentioned users as MentionUserInfoBean
 * items.
 */
package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * One comment of a knowledge/course comment list, shown through CCommentFloorBean.format.
 */
public class KnowledgeCommentBean {

    private long commentId;
    private String comment;
    private String createTime;
    private long goodsId;
    private long userId;
    private String userName;
    private String userAvatar;
    private boolean like;
    private boolean buy;
    private boolean talent;
    private boolean top;
    /**
     * The field keeps its is prefix, so its getter reads isHot, matching the field name.
     */
    private boolean isHot;
    /**
     * The counts are long and start at 0 when the data leaves them out.
     */
    private long likeNum;
    private long replyNum;
    private int status;
    /**
     * Stays null unless the data supplies it, so a reader must check before iterating.
     */
    private List<MentionUserInfoBean> mentionList;
    /**
     * Stays null unless the data supplies a replied-to comment.
     */
    private KnowledgeReplyCommentBean replyComment;

    public long getCommentId() {
        return commentId;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isTalent() {
        return talent;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isHot() {
        return isHot;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public long getReplyNum() {
        return replyNum;
    }

    public int getStatus() {
        return status;
    }

    public List<MentionUserInfoBean> getMentionList() {
        return mentionList;
    }

    public KnowledgeReplyCommentBean getReplyComment() {
        return replyComment;
    }
}
