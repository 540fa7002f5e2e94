/*
 * Wraps one content id string, given either through the constructor or later through setContentId,
 * and null when neither is used.
 */
package com.dorrotor.base_lib.net.req;

public class GetFreeSourceReq {
    private String contentId;

    public GetFreeSourceReq(){}

    public GetFreeSourceReq(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }
}
