package com.dorrotor.base_lib.net.req.vote;

/**
 * Asks for the rating options of one piece of content.
 */
public class GetRateInfoReq {

    /**
     * All three are primitives; serverType and bizType go as 0 when not set.
     */
    private long serverId;
    private int serverType;
    private int bizType;

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
