/*
 * Lists post commands, each with a fixed int code from 1 to 3.
 */
package com.dorrotor.base_lib.event.status;

public enum PostStatusEnum {

    /**
     * 删除指令
     */
    DELETE(1),
    /**
     *  更新指令
     */
    UPDATE(2),

    /**
     * 取消收藏指令
     */
    UNCOLLECT(3),

    ;

    int status;

    PostStatusEnum(int status) {
        this.status = status;
    }

    public int toValue() {
        return status;
    }

    @Override
    public String toString() {
        // Returns the numeric code rather than the constant name, so UPDATE prints as "2".
        return String.valueOf(status);
    }
}
