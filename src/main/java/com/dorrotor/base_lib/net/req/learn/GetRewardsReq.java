/*
 * Paging holder whose fields start at page 1 and a size of 10000, so an untouched instance carries
 * exactly those two values.
 */
package com.dorrotor.base_lib.net.req.learn;

public class GetRewardsReq {
    private int pageNumber = 1;
    private int pageSzie = 10000;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSzie() {
        return pageSzie;
    }

    public void setPageSzie(int pageSzie) {
        this.pageSzie = pageSzie;
    }
}
