/*
 * Posts a PostDeleteEvent carrying the given post id, non-sticky, on the default EventBus.
 */
package com.dorrotor.base_lib.event.status;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 帖子删除一致性
 */
public class PostDeleteHelper {

    /**
     * 发送帖子删除状态
     */
    public static void notify(Long id) {
        PostDeleteEvent event = new PostDeleteEvent();
        event.setPostId(id);
        EventBus.getDefault().post(event);
    }

}
