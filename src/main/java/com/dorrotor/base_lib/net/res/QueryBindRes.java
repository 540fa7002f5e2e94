/*
 * Holds one binding record: a bind id, three user ids, terminal, type, phone and nickname strings,
 * and creation and update times kept as strings. Unlike BindResultRes, the ids here are int, so
 * they are limited to the int range, and a missing id reads as 0.
 */
package com.dorrotor.base_lib.net.res;

public class QueryBindRes {
    /**
     * Primitive int that defaults to 0, so a stored 0 cannot be told apart from an unset id.
     */
    private int bindId;
    private int phoneUserId;
    private int authLoginUserId;
    private int masterUserId;
    private String bindTerminal;
    private String refType;
    private String phone;
    private String nickName;
    /**
     * The times are kept as raw strings with no parsing or format check here, so the caller must
     * parse them before comparing them.
     */
    private String createTime;
    private String updateTime;

    public int getBindId() {
        return bindId;
    }

    public void setBindId(int bindId) {
        this.bindId = bindId;
    }

    public int getPhoneUserId() {
        return phoneUserId;
    }

    public void setPhoneUserId(int phoneUserId) {
        this.phoneUserId = phoneUserId;
    }

    public int getAuthLoginUserId() {
        return authLoginUserId;
    }

    public void setAuthLoginUserId(int authLoginUserId) {
        this.authLoginUserId = authLoginUserId;
    }

    public int getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(int masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getBindTerminal() {
        return bindTerminal;
    }

    public void setBindTerminal(String bindTerminal) {
        this.bindTerminal = bindTerminal;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
