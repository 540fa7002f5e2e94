package com.dorrotor.base_lib.event.post;

/**
 * description: 学习打卡成功
 */
public class LearnSignSuccessEvent {
}
