package com.dorrotor.base_lib.net.req;

/**
 * One page of recommended stories; type and position pick the list.
 */
public class QueryRecommendStoryListReq {

    /**
     * All four are primitives; each unset one is still sent as 0, including currentPage and
     * pageSize.
     */
    private int type;
    private int position;
    private int currentPage;
    private int pageSize;

    public void setType(int type) {
        this.type = type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
