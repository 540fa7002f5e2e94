/*
 * Holds the result of a binding call as plain fields: three user ids, a token, a phone string, a
 * type string, and nickname and head-url strings. The ids are primitive long, so a missing value
 * reads as 0, while each string reads as null. No method relates the fields to one another, and
 * each getter returns exactly what its setter last stored.
 */
package com.dorrotor.base_lib.net.res;

public class BindResultRes {
    /**
     * Three separate ids; nothing here checks that any of them match or differ, so a caller
     * comparing them must do so itself.
     */
    private long phoneUserId;
    private long authLoginUserId;
    private long masterUserId;
    /**
     * Stored and returned unchanged; this class does not validate the token string.
     */
    private String masterToken;
    private String phone;
    private String refType;
    private String phoneUserNickName;
    private String authLoginUserNickName;
    private String masterUserHeadUrl;
    private String masterUserNickName;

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

    public long getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(long masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getMasterToken() {
        return masterToken;
    }

    public void setMasterToken(String masterToken) {
        this.masterToken = masterToken;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getPhoneUserNickName() {
        return phoneUserNickName;
    }

    public void setPhoneUserNickName(String phoneUserNickName) {
        this.phoneUserNickName = phoneUserNickName;
    }

    public String getAuthLoginUserNickName() {
        return authLoginUserNickName;
    }

    public void setAuthLoginUserNickName(String authLoginUserNickName) {
        this.authLoginUserNickName = authLoginUserNickName;
    }

    public String getMasterUserHeadUrl() {
        return masterUserHeadUrl;
    }

    public void setMasterUserHeadUrl(String masterUserHeadUrl) {
        this.masterUserHeadUrl = masterUserHeadUrl;
    }

    public String getMasterUserNickName() {
        return masterUserNickName;
    }

    public void setMasterUserNickName(String masterUserNickName) {
        this.masterUserNickName = masterUserNickName;
    }
}
