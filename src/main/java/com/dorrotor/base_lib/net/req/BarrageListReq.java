/*
 * Pairs a page size with a defineId, both boxed so either may be null; the only constructor takes
 * both, and the setters can change them afterwards.
 */
package com.dorrotor.base_lib.net.req;

public class BarrageListReq {

    /**
     * pageSize : 10
     * defineId : 251
     */

    private Integer pageSize;
    private Long defineId;


    public BarrageListReq(Integer pageSize, Long defineId) {
        this.pageSize = pageSize;
        this.defineId = defineId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getDefineId() {
        return defineId;
    }

    public void setDefineId(Long defineId) {
        this.defineId = defineId;
    }
}
