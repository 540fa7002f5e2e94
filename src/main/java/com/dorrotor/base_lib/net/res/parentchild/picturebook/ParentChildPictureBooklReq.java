/*
 * Holds a page number and a page size for one paged request; both are set-only ints that stay 0
 * until their setters run.
 */
package com.dorrotor.base_lib.net.res.parentchild.picturebook;

/**
 * One page of recommended picture books.
 */
public class ParentChildPictureBooklReq {

    private int currentPage;
    private int pageSize;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
