/*
 * Carries a report on an item: the item id and type, itemUserId and reportTypeId. The single
 * constructor takes all four in that order.
 */
package com.dorrotor.base_lib.net.req;

public class PostReportReq {

    private long itemId;
    private int itemType;
    private long itemUserId;
    private long reportTypeId;

    /**
     * Three of the four parameters are longs, so passing itemId, itemUserId and reportTypeId in
     * the wrong order still compiles.
     */
    public PostReportReq(long itemId, int itemType, long itemUserId, long reportTypeId) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemUserId = itemUserId;
        this.reportTypeId = reportTypeId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public long getItemUserId() {
        return itemUserId;
    }

    public void setItemUserId(long itemUserId) {
        this.itemUserId = itemUserId;
    }

    public long getReportTypeId() {
        return reportTypeId;
    }

    public void setReportTypeId(long reportTypeId) {
        this.reportTypeId = reportTypeId;
    }
}
