package com.dorrotor.base_lib.net.req.box;

/**
 * Play-auth request of the box (math) courses. Unlike {@link
 * com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq} it names the user.
 */
public class GetSourcePlayAuthReq {

    private String contentId;
    private long userId;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
