/*
 * Holds three long ids for the binding, the phone user and the auth-login user, plus the old and
 * new phone numbers; the three ids match those in DeleteBindRelateReq. The ids are primitive, so
 * the empty constructor leaves them at 0 and the strings null.
 */
package com.dorrotor.base_lib.net.req;

public class ChangePhoneNumberReq {

    /**
     * bindId
     * phoneUserId
     * authLoginUserId  绑定微信登录中的用户id
     * oldPhoneNumber  旧手机号码
     * newPhoneNumber  新的手机号码
     */

    private long bindId;
    private long phoneUserId;
    private long authLoginUserId;
    private String oldPhoneNumber;
    private String newPhoneNumber;

    public ChangePhoneNumberReq() {
    }

    /**
     * The three long ids come first and in a row, so swapping any two still compiles;
     * oldPhoneNumber precedes newPhoneNumber, and reversing those two also compiles.
     */
    public ChangePhoneNumberReq(long bindId, long phoneUserId, long authLoginUserId, String oldPhoneNumber, String newPhoneNumber) {
        this.bindId = bindId;
        this.phoneUserId = phoneUserId;
        this.authLoginUserId = authLoginUserId;
        this.oldPhoneNumber = oldPhoneNumber;
        this.newPhoneNumber = newPhoneNumber;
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

    public String getOldPhoneNumber() {
        return oldPhoneNumber;
    }

    public void setOldPhoneNumber(String oldPhoneNumber) {
        this.oldPhoneNumber = oldPhoneNumber;
    }

    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public void setNewPhoneNumber(String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }
}
