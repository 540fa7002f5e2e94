package com.dorrotor.base_lib.bean;

/**
 * Account returned by login, third-party login, token refresh and account switch.
 * userId is boxed because callers treat a null id as an incomplete response.
 */
public class AccountVo {

    private Long userId;
    private String accessToken;
    private boolean bindWx;
    private boolean bindPhone;

    /**
     * May return null, and unboxing that into a long throws NullPointerException.
     */
    public Long getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Both bind flags read false unless they are set.
     */
    public boolean isBindWx() {
        return bindWx;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }
}
