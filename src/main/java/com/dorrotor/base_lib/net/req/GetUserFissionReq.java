/*
 * Pairs the id with a user id through separate setters; any value left unset stays 0.
 */
package com.dorrotor.base_lib.net.req;

public class GetUserFissionReq {

    /**
     * Id of the fission activity.
     */
    private long id;
    private long userId;

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
