/*
 * Builds a PostLikeStatusEvent from a post id and a like flag and posts it non-sticky on the
 * default EventBus.
 */
package com.dorrotor.base_lib.event.status;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 点赞一致性
 */
public class PostLikeStatusHelper {

    /**
     * 发送点赞状态状态
     */
    public static void notify(Long id, boolean isLike) {
        PostLikeStatusEvent event = new PostLikeStatusEvent();
        event.setPostId(id);
        event.setLike(isLike);
        EventBus.getDefault().post(event);
    }

}
