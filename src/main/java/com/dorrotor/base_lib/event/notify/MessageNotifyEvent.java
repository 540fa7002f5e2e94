/*
 * Tags a message red-dot event with one of three categories, COMMENT, LIKE or Notification, stored
 * as an int that is fixed at construction and has no setter.
 */
package com.dorrotor.base_lib.event.notify;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 消息红点事件
 */
public class MessageNotifyEvent {
    /**
     * 消息分类：
     * 未读评论数
     * 未读赞、收藏数
     * 未读通知数
     */
    public static final int COMMENT = 0;
    public static final int LIKE = 1;
    public static final int Notification = 2;

    @Retention(RetentionPolicy.SOURCE) //标识注解作用域，这里表示只在源码阶段有效
    public @interface MessageNotifyType {
    }

    private int  type;

    /**
     * type is stored unchecked, so values outside 0 to 2 are kept as given.
     */
    public MessageNotifyEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
