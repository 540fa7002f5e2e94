package com.dorrotor.base_lib.event;

/**
 * 清除评论消息
 */
public class MessagesFragmentClearCommentEvent {
}
