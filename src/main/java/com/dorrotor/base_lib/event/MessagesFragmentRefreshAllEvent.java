package com.dorrotor.base_lib.event;

/**
 * 刷新消息列表
 */

public class MessagesFragmentRefreshAllEvent {
}
