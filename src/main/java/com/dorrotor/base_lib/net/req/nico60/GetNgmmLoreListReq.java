/*
 * Pages by long values rather than int; currentPage, pageSize and courseSymbol each have their own
 * setter and default to 0, 0 and null until set.
 */
package com.dorrotor.base_lib.net.req.nico60;

public class GetNgmmLoreListReq {

    private long currentPage;
    private long pageSize;
    private String courseSymbol;

    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
