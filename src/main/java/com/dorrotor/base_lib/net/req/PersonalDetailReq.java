/*
 * Holds follow and currentUserId as boxed Longs, so either may be null. The no-argument
 * constructor leaves both null for later setters. The two-argument constructor takes follow first,
 * then the current user.
 */
package com.dorrotor.base_lib.net.req;

public class PersonalDetailReq {

    private Long follow;
    private Long currentUserId;

    public PersonalDetailReq() {
    }

    public PersonalDetailReq(Long follow, Long currentUserId) {
        this.follow = follow;
        this.currentUserId = currentUserId;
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
