/*
 * Holds a lore id and a course symbol with only the default constructor, so loreId starts at 0 and
 * courseSymbol starts null.
 */
package com.dorrotor.base_lib.net.req;

public class QueryAskDetailReq {

    private long loreId;
    private String courseSymbol;

    public long getLoreId() {
        return loreId;
    }

    public void setLoreId(long loreId) {
        this.loreId = loreId;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
