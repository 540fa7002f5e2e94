/*
 * Query for a page of posts, filtered by search type and optionally by tag, topic, theme, age
 * stage and order type. The fields are boxed Integers and Longs, so any field not set by a
 * constructor or setter stays null.
 */
package com.dorrotor.base_lib.net.req;

public class PostListReq {

    private Integer searchType;
    private Long tagId;
    private Integer orderType;
    private Long topicId;
    private Integer pageNumber;
    private Integer pageSize;
    private Integer themeId;
    private Integer ageStageId;

    /**
     * Leaves all eight fields null.
     */
    public PostListReq(){

    }

    /**
     * Sets the search type, the tag and the paging values; orderType, topicId, themeId and
     * ageStageId stay null.
     */
    public PostListReq(int searchType,Long tagId, int pageNumber, int pageSize){
        this.searchType = searchType;
        this.tagId = tagId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;

    }

    /**
     * Works like the four-argument form but has no tag, so tagId is null as well.
     */
    public PostListReq(int searchType, int pageNumber, int pageSize) {
        this.searchType = searchType;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * The getters and setters for searchType, pageNumber, pageSize, themeId and ageStageId use int
     * while the fields are boxed, so values are boxed on set and unboxed on get.
     */
    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }


    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public int getAgeStageId() {
        return ageStageId;
    }

    public void setAgeStageId(int ageStageId) {
        this.ageStageId = ageStageId;
    }
}
