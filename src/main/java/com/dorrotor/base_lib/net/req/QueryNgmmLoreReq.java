/*
 * Holds relaId and sourceId, two longs set separately by their setters and 0 until set.
 */
package com.dorrotor.base_lib.net.req;

public class QueryNgmmLoreReq {

    private long relaId;
    private long sourceId;

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }
}
