package com.dorrotor.base_lib.event.status;

/**
 * description: 登陆状态, posted by LoginStatusHelper with the new login state.
 */
public class LoginStatusEvent {

    /**
     * The field is final, so an event's login state cannot change after it is built.
     */
    private final boolean status;

    public LoginStatusEvent(boolean status) {
        this.status = status;
    }
}
