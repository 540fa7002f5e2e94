/*
 * Describes a collect action on a post through its post type and id, an author id and a flag.
 * There is no constructor, so every field starts at 0 or false and is filled by setters.
 */
package com.dorrotor.base_lib.net.req;

public class PostCollectReq {
    private int postType;
    private long postId;
    private long authorId;
    private boolean isCollect;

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

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    /**
     * isCollect reads the flag, and setCollect writes it.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
