package com.dorrotor.base_lib.event.status;

/**
 * description: 发帖成功
 */
public class PostCummnitySucessEvent {
}
