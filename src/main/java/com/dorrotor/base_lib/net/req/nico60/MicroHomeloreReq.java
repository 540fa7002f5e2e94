/*
 * Holds bizType, courseSymbol and searchType. The only constructor takes the first two and fixes
 * the third, and each field also has a setter.
 */
package com.dorrotor.base_lib.net.req.nico60;

public class MicroHomeloreReq {
    /**
     * 业务类型
     */
    private int bizType;

    /**
     *  主题所属小课节点课程的symbol 如weekBook
     */
    private String courseSymbol;


    /**
     * 查询类型，构造时固定为3
     */
    private int searchType;

    /**
     * There is no no-argument constructor, so callers must supply both values.
     */
    public MicroHomeloreReq(int bizType, String courseSymbol) {
        this.bizType = bizType;
        this.courseSymbol = courseSymbol;
        this.searchType = 3;
    }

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

    /**
     * Calling this after construction overrides the value the constructor assigned.
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
