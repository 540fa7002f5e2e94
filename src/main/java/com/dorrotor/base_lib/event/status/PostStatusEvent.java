/*
 * Mutable event about one post, with a getter and a setter for each of five fields and no logic.
 * Unset strings and the enum stay null, and postId stays 0.
 */
package com.dorrotor.base_lib.event.status;

/**
 * description: 帖子状态 change. A partial update sets only postId and postStatusEnum; title,
 * content and cover then stay null.
 */
public class PostStatusEvent {

    private long postId;
    /**
     * Title, content and cover stay null unless set. A receiver that copies them onto a card
     * should skip nulls, or a partial update would blank what the card shows.
     */
    private String postTitle;
    private String postContent;
    private String postCover;
    /**
     * Receivers should read this first to learn which kind of change arrived before trusting the
     * other fields.
     */
    private PostStatusEnum postStatusEnum;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getPostCover() {
        return postCover;
    }

    public void setPostCover(String postCover) {
        this.postCover = postCover;
    }

    public PostStatusEnum getPostStatusEnum() {
        return postStatusEnum;
    }

    public void setPostStatusEnum(PostStatusEnum postStatusEnum) {
        this.postStatusEnum = postStatusEnum;
    }
}
