package com.dorrotor.base_lib.net.req;

/**
 * One page of the community posts a user has liked.
 */
public class LikeListCommunityReqParams {

    private int pageNumber;
    private int pageSize;
    private long userId;

    /**
     * Arguments are stored as given; page number and size are not range-checked here.
     */
    public LikeListCommunityReqParams(int pageNumber, int pageSize, long userId) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.userId = userId;
    }
}
