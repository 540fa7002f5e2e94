package com.dorrotor.base_lib.net.req;

/**
 * Asks for the placeholder content of one home page type.
 */
public class GetPlaceHolderReq {

    /**
     * Left at 0 unless setType is called; the primitive is still sent.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
