/*
 * Holds three query values for a request. The two int fields default to 0 and the string to null
 * when left unset, and the setters store values without checks.
 */
package com.dorrotor.base_lib.net.req.week_book;

public class HomeLoreReq {
    private int bizType;
    private String courseSymbol;
    private int searchType;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
