/*
 * Builds the parameters for a paged tag listing: tag type, optional name filter, hot-tag flag,
 * page size and number, and a list of category ids. Every constructor calls initTagCategoryIds, so
 * each new instance owns a fresh ArrayList holding 5, 10 and 11.
 */
package com.dorrotor.base_lib.net.req;

import java.util.ArrayList;
import java.util.List;

public class ContentTagListParams {
    /*
    标签类型 请求的是文章标签还是视频标签
    */
    private Integer tagType;
    /* 模糊搜索文件名

    */
    private String tagName;
    /*
    是否请求热门标签
    */
    private boolean hotTag;
    /*
    页规模
    */
    private Integer pageSize;
    /*
    页码
    */
    private Integer pageNumber;

    private List<Integer> tagCategoryIds;

    public ContentTagListParams() {
        initTagCategoryIds();
    }

    /**
     * Replaces tagCategoryIds with a new mutable list, so two instances built by constructors
     * never share one list. Any constructor added later must call this, or the list stays null.
     */
    private void initTagCategoryIds() {
        tagCategoryIds = new ArrayList<>();
        tagCategoryIds.add(5);  //一级分类：内容（视频、音频、科学文章、精选文章）
        tagCategoryIds.add(10);  //一级分类：睡眠
        tagCategoryIds.add(11);  //一级分类：智能回收车
    }

    /**
     * Leaves tagName null; only the five-argument constructor or the setter sets it.
     */
    public ContentTagListParams(Integer tagType, boolean hotTag, Integer pageSize, Integer pageNumber) {
        this.tagType = tagType;
        this.hotTag = hotTag;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;

        initTagCategoryIds();
    }

    public ContentTagListParams(Integer tagType, String tagName, boolean hotTag, Integer pageSize, Integer pageNumber) {
        this.tagType = tagType;
        this.tagName = tagName;
        this.hotTag = hotTag;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;

        initTagCategoryIds();
    }

    public Integer getTagType() {
        return tagType;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isHotTag() {
        return hotTag;
    }

    public void setHotTag(boolean hotTag) {
        this.hotTag = hotTag;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Returns the live list, so adding to it changes this request.
     */
    public List<Integer> getTagCategoryIds() {
        return tagCategoryIds;
    }

    /**
     * Replaces the default ids outright; passing null removes the list.
     */
    public void setTagCategoryIds(List<Integer> tagCategoryIds) {
        this.tagCategoryIds = tagCategoryIds;
    }
}
