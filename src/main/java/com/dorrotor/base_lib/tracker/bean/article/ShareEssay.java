/*
 * Extends BaseEssayBean with the share method as a string, plus comment and like counts as long
 * values with no range checks. The two counters and their accessors repeat those of CollectEssay,
 * because both classes extend BaseEssayBean directly rather than each other.
 */
package com.dorrotor.base_lib.tracker.bean.article;

/**
 * Describe: 分享文章时被访问
 */

public class ShareEssay extends BaseEssayBean{

/**
 * 分享的方式
 */
private String share_method;

/**
 * 评论数量
 */
private long comment_num;

/**
 * 点赞数量
 */
private long like_num;

public String getShare_method() {
        return share_method;
        }

public void setShare_method(String share_method) {
        this.share_method = share_method;
        }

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
