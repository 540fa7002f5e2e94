package com.dorrotor.base_lib.net.req;

/**
 * Looks up a share picture by its config key, e.g. "share_img".
 */
public class GetSharePictureReq {

    /**
     * Null until setKey is called; a null key is left out of the body.
     */
    private String key;

    public void setKey(String key) {
        this.key = key;
    }
}
