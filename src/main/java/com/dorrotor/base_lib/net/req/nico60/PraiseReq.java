/*
 * Holds the target of a like action: a course symbol, a target id, the like state, a comment
 * author id, and a server type that starts at 6.
 */
package com.dorrotor.base_lib.net.req.nico60;

/**
 * 点赞
 */
public class PraiseReq {
    /**
     * 所属课程的symbol
     */
    private String courseSymbol;
    /**
     * 原创ID
     */
    private long serverId;
    private boolean isLike;
    // 评论的userId
    private long commentUserId;

    /**
     * Preset to 6 when the field is initialised; setServerType replaces it, and no constructor
     * touches it.
     */
    private long serverType = 6;

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix. isLike()
     * and setLike() follow the boolean property naming pattern.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public long getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public long getServerType() {
        return serverType;
    }

    public void setServerType(long serverType) {
        this.serverType = serverType;
    }
}
