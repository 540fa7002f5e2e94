package com.dorrotor.base_lib.event.knowledge;

/**
 * 开始连续学习，或者继续学习课程事件
 */
public class KnowledgeStudyEvent {
}
