package com.dorrotor.base_lib.net.req;

/**
 * One page of the posts of a topic, in the given search and order type.
 */
public class TopicPostListReq {

    /**
     * searchType and orderType are bare ints with no named values here; unset, they and the paging
     * fields go as 0.
     */
    private int searchType;
    private int orderType;
    private long topicId;
    private int pageNumber;
    private int pageSize;

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
