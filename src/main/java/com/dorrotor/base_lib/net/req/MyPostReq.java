package com.dorrotor.base_lib.net.req;

/**
 * One page of a user's published posts; with light set, only the essence ("light") posts.
 */
public class MyPostReq {

    /**
     * All fields are primitives, so each is sent even when unset: numbers as 0, light as false.
     */
    private int pageNumber;
    private int pageSize;
    private long userId;
    private long follow;
    private boolean light;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setFollow(long follow) {
        this.follow = follow;
    }

    public void setLight(boolean light) {
        this.light = light;
    }
}
