package com.dorrotor.base_lib.event.status;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 个人主页的关注状态保持一致性
 */
public class FollowStatusHelper {

    /**
     * 发送关注按钮状态
     */
    public static void notify(Long id, int status) {
        // id must not be null, because it is unboxed into a long and a null throws
        // NullPointerException.
        FollowStatusEvent event = new FollowStatusEvent();
        event.setFollowId(id);
        event.setFollowStatus(status);
        EventBus.getDefault().post(event);
    }

    /**
     * 发送关注按钮状态
     */
    public static void notifySticky(Long id, int status) {
        // This posts through postSticky() instead of the plain post() used by notify(), with the
        // same null rule for id.
        FollowStatusEvent event = new FollowStatusEvent();
        event.setFollowId(id);
        event.setFollowStatus(status);
        EventBus.getDefault().postSticky(event);
    }
}
