/*
 * Carries a page number and a page size as longs. Both are fixed at construction, because the
 * class has getters but no setters.
 */
package com.dorrotor.base_lib.net.req;

public class ParentingNeedRequestParams {

    private long pageNumber;
    private long pageSize;

    public ParentingNeedRequestParams(long pageNumber, long pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public long getPageNumber() {
        return pageNumber;
    }

    public long getPageSize() {
        return pageSize;
    }
}
