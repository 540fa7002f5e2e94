package com.dorrotor.base_lib.tracker.bean.article;

/**
 * Describe: 用户点赞评论时访问
 */

public class LikeComment extends BaseEssayBean{
}
