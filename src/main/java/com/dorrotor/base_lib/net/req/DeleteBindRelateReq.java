/*
 * Holds the binding id, phone user id and auth-login user id as primitive longs, the same three
 * ids ChangePhoneNumberReq carries; the empty constructor leaves each at 0.
 */
package com.dorrotor.base_lib.net.req;

public class DeleteBindRelateReq {

    /**
     * bindId
     * phoneUserId
     * authLoginUserId  绑定微信登录中的用户id
     */

    private long bindId;
    private long phoneUserId;
    private long authLoginUserId;

    public DeleteBindRelateReq() {
    }

    /**
     * All three parameters are long, so passing them out of order compiles without warning.
     */
    public DeleteBindRelateReq(long bindId, long phoneUserId, long authLoginUserId) {
        this.bindId = bindId;
        this.phoneUserId = phoneUserId;
        this.authLoginUserId = authLoginUserId;
    }

    public long getBindId() {
        return bindId;
    }

    public void setBindId(long bindId) {
        this.bindId = bindId;
    }

    public long getPhoneUserId() {
        return phoneUserId;
    }

    public void setPhoneUserId(long phoneUserId) {
        this.phoneUserId = phoneUserId;
    }

    public long getAuthLoginUserId() {
        return authLoginUserId;
    }

    public void setAuthLoginUserId(long authLoginUserId) {
        this.authLoginUserId = authLoginUserId;
    }
}
