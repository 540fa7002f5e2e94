package com.dorrotor.base_lib.net.req.learn;

/**
 * One page of the compensate (make-up sign-in) cards of an activity, starting at page 1.
 */
public class PageQueryCompensateCardReq {

    private long activityId;
    /**
     * Starts at 1 rather than Java's default 0; setCurrentPage overrides it for later pages.
     */
    private int currentPage = 1;

    public PageQueryCompensateCardReq(long activityId) {
        this.activityId = activityId;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
