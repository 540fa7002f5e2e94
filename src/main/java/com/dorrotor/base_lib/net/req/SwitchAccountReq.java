/*
 * Holds two user ids and a terminal string for one request; the ids are boxed Longs, so they can
 * be null.
 */
package com.dorrotor.base_lib.net.req;

public class SwitchAccountReq {
    /**
     * Both id fields stay null after the no-argument constructor until they are set.
     */
    private Long phoneUserId;
    private Long authLoginUserId;
    private String terminal;

    public SwitchAccountReq() {

    }

    /**
     * Takes primitive longs and autoboxes them, so on this path neither id can be null.
     */
    public SwitchAccountReq(long phoneUserId, long authLoginUserId, String terminal) {
        this.phoneUserId = phoneUserId;
        this.authLoginUserId = authLoginUserId;
        this.terminal = terminal;
    }

    public Long getPhoneUserId() {
        return phoneUserId;
    }

    public void setPhoneUserId(Long phoneUserId) {
        this.phoneUserId = phoneUserId;
    }

    public Long getAuthLoginUserId() {
        return authLoginUserId;
    }

    public void setAuthLoginUserId(Long authLoginUserId) {
        this.authLoginUserId = authLoginUserId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
