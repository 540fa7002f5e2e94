package com.dorrotor.base_lib.event.math;

/**
 * 领取数学公开课的赠送券，有可能会失败
 * 领取成功或者失败的 event 事件都通知刷新数学公开课
 */
public class MathReceiveGiftEvent {
}
