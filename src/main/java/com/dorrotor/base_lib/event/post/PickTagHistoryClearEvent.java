package com.dorrotor.base_lib.event.post;

/**
 * description: 清空选取标签历史浏览记录
 */
public class PickTagHistoryClearEvent {
}
