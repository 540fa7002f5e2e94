/*
 * Describes one course category as mutable data: purchase and trial flags, learning progress, a
 * list of data items, a link to the next category, several ids and a cover. Fields are read and
 * written only through direct getters and setters, and toString joins them into one debug line.
 * Nested values come from MathCategoryDataListBean and NextCategoryBean.
 */
package com.dorrotor.base_lib.net.bean;

import java.util.List;

public class CategoryCourseBean {

    private long courseId;
    /**
     * The field is named isBuy, but its accessors are isBuy() and setBuy(), so the accessor names
     * differ from the field name.
     */
    private boolean isBuy;
    private long categoryId;
    private String categoryName;
    private long parentCourseNodeId;
    private int learnedCount;
    /**
     * Stays null until setDataList is called, so callers should check for null before iterating.
     */
    private List<MathCategoryDataListBean> dataList;
    private boolean tryOut;

    private NextCategoryBean nextCategory;

    private int levelType;
    private long topicId;
    private String detailId;
    private String outlineId;

    private String courseFrontCover;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public long getParentCourseNodeId() {
        return parentCourseNodeId;
    }

    public void setParentCourseNodeId(long parentCourseNodeId) {
        this.parentCourseNodeId = parentCourseNodeId;
    }

    public int getLearnedCount() {
        return learnedCount;
    }

    public void setLearnedCount(int learnedCount) {
        this.learnedCount = learnedCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this bean.
     */
    public List<MathCategoryDataListBean> getDataList() {
        return dataList;
    }

    /**
     * Stores the given reference as is; passing null clears the list, and later changes to the
     * caller's list are seen here.
     */
    public void setDataList(List<MathCategoryDataListBean> dataList) {
        this.dataList = dataList;
    }

    public boolean isTryOut() {
        return tryOut;
    }

    public void setTryOut(boolean tryOut) {
        this.tryOut = tryOut;
    }

    /**
     * Returns null when no next category has been set.
     */
    public NextCategoryBean getNextCategory() {
        return nextCategory;
    }

    public void setNextCategory(NextCategoryBean nextCategory) {
        this.nextCategory = nextCategory;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getOutlineId() {
        return outlineId;
    }

    public void setOutlineId(String outlineId) {
        this.outlineId = outlineId;
    }

    public String getCourseFrontCover() {
        return courseFrontCover;
    }

    public void setCourseFrontCover(String courseFrontCover) {
        this.courseFrontCover = courseFrontCover;
    }

    /**
     * String fields are wrapped in single quotes, except detailId; a null field prints as the word
     * null. dataList and nextCategory appear through their own toString output.
     */
    @Override
    public String toString() {
        return "CategoryCourseBean{" +
                "courseId=" + courseId +
                ", isBuy=" + isBuy +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", parentCourseNodeId=" + parentCourseNodeId +
                ", learnedCount=" + learnedCount +
                ", dataList=" + dataList +
                ", tryOut=" + tryOut +
                ", nextCategory=" + nextCategory +
                ", levelType=" + levelType +
                ", topicId=" + topicId +
                ", detailId=" + detailId +
                ", courseFrontCover='" + courseFrontCover + '\'' +
                '}';
    }
}
