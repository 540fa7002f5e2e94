package com.dorrotor.base_lib.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts app events on the default greenrobot EventBus.
 */
public class EventBusX {

    /**
     * Only subscribers registered on EventBus.getDefault() receive events posted here.
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
