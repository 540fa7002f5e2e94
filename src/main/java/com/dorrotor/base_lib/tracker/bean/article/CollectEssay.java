/*
 * Extends BaseEssayBean with a comment count and a like count, both held as long values. The
 * setters store any value, negative ones included, without checks.
 */
package com.dorrotor.base_lib.tracker.bean.article;

public class CollectEssay extends BaseEssayBean{

/**
 * 评论数量
 */
private long comment_num;

/**
 * 点赞数量
 */
private long like_num;

public long getComment_num() {
        return comment_num;
        }

public void setComment_num(long comment_num) {
        this.comment_num = comment_num;
        }

public long getLike_num() {
        return like_num;
        }

public void setLike_num(long like_num) {
        this.like_num = like_num;
        }
        }
