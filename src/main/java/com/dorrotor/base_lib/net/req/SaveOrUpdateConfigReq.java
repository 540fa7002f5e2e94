package com.dorrotor.base_lib.net.req;

/**
 * Saves a user's bind config; vals is the config as a JSON string, sent as it is (the answer
 * carries it back parsed, see SaveOrUpdateConfigRes).
 */
public class SaveOrUpdateConfigReq {

    private long userId;
    private String vals;

    /**
     * vals is neither checked nor parsed here; a malformed JSON string goes out as is.
     */
    public SaveOrUpdateConfigReq(long userId, String vals) {
        this.userId = userId;
        this.vals = vals;
    }
}
