package com.dorrotor.base_lib.tracker.bean.article;

/**
 * Describe: 用户点赞文章时访问
 */

public class LikeEssay extends BaseEssayBean{

}
