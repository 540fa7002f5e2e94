/*
 * Holds one group-buy id, which is 0 until setGroupBuyId is called.
 */
package com.dorrotor.base_lib.net.req;

public class GroupBuyInfoReq {

    private long groupBuyId;

    public long getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(long groupBuyId) {
        this.groupBuyId = groupBuyId;
    }
}
