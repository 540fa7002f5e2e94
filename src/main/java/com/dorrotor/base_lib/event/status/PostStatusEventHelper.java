/*
 * Posts a PostStatusEvent on the default EventBus in two forms. One carries title, content and
 * cover along with the id and command; the other carries only the id and command.
 */
package com.dorrotor.base_lib.event.status;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 帖子状态一致性
 */
public class PostStatusEventHelper {

    /**
     * 发送帖子状态 全部
     */
    public static void notify(Long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum) {
        PostStatusEvent event = new PostStatusEvent();
        event.setPostId(postId);
        event.setPostTitle(postTitle);
        event.setPostContent(postContent);
        event.setPostCover(postCover);
        event.setPostStatusEnum(postStatusEnum);
        EventBus.getDefault().post(event);
    }

    /**
     * 发送帖子状态 部分
     */
    public static void notify(Long postId, PostStatusEnum postStatusEnum) {
        // Title, content and cover are not set here, so receivers see whatever PostStatusEvent
        // starts with.
        PostStatusEvent event = new PostStatusEvent();
        event.setPostId(postId);
        event.setPostStatusEnum(postStatusEnum);
        EventBus.getDefault().post(event);
    }

}
