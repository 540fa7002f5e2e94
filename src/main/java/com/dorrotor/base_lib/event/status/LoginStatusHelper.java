/*
 * Builds a LoginStatusEvent from one boolean and posts it non-sticky on the default EventBus.
 */
package com.dorrotor.base_lib.event.status;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 登陆状态一致性
 */
public class LoginStatusHelper {

    /**
     * 发送登陆状态
     */
    public static void notify(boolean status) {
        LoginStatusEvent event = new LoginStatusEvent(status);
        EventBus.getDefault().post(event);
    }

}
