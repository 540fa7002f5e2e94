/*
 * Extends BaseEssayBean with the ID and name of the commenting user, held as two strings. The
 * setters store whatever they receive, null included, and the getters return it unchanged.
 */
package com.dorrotor.base_lib.tracker.bean.article;

/**
 * Describe: 用户评论文章时访问
 */

public class CommentEssay extends BaseEssayBean{

/**
 * 评论用户ID
 */
private String userid_comment;

/**
 * 评论用户姓名
 */
private String user_name_comment;

public String getUserid_comment() {
        return userid_comment;
        }

public void setUserid_comment(String userid_comment) {
        this.userid_comment = userid_comment;
        }

public String getUser_name_comment() {
        return user_name_comment;
        }

public void setUser_name_comment(String user_name_comment) {
        this.user_name_comment = user_name_comment;
        }
        }
