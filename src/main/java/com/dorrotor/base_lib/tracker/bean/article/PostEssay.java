package com.dorrotor.base_lib.tracker.bean.article;

/**
 * Describe: 社区发布文章时上报 (essay id, title and labels)
 */
public class PostEssay extends BaseEssayBean {
}
