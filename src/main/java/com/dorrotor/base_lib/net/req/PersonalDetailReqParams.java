/*
 * Carries the same two Long ids as a request; both are null after the no-argument constructor.
 */
package com.dorrotor.base_lib.net.req;

public class PersonalDetailReqParams {

    private Long currentUserId;  //当前登录的用户id
    private Long follow;         //当前页面的用户id

    public PersonalDetailReqParams(){}

    /**
     * The argument order here is currentUserId then follow, the reverse of PersonalDetailReq and
     * PersonDetailReq, so switching between these classes needs the arguments swapped.
     */
    public PersonalDetailReqParams(Long currentUserId,Long follow){
        this.currentUserId = currentUserId;
        this.follow = follow;
    }

    public Long getFollow() {
        return follow;
    }

    public void setFollow(Long follow) {
        this.follow = follow;
    }

    public Long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(Long currentUserId) {
        this.currentUserId = currentUserId;
    }
}
