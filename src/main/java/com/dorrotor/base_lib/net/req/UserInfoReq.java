/*
 * Holds a single flag that asks for the follow relation to be checked.
 */
package com.dorrotor.base_lib.net.req;

public class UserInfoReq {
    //是否需要判断关注关系
    public boolean needIsFollow = false;

    public UserInfoReq(boolean needIsFollow) {
        this.needIsFollow = needIsFollow;
    }

    /**
     * Delegates to the one-argument constructor with false, which matches the field's initial
     * value.
     */
    public UserInfoReq() {
        this(false);
    }

    public boolean isNeedIsFollow() {
        return needIsFollow;
    }

    public void setNeedIsFollow(boolean needIsFollow) {
        this.needIsFollow = needIsFollow;
    }
}
