package com.dorrotor.base_lib.event.evaluation;

/**
 * 10到12月，音频文稿，视频讲义 完成
 * 卡片的筛选跳转
 */
public class EvaStepFinishEvent {
}
