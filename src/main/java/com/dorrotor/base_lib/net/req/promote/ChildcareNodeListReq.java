package com.dorrotor.base_lib.net.req.promote;

/**
 * One page of childcare article nodes. Values are boxed; null ones are left out of the body.
 */
public class ChildcareNodeListReq {

    /**
     * 项目symbol
     */
    private String courseSymbol = "childcare";
    private Integer pageNumber;
    private Integer pageSize;
    private Integer orderType;

    /**
     * Leaves orderType null so it is omitted; null page values are omitted too.
     */
    public ChildcareNodeListReq(Integer pageNumber, Integer pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * Primitive arguments are boxed, so all three are always sent.
     */
    public ChildcareNodeListReq(int pageNumber, int pageSize, int orderType) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.orderType = orderType;
    }
}
