/*
 * Mutable holder of counts for one post identified by postId and postType: total, hot and non-hot
 * comment counts as primitives, plus access, like and collect counts as boxed values that may be
 * null. Three constructors fill either the five primitive fields, all eight fields, or none.
 */
package com.dorrotor.base_lib.bean;

public class CommentNumBean {

    private long postId;

    private int postType;

    /**
     * No code ties commentNum to hotCommentNum plus notHotCommentNum; each is stored as given, so
     * callers keep them consistent.
     */
    private int commentNum;

    private int hotCommentNum;

    private int notHotCommentNum;
    /**
     * 访问量
     */
    private Long accessNum;

    /**
     * 点赞量
     */
    private Integer likeNum;
    /**
     * 收藏量
     */
    private Integer collectNum;

    /**
     * Leaves accessNum, likeNum and collectNum null, so their getters return null and unboxing
     * those results throws.
     */
    public CommentNumBean(long postId, int postType, int commentNum, int hotCommentNum, int notHotCommentNum) {
        this.postId = postId;
        this.postType = postType;
        this.commentNum = commentNum;
        this.hotCommentNum = hotCommentNum;
        this.notHotCommentNum = notHotCommentNum;
    }

    /**
     * Boxed arguments are stored as passed, so a null argument remains null here too.
     */
    public CommentNumBean(long postId, int postType, int commentNum, int hotCommentNum, int notHotCommentNum, Long accessNum, Integer likeNum, Integer collectNum) {
        this.postId = postId;
        this.postType = postType;
        this.commentNum = commentNum;
        this.hotCommentNum = hotCommentNum;
        this.notHotCommentNum = notHotCommentNum;

        this.accessNum = accessNum;
        this.likeNum = likeNum;
        this.collectNum = collectNum;
    }

    /**
     * All primitive counts start at 0 and the boxed ones at null, leaving setters to fill the
     * fields.
     */
    public CommentNumBean() {
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getHotCommentNum() {
        return hotCommentNum;
    }

    public void setHotCommentNum(int hotCommentNum) {
        this.hotCommentNum = hotCommentNum;
    }

    public int getNotHotCommentNum() {
        return notHotCommentNum;
    }

    public void setNotHotCommentNum(int notHotCommentNum) {
        this.notHotCommentNum = notHotCommentNum;
    }

    public Long getAccessNum() {
        return accessNum;
    }

    public void setAccessNum(Long accessNum) {
        this.accessNum = accessNum;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }
}
