package com.dorrotor.base_lib.net.req.learn;

/**
 * A body holding a single long id.
 */
public class IdLongReq {

    /**
     * Primitive, so an unset id goes out as 0 and is never omitted.
     */
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
